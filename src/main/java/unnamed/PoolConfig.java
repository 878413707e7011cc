/*
 * Declares the settings an implementation must supply: a debug flag, key mapping, a cache switch,
 * size bounds and feature checks.
 */
package unnamed;

import com.google.common.annotations.GwtCompatible;

@GwtCompatible
public abstract class PoolConfig {

  public abstract boolean isDebug();

  public abstract String mapKey(String prodKey);

  public abstract boolean isCacheEnabled();

  public abstract int getMinSize();

  public abstract int getMaxSize();

  public abstract boolean isSupported(int feature);
}
