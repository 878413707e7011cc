package com.bykv.vk.openvk.api.proto;

import android.content.Context;

/**
 * Stand-in for the CSJ (Pangle) plugin bridge's manager (com.bykv.vk.openvk.api.proto.Manager): makes loaders
 * and hands out the SDK's bridges by key.
 */
public interface Manager {
    Loader createLoader(Context context);

    Bridge getBridge(int key);

    ValueSet values();
}
