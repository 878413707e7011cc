package unnamed;

/** Request paths of the anti-addiction account server (hidden like the other server paths). */
public class StringConstants2 {
    /** Account and phone sign-in. */
    public static final String PART_TWO = StringDecoder.decode("");
    /** Real-name report. */
    public static final String PART_THREE = StringDecoder.decode("");
}
