/*
 * Maps an ad loader to an AdSourceType through a static two-level table built once when the class
 * loads. The outer map is keyed by a decoded name string and the inner map by an integer ad type
 * code. getAdSourceType reads the loader's request name to pick the inner map, then its ad type
 * code to pick the entry. Any missing step yields AdSourceType.OTHER, so callers always get a
 * non-null result.
 */
package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;
import com.talratra.guang.adcore.global.AdSourceType;

import java.util.HashMap;
import java.util.Map;

/**
 * Stateless lookup holder; all data lives in the static table filled by the static initializer
 * below.
 */
public class AdSourceTypeMapper {

    /**
     * Outer key is the request name compared against loader.getAdRequest().getName(); inner key is
     * the value of loader.getAdType(). Several codes in one inner map may share a type, so the
     * inner maps cannot be inverted.
     */
    public static final Map<String, Map<Integer, AdSourceType>> sourceTypeMaps = new HashMap<>();

    static {
        // Each inner map is put into the outer map before its entries are added; this works
        // because the outer map stores the same map object that the following puts fill.
        Map<Integer, AdSourceType> firstSource = new HashMap<>();
        sourceTypeMaps.put(StringDecoder.decode(""), firstSource);
        // Example: a loader whose request name selects this map and whose ad type is 8 resolves to
        // SPLASH, while type 4, which has no entry here, falls through to OTHER.
        firstSource.put(3, AdSourceType.FEED);
        firstSource.put(5, AdSourceType.FEED);
        firstSource.put(6, AdSourceType.REWARD_VIDEO);
        firstSource.put(7, AdSourceType.FEED);
        firstSource.put(8, AdSourceType.SPLASH);
        firstSource.put(9, AdSourceType.INTERACTION);
        firstSource.put(10, AdSourceType.BANNER);
        firstSource.put(11, AdSourceType.INTERACTION);
        firstSource.put(12, AdSourceType.FULL_VIDEO);


        // Codes are not shared across maps: in this map 7 means SPLASH, while in the first map 7
        // means FEED.
        Map<Integer, AdSourceType> secondSource = new HashMap<>();
        sourceTypeMaps.put(StringDecoder.decode(""), secondSource);
        secondSource.put(1, AdSourceType.INTERACTION);
        secondSource.put(2, AdSourceType.REWARD_VIDEO);
        secondSource.put(4, AdSourceType.FEED);
        secondSource.put(5, AdSourceType.FULL_VIDEO);
        secondSource.put(6, AdSourceType.INTERACTION);
        secondSource.put(7, AdSourceType.SPLASH);
        secondSource.put(8, AdSourceType.FEED);
        secondSource.put(12, AdSourceType.INTERACTION);
        secondSource.put(15, AdSourceType.INTERACTION);
        secondSource.put(16, AdSourceType.FEED);
        secondSource.put(17, AdSourceType.FEED);
        secondSource.put(20, AdSourceType.BANNER);
        secondSource.put(21, AdSourceType.BANNER);
        secondSource.put(23, AdSourceType.BANNER);


        // Insertion order here (9 before 4) has no effect, since a HashMap lookup does not depend
        // on the order of puts.
        Map<Integer, AdSourceType> thirdSource = new HashMap<>();
        sourceTypeMaps.put(StringDecoder.decode(""), thirdSource);
        thirdSource.put(2, AdSourceType.SPLASH);
        thirdSource.put(3, AdSourceType.FEED);
        thirdSource.put(9, AdSourceType.FEED);
        thirdSource.put(4, AdSourceType.FEED);
        thirdSource.put(5, AdSourceType.FEED);
        thirdSource.put(6, AdSourceType.REWARD_VIDEO);
        thirdSource.put(7, AdSourceType.BANNER);
        thirdSource.put(8, AdSourceType.INTERACTION);
        thirdSource.put(10, AdSourceType.INTERACTION);


        Map<Integer, AdSourceType> fourthSource = new HashMap<>();
        sourceTypeMaps.put(StringDecoder.decode(""), fourthSource);
        fourthSource.put(1, AdSourceType.REWARD_VIDEO);
        fourthSource.put(2, AdSourceType.FEED);
        fourthSource.put(3, AdSourceType.INTERACTION);
        fourthSource.put(4, AdSourceType.BANNER);
        fourthSource.put(5, AdSourceType.FULL_VIDEO);
        fourthSource.put(6, AdSourceType.SPLASH);
        fourthSource.put(7, AdSourceType.INTERACTION);

        // This map has a single entry, so any code other than 1 gives OTHER.
        Map<Integer, AdSourceType> fifthSource = new HashMap<>();
        sourceTypeMaps.put(StringDecoder.decode(""), fifthSource);
        fifthSource.put(1, AdSourceType.FEED);


        Map<Integer, AdSourceType> sixthSource = new HashMap<>();
        sourceTypeMaps.put(StringDecoder.decode(""), sixthSource);
        sixthSource.put(1, AdSourceType.FEED);
        sixthSource.put(2, AdSourceType.INTERACTION);
        sixthSource.put(3, AdSourceType.FEED);
        sixthSource.put(4, AdSourceType.SPLASH);
        sixthSource.put(5, AdSourceType.REWARD_VIDEO);
        sixthSource.put(6, AdSourceType.FULL_VIDEO);


        Map<Integer, AdSourceType> seventhSource = new HashMap<>();
        sourceTypeMaps.put(StringDecoder.decode(""), seventhSource);
        seventhSource.put(1, AdSourceType.REWARD_VIDEO);
        seventhSource.put(2, AdSourceType.FULL_VIDEO);
        seventhSource.put(3, AdSourceType.FEED);
        seventhSource.put(4, AdSourceType.FEED);
        seventhSource.put(5, AdSourceType.FEED);
        // Code 6 maps explicitly to OTHER, which gives the same result as leaving the code out.
        seventhSource.put(6, AdSourceType.OTHER);
        seventhSource.put(7, AdSourceType.SPLASH);

        Map<Integer, AdSourceType> eighthSource = new HashMap<>();
        sourceTypeMaps.put(StringDecoder.decode(""), eighthSource);
        eighthSource.put(1, AdSourceType.REWARD_VIDEO);
        eighthSource.put(2, AdSourceType.INTERACTION);
        eighthSource.put(3, AdSourceType.FEED);
        eighthSource.put(4, AdSourceType.INTERACTION);

        Map<Integer, AdSourceType> ninthSource = new HashMap<>();
        sourceTypeMaps.put(StringDecoder.decode(""), ninthSource);
        ninthSource.put(1, AdSourceType.SPLASH);
        ninthSource.put(2, AdSourceType.REWARD_VIDEO);
        ninthSource.put(3, AdSourceType.FULL_VIDEO);
        ninthSource.put(5, AdSourceType.INTERACTION);

        Map<Integer, AdSourceType> tenthSource = new HashMap<>();
        sourceTypeMaps.put(StringDecoder.decode(""), tenthSource);
        tenthSource.put(1, AdSourceType.SPLASH);
        tenthSource.put(2, AdSourceType.REWARD_VIDEO);
        tenthSource.put(3, AdSourceType.FULL_VIDEO);
        tenthSource.put(4, AdSourceType.INTERACTION);
        tenthSource.put(5, AdSourceType.BANNER);
        tenthSource.put(6, AdSourceType.FEED);
        tenthSource.put(7, AdSourceType.INTERACTION);

        Map<Integer, AdSourceType> eleventhSource = new HashMap<>();
        sourceTypeMaps.put(StringDecoder.decode(""), eleventhSource);
        eleventhSource.put(1, AdSourceType.SPLASH);
        eleventhSource.put(2, AdSourceType.REWARD_VIDEO);
        eleventhSource.put(4, AdSourceType.INTERACTION);
        eleventhSource.put(5, AdSourceType.BANNER);
        eleventhSource.put(8, AdSourceType.FEED);

        Map<Integer, AdSourceType> twelfthSource = new HashMap<>();
        sourceTypeMaps.put(StringDecoder.decode(""), twelfthSource);
        twelfthSource.put(6, AdSourceType.REWARD_VIDEO);
        twelfthSource.put(4, AdSourceType.FULL_VIDEO);
        twelfthSource.put(3, AdSourceType.INTERACTION);
        twelfthSource.put(5, AdSourceType.SPLASH);
        twelfthSource.put(1, AdSourceType.FEED);
        twelfthSource.put(8, AdSourceType.FEED);

        Map<Integer, AdSourceType> thirteenthSource = new HashMap<>();
        sourceTypeMaps.put(StringDecoder.decode(""), thirteenthSource);
        thirteenthSource.put(1, AdSourceType.SPLASH);
        thirteenthSource.put(2, AdSourceType.REWARD_VIDEO);
        thirteenthSource.put(3, AdSourceType.INTERACTION);

        // Registered with no entries, so every loader whose name selects this map resolves to
        // OTHER.
        HashMap<Integer, AdSourceType> fourteenthSource = new HashMap<>();
        sourceTypeMaps.put(StringDecoder.decode(""), fourteenthSource);

    }

    /**
     * Returns OTHER when the request is null, is a ChannelFeatureCheck, has a name with no table,
     * or has an ad type code missing from that table; otherwise returns the table entry.
     */
    public static AdSourceType getAdSourceType(AdLoader loader) {
        long startTime = System.currentTimeMillis();
        TimedComponent adLoaderName = loader.getAdRequest();
        AdSourceType type = null;
        if (adLoaderName != null && !(adLoaderName instanceof ChannelFeatureCheck)) {
            // getAdRequest() is called a second time here instead of reusing adLoaderName, so this
            // relies on it returning the same object as the earlier call.
            Map<Integer, AdSourceType> typeMap = sourceTypeMaps.get(loader.getAdRequest().getName());
            if (typeMap != null) {
                // The ad type is boxed to an Integer key; get returns null for a missing code, and
                // that null is handled below.
                type = typeMap.get(loader.getAdType());
            }
        }
        // This single fallback covers every failed lookup path above.
        if (type == null) {
            type = AdSourceType.OTHER;
        }
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1765195835630l) {
            System.out.println(elapsed + "");
        }
        // Never null, because of the fallback above.
        return type;
    }
}
