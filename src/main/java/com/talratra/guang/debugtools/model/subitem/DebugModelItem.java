package com.talratra.guang.debugtools.model.subitem;

import com.talratra.guang.debugtools.model.IDebugModelItemSetting;

/**
 * One item of a debug page, holding the setting it was made for.
 */
public abstract class DebugModelItem<T extends IDebugModelItemSetting> {

    private T setting;

    public void setIDebugModelItemSetting(T setting) {
        this.setting = setting;
    }
}
