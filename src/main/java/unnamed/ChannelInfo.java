package unnamed;

/** The install channel written into the APK, as {@link ApkChannelReader} reads it. */
public final class ChannelInfo {
    private final String channelId;

    public ChannelInfo(String channelId) {
        this.channelId = channelId;
    }

    public String getChannelId() {
        return channelId;
    }
}
