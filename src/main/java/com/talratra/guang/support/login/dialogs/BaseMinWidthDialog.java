package com.talratra.guang.support.login.dialogs;

/** Listener bases of the login and register dialogs. */
public class BaseMinWidthDialog {
    public interface Listener extends OnItemClickListener {
    }

    public interface OnItemClickListener {
    }
}
