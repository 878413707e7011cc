/*
 * Static wrappers that get a DeviceInfoStore for a context and pass each query on to it. Every
 * method checks for a null store first. When the store is null, it returns null, or false for the
 * two boolean methods, instead of calling through. Most methods get the store with getStore, while
 * the tertiary and quaternary id getters use getStoreSafe.
 */
package unnamed;

import android.content.Context;

import java.util.List;

public class DeviceInfoAccessor {
    public static boolean isReady(Context context) {
        DeviceInfoStore store = DeviceInfoStore.getStore(context);
        if (store == null) {
            return false;
        }
        // The fetched store is only tested for null; readiness itself comes from the static
        // DeviceInfoStore.isAvailable, not from the instance.
        return DeviceInfoStore.isAvailable();
    }

    public static String getPrimaryId(Context context) {
        DeviceInfoStore store = DeviceInfoStore.getStore(context);
        if (store == null) {
            return null;
        }
        return store.getPrimaryId();
    }

    public static String getSecondaryId(Context context) {
        DeviceInfoStore store = DeviceInfoStore.getStore(context);
        if (store == null) {
            return null;
        }
        return store.getSecondaryId();
    }

    public static String getTertiaryId(Context context) {
        // Unlike most getters here, this one gets the store through getStoreSafe, as
        // getQuaternaryId does.
        DeviceInfoStore store = DeviceInfoStore.getStoreSafe(context);
        if (store == null) {
            return null;
        }
        return store.getTertiaryId();
    }

    public static String getQuaternaryId(Context context) {
        DeviceInfoStore store = DeviceInfoStore.getStoreSafe(context);
        if (store == null) {
            return null;
        }
        return store.getQuaternaryId();
    }

    public static String getRegionCode(Context context) {
        DeviceInfoStore store = DeviceInfoStore.getStore(context);
        if (store == null) {
            return null;
        }
        return store.getRegionCode();
    }

    public static String getCarrierName(Context context) {
        DeviceInfoStore store = DeviceInfoStore.getStore(context);
        if (store == null) {
            return null;
        }
        return store.getCarrierName();
    }

    /**
     * Returns false when no store is available, otherwise the store's own answer for the given
     * list.
     */
    public static boolean containsKeys(Context context, List<String> class_pool) {
        DeviceInfoStore store = DeviceInfoStore.getStore(context);
        if (store == null) {
            return false;
        }
        return store.containsKeys(class_pool);
    }

    public static String getSerial(Context context) {
        DeviceInfoStore store = DeviceInfoStore.getStore(context);
        if (store == null) {
            return null;
        }
        return store.getSerial();
    }

    /**
     * Raw List result: null when no store is available, otherwise whatever the store's filterItems
     * returns for the given list.
     */
    public static List filterItems(Context context, List<String> class_pool) {
        DeviceInfoStore store = DeviceInfoStore.getStore(context);
        if (store == null) {
            return null;
        }
        return store.filterItems(class_pool);
    }

    public static String getVersion(Context context) {
        DeviceInfoStore store = DeviceInfoStore.getStore(context);
        if (store == null) {
            return null;
        }
        return store.getVersion();
    }

    public static String getChannel(Context context) {
        DeviceInfoStore store = DeviceInfoStore.getStore(context);
        if (store == null) {
            return null;
        }
        return store.getChannel();
    }

    public static String getModel(Context context) {
        DeviceInfoStore store = DeviceInfoStore.getStore(context);
        if (store == null) {
            return null;
        }
        return store.getModel();
    }
}
