package com.talratra.guang.adsource.gdtsource.apk;

/** What GDT's "open or install the app" dialog offers for a button: nothing to do, install the app, or open it. */
public class GdtApkType {
    public enum Type {
        NO_APP, INSTALL, OPEN
    }
}
