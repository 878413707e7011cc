/*
 * Builds and launches runtime-permission requests. An instance collects a deduplicated permission
 * list through chained add and with calls. request() then copies that list, may run it through
 * PermissionListHelper's filtering steps, sorts it and hands it to a PermissionRequester, either
 * as already granted or for a direct request. Whether the filtering runs depends on a Boolean
 * resolved once per instance from a process-wide cached value, which withoutCache() forces to
 * false. The static methods turn names or groups into a list and then start an intent for a
 * result, open a settings intent for an empty list, or begin a callback-based request; the has*,
 * getDenied* and isSpecialPermission methods delegate to PermissionChecker.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.hjq.permissions.PermissionPageFragment;

import java.util.ArrayList;
import java.util.List;

public final class PermissionRequest {

    /**
     * Process-wide default requester, created lazily by getInterceptor() and replaceable through
     * setInterceptor(). An instance copies it into mInterceptor on its first request(), so a later
     * replacement does not reach that instance.
     */
    private static PermissionRequester sInterceptor;
    /**
     * Process-wide cached result of PermissionUtils2.checkFrameworkFlag. It stays null until
     * checkCachedFlag resolves it or setCachedFlag sets it, and no instance recomputes it after
     * that.
     */
    private static Boolean sFrameworkFlag;

    @NonNull
    private final List<String> mPermissions = new ArrayList<>();
    /**
     * May be null, for example when withFragment gets a fragment whose getActivity() returns null;
     * request() and revokePermissionsOnKill() then do nothing.
     */
    @Nullable
    private final Context mContext;
    /**
     * Per-instance flag. Null means take sFrameworkFlag on first use, and withoutCache() pins it
     * to FALSE; once set it is never reset, so the first resolution holds for the instance's life.
     */
    @Nullable
    private Boolean mAllowed;
    /**
     * Requester for this instance; while it is null, request() falls back to the shared default.
     */
    @Nullable
    private PermissionRequester mInterceptor;

    /**
     * Request code used by the overloads that take no explicit code.
     */
    public static final int REQUEST_CODE = 1025;

    private PermissionRequest(@Nullable Context context) {
        mContext = context;
    }

    public static PermissionRequest newInstance(@NonNull Context context) {
        return new PermissionRequest(context);
    }

    /**
     * The lazily created default is an anonymous PermissionRequester that overrides nothing, so it
     * relies entirely on that type's own behaviour.
     */
    public static PermissionRequester getInterceptor() {
        if (sInterceptor == null) {
            sInterceptor = new PermissionRequester() {
            };
        }
        return sInterceptor;
    }

    public static void setInterceptor(PermissionRequester interceptor) {
        sInterceptor = interceptor;
    }

    /**
     * Setting this before any request means checkCachedFlag never calls the framework check. It
     * only affects instances whose mAllowed is still null, not ones already resolved.
     */
    public static void setCachedFlag(boolean cachedFlag) {
        sFrameworkFlag = cachedFlag;
    }

    public PermissionRequest addPermissionNames(@Nullable String... permissionNames) {
        return addPermissions(PermissionUtils2.toPermissionList(permissionNames));
    }

    public PermissionRequest addPermissionGroups(@Nullable String[]... permissionGroups) {
        return addPermissions(PermissionUtils2.toPermissionListFromGroups(permissionGroups));
    }

    /**
     * Appends each permission not already present, as judged by
     * PermissionUtils2.containsPermission, and keeps first-seen order; a null or empty list leaves
     * the collection unchanged. Example: with [A] collected, adding [B, A, B] yields [A, B].
     */
    public PermissionRequest addPermissions(@Nullable List<String> permissions) {
        if (permissions != null && !permissions.isEmpty()) {
            for (String permission : permissions) {
                if (PermissionUtils2.containsPermission(mPermissions, permission)) {
                    continue;
                }
                mPermissions.add(permission);
            }
        }
        return this;
    }

    /**
     * getActivity() may return null for a detached fragment, which produces an instance that
     * silently does nothing.
     */
    public static PermissionRequest withFragment(@NonNull Fragment fragment) {
        return newInstance(fragment.getActivity());
    }

    public static PermissionRequest withFrameworkFragment(@NonNull android.app.Fragment fragment) {
        return newInstance(fragment.getActivity());
    }

    public PermissionRequest withInterceptor(@Nullable PermissionRequester interceptor) {
        mInterceptor = interceptor;
        return this;
    }

    /**
     * Forces checkCachedFlag to return false for this instance. That skips the list-filtering
     * steps in request() and makes revokePermissionsOnKill() log an IllegalArgumentException
     * instead of rethrowing it, and it stops this instance from computing the process-wide flag.
     */
    public PermissionRequest withoutCache() {
        mAllowed = Boolean.FALSE;
        return this;
    }

    /**
     * Asks the platform to revoke the collected permissions when the process is killed. Returns
     * false without doing anything when there is no context, no permissions, or the device is
     * below API 33, where these Context methods do not exist.
     */
    public boolean revokePermissionsOnKill() {
        Context context = mContext;
        if (context == null) {
            return false;
        }
        List<String> permissions = mPermissions;
        if (permissions.isEmpty()) {
            return false;
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            return false;
        }
        try {
            // A single permission uses the one-argument API; otherwise the whole list is passed at
            // once.
            if (permissions.size() == 1) {
                context.revokeSelfPermissionOnKill(permissions.get(0));
            } else {
                context.revokeSelfPermissionsOnKill(permissions);
            }
            return true;
        } catch (IllegalArgumentException e) {
            // When the flag is true the exception propagates to the caller; otherwise it is
            // printed and reported as false.
            if (checkCachedFlag(context)) {
                throw e;
            }
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Returns silently when there is no context, or when canRequest or isListValid reject the
     * activity or the list.
     */
    public void request(@Nullable PermissionCallback2 callback) {
        Context context = mContext;
        if (context == null) {
            return;
        }
        // The default is stored on the instance, so it stays in use for later requests even if
        // setInterceptor is called afterwards.
        if (mInterceptor == null) {
            mInterceptor = getInterceptor();
        }

        Context requestContext = context;
        PermissionRequester requester = mInterceptor;
        // Works on a copy so the filtering below does not shrink mPermissions; calling request()
        // again starts from the full collected list.
        ArrayList<String> permissions = new ArrayList<>(mPermissions);

        // Resolving the flag here also fixes mAllowed, and possibly sFrameworkFlag, for later
        // calls.
        boolean cachedFlag = checkCachedFlag(requestContext);
        Activity activity = PermissionUtils2.getActivity(requestContext);
        if (!PermissionListHelper.canRequest(activity, cachedFlag)) {
            return;
        }
        if (!PermissionListHelper.isListValid(permissions, cachedFlag)) {
            return;
        }

        // These steps run only when the flag is true, in this order, and each one gets the list as
        // edited by the steps before it. The sort after the block runs in either case.
        if (cachedFlag) {
            PermissionOptions options = PermissionUtils2.createOptions(requestContext);
            PermissionListHelper.removeUnsupported(requestContext, permissions);
            PermissionListHelper.applyOptions(requestContext, permissions, options);
            PermissionListHelper.removeDuplicates(permissions);
            PermissionListHelper.removeEmpty(permissions);
            PermissionListHelper.applyActivityOptions(activity, permissions, options);
            PermissionListHelper.applyVersionRules(permissions, options);
            PermissionListHelper.applyCustomRules(permissions, options);
            PermissionListHelper.applyContextRules(requestContext, permissions);
            PermissionListHelper.applyOptionRules(requestContext, permissions, options);
        }
        PermissionListHelper.sortPermissions(permissions);

        // When every permission is already held there is nothing to ask for. With a callback, the
        // requester gets the list as both the requested and the granted set with allGranted true,
        // followed by finishRequest; without a callback nothing happens.
        if (PermissionChecker.hasPermissionList(requestContext, permissions)) {
            if (callback != null) {
                List<String> allPermissions = permissions;
                boolean allGranted = true;
                requester.requestPermissions(activity, permissions, allPermissions, allGranted, callback);
                requester.finishRequest(activity, allPermissions, allGranted, callback);
            }
        } else {
            // Otherwise the requester asks directly, and the callback is passed on even when it is
            // null.
            requester.requestPermissionsDirect(activity, permissions, callback);
        }
    }

    /**
     * Resolves lazily: on the first call with mAllowed null it takes sFrameworkFlag, computing
     * that once from the context if nothing has set it yet. Example: a fresh instance with a null
     * static flag makes one checkFrameworkFlag call, and a second instance then reuses that static
     * result without calling it again.
     */
    private boolean checkCachedFlag(@NonNull Context context) {
        if (mAllowed == null) {
            if (sFrameworkFlag == null) {
                sFrameworkFlag = PermissionUtils2.checkFrameworkFlag(context);
            }
            mAllowed = sFrameworkFlag;
        }
        return mAllowed;
    }



    public static void requestFragmentPermissionList(@NonNull Fragment fragment, @NonNull List<String> permissions) {
        requestFragmentPermissionListWithCode(fragment, permissions, REQUEST_CODE);
    }

    public static void requestPermissionList(@NonNull Activity activity, @NonNull List<String> permissions) {
        requestPermissionListWithCode(activity, permissions, REQUEST_CODE);
    }

    public static void requestFrameworkPermissionList(@NonNull android.app.Fragment fragment, @NonNull List<String> permissions) {
        requestFrameworkPermissionListWithCode(fragment, permissions, REQUEST_CODE);
    }

    /**
     * Does nothing for a detached fragment. An empty list starts the intent from
     * PermissionSettingsIntents.getSettingsIntent without a result; otherwise the permission
     * intent is started for a result under requestCode.
     */
    public static void requestFragmentPermissionListWithCode(@NonNull Fragment fragment, @NonNull List<String> permissions, int requestCode) {
        FragmentActivity activity = fragment.getActivity();
        if (activity == null) {
            return;
        }
        if (permissions.isEmpty()) {
            Intent settingsIntent = PermissionSettingsIntents.getSettingsIntent(activity);
            PermissionLauncher.startActivityFromFragment(fragment, settingsIntent);
            return;
        }
        Intent permissionIntent = PermissionUtils2.buildPermissionIntent(activity, permissions);
        PermissionLauncher.startActivityForResultFromFragment(fragment, permissionIntent, requestCode);
    }

    /**
     * Has no empty-list branch, so an empty list is still passed to buildPermissionIntent and
     * started for a result.
     */
    public static void requestPermissionListWithCode(@NonNull Activity activity, @NonNull List<String> permissions, int requestCode) {
        Intent permissionIntent = PermissionUtils2.buildPermissionIntent(activity, permissions);
        PermissionLauncher.startActivityForResultFromActivity(activity, permissionIntent, requestCode);
    }

    /**
     * Same flow as the androidx fragment variant, launched through the framework fragment.
     */
    public static void requestFrameworkPermissionListWithCode(@NonNull android.app.Fragment fragment, @NonNull List<String> permissions, int requestCode) {
        Activity activity = fragment.getActivity();
        if (activity == null) {
            return;
        }
        if (permissions.isEmpty()) {
            Intent settingsIntent = PermissionSettingsIntents.getSettingsIntent(activity);
            PermissionLauncher.startActivityFromFrameworkFragment(fragment, settingsIntent);
            return;
        }
        Intent permissionIntent = PermissionUtils2.buildPermissionIntent(activity, permissions);
        PermissionLauncher.startActivityForResultFromFrameworkFragment(fragment, permissionIntent, requestCode);
    }

    /**
     * Does nothing when the activity is null or finishing, or already destroyed on API 17 and
     * above, where isDestroyed exists. An empty list starts the settings intent; otherwise
     * PermissionPageFragment begins the callback-based request.
     */
    public static void requestFragmentPermissionListWithCallback(@NonNull Fragment fragment, @NonNull List<String> permissions, @Nullable PermissionCallback callback) {
        Activity activity = fragment.getActivity();
        if (!(activity == null || activity.isFinishing())) {
            if (VersionChecker.isAtLeastJellyBeanMr1()) {
                if (activity.isDestroyed()) {
                    return;
                }
            }
            if (permissions.isEmpty()) {
                Intent settingsIntent = PermissionSettingsIntents.getSettingsIntent(activity);
                PermissionLauncher.startActivityFromFragment(fragment, settingsIntent);
            } else {
                // The cast requires the caller's list to be an ArrayList; any other List type
                // throws ClassCastException here.
                PermissionPageFragment.beginRequest(activity, (ArrayList<String>) permissions, callback);
            }
        }
    }

    /**
     * Unlike the fragment variants, this does not check whether the activity is finishing or
     * destroyed before launching.
     */
    public static void requestPermissionListWithCallback(@NonNull Activity activity, @NonNull List<String> permissions, @Nullable PermissionCallback callback) {
        if (permissions.isEmpty()) {
            Intent settingsIntent = PermissionSettingsIntents.getSettingsIntent(activity);
            PermissionLauncher.startActivityFromActivity(activity, settingsIntent);
        } else {
            PermissionPageFragment.beginRequest(activity, (ArrayList<String>) permissions, callback);
        }
    }

    public static void requestFrameworkPermissionListWithCallback(@NonNull android.app.Fragment fragment, @NonNull List<String> permissions, @Nullable PermissionCallback callback) {
        Activity activity = fragment.getActivity();
        if (!(activity == null || activity.isFinishing())) {
            if (VersionChecker.isAtLeastJellyBeanMr1() && activity.isDestroyed()) {
                return;
            }
            if (permissions.isEmpty()) {
                Intent settingsIntent = PermissionSettingsIntents.getSettingsIntent(activity);
                PermissionLauncher.startActivityFromFrameworkFragment(fragment, settingsIntent);
            } else {
                PermissionPageFragment.beginRequest(activity, (ArrayList<String>) permissions, callback);
            }
        }
    }

    public static boolean hasContextPermissionList(@NonNull Context context, @NonNull List<String> permissions) {
        return PermissionChecker.hasPermissionList(context, permissions);
    }

    public static boolean hasActivityPermissionList(@NonNull Activity activity, @NonNull List<String> permissions) {
        return PermissionChecker.hasActivityPermissionList(activity, permissions);
    }

    /**
     * Takes no context, so the answer rests entirely on PermissionChecker.allGranted.
     */
    public static boolean hasPermissions(@NonNull List<String> permissions) {
        return PermissionChecker.allGranted(permissions);
    }

    public static boolean hasPermissionNames(@NonNull String... permissions) {
        List<String> permissionList = PermissionUtils2.toPermissionList(permissions);
        return hasPermissions(permissionList);
    }

    public static List<String> getDeniedPermissionList(@NonNull Context context, @NonNull List<String> permissions) {
        return PermissionChecker.getDeniedPermissions(context, permissions);
    }

    public static List<String> getDeniedPermissions(@NonNull Context context, @NonNull String... permissions) {
        List<String> permissionList = PermissionUtils2.toPermissionList(permissions);
        return getDeniedPermissionList(context, permissionList);
    }

    public static List<String> getDeniedPermissionGroups(@NonNull Context context, @NonNull String[]... permissions) {
        List<String> permissionList = PermissionUtils2.toPermissionListFromGroups(permissions);
        return getDeniedPermissionList(context, permissionList);
    }

    /**
     * The single array is treated as one group.
     */
    public static void requestPermissions(@NonNull Fragment fragment, @NonNull String[] permissions, @Nullable PermissionCallback callback) {
        List<String> permissionList = PermissionUtils2.toPermissionListFromGroups(permissions);
        requestFragmentPermissionListWithCallback(fragment, permissionList, callback);
    }

    public static void requestFragmentPermissions(@NonNull Fragment fragment, @NonNull String... permissions) {
        List<String> permissionList = PermissionUtils2.toPermissionList(permissions);
        requestFragmentPermissionList(fragment, permissionList);
    }

    public static void requestPermissionsFromContext(@NonNull Context context, @NonNull String... permissions) {
        List<String> permissionList = PermissionUtils2.toPermissionList(permissions);
        requestPermissionListFromContext(context, permissionList);
    }

    /**
     * When an activity can be found for the context, the result-returning activity path is used.
     * Otherwise the intent is started plainly, with FLAG_ACTIVITY_NEW_TASK added for non-Activity
     * contexts, because the platform refuses to start an activity from such a context without it.
     */
    public static void requestPermissionListFromContext(@NonNull Context context, @NonNull List<String> permissions) {
        Activity activity = PermissionUtils2.getActivity(context);
        if (activity != null) {
            requestPermissionList(activity, permissions);
            return;
        }
        Intent permissionIntent = PermissionUtils2.buildPermissionIntent(context, permissions);
        if (!(context instanceof Activity)) {
            permissionIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        PermissionLauncher.startActivity(context, permissionIntent);
    }

    public static void requestActivityPermissions(@NonNull Activity activity, @NonNull String... permissions) {
        List<String> permissionList = PermissionUtils2.toPermissionList(permissions);
        requestPermissionList(activity, permissionList);
    }

    public static void requestPermissionGroups(@NonNull Activity activity, @NonNull String[]... permissions) {
        List<String> permissionList = PermissionUtils2.toPermissionListFromGroups(permissions);
        requestPermissionList(activity, permissionList);
    }

    public static void requestFragmentPermissionGroups(@NonNull Fragment fragment, @NonNull String[]... permissions) {
        List<String> permissionList = PermissionUtils2.toPermissionListFromGroups(permissions);
        requestFragmentPermissionList(fragment, permissionList);
    }

    public static void requestContextPermissionGroups(@NonNull Context context, @NonNull String[]... permissions) {
        List<String> permissionList = PermissionUtils2.toPermissionListFromGroups(permissions);
        requestPermissionListFromContext(context, permissionList);
    }

    public static void requestFrameworkPermissionGroups(@NonNull android.app.Fragment fragment, @NonNull String[]... permissions) {
        List<String> permissionList = PermissionUtils2.toPermissionListFromGroups(permissions);
        requestFrameworkPermissionList(fragment, permissionList);
    }

    public static void requestFrameworkPermissionNames(@NonNull android.app.Fragment fragment, @NonNull String... permissions) {
        List<String> permissionList = PermissionUtils2.toPermissionList(permissions);
        requestFrameworkPermissionList(fragment, permissionList);
    }

    public static void requestPermission(@NonNull Fragment fragment, @NonNull String permission, @Nullable PermissionCallback callback) {
        List<String> permissionList = PermissionUtils2.toPermissionList(permission);
        requestFragmentPermissionListWithCallback(fragment, permissionList, callback);
    }

    public static void requestActivityPermission(@NonNull Activity activity, @NonNull String permission, @Nullable PermissionCallback callback) {
        List<String> permissionList = PermissionUtils2.toPermissionList(permission);
        requestPermissionListWithCallback(activity, permissionList, callback);
    }

    public static void requestActivityPermissionGroups(@NonNull Activity activity, @NonNull String[] permissions, @Nullable PermissionCallback callback) {
        List<String> permissionList = PermissionUtils2.toPermissionListFromGroups(permissions);
        requestPermissionListWithCallback(activity, permissionList, callback);
    }

    public static void requestFrameworkPermission(@NonNull android.app.Fragment fragment, @NonNull String permission, @Nullable PermissionCallback callback) {
        List<String> permissionList = PermissionUtils2.toPermissionList(permission);
        requestFrameworkPermissionListWithCallback(fragment, permissionList, callback);
    }

    public static void requestFrameworkPermissionGroupsWithCallback(@NonNull android.app.Fragment fragment, @NonNull String[] permissions, @Nullable PermissionCallback callback) {
        List<String> permissionList = PermissionUtils2.toPermissionListFromGroups(permissions);
        requestFrameworkPermissionListWithCallback(fragment, permissionList, callback);
    }

    /**
     * An empty list takes the settings-intent branch of the fragment path, so this opens that
     * intent instead of requesting anything.
     */
    public static void requestEmptyPermissionsFromFragment(@NonNull Fragment fragment) {
        requestFragmentPermissionList(fragment, new ArrayList<>());
    }

    /**
     * The activity path has no empty-list branch, so the empty list goes to buildPermissionIntent.
     */
    public static void requestEmptyPermissionsFromActivity(@NonNull Activity activity) {
        requestPermissionList(activity, new ArrayList<>(0));
    }

    /**
     * Whether this takes the activity path or a plain start depends on whether an activity is
     * found for the context.
     */
    public static void requestEmptyPermissionsFromContext(@NonNull Context context) {
        requestPermissionListFromContext(context, new ArrayList<>(0));
    }

    /**
     * Takes the settings-intent branch of the framework fragment path, or does nothing if the
     * fragment is detached.
     */
    public static void requestFrameworkFragmentPermissions(@NonNull android.app.Fragment fragment) {
        requestFrameworkPermissionList(fragment, new ArrayList<>(0));
    }

    public static boolean hasContextPermissions(@NonNull Context context, @NonNull String... permissions) {
        List<String> permissionList = PermissionUtils2.toPermissionList(permissions);
        return hasContextPermissionList(context, permissionList);
    }

    public static boolean hasPermissionGroups(@NonNull Context context, @NonNull String[]... permissions) {
        List<String> permissionList = PermissionUtils2.toPermissionListFromGroups(permissions);
        return hasContextPermissionList(context, permissionList);
    }

    public static boolean hasActivityPermissions(@NonNull Activity activity, @NonNull String... permissions) {
        List<String> permissionList = PermissionUtils2.toPermissionList(permissions);
        return hasActivityPermissionList(activity, permissionList);
    }

    public static boolean hasActivityPermissionGroups(@NonNull Activity activity, @NonNull String[]... permissions) {
        List<String> permissionList = PermissionUtils2.toPermissionListFromGroups(permissions);
        return hasActivityPermissionList(activity, permissionList);
    }

    public static boolean isSpecialPermission(@NonNull String permission) {
        return PermissionChecker.isSpecialPermission(permission);
    }
}
