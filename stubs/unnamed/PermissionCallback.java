// Stand-in for XXPermissions' result callback (OnPermissionCallback; the library is not served), under the name
// unnamed.PermissionRequester uses: the two results it reports.
package unnamed;

import java.util.List;

public interface PermissionCallback {

    void onGranted(List<String> permissions, boolean allGranted);

    void onDenied(List<String> permissions, boolean doNotAskAgain);
}
