/*
 * Serializes a TTCustomController's privacy choices and device identifiers into a SparseArray
 * keyed by fixed integer codes. Almost every entry is a Supplier whose get() queries the
 * controller when called, so the receiver sees the controller's answer at read time; the mediation
 * privacy config is the one entry serialized immediately. A null controller is accepted
 * throughout. Permission flags then report true, identifier strings and the privacy map report
 * null, and a separate entry tells the receiver that the controller was missing.
 */
package com.bytedance.sdk.openadsdk.kk.vf.bridge;

import android.util.SparseArray;

import com.bytedance.sdk.openadsdk.TTCustomController;
import com.bytedance.sdk.openadsdk.mediation.init.config.PrivacyConfigSerializer;

import java.util.Map;
import java.util.function.Supplier;

import unnamed.ValueSetBuilder;

public class CustomControllerParams {
    /**
     * There is no null check up front: the captured customController may be null, and each
     * Supplier handles that case itself.
     */
    public static final SparseArray<Object> toSparseArray(final TTCustomController customController) {
        ValueSetBuilder valueSetBuilder = ValueSetBuilder.create();
        valueSetBuilder.putObject(262101, new Supplier() {
            @Override
            public Object get() {
                return isLocationAllowed();
            }

            // Permission flags default to allowed: with no controller this returns true, and with
            // one it passes through isCanUseLocation(). The other permission Suppliers follow the
            // same rule with their own controller methods.
            public Boolean isLocationAllowed() {
                TTCustomController controller = customController;
                if (controller == null || controller.isCanUseLocation()) {
                    return true;
                }
                return false;
            }
        });
        valueSetBuilder.putObject(262102, new Supplier() {
            @Override
            public Object get() {
                return getLocationParams();
            }

            // Location is nested as its own SparseArray via LocationParams. A null controller or a
            // null location makes this return null, because LocationParams.toSparseArray returns
            // null for a null provider.
            public SparseArray<Object> getLocationParams() {
                TTCustomController controller = customController;
                return LocationParams.toSparseArray(controller == null ? null : controller.getTTLocation());
            }
        });
        valueSetBuilder.putObject(262103, new Supplier() {
            @Override
            public Object get() {
                return isAlistAllowed();
            }

            // Same default-true rule, this time reading the controller's alist() flag.
            public Boolean isAlistAllowed() {
                TTCustomController controller = customController;
                if (controller == null || controller.alist()) {
                    return true;
                }
                return false;
            }
        });
        valueSetBuilder.putObject(262104, new Supplier() {
            @Override
            public Object get() {
                return isPhoneStateAllowed();
            }

            public Boolean isPhoneStateAllowed() {
                TTCustomController controller = customController;
                if (controller == null || controller.isCanUsePhoneState()) {
                    return true;
                }
                return false;
            }
        });
        valueSetBuilder.putObject(262105, new Supplier() {
            @Override
            public Object get() {
                return getImei();
            }

            // Identifier getters return null when there is no controller and otherwise pass the
            // controller's value through; the MAC address, OAID and Android ID entries work the
            // same way.
            public String getImei() {
                TTCustomController controller = customController;
                if (controller == null) {
                    return null;
                }
                return controller.getDevImei();
            }
        });
        valueSetBuilder.putObject(262106, new Supplier() {
            @Override
            public Object get() {
                return isWifiStateAllowed();
            }

            public Boolean isWifiStateAllowed() {
                TTCustomController controller = customController;
                if (controller == null || controller.isCanUseWifiState()) {
                    return true;
                }
                return false;
            }
        });
        valueSetBuilder.putObject(262107, new Supplier() {
            @Override
            public Object get() {
                return getMacAddress();
            }

            public String getMacAddress() {
                TTCustomController controller = customController;
                if (controller == null) {
                    return null;
                }
                return controller.getMacAddress();
            }
        });
        valueSetBuilder.putObject(262108, new Supplier() {
            @Override
            public Object get() {
                return isWriteExternalAllowed();
            }

            public Boolean isWriteExternalAllowed() {
                TTCustomController controller = customController;
                if (controller == null || controller.isCanUseWriteExternal()) {
                    return true;
                }
                return false;
            }
        });
        valueSetBuilder.putObject(262109, new Supplier() {
            @Override
            public Object get() {
                return getOaid();
            }

            public String getOaid() {
                TTCustomController controller = customController;
                if (controller == null) {
                    return null;
                }
                return controller.getDevOaid();
            }
        });
        valueSetBuilder.putObject(262110, new Supplier() {
            @Override
            public Object get() {
                return isAndroidIdAllowed();
            }

            public Boolean isAndroidIdAllowed() {
                TTCustomController controller = customController;
                if (controller == null || controller.isCanUseAndroidId()) {
                    return true;
                }
                return false;
            }
        });
        // Evaluated once when this method runs, unlike the Supplier entries, so the stored array
        // reflects the mediation privacy config at that moment. Null is stored when either the
        // controller or its config is missing.
        valueSetBuilder.putObject(262113, customController == null || customController.getMediationPrivacyConfig() == null ? null : PrivacyConfigSerializer.toSparseArray(customController.getMediationPrivacyConfig()));
        valueSetBuilder.putObject(262112, new Supplier() {
            @Override
            public Object get() {
                return getAndroidId();
            }

            public String getAndroidId() {
                TTCustomController controller = customController;
                if (controller == null) {
                    return null;
                }
                return controller.getAndroidId();
            }
        });
        valueSetBuilder.putObject(262111, new Supplier() {
            @Override
            public Object get() {
                return isRecordAudioAllowed();
            }

            public Boolean isRecordAudioAllowed() {
                TTCustomController controller = customController;
                if (controller == null || controller.isCanUsePermissionRecordAudio()) {
                    return true;
                }
                return false;
            }
        });
        valueSetBuilder.putObject(262119, new Supplier() {
            @Override
            public Object get() {
                return getUserPrivacyConfig();
            }

            // Returns the controller's privacy map as a raw Map, or null when there is no
            // controller.
            public Map getUserPrivacyConfig() {
                TTCustomController controller = customController;
                if (controller == null) {
                    return null;
                }
                return controller.userPrivacyConfig();
            }
        });
        valueSetBuilder.putObject(262120, new Supplier() {
            @Override
            public Object get() {
                return isMessageAllowed();
            }

            public Boolean isMessageAllowed() {
                TTCustomController controller = customController;
                if (controller == null || controller.isCanUseMessage()) {
                    return true;
                }
                return false;
            }
        });
        valueSetBuilder.putObject(262121, new Supplier() {
            @Override
            public Object get() {
                return isControllerMissing();
            }

            // True only when no controller was supplied, letting the receiver tell whether the
            // true values from the permission Suppliers came from a controller or from the
            // missing-controller default.
            public Boolean isControllerMissing() {
                if (customController == null) {
                    return true;
                }
                return false;
            }
        });
        return valueSetBuilder.build().sparseArray();
    }
}
