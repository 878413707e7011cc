package unnamed;

/** Record of the ad an AdRequestManager has shown (held by the request, nothing reads it yet). */
public class AdRecord {
}
