/*
 * Holds one mutable flag telling whether the packet was received.
 */
package com.ju.lang.page.payment.data

data class TorreRixWxPacket(var isReceive: Boolean)
