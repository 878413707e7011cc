package com.bykv.vk.openvk.api.proto;

/**
 * Stand-in for the CSJ (Pangle) plugin bridge's call interface (com.bykv.vk.openvk.api.proto.Bridge):
 * one call by method id with a value set of arguments, and the bridge's own values.
 */
public interface Bridge {
    <T> T call(int methodId, ValueSet args, Class<T> type);

    ValueSet values();
}
