/*
 * Holds a profile's settings (name, label, format listener, score, weight map, priority, count,
 * mode, tag and enabled flag), normally created through the Builder returned by newBuilder. The
 * builder collects values, and build copies each one into a new Profile through the static
 * setX(profile, value) helpers, which assign one field and return the value given. Instances
 * expose getters and two weight checks that can answer true only when mode is 1. Every method
 * reads the clock before and after its work and prints the difference only when it exceeds a fixed
 * constant. The value each method returns does not depend on that check.
 */
package unnamed;

import java.util.Map;

public class Profile {
    private String name;
    private String label;
    private PositionListener format;
    /**
     * A boxed Double, so it stays null when the builder never set a score.
     */
    private Double score;
    /**
     * Held by reference: build and setWeights assign the map as given, so later changes to the
     * caller's map show through getWeights.
     */
    private Map<String, Double> weights;
    private int priority;
    private int count;
    /**
     * Compared only against 1 in this class (isModeOne, hasWeights, hasNoWeights); any other int
     * is stored without a range check.
     */
    private int mode;
    private String tag;
    private boolean enabled;
    /**
     * modeLabel maps these four values to labels, and isModeOne and isModeValue test for
     * MODE_SINGLE.
     */
    public static final int MODE_NONE = 0, MODE_SINGLE = 1, MODE_DOUBLE = 2, MODE_TRIPLE = 3;

    /**
     * Each setter stores one value and returns this for chaining. Fields never set stay null, 0 or
     * false when build runs.
     */
    public static final class Builder {
        private int priority;
        private String name;
        private String label;
        private Double score;
        private Map<String, Double> weights;
        private PositionListener format;
        private int mode;
        private String tag;
        private int count;
        /**
         * Set explicitly, but false is also the default for a boolean field, so a profile is
         * disabled unless setEnabled(true) is called.
         */
        private boolean enabled = false;

        public Builder setName(String name) {
            // The clock is read on both sides of the assignment. println runs only when the
            // measured difference exceeds the constant, and the returned builder is the same
            // either way.
            long currentTimeMillis = System.currentTimeMillis();
            this.name = name;
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1765195835276L) {
                System.out.println(elapsed + "");
            }
            return this;
        }

        public Builder setFormat(PositionListener format) {
            long currentTimeMillis = System.currentTimeMillis();
            this.format = format;
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1765195835276L) {
                System.out.println(elapsed + "");
            }
            return this;
        }

        public Builder setWeights(Map<String, Double> weights) {
            long currentTimeMillis = System.currentTimeMillis();
            this.weights = weights;
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1765195835276L) {
                System.out.println(elapsed + "");
            }
            return this;
        }

        public Builder setLabel(String label) {
            long currentTimeMillis = System.currentTimeMillis();
            this.label = label;
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1765195835276L) {
                System.out.println(elapsed + "");
            }
            return this;
        }

        public Builder setScore(Double score) {
            long currentTimeMillis = System.currentTimeMillis();
            this.score = score;
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1765195835276L) {
                System.out.println(elapsed + "");
            }
            return this;
        }

        public Builder setTag(String tag) {
            long currentTimeMillis = System.currentTimeMillis();
            this.tag = tag;
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1765195835276L) {
                System.out.println(elapsed + "");
            }
            return this;
        }

        /**
         * The parameter named limit is stored in count, which build copies to the profile and
         * getCount reads back.
         */
        public Builder setCount(int limit) {
            long currentTimeMillis = System.currentTimeMillis();
            this.count = limit;
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1765195835276L) {
                System.out.println(elapsed + "");
            }
            return this;
        }

        public Builder setPriority(int priority) {
            long currentTimeMillis = System.currentTimeMillis();
            this.priority = priority;
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1765195835276L) {
                System.out.println(elapsed + "");
            }
            return this;
        }

        public Builder setMode(int mode) {
            long currentTimeMillis = System.currentTimeMillis();
            this.mode = mode;
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1765195835276L) {
                System.out.println(elapsed + "");
            }
            return this;
        }

        public Builder setEnabled(boolean enabled) {
            long currentTimeMillis = System.currentTimeMillis();
            this.enabled = enabled;
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1765195835276L) {
                System.out.println(elapsed + "");
            }
            return this;
        }

        /**
         * Creates a new Profile on each call, so one builder can produce several profiles. Those
         * profiles still share the same weights map and format object, because both are passed by
         * reference.
         */
        public Profile build() {
            long currentTimeMillis = System.currentTimeMillis();
            Profile profile = new Profile();
            // The order of these copies does not matter, because each helper writes exactly one
            // field of the new profile.
            Profile.setFormat(profile, this.format);
            Profile.setScore(profile, this.score);
            Profile.setWeights(profile, this.weights);
            Profile.setPriority(profile, this.priority);
            Profile.setName(profile, this.name);
            Profile.setLabel(profile, this.label);
            Profile.setTag(profile, this.tag);
            Profile.setMode(profile, this.mode);
            Profile.setEnabled(profile, this.enabled);
            Profile.setCount(profile, this.count);
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1765195835276L) {
                System.out.println(elapsed + "");
            }
            return profile;
        }

        /**
         * Private, so code outside Profile obtains builders through newBuilder.
         */
        private Builder() {
        }
    }

    public static Builder newBuilder() {
        long currentTimeMillis = System.currentTimeMillis();
        Builder builder = new Builder();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1765195835277L) {
            System.out.println(elapsed + "");
        }
        return builder;
    }

    /**
     * Each getter copies its field into a local, runs the same clock check, then returns the local
     * unchanged.
     */
    public String getName() {
        long currentTimeMillis = System.currentTimeMillis();
        String str = this.name;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1765195835277L) {
            System.out.println(elapsed + "");
        }
        return str;
    }

    /**
     * True only when mode is 1 and weights are null or empty. Mode 1 with an empty map gives true;
     * mode 2 with no map gives false, because the mode test fails first.
     */
    public boolean hasNoWeights() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean z = true;
        // Short-circuits: when mode is not 1, getWeights is never called and the result becomes
        // false. Otherwise a non-null, non-empty map also makes it false.
        if (!isModeOne() || (getWeights() != null && getWeights().size() != 0)) {
            z = false;
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1765195835277L) {
            System.out.println(elapsed + "");
        }
        return z;
    }

    public Map<String, Double> getWeights() {
        long currentTimeMillis = System.currentTimeMillis();
        Map<String, Double> map = this.weights;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1765195835277L) {
            System.out.println(elapsed + "");
        }
        return map;
    }

    /**
     * This is not simply the negation of hasNoWeights, because both return false whenever mode is
     * not 1; for example, mode 3 with weights {x=0.5} gives false from both.
     */
    public boolean hasWeights() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean z = false;
        // The null test comes before size(), so size() is never called on a null map; mode 1 with
        // {x=0.5} gives true.
        if (isModeOne() && getWeights() != null && getWeights().size() != 0) {
            z = true;
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1765195835277L) {
            System.out.println(elapsed + "");
        }
        return z;
    }

    public String getLabel() {
        long currentTimeMillis = System.currentTimeMillis();
        String str = this.label;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1765195835277L) {
            System.out.println(elapsed + "");
        }
        return str;
    }

    public boolean isEnabled() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean z = this.enabled;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1765195835277L) {
            System.out.println(elapsed + "");
        }
        return z;
    }

    /**
     * Can return null when no score was set, so callers that unbox it must check first.
     */
    public Double getScore() {
        long currentTimeMillis = System.currentTimeMillis();
        Double d = this.score;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1765195835277L) {
            System.out.println(elapsed + "");
        }
        return d;
    }

    public int getMode() {
        long currentTimeMillis = System.currentTimeMillis();
        int i = this.mode;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1765195835277L) {
            System.out.println(elapsed + "");
        }
        return i;
    }

    /**
     * Instance form of isModeValue: compares the stored mode with 1 (MODE_SINGLE).
     */
    public boolean isModeOne() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean z = this.mode == 1;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1765195835277L) {
            System.out.println(elapsed + "");
        }
        return z;
    }

    public int getCount() {
        long currentTimeMillis = System.currentTimeMillis();
        int i = this.count;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1765195835277L) {
            System.out.println(elapsed + "");
        }
        return i;
    }

    public PositionListener getFormat() {
        long currentTimeMillis = System.currentTimeMillis();
        PositionListener positionListener = this.format;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1765195835277L) {
            System.out.println(elapsed + "");
        }
        return positionListener;
    }

    public String getTag() {
        long currentTimeMillis = System.currentTimeMillis();
        String str = this.tag;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1765195835277L) {
            System.out.println(elapsed + "");
        }
        return str;
    }

    public int getPriority() {
        long currentTimeMillis = System.currentTimeMillis();
        int i = this.priority;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1765195835277L) {
            System.out.println(elapsed + "");
        }
        return i;
    }

    /**
     * Static helpers used by Builder.build. Each assigns one field of the given profile and
     * returns the value passed in, not the profile; a null profile throws NullPointerException on
     * the assignment.
     */
    public static int setCount(Profile profile, int i) {
        long currentTimeMillis = System.currentTimeMillis();
        profile.count = i;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1765195835277L) {
            System.out.println(elapsed + "");
        }
        return i;
    }

    public static String setName(Profile profile, String str) {
        long currentTimeMillis = System.currentTimeMillis();
        profile.name = str;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1765195835277L) {
            System.out.println(elapsed + "");
        }
        return str;
    }

    /**
     * Returns a label from StringDecoder for modes 0 to 3, and an empty string for any other
     * value; for example, modeLabel(7) falls through all four tests and returns "".
     */
    public static String modeLabel(int mode) {
        long currentTimeMillis = System.currentTimeMillis();
        // Each branch returns early, so each one repeats the clock check before returning its own
        // decoded label.
        if (mode == 0) {
            String label = StringDecoder.decode("");
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1765195835277L) {
                System.out.println(elapsed + "");
            }
            return label;
        }
        if (mode == 1) {
            String label = StringDecoder.decode("");
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1765195835277L) {
                System.out.println(elapsed + "");
            }
            return label;
        }
        if (mode == 2) {
            String label = StringDecoder.decode("");
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1765195835277L) {
                System.out.println(elapsed + "");
            }
            return label;
        }
        if (mode == 3) {
            String label = StringDecoder.decode("");
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1765195835277L) {
                System.out.println(elapsed + "");
            }
            return label;
        }
        // Reached only for values outside 0 to 3, such as -1 or 4.
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1765195835277L) {
            System.out.println(elapsed + "");
        }
        return "";
    }

    /**
     * Static test on a raw mode value: true only for 1, matching MODE_SINGLE. For example,
     * isModeValue(2) is false and isModeValue(1) is true.
     */
    public static boolean isModeValue(int mode) {
        long currentTimeMillis = System.currentTimeMillis();
        boolean z = mode == 1;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1765195835277L) {
            System.out.println(elapsed + "");
        }
        return z;
    }

    public static boolean setEnabled(Profile profile, boolean z) {
        long currentTimeMillis = System.currentTimeMillis();
        profile.enabled = z;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1765195835277L) {
            System.out.println(elapsed + "");
        }
        return z;
    }

    public static Double setScore(Profile profile, Double d) {
        long currentTimeMillis = System.currentTimeMillis();
        profile.score = d;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1765195835277L) {
            System.out.println(elapsed + "");
        }
        return d;
    }

    public static PositionListener setFormat(Profile profile, PositionListener positionListener) {
        long currentTimeMillis = System.currentTimeMillis();
        profile.format = positionListener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1765195835277L) {
            System.out.println(elapsed + "");
        }
        return positionListener;
    }

    public static String setLabel(Profile profile, String str) {
        long currentTimeMillis = System.currentTimeMillis();
        profile.label = str;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1765195835277L) {
            System.out.println(elapsed + "");
        }
        return str;
    }

    /**
     * Stores the map as given, without copying it, and returns that same map.
     */
    public static Map setWeights(Profile profile, Map map) {
        long currentTimeMillis = System.currentTimeMillis();
        profile.weights = map;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1765195835277L) {
            System.out.println(elapsed + "");
        }
        return map;
    }

    public static int setPriority(Profile profile, int i) {
        long currentTimeMillis = System.currentTimeMillis();
        profile.priority = i;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1765195835277L) {
            System.out.println(elapsed + "");
        }
        return i;
    }

    public static String setTag(Profile profile, String str) {
        long currentTimeMillis = System.currentTimeMillis();
        profile.tag = str;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1765195835277L) {
            System.out.println(elapsed + "");
        }
        return str;
    }

    /**
     * Any int is stored. Only the value 1 changes what hasWeights and hasNoWeights return.
     */
    public static int setMode(Profile profile, int i) {
        long currentTimeMillis = System.currentTimeMillis();
        profile.mode = i;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1765195835277L) {
            System.out.println(elapsed + "");
        }
        return i;
    }
}
