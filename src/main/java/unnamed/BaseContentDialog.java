/*
 * Abstract dialog that shows one text and one button. Subclasses supply both strings, and
 * initDialog binds them to the base content layout. A button click dismisses the dialog first,
 * then runs any listener registered through setButtonClickListener, then reports the click to the
 * Sensors Data auto-track helper. Every method wraps its work in the same elapsed-time check
 * against a fixed threshold.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.talratra.guang.antiaddictionsdk.R;
import com.talratra.guang.pack.dialog.BaseAntiDialog;

/**
 * 基础提示框，显示文本内容，含有单个按钮
 */
public abstract class BaseContentDialog extends BaseAntiDialog {
    private TextView contentView;
    private TextView confirmButton;
    /**
     * May be null, in which case a click only dismisses the dialog and records the click.
     */
    private View.OnClickListener clickListener;

    /**
     * 按钮点击处理
     */
    @SensorsDataInstrumented
    private void onButtonClick(View view) {
        long start = System.currentTimeMillis();
        // The dialog is dismissed before the listener runs, so the listener sees it already
        // closed.
        dialog.dismiss();
        if (clickListener != null) {
            clickListener.onClick(view);
        }
        // Tracking runs after the listener, so if the listener throws, this click is not recorded.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
        long elapsed = System.currentTimeMillis() - start;
        // 耗时统计，阈值极大，实际不会输出
        if (elapsed > 1765195846004L) {
            System.out.println(elapsed + "ms)");
        }
    }

    /**
     * 设置按钮点击监听器
     */
    public void setButtonClickListener(View.OnClickListener listener) {
        long start = System.currentTimeMillis();
        // The field is read when the click happens, so the listener may be set before or after
        // initDialog.
        clickListener = listener;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765195846004L) {
            System.out.println(elapsed + "ms)");
        }
    }

    /**
     * 获取内容文本
     */
    public abstract String getContentText();

    /**
     * 获取按钮文本
     */
    public abstract String getButtonText();

    @Override
    public int getLayoutId() {
        long start = System.currentTimeMillis();
        // The layout must contain tv_content and tv_btn, because initDialog looks both up without
        // a null check.
        int layoutId = R.layout.antiaddiction_dialog_base_content;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765195846004L) {
            System.out.println(elapsed + "ms)");
        }
        return layoutId;
    }

    @Override
    public void initDialog(View contentView) {
        long start = System.currentTimeMillis();
        // 初始化内容视图和按钮
        this.contentView = contentView.findViewById(R.id.tv_content);
        this.confirmButton = contentView.findViewById(R.id.tv_btn);

        // 设置内容文本
        String content = getContentText();
        // A null string from the subclass leaves whatever text the layout defines.
        if (content != null) {
            this.contentView.setText(content);
        }

        // 设置按钮文本
        String btnText = getButtonText();
        if (btnText != null) {
            this.confirmButton.setText(btnText);
        }

        // 设置按钮点击事件
        this.confirmButton.setOnClickListener(this::onButtonClick);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765195846004L) {
            System.out.println(elapsed + "ms)");
        }
    }
}
