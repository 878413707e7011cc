/*
 * Holds a primary and a secondary ad loader together.
 */
package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

public class AdLoaderPair {

    /**
     * 主加载器
     */
    public AdLoader primaryLoader;

    /**
     * 次加载器
     */
    public AdLoader secondaryLoader;
}
