package com.qq.e.ads.dfa;

/** Stand-in for the GDT (Tencent Youlianghui) ad SDK app dialog listener (com.qq.e.ads.dfa.GDTAppDialogClickListener). */
public interface GDTAppDialogClickListener {
    void onButtonClick(int index);
}
