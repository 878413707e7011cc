/*
 * A Dialog subclass that also owns a separate progress dialog. The progress dialog is built by
 * ProgressDialogHelper and stored in the public field dialog. showDialog creates it on first use
 * and shows it, and dismissDialog hides it. This dialog's own onStart and onStop set the stopped
 * flag, and showDialog checks that flag first. Its own show and dismiss log exceptions through
 * LogUtils2 instead of rethrowing them. It inflates an optional layout in onCreate, and the
 * resulting view is kept in contentView.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

/**
 * 等待窗;
 */
public class LoadingDialog extends Dialog {

    private static final String tag = StringDecoder.decode("");

    /**
     * Starts false, becomes true in onStop and false again in onStart; showDialog does nothing
     * while it is true.
     */
    private boolean stopped;

    /**
     * Layout inflated in onCreate; the one-argument constructor passes 0, which means no layout is
     * inflated.
     */
    private int layoutResId;

    public LoadingDialog(Context context) {
        this(context, R.style.SSdkCustomDialog, 0);
    }

    public LoadingDialog(Context context, int resId) {
        this(context, R.style.SSdkCustomDialog, resId);
    }

    /**
     * The context must be an Activity, because the cast throws ClassCastException otherwise; the
     * Activity is later passed to ProgressDialogHelper.
     */
    public LoadingDialog(Context context, int themeResId, int resId) {
        super(context, themeResId);
        activity = (Activity) context;
        layoutResId = resId;
    }


    /**
     * Activity
     */
    public Activity activity;
    /**
     * 加载对话框
     */
    public Dialog dialog;
    /**
     * 内容View;可用于更换相关内容;
     */
    public View contentView;


    /**
     * 创建加载对话框;
     */
    public Dialog createDialog() {
        // Each call builds a new AlertDialog; showDialog caches the result in the dialog field so
        // it is created only once.
        long startMillis = System.currentTimeMillis();
        AlertDialog dialog = ProgressDialogHelper.createProgressDialog(activity);
        long millis = System.currentTimeMillis() - startMillis;
        if (millis > 1765195835910L) System.out.println(millis + "");
        return dialog;
    }


    /**
     * 显示对话框;
     */
    public void showDialog() {
        long startMillis = System.currentTimeMillis();
        // This checks this dialog's own stopped state, not the state of the progress dialog.
        if (stopped) {
            long millis = System.currentTimeMillis() - startMillis;
            if (millis > 1765195835910L) System.out.println(millis + "");
            return;
        }
        // Lazy creation: the first call builds the progress dialog and later calls reuse it,
        // including after dismissDialog.
        if (dialog == null) dialog = createDialog();
        // The check prevents calling show again on a progress dialog that is already visible.
        if (!isDialogShowing()) dialog.show();
        long millis = System.currentTimeMillis() - startMillis;
        if (millis > 1765195835910L) System.out.println(millis + "");
    }

    /**
     * 关闭本对话框; 出现异常时记录日志;
     */
    @Override
    public void dismiss() {
        long startMillis = System.currentTimeMillis();
        try {
            super.dismiss();
        } catch (Exception e) {
            // The full throwable is logged here, whereas show logs only the exception message.
            LogUtils2.logThrowable(tag, e);
        }
        long millis = System.currentTimeMillis() - startMillis;
        if (millis > 1765195835910L) System.out.println(millis + "");
    }

    /**
     * contentView is assigned directly and then again by the overridden setContentView, so both
     * paths leave it equal to the inflated view.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        long startMillis = System.currentTimeMillis();
        super.onCreate(savedInstanceState);
        //设置布局
        if (layoutResId > 0) setContentView(contentView = LayoutInflater.from(getContext()).inflate(layoutResId, null));
        long millis = System.currentTimeMillis() - startMillis;
        if (millis > 1765195835910L) System.out.println(millis + "");
    }

    @Override
    public void onStart() {
        long startMillis = System.currentTimeMillis();
        // This is cleared before super.onStart so the flag already reads false during the platform
        // callback.
        stopped = false;
        super.onStart();
        long millis = System.currentTimeMillis() - startMillis;
        if (millis > 1765195835910L) System.out.println(millis + "");
    }

    @Override
    public void onStop() {
        long startMillis = System.currentTimeMillis();
        stopped = true;
        super.onStop();
        long millis = System.currentTimeMillis() - startMillis;
        if (millis > 1765195835910L) System.out.println(millis + "");
    }

    @Override
    public void setContentView(@NonNull View view) {
        long startMillis = System.currentTimeMillis();
        super.setContentView(view);
        // Keeps getContentView in step with any view set through this overload.
        contentView = view;
        long millis = System.currentTimeMillis() - startMillis;
        if (millis > 1765195835910L) System.out.println(millis + "");
    }

    @Override
    public void show() {
        long startMillis = System.currentTimeMillis();
        try {
            super.show();
        } catch (Exception e) {
            LogUtils2.debug(tag, e.getMessage());
        }
        long millis = System.currentTimeMillis() - startMillis;
        if (millis > 1765195835910L) System.out.println(millis + "");
    }

    /**
     * 关闭加载对话框;
     */
    public void dismissDialog() {
        long startMillis = System.currentTimeMillis();
        // Only the progress dialog is dismissed, and the reference is kept for reuse; this dialog
        // itself stays open.
        if (dialog != null) dialog.dismiss();
        long millis = System.currentTimeMillis() - startMillis;
        if (millis > 1765195835910L) System.out.println(millis + "");
    }

    /**
     * 获得内容View
     */
    public View getContentView() {
        long startMillis = System.currentTimeMillis();
        long millis = System.currentTimeMillis() - startMillis;
        if (millis > 1765195835910L) System.out.println(millis + "");
        return contentView;
    }

    /**
     * 判断是否已经停止
     */
    public boolean isStopped() {
        long startMillis = System.currentTimeMillis();
        long millis = System.currentTimeMillis() - startMillis;
        if (millis > 1765195835910L) System.out.println(millis + "");
        return stopped;
    }

    /**
     * 判断加载对话框是否显示;
     */
    public boolean isDialogShowing() {
        long startMillis = System.currentTimeMillis();
        long millis = System.currentTimeMillis() - startMillis;
        if (millis > 1765195835910L) System.out.println(millis + "");
        // Returns false when showDialog has never created the progress dialog.
        return dialog != null && dialog.isShowing();
    }


}
