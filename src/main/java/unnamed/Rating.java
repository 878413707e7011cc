package unnamed;

import android.os.Bundle;

/**
 * Base class for ratings that can be restored from a {@link Bundle}.
 */
public abstract class Rating implements Bundleable {

    /** A rating expressed as "heart" or "no heart". */
    public static final int TYPE_HEART = 0;
    /** A rating expressed as "thumbs up" or "thumbs down". */
    public static final int TYPE_THUMB_UP_DOWN = 1;
    /** A rating expressed in stars. */
    public static final int TYPE_STAR = 2;
    /** A rating expressed as a percentage. */
    public static final int TYPE_PERCENTAGE = 3;

    public static final int TYPE_MIN = TYPE_HEART;
    public static final int TYPE_UNSET = -1;

    public abstract boolean isRated();

    /** Value for an unset rating. */
    public static final float RATING_UNSET_SCORE = -1f;

    /** Returns a {@link Rating} object from the provided bundle. */
    private static Rating fromBundle(Bundle bundle) {
        int ratingType = bundle.getInt(keyForField(0), TYPE_UNSET);
        switch (ratingType) {
            case TYPE_HEART:
                return HeartRating.CREATOR.fromBundle(bundle);
            case TYPE_PERCENTAGE:
                return ThumbsUpRating.CREATOR2.fromBundle(bundle);
            case TYPE_STAR:
                return StarRating.CREATOR.fromBundle(bundle);
            case TYPE_THUMB_UP_DOWN:
                return ThumbUpDownRating.CREATOR.fromBundle(bundle);
        }
        throw new IllegalArgumentException("Encountered unknown rating type: " + ratingType);
    }

    private static String keyForField(int field) {
        return Integer.toString(field, Character.MAX_RADIX);
    }

    public static final Bundleable.Creator<Rating> CREATOR = Rating::fromBundle;

}
