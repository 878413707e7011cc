package com.talratra.guang.pack.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CheckBox;

import com.talratra.guang.support.login.dialogs.BaseMinWidthDialog;

/** The "I agree to the privacy policy" box of the login and register dialogs. */
public class PrivacyCheckBox extends CheckBox {
    private BaseMinWidthDialog.OnItemClickListener itemClickListener;

    public PrivacyCheckBox(Context context) {
        super(context);
    }

    public PrivacyCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setItemClickListener(BaseMinWidthDialog.OnItemClickListener listener) {
        this.itemClickListener = listener;
    }
}
