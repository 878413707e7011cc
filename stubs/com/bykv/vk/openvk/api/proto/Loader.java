package com.bykv.vk.openvk.api.proto;

/**
 * Stand-in for the CSJ (Pangle) plugin bridge's ad loader (com.bykv.vk.openvk.api.proto.Loader).
 */
public interface Loader {
}
