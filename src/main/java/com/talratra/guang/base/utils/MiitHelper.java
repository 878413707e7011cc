/*
 * Starts the MSA id SDK and turns its answer into one of two callbacks. A usable OAID goes to
 * onSuccess; no support or an empty id is reported as INIT_ERROR_DEVICE_NOSUPPORT. A non-zero init
 * code is reported only when the SDK's listener has not already answered.
 */
package com.talratra.guang.base.utils;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.bun.miitmdid.core.MdidSdkHelper;

/** Reads the device's OAID through the MSA id SDK and answers the id, or the SDK's code when it gives none. */
public class MiitHelper {

    public interface Callback {
        void onSuccess(@NonNull String oaid);

        void onError(int errorCode);
    }

    private final Callback callback;
    /**
     * Set by the listener, so the code check after InitSdk does not report a second time.
     */
    private boolean answered;

    public MiitHelper(Callback callback) {
        this.callback = callback;
    }

    public void fetch(Context context) {
        answered = false;
        int code = MdidSdkHelper.InitSdk(context, false, (isSupport, supplier) -> {
            answered = true;
            String oaid = supplier == null ? null : supplier.getOAID();
            if (isSupport && !TextUtils.isEmpty(oaid)) {
                callback.onSuccess(oaid);
            } else {
                callback.onError(MdidSdkHelper.INIT_ERROR_DEVICE_NOSUPPORT);
            }
        });
        // A non-zero code is reported only if the listener did not run during InitSdk.
        if (!answered && code != 0) {
            callback.onError(code);
        }
    }
}
