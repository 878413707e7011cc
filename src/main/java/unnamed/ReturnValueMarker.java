/*
 * Empty marker interface whose annotations ask Error Prone to flag ignored return values and to
 * treat parameters as non-null by default.
 */
package unnamed;

import com.google.errorprone.annotations.CheckReturnValue;

import javax.annotation.ParametersAreNonnullByDefault;

@CheckReturnValue
@ParametersAreNonnullByDefault
public interface ReturnValueMarker {}
