/*
 * Chooses an ad rule for a content slot from the cached ad configuration. matchAdItem finds a
 * Library.Book in CacheStore.getCache(), by volume type for slot type 5 and by title otherwise. It
 * then picks the book's first chapter that is tagged with the ad unit id, or with the default key,
 * and whose page window holds the page count, and wraps that chapter in an AdItem. selectAdItem
 * never returns null, and matchRange later picks a Library.Page from the item's rule and weight. A
 * found book without chapters is logged and triggers a strategy fetch through a lazily cached
 * AdConfigManager.
 */
package unnamed;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Iterator;

public class AdSelector {
    private static final int invalidType = -1;
    private static AdConfigManager configManager;
    /**
     * Tag key used in place of an ad unit id that equals the decoded constant, and in the fallback
     * pass when no chapter carries the requested tag.
     */
    private static final String defaultKey = StringDecoder.decode("");

    /**
     * Acts only on a book with a null or empty chapter list: it logs a warning with the book's
     * title and asks the config manager to fetch a strategy for its title and author.
     */
    private static void logEmptyConfig(Library.Book space) {
        long startTime = System.currentTimeMillis();
        //如果广告为空
        if (space != null && (space.getChapters() == null || space.getChapters().size() == 0)) {
            //打印日志
            LogUtils2.warn(StringDecoder.decode(""), StringDecoder.decode("") + space.getTitle() + StringDecoder.decode(""));
            getInstance().fetchStrategy(space.getTitle(), space.getAuthor());
        }

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765195835724L) {
            System.out.println(elapsed + "");
        }

    }

    /**
     * Never returns null: with no match it builds an item keyed by sonTitle, with a null rule and
     * pageCount as its weight, so matchRange on that item returns null. adUnitId is passed to
     * createItem as its adType argument.
     */
    @NonNull
    public static AdSelector.AdItem selectAdItem(int slotType, @Nullable String sonTitle, int sonVolume, double pageCount, String adUnitId) {
        long startTime = System.currentTimeMillis();
        //匹配广告
        AdSelector.AdItem item = matchAdItem(slotType, sonTitle, sonVolume, pageCount, adUnitId);
        //如果无广告
        if (item == null) {
            //若为无广告，则新建ad 传空值
            item = createItem(sonTitle, adUnitId, (Library.Chapter) null, pageCount);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765195835723L) {
            System.out.println(elapsed + "");
        }
        //返回广告
        return item;

    }

    /**
     * Half-open test for [min, max), with the bounds accepted in either order. Example: value 5
     * with bounds 10 and 0 gives true, while value 10 gives false because the upper end is
     * excluded.
     */
    private static boolean isInRange(double value, double bound1, double bound2) {
        long startTime = System.currentTimeMillis();
        double min = Math.min(bound1, bound2);
        double max = Math.max(bound1, bound2);
        boolean inRange = value >= min && value < max;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765195835724L) {
            System.out.println(elapsed + "");
        }

        return inRange;
    }

    /**
     * Sets only key, adType, rule and weight; adUnitId, network, minWeight and maxWeight keep
     * their defaults.
     */
    private static AdSelector.AdItem createItem(String key, String adType, Library.Chapter adRule, double weight) {
        long startTime = System.currentTimeMillis();
        //新建Item
        AdSelector.AdItem item = new AdSelector.AdItem();
        //key 内容标题
        item.key = key;
        //更改adtype
        item.adType = StringDecoder.decode("").equals(adType) ? StringDecoder.decode("") : adType;
        item.rule = adRule;
        item.weight = weight;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765195835724L) {
            System.out.println(elapsed + "");
        }

        return item;

    }

    /**
     * Only 1 to 6 and 8 pass; any other value, 7 included, becomes -1, which findSpace compares
     * for slot type 5 against each loan's volume number.
     */
    private static int validateType(int type) {
        long startTime = System.currentTimeMillis();
        if (type != 1 && type != 2 && type != 3 && type != 4 && type != 5 && type != 6 && type != 8) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1765195835724L) {
                System.out.println(elapsed + "");
            }

            return -1;
        } else {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1765195835724L) {
                System.out.println(elapsed + "");
            }

            return type;
        }
    }

    /**
     * Synchronized so that concurrent first callers cache a single AdConfigManager.getInstance()
     * result, which later calls reuse.
     */
    private static synchronized AdConfigManager getInstance() {
        long startTime = System.currentTimeMillis();
        if (configManager == null) {
            configManager = AdConfigManager.getInstance();
        }

        AdConfigManager manager = configManager;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765195835724L) {
            System.out.println(elapsed + "");
        }

        return manager;
    }

    /**
     * Returns null when no book is found, when the book has no chapters, or when no suitably
     * tagged chapter has a window holding pageCount. A matched item's key is the book title and
     * its weight is pageCount.
     */
    public static AdSelector.AdItem matchAdItem(int slotType, @Nullable String title, int volumeType, double pageCount, String adUnitId) {
        long startTime = System.currentTimeMillis();
        Library.Book space = findSpace(slotType, CacheStore.getCache(), title, volumeType);
        if (space != null) {
            logEmptyConfig(space);
        }
        String tagKey = StringDecoder.decode("").equals(adUnitId) ? defaultKey : adUnitId;

        boolean hasRules = hasRules(space);
        AdSelector.AdItem item = null;
        if (hasRules) {
            // Set when any chapter carries tagKey, even if its window misses; this alone decides
            // whether the default-key pass runs.
            boolean tagFound = false;
            Iterator iterator = space.getChapters().iterator();

            Library.Chapter rule;
            //是否存在tag
            while (iterator.hasNext()) {
                rule = (Library.Chapter) iterator.next();
                if (rule.getTags() != null && rule.getTags().size() > 0 && rule.getTags().contains(tagKey)) {
                    tagFound = true;
                    // The window runs between the chapter's page count and its start page, in
                    // either order. Example: bounds 3 and 8 accept a pageCount from 3 up to just
                    // under 8, and the first fitting chapter in list order wins.
                    if (isInRange(pageCount, rule.getPageCount(), rule.getStartPage())) {
                        item = createItem(space.getTitle(), adUnitId, rule, pageCount);
                        break;
                    }
                }
            }

            //未找到tag时使用默认key
            if (!tagFound) {
                // Reached only when no chapter has tagKey: a tagged chapter whose window misses
                // pageCount leaves the result null, with no default fallback.
                iterator = space.getChapters().iterator();

                while (iterator.hasNext()) {
                    rule = (Library.Chapter) iterator.next();
                    if (rule.getTags() != null && rule.getTags().size() > 0 && rule.getTags().contains(defaultKey)
                            && isInRange(pageCount, rule.getPageCount(), rule.getStartPage())) {
                        item = createItem(space.getTitle(), adUnitId, rule, pageCount);
                        break;
                    }
                }
            }


        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765195835723L) {
            System.out.println(elapsed + "");
        }

        return item;

    }

    /**
     * True when the looked-up book has at least one chapter, regardless of tags or page windows.
     */
    public static boolean hasAd(int slotType, String title, int volumeType) {
        long startTime = System.currentTimeMillis();
        Library.Book space = findSpace(slotType, CacheStore.getCache(), title, volumeType);

        if (space != null) {
            logEmptyConfig(space);
        }
        boolean result = hasRules(space);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765195835723L) {
            System.out.println(elapsed + "");
        }

        return result;

    }

    private static boolean hasRules(Library.Book space) {
        long startTime = System.currentTimeMillis();
        boolean result = space != null && space.getChapters() != null && space.getChapters().size() > 0;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765195835723L) {
            System.out.println(elapsed + "");
        }

        return result;

    }

    /**
     * Slot type 5 takes the first loan whose volume number equals the validated volumeType and
     * needs a non-empty loan list. Other slot types take the first loan whose title equals title
     * and need a non-empty title. Returns null when config or its loans are null or nothing
     * matches.
     */
    @Nullable
    private static Library.Book findSpace(int slotType, Library config, @Nullable String title, int volumeType) {
        long startTime = System.currentTimeMillis();
        volumeType = validateType(volumeType);
        Library.Book result = null;
        if (slotType == 5) { //规则为5时
            if (config != null && config.getLoans() != null && config.getLoans().size() > 0) { //loan有值
                LogUtils2.debug(StringDecoder.decode(""), StringDecoder.decode(""));
                Iterator iterator = config.getLoans().iterator();
                //遍历查找所有广告
                while (iterator.hasNext()) {
                    Library.Book space = (Library.Book) iterator.next();
                    //是否有卷类型和广告类型一样的
                    if (volumeType == space.getVolumeNumber()) {
                        result = space;
                        break;
                    }
                }
            }
        } else if (!TextUtils.isEmpty(title) && config != null && config.getLoans() != null) { //title不为空且loan不为空
            Iterator iterator = config.getLoans().iterator();


            //是否有title相同的广告
            while (iterator.hasNext()) {
                Library.Book space = (Library.Book) iterator.next();
                if (title.equals(space.getTitle())) {
                    result = space;
                    break;
                }
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765195835723L) {
            System.out.println(elapsed + "");
        }

        return result;
    }

    /**
     * Returns the first page whose height-to-width window, shifted by item.weight, holds page.
     * Example: weight 10 with height 0 and width 5 gives [10, 15), so page 12 matches and page 15
     * does not. Returns null for a negative page, for a null item, rule or page list, or when no
     * page fits.
     */
    @Nullable
    public static Library.Page matchRange(double page, AdSelector.AdItem item) {
        long startTime = System.currentTimeMillis();
        Library.Page result = null;
        if (item != null && item.rule != null && item.rule.getPages() != null && page >= 0) { //如果item有值 且rule有规则 且rule下的page 且页数大于等于0
            // For selected items this is the pageCount they were chosen with; for AdItem.create it
            // is minWeight.
            double weight = item.weight;//获取item下的权重

            Iterator iterator = item.rule.getPages().iterator();
            while (iterator.hasNext()) {
                Library.Page range = (Library.Page) iterator.next();
                if (isInRange(page, range.getHeight() + weight, range.getWidth() + weight)) {
                    result = range;
                    break;
                }
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765195835724L) {
            System.out.println(elapsed + "");
        }

        return result;

    }

    public static final class AdItem {
        public String key;
        public String adUnitId;
        public String network;
        public String adType;
        /**
         * Null for selectAdItem's fallback item and for the result of create.
         */
        public Library.Chapter rule;
        public double weight;
        public double minWeight;
        public double maxWeight;

        /**
         * Copies adUnitId into adUnitId, network and adType alike, starts weight at minWeight and
         * leaves rule null.
         */
        public static AdSelector.AdItem create(String key, double minWeight, double maxWeight, String adUnitId) {
            long startTime = System.currentTimeMillis();
            AdSelector.AdItem item = new AdSelector.AdItem();
            item.key = key;
            item.minWeight = minWeight;
            item.maxWeight = maxWeight;
            item.adUnitId = adUnitId;
            item.network = adUnitId;
            item.adType = adUnitId;
            item.weight = minWeight;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1765195835723L) {
                System.out.println(elapsed + "");
            }

            return item;

        }

        /**
         * Rule must be non-null, since its page count and start page are read.
         */
        public String describe() {
            long startTime = System.currentTimeMillis();
            String description = StringDecoder.decode("") + this.weight + StringDecoder.decode("") + this.rule.getPageCount() + StringDecoder.decode("") + this.rule.getStartPage() + StringDecoder.decode("") + this.rule;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1765195835723L) {
                System.out.println(elapsed + "");
            }

            return description;

        }
    }
}
