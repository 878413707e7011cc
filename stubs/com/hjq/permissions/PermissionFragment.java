// Stand-in for XXPermissions' request fragment (com.github.getActivity:XXPermissions is not served): checks each
// permission's current grant and hands the split lists to the interceptor (granted -> onGranted, else onDenied).
package com.hjq.permissions;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

import unnamed.PermissionCallback;
import unnamed.PermissionRequester;

public final class PermissionFragment {

    public static void beginRequest(Activity activity, ArrayList<String> permissions,
                                    PermissionRequester interceptor, PermissionCallback callback) {
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED) {
                granted.add(permission);
            } else {
                denied.add(permission);
            }
        }
        if (denied.isEmpty()) {
            interceptor.onGranted(activity, denied, granted, true, callback);
        } else {
            interceptor.onDenied(activity, granted, denied, false, callback);
        }
    }
}
