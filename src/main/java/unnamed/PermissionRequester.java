/*
 * Default hooks around a permission request: requestPermissions hands a copy of the list, this
 * requester and an optional callback to PermissionFragment, and the result methods relay outcomes
 * to that callback when it is non-null.
 */
package unnamed;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hjq.permissions.PermissionFragment;

import java.util.ArrayList;
import java.util.List;

public interface PermissionRequester {

    default void requestPermissions(@NonNull Activity activity,
                                    @NonNull List<String> permissions,
                                    @Nullable PermissionCallback permissionCallback) {
        // Passes a fresh ArrayList, so the fragment gets a copy rather than the caller's list.
        PermissionFragment.beginRequest(activity, new ArrayList<>(permissions), this, permissionCallback);
    }

    /**
     * By default cancellation is silent: the callback hears nothing unless an implementation
     * overrides this.
     */
    default void onRequestCanceled(@NonNull Activity activity,
                                   @NonNull List<String> permissions,
                                   boolean skipRequest,
                                   @Nullable PermissionCallback permissionCallback) {}

    default void onGranted(@NonNull Activity activity,
                           @NonNull List<String> deniedPermissions,
                           @NonNull List<String> grantedPermissions,
                           boolean allGranted,
                           @Nullable PermissionCallback permissionCallback) {
        if (permissionCallback == null) {
            return;
        }
        // Only the granted list and the all-granted flag reach the callback; the denied list is
        // dropped.
        permissionCallback.onGranted(grantedPermissions, allGranted);
    }

    default void onDenied(@NonNull Activity activity,
                          @NonNull List<String> grantedPermissions,
                          @NonNull List<String> deniedPermissions,
                          boolean hasChangedPermissionStatus,
                          @Nullable PermissionCallback permissionCallback) {
        if (permissionCallback == null) {
            return;
        }

        // The list parameters come in the reverse order of onGranted's; only the denied list and
        // the status flag are forwarded.
        permissionCallback.onDenied(deniedPermissions, hasChangedPermissionStatus);
    }
}
