/*
 * Contract for matching, resolving and normalizing a source string for a given language.
 */
package unnamed;

public interface  StringResolver2 {
    boolean matches(String source, String lang);
    String resolve(String source, String lang);
    String normalize(String source, String  lang);
}
