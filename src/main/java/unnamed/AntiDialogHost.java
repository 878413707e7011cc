/*
 * A host that supplies the anti-addiction dialog and receives its show, hide, accept and reject
 * callbacks.
 */
package unnamed;

import com.talratra.guang.pack.dialog.BaseAntiDialog;

/**
 * 能提供防沉迷界面的宿主
 */
public interface AntiDialogHost {

    /**
     * @return 弹窗实例
     */
    BaseAntiDialog getDialog();

    void onShow();

    void onHide();

    void onAccept();

    void onReject();
}
