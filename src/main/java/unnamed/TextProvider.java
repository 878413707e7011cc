package unnamed;

/**
 * Supplies a title and subtitle string through two getters.
 */
public interface TextProvider {
    String getTitleText();

    String getSubtitleText();
}
