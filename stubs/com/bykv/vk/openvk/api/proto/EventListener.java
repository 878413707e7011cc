package com.bykv.vk.openvk.api.proto;

/**
 * Stand-in for the CSJ (Pangle) plugin bridge's event callback (com.bykv.vk.openvk.api.proto.EventListener).
 */
public interface EventListener {
    ValueSet onEvent(int type, Result result);
}
