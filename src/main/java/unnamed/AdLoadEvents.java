package unnamed;

/** Events of one ad request's loading (AdRequestManager.Accessor.setListener). */
public final class AdLoadEvents {
    private AdLoadEvents() {
    }

    /** Listener of a request's loading; the request keeps it for its load events. */
    public interface Listener {
    }
}
