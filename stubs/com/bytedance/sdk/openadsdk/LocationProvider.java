package com.bytedance.sdk.openadsdk;

/** Stand-in for the CSJ (Pangle) ad SDK location the app may hand to the SDK (com.bytedance.sdk.openadsdk.LocationProvider). */
public interface LocationProvider {
    double getLatitude();

    double getLongitude();
}
