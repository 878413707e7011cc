package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

/** Holds one loader of an AdRequestManager. */
public class AdLoaderHolder {
    public AdLoader loader;
}
