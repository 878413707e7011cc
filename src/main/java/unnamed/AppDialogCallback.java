package unnamed;

import com.talratra.guang.adsource.gdtsource.apk.GdtApkType;

/** Told by {@link GdtAppDialogHelper} what the first and the second button of GDT's app dialog do. */
public interface AppDialogCallback {
    void setFirstAction(GdtApkType.Type type);

    void setSecondAction(GdtApkType.Type type);
}
