package unnamed;

/** Cleans an address or sign-in string that came from the server. */
public class UrlHelper {

    /** The string without surrounding blanks; null gives "". */
    public static String normalizeUrl(String url) {
        if (url == null) {
            return "";
        }
        return url.trim();
    }
}
