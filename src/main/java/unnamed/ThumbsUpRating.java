package unnamed;

import android.os.Bundle;

import androidx.annotation.Nullable;

/**
 * A rating expressed as "thumbs up" or "thumbs down".
 */
public final class ThumbsUpRating extends Rating {

    /**
     * The type.
     */
    private static final int TYPE_RATING = 3;

    /**
     * A {@link BundleSerializable.Creator} to restore a {@link ThumbsUpRating} from a {@link Bundle}.
     */
    public static final BundleSerializable.Creator<ThumbsUpRating> CREATOR2 =
            ThumbsUpRating::fromBundle2;

    private static final int FIELD_RATED = 1;
    private static final int FIELD_THUMBS_UP = 2;

    private final boolean rated;
    private final boolean thumbsUp;

    /**
     * Creates an unrated rating.
     */
    public ThumbsUpRating() {
        rated = false;
        thumbsUp = false;
    }

    /**
     * Creates a rating instance with the given value.
     *
     * @param thumbsUp True for "thumbs up", false for "thumbs down".
     */
    public ThumbsUpRating(boolean thumbsUp) {
        rated = true;
        this.thumbsUp = thumbsUp;
    }

    @Override
    public boolean isRated() {
        return rated;
    }

    /**
     * Returns whether the rating is "thumbs up".
     */
    public boolean isThumbsUp() {
        return thumbsUp;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (!(other instanceof ThumbsUpRating)) {
            return false;
        }
        ThumbsUpRating otherRating = (ThumbsUpRating) other;
        return thumbsUp == otherRating.thumbsUp && rated == otherRating.rated;
    }

    @Override
    public int hashCode() {
        return ObjectsCompat.hash(rated, thumbsUp);
    }

    // Bundle conversion

    @Override
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putInt(keyForField(0), TYPE_RATING);
        bundle.putBoolean(keyForField(FIELD_RATED), rated);
        bundle.putBoolean(keyForField(FIELD_THUMBS_UP), thumbsUp);
        return bundle;
    }

    private static ThumbsUpRating fromBundle2(Bundle bundle) {
        Checks.checkArgument(bundle.getInt(keyForField(0), -1) == TYPE_RATING);
        boolean rated = bundle.getBoolean(keyForField(FIELD_RATED), false);
        return rated
                ? new ThumbsUpRating(bundle.getBoolean(keyForField(FIELD_THUMBS_UP), false))
                : new ThumbsUpRating();
    }

    private static String keyForField(int field) {
        return Integer.toString(field, 36);
    }

}
