package unnamed;

/**
 * What an ad request is for: the id of the ad position and the key of its slot.
 */
public class AdEvent {
    private final String id;
    private String slotKey;

    public AdEvent(String id) {
        this.id = id;
        this.slotKey = id;
    }

    public String getId() {
        return id;
    }

    public String getSlotKey() {
        return slotKey;
    }

    public void setSlotKey(String slotKey) {
        this.slotKey = slotKey;
    }
}
