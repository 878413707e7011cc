package unnamed;

/**
 * Common base of the anti-addiction login callbacks ({@link LoaderCallback}, {@link AdEventListener}).
 * Each implementer overrides only the events its dialog or flow delivers; the rest do nothing.
 */
public interface AdBaseListener {
    default void onStart() {
    }

    default void onCancel() {
    }

    default void dismissDialog() {
    }

    default void showPrivacyError() {
    }

    default void showPrivacyNotAcceptedError() {
    }
}
