package unnamed;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.EnumSet;

import org.eclipse.jgit.lib.CoreConfig;
import org.eclipse.jgit.lib.CoreConfig.EolStreamType;
import org.eclipse.jgit.treewalk.TreeWalk;
import org.eclipse.jgit.util.io.AutoLFInputStream;

/**
 * Produce correct stream to convert line endings in files during checkin and
 * checkout.
 */
public final class EolStreams {
    private EolStreams() {
    }

    /**
     * Get the type of line ending conversion for a file, based on the
     * operation, the core settings and the attributes crlf, eol and text.
     *
     * @param op      the type of the operation executed on the stream
     * @param workingTreeOptions the working tree options
     * @param attrs   attributes which apply to the file
     * @return an enum indicating which kind of conversion to perform
     */
    public static EolStreamType determineEolStreamType(TreeWalk.OperationType op,
                                                       GitCoreSettings workingTreeOptions,
                                                       AdData attrs) {
        // Only checkout and checkin are handled; any other operation type is rejected with
        // IllegalArgumentException rather than treated as no conversion.
        switch (op) {
            // OperationType.CHECKOUT_OP is used when files are in the repo and
            // checked out into the working tree
            case CHECKOUT_OP:
                return determineCheckoutEol(workingTreeOptions, attrs);
            // OperationType.CHECKIN_OP is used when files are checked into the repo
            case CHECKIN_OP:
                return determineCheckinEol(workingTreeOptions, attrs);
            default:
                throw new IllegalArgumentException("unknown OperationType " + op);
        }
    }

    /**
     * Get the stream conversion during CHECKOUT_OP. Explicit text, crlf and
     * eol attributes decide first; otherwise the autocrlf setting applies.
     *
     * @param coreConfig the core configuration
     * @param attrs      attributes which apply to the file
     * @return an enum indicating which kind of conversion to perform at
     *         CHECKOUT_OP
     */
    private static EolStreamType determineCheckoutEol(GitCoreSettings coreConfig,
                                                      AdData attrs) {
        // An unset text attribute disables conversion outright and wins over every other attribute
        // and setting.
        if (attrs.isUnset("text"))
            return EolStreamType.DIRECT;
        if (attrs.isSet("crlf")) {
            return defaultEolStreamType(coreConfig);
        }
        if (attrs.isUnset("crlf")) {
            return EolStreamType.DIRECT;
        }
        // The crlf attribute is checked before eol, so crlf=input yields no conversion even when
        // eol=crlf is also given.
        String eol = attrs.getValue("crlf");
        if ("input".equals(eol))
            return EolStreamType.DIRECT;
        // eol=crlf forces CRLF output, in its AUTO_ form only when text=auto. An eol value other
        // than crlf or lf falls through to the text checks.
        eol = attrs.getValue("eol");
        if (eol != null) {
            if ("crlf".equals(eol)) {
                String text = attrs.getValue("text");
                if ("auto".equals(text))
                    return EolStreamType.AUTO_CRLF;
                else
                    return EolStreamType.TEXT_CRLF;
            } else if ("lf".equals(eol)) {
                return EolStreamType.DIRECT;
            }
        }
        if (attrs.isSet("text")) {
            return defaultEolStreamType(coreConfig);
        }
        String text = attrs.getValue("text");
        // text=auto keeps the configured line ending but switches to the AUTO_ variant: TEXT_CRLF
        // becomes AUTO_CRLF, TEXT_LF becomes AUTO_LF, and DIRECT stays DIRECT.
        if ("auto".equals(text)) {
            EolStreamType defaultEolStreamType = defaultEolStreamType(coreConfig);
            switch (defaultEolStreamType) {
                case TEXT_CRLF:
                    return EolStreamType.AUTO_CRLF;
                case TEXT_LF:
                    return EolStreamType.AUTO_LF;
                default:
                    return defaultEolStreamType;
            }
        }
        // With no deciding attribute, only autocrlf=true converts on checkout.
        switch (coreConfig.getAutoCrlf()) {
            case INPUT:
                return EolStreamType.DIRECT;
            case TRUE:
                return EolStreamType.AUTO_CRLF;
            case FALSE:
                return EolStreamType.DIRECT;
        }
        return EolStreamType.DIRECT;
    }
    // Conversion derived from the autocrlf and eol settings alone.
    private static CoreConfig.EolStreamType defaultEolStreamType(
            final GitCoreSettings coreConfig) {
        // autocrlf decides first; eol is only consulted when autocrlf is neither input nor true.
        // For example, autocrlf=false with eol=native gives TEXT_CRLF on Windows and TEXT_LF
        // elsewhere.
        switch (coreConfig.getAutoCrlf()) {
            case INPUT:
                return EolStreamType.DIRECT;
            case TRUE:
                return EolStreamType.TEXT_CRLF;
            default:
                switch (coreConfig.getEol()) {
                    case CRLF:
                        return EolStreamType.TEXT_CRLF;
                    case NATIVE:
                        return Environment2.getInstance()
                                .isWindows() ? EolStreamType.TEXT_CRLF
                                : EolStreamType.TEXT_LF;
                    case LF:
                        break;
                }
                break;
        }
        return EolStreamType.DIRECT;
    }
    /**
     * Get the stream conversion during CHECKIN_OP. Explicit text, crlf and
     * eol attributes decide first; otherwise the autocrlf setting applies.
     *
     * @param coreConfig the core configuration
     * @param attrs      attributes which apply to the file
     * @return an enum indicating which kind of conversion to perform at
     *         CHECKIN_OP
     */
    private static EolStreamType determineCheckinEol(GitCoreSettings coreConfig,
                                                            AdData attrs) {
        if (attrs.isUnset("text"))
            return EolStreamType.DIRECT;
        if (attrs.isSet("crlf")) {
            return EolStreamType.TEXT_LF;
        }
        if (attrs.isUnset("crlf")) {
            return EolStreamType.DIRECT;
        }
        String eol = attrs.getValue("crlf");
        if ("input".equals(eol))
            return EolStreamType.TEXT_LF;
        // Unlike checkout, text=auto is checked before eol here, so text=auto with eol=crlf gives
        // AUTO_LF on checkin.
        String text = attrs.getValue("text");
        if ("auto".equals(text)) {
            return EolStreamType.AUTO_LF;
        }
        // Any eol value, crlf included, means LF is stored in the repository.
        eol = attrs.getValue("eol");
        if (eol != null) {
            return EolStreamType.TEXT_LF;
        }
        if (attrs.isSet("text")) {
            return EolStreamType.TEXT_LF;
        }
        // autocrlf true and input both normalize to LF on checkin; only false leaves content
        // untouched.
        switch (coreConfig.getAutoCrlf()) {
            case TRUE:
            case INPUT:
                return EolStreamType.AUTO_LF;
            case FALSE:
                break;
        }
        return EolStreamType.DIRECT;
    }

    /**
     * Wraps an output stream so that it performs the given conversion.
     */
    public static OutputStream wrapOutputStream(OutputStream stream, EolStreamType type) {
        // Only the AUTO_ types pass true. DIRECT, and any type not listed, returns the same stream
        // object unwrapped.
        switch (type) {
            case TEXT_CRLF:
                return new CrlfOutputStream(stream, false);
            case TEXT_LF:
                return new LfOutputStream(stream, false);
            case AUTO_CRLF:
                return new CrlfOutputStream(stream, true);
            case AUTO_LF:
                return new LfOutputStream(stream, true);
            default:
                return stream;
        }
    }

    /**
     * Wraps an input stream so that it performs the given conversion.
     */
    public static InputStream wrapInputStream(InputStream stream, EolStreamType type, boolean forCheckout) {
        switch (type) {
            case TEXT_CRLF:
                return new CrlfInputStream(stream, false);
            case TEXT_LF:
                return AutoLFInputStream.O8〇oO8〇88xrfx(stream);
            case AUTO_CRLF:
                return new CrlfInputStream(stream, true);
            case AUTO_LF:
                // FOR_CHECKOUT is added only for AUTO_LF with forCheckout set; every other type
                // ignores forCheckout.
                EnumSet<AutoLFInputStream.StreamFlag> flags = forCheckout
                        ? EnumSet.of(AutoLFInputStream.StreamFlag.DETECT_BINARY,
                        AutoLFInputStream.StreamFlag.FOR_CHECKOUT)
                        : EnumSet.of(AutoLFInputStream.StreamFlag.DETECT_BINARY);
                return new AutoLFInputStream(stream, flags);
            default:
                return stream;
        }
    }

    /**
     * Same as the three-argument form with forCheckout false.
     */
    public static InputStream wrapInputStream(InputStream stream, EolStreamType type) {
        return wrapInputStream(stream, type, false);
    }
}
