package com.bytedance.sdk.openadsdk;

/** Stand-in for the CSJ (Pangle) SDK's base of an app-made dislike dialog (com.bytedance.sdk.openadsdk.TTDislikeDialogAbstract). */
public abstract class TTDislikeDialogAbstract {
    public abstract int[] getTTDislikeListViewIds();
}
