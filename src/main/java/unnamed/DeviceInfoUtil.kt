package unnamed

/** The channel and A/B-group helper [ChannelManager], under the name part of its callers use. */
typealias DeviceInfoUtil = ChannelManager
