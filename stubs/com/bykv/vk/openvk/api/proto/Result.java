package com.bykv.vk.openvk.api.proto;

/**
 * Stand-in for the CSJ (Pangle) plugin bridge's call result (com.bykv.vk.openvk.api.proto.Result).
 */
public interface Result {
    int code();

    boolean isSuccess();

    String message();

    ValueSet values();
}
