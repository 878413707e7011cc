/*
 * Holds the settings of one ad slot: an id, a tag, a label, an AdLoader, and flags for preloading,
 * debug mode and automatic showing. Outside this class a slot is obtained through Builder, because
 * the constructor is private. Builder.create starts with an id, chained setters collect the
 * values, and build copies all seven into a new slot through the static setters. Those static
 * setters are public, so a built slot stays mutable; prependSlotId also edits the id, and the
 * getters return what was stored.
 */
package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

public class AdSlot2 {
    /**
     * Set by build and changed afterwards only through setSlotId or prependSlotId.
     */
    private String slotId;

    /**
     * Static setter that takes the target slot, so Builder.build can fill a fresh slot's private
     * field. It returns the stored value and, being public, lets any code change a slot after it
     * is built.
     */
    public static String setSlotId(AdSlot2 adSlot2, String value) {
        long startTime = System.currentTimeMillis();
        adSlot2.slotId = value;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765195835676L) {
            System.out.println(elapsed + "ms)");
        }

        return value;
    }

    /**
     * False unless setPreloadEnabled(true) was called on the builder before build.
     */
    private boolean preloadEnabled;

    public static boolean setPreloadEnabled(AdSlot2 adSlot2, boolean value) {
        long startTime = System.currentTimeMillis();
        adSlot2.preloadEnabled = value;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765195835676L) {
            System.out.println(elapsed + "ms)");
        }

        return value;
    }

    private boolean debugMode;

    /**
     * Like setSlotId, writes one field of the given slot and hands back the value; a null slot
     * throws NullPointerException.
     */
    public static boolean setDebugMode(AdSlot2 adSlot2, boolean value) {
        long startTime = System.currentTimeMillis();
        adSlot2.debugMode = value;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765195835676L) {
            System.out.println(elapsed + "ms)");
        }

        return value;
    }

    private boolean autoShow;

    public static boolean setAutoShow(AdSlot2 adSlot2, boolean value) {
        long startTime = System.currentTimeMillis();
        adSlot2.autoShow = value;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765195835676L) {
            System.out.println(elapsed + "ms)");
        }

        return value;
    }

    /**
     * Null when the builder never received a tag.
     */
    private String tag;

    public static String setTag(AdSlot2 adSlot2, String value) {
        long startTime = System.currentTimeMillis();
        adSlot2.tag = value;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765195835676L) {
            System.out.println(elapsed + "ms)");
        }

        return value;
    }

    private String label;

    /**
     * Stores whatever label the builder held, null included.
     */
    public static String setLabel(AdSlot2 adSlot2, String value) {
        long startTime = System.currentTimeMillis();
        adSlot2.label = value;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765195835676L) {
            System.out.println(elapsed + "ms)");
        }

        return value;
    }

    /**
     * Private, so slots are made through Builder; the fields hold their defaults until build fills
     * them.
     */
    private AdSlot2() {
    }

    /**
     * Stored by reference, so the slot and its builder share one AdLoader object; null when none
     * was set.
     */
    private AdLoader loader;

    public static AdLoader setLoader(AdSlot2 adSlot2, AdLoader value) {
        long startTime = System.currentTimeMillis();
        adSlot2.loader = value;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765195835676L) {
            System.out.println(elapsed + "ms)");
        }

        return value;
    }

    /**
     * Each build() makes a new AdSlot2 from the current values, so one builder can yield several
     * slots, and later setter calls leave slots already built untouched.
     */
    public static final class Builder {
        private String slotId;

        /**
         * The public route to a builder, as its constructor is private; the id can still be
         * replaced later with setSlotId.
         */
        public static Builder create(String slotId) {
            long startTime = System.currentTimeMillis();
            Builder builder = new Builder(slotId);
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1765195835675L) {
                System.out.println(elapsed + "ms)");
            }

            return builder;
        }

        /**
         * The flags default to false, and tag, label and loader to null, when their setters are
         * never called.
         */
        private boolean preloadEnabled;
        private boolean debugMode;
        private boolean autoShow;
        private String tag;
        private String label;
        private AdLoader loader;

        private Builder(String slotId) {
            this.slotId = slotId;
        }

        /**
         * Copies the seven values one field at a time; their order does not matter, since each
         * setter writes a separate field.
         */
        public AdSlot2 build() {
            long startTime = System.currentTimeMillis();
            AdSlot2 slot = new AdSlot2();
            AdSlot2.setSlotId(slot, this.slotId);
            AdSlot2.setTag(slot, this.tag);
            AdSlot2.setLabel(slot, this.label);
            AdSlot2.setLoader(slot, this.loader);
            AdSlot2.setAutoShow(slot, this.autoShow);
            AdSlot2.setPreloadEnabled(slot, this.preloadEnabled);
            AdSlot2.setDebugMode(slot, this.debugMode);
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1765195835675L) {
                System.out.println(elapsed + "ms)");
            }

            return slot;
        }

        /**
         * Each builder setter stores one value and returns this, so calls chain, as in
         * create(id).setTag(t).setAutoShow(true).build().
         */
        public Builder setSlotId(String value) {
            long startTime = System.currentTimeMillis();
            this.slotId = value;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1765195835675L) {
                System.out.println(elapsed + "ms)");
            }

            return this;
        }

        public Builder setPreloadEnabled(boolean value) {
            long startTime = System.currentTimeMillis();
            this.preloadEnabled = value;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1765195835675L) {
                System.out.println(elapsed + "ms)");
            }

            return this;
        }

        public Builder setDebugMode(boolean value) {
            long startTime = System.currentTimeMillis();
            this.debugMode = value;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1765195835675L) {
                System.out.println(elapsed + "ms)");
            }

            return this;
        }

        public Builder setLabel(String value) {
            long startTime = System.currentTimeMillis();
            this.label = value;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1765195835675L) {
                System.out.println(elapsed + "ms)");
            }

            return this;
        }

        public Builder setAutoShow(boolean value) {
            long startTime = System.currentTimeMillis();
            this.autoShow = value;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1765195835675L) {
                System.out.println(elapsed + "ms)");
            }

            return this;
        }

        public Builder setLoader(AdLoader value) {
            long startTime = System.currentTimeMillis();
            this.loader = value;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1765195835675L) {
                System.out.println(elapsed + "ms)");
            }

            return this;
        }

        /**
         * A later call replaces an earlier one; only the last value reaches build.
         */
        public Builder setTag(String value) {
            long startTime = System.currentTimeMillis();
            this.tag = value;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1765195835675L) {
                System.out.println(elapsed + "ms)");
            }

            return this;
        }
    }

    /**
     * Puts prefix before the current id. Example: prefix "a_" and id "42" give "a_42"; a null id
     * gives "a_null" under Java string concatenation, and two calls add the prefix twice.
     */
    public void prependSlotId(String prefix) {
        long startTime = System.currentTimeMillis();
        this.slotId = prefix + this.slotId;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765195835676L) {
            System.out.println(elapsed + "ms)");
        }

    }

    /**
     * Reflects build, setSlotId or prependSlotId, whichever ran last.
     */
    public String getSlotId() {
        long startTime = System.currentTimeMillis();
        String value = this.slotId;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765195835675L) {
            System.out.println(elapsed + "ms)");
        }

        return value;
    }

    /**
     * This getter and the ones below only read their field, returning false or null for values
     * never set on the builder.
     */
    public boolean isPreloadEnabled() {
        long startTime = System.currentTimeMillis();
        boolean value = this.preloadEnabled;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765195835675L) {
            System.out.println(elapsed + "ms)");
        }

        return value;
    }

    public boolean isDebugMode() {
        long startTime = System.currentTimeMillis();
        boolean value = this.debugMode;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765195835675L) {
            System.out.println(elapsed + "ms)");
        }

        return value;
    }

    public boolean isAutoShow() {
        long startTime = System.currentTimeMillis();
        boolean value = this.autoShow;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765195835675L) {
            System.out.println(elapsed + "ms)");
        }

        return value;
    }

    public String getTag() {
        long startTime = System.currentTimeMillis();
        String value = this.tag;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765195835675L) {
            System.out.println(elapsed + "ms)");
        }

        return value;
    }

    public String getLabel() {
        long startTime = System.currentTimeMillis();
        String value = this.label;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765195835675L) {
            System.out.println(elapsed + "ms)");
        }

        return value;
    }

    /**
     * Returns the builder's loader reference, or null if none was given.
     */
    public AdLoader getLoader() {
        long startTime = System.currentTimeMillis();
        AdLoader value = this.loader;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765195835675L) {
            System.out.println(elapsed + "ms)");
        }

        return value;
    }
}
