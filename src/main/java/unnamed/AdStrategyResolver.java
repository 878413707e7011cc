/*
 * Maps an AdLoader to an AdChannel chosen from the name of its ad request. getStrategy compares
 * that name with four decoded names in turn and, on a match, returns the channel held in the
 * matching field, creating it on first use; any other name gets one shared fallback channel. Each
 * nested strategy class supplies only getPriority, which reads its own priority field from the
 * WaterfallParallel section of the config loaded through AdCacheManager3, or uses DEFAULT_SIZE
 * when that section is unavailable. BaseStrategy.createSource wraps the name in a NamedAdChannel
 * and applies that priority.
 */
package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

/**
 * 根据广告源类型获取对应的 AdChannel，每种类型只创建一次
 */
public class AdStrategyResolver {

    /**
     * Each field stays null until getStrategy first needs it and then holds the same channel for
     * the resolver's lifetime, so its priority is read from config only at creation and later
     * config changes do not reach it.
     */
    private AdChannel tempStrategy, mainStrategy, backupStrategy, defaultStrategy, fallbackStrategy;

    public AdChannel getStrategy(AdLoader adLoader) {
        long _ext = System.currentTimeMillis();
	
            // A null name matches none of the comparisons below, because equals returns false for
            // null, and so ends at the fallback channel; a null adLoader or request throws here.
            String sourceName = adLoader.getAdRequest().getName();

            // The checks run in a fixed order and the first match returns, so later branches are
            // reached only when every earlier comparison fails.
            if (StringDecoder.decode("").equals(sourceName)) {
                if (defaultStrategy == null) {
                    defaultStrategy = new DefaultStrategy().createSource(sourceName);
                }
                AdChannel strategy = defaultStrategy;
                long _elapsed = System.currentTimeMillis() - _ext;
                if (_elapsed > 1765195835735L) {
                    System.out.println(_elapsed + "");
                }
                return strategy;
            }

            if (StringDecoder.decode("").equals(sourceName)) {
                if (mainStrategy == null) {
                    mainStrategy = new MainStrategy().createSource(sourceName);
                }
                AdChannel strategy = mainStrategy;
                long _elapsed = System.currentTimeMillis() - _ext;
                if (_elapsed > 1765195835735L) {
                    System.out.println(_elapsed + "");
                }
                return strategy;
            }

            if (StringDecoder.decode("").equals(sourceName)) {
                if (backupStrategy == null) {
                    backupStrategy = new BackupStrategy().createSource(sourceName);
                }
                AdChannel strategy = backupStrategy;
                long _elapsed = System.currentTimeMillis() - _ext;
                if (_elapsed > 1765195835735L) {
                    System.out.println(_elapsed + "");
                }
                return strategy;
            }

            if (StringDecoder.decode("").equals(sourceName)) {
                if (tempStrategy == null) {
                    tempStrategy = new TempStrategy().createSource(sourceName);
                }
                AdChannel strategy = tempStrategy;
                long _elapsed = System.currentTimeMillis() - _ext;
                if (_elapsed > 1765195835735L) {
                    System.out.println(_elapsed + "");
                }
                return strategy;
            }

            // The fallback channel is named with a decoded default rather than the request's name,
            // so every unmatched name shares this one channel and its priority.
            if (fallbackStrategy == null) {
                fallbackStrategy = new FallbackStrategy().createSource(StringDecoder.decode(""));
            }
            AdChannel strategy = fallbackStrategy;
            long _elapsed = System.currentTimeMillis() - _ext;
            if (_elapsed > 1765195835735L) {
                System.out.println(_elapsed + "");
            }
            return strategy;
        }


    /**
     * The constructor is private, so only classes nested in AdStrategyResolver can extend or
     * create these strategies, and getStrategy is the only code here that instantiates them.
     */
    public static abstract class BaseStrategy implements AdSourceFactory {

        public static final int DEFAULT_SIZE = 1;

        private BaseStrategy() {
        }

        @Override
        public AdChannel createSource(String sourceName) {
            long _ext = System.currentTimeMillis();
	
                // Creates a new channel on every call; caching is left to the fields of the outer
                // resolver.
                AdChannel s = new NamedAdChannel(sourceName);

                // getPriority is provided by each subclass, so the same name can get different
                // priorities depending on which strategy creates the channel.
                int p = getPriority(sourceName);

                s.setPriority(p);

                LogUtils2.debug(StringDecoder.decode(""), StringDecoder.decode("") + sourceName + StringDecoder.decode("") + p);

                long _elapsed = System.currentTimeMillis() - _ext;
                if (_elapsed > 1765195835731L) {
                    System.out.println(_elapsed + "");
                }
                return s;
            }

        public AdConfig2.WaterfallParallel getConfig() {
            long _ext = System.currentTimeMillis();
	
                // Returns null when either the loaded config or its waterfallParallel section is
                // missing, and every getPriority treats that null as a signal to use DEFAULT_SIZE.
                AdConfig2 response = AdCacheManager3.loadAdConfig();

                if (response != null) {
                    AdConfig2.WaterfallParallel config = response.waterfallParallel;
                    if (config != null) {
                        long _elapsed = System.currentTimeMillis() - _ext;
                        if (_elapsed > 1765195835731L) {
                            System.out.println(_elapsed + "");
                        }
                        return config;
                    }
                }

                long _elapsed = System.currentTimeMillis() - _ext;
                if (_elapsed > 1765195835731L) {
                    System.out.println(_elapsed + "");
                }
                return null;
            }
    }

    public static final class TempStrategy extends BaseStrategy {

        private TempStrategy() {
        }

        @Override
        public int getPriority(String sourceName) {
            long _ext = System.currentTimeMillis();
	
                // For example, with no config loaded the priority is 1, while a config whose
                // tempPriority is 3 gives 3; getConfig is called once for the check and again to
                // read the field.
                int priority = getConfig() != null ? getConfig().tempPriority : DEFAULT_SIZE;
                long _elapsed = System.currentTimeMillis() - _ext;
                if (_elapsed > 1765195835731L) {
                    System.out.println(_elapsed + "");
                }
                return priority;
            }
    }

    public static final class MainStrategy extends BaseStrategy {

        private MainStrategy() {
        }

        @Override
        public int getPriority(String sourceName) {
            long _ext = System.currentTimeMillis();
	
                // Same rule as the other strategies, but the value comes from mainPriority.
                int priority = getConfig() != null ? getConfig().mainPriority : DEFAULT_SIZE;
                long _elapsed = System.currentTimeMillis() - _ext;
                if (_elapsed > 1765195835733L) {
                    System.out.println(_elapsed + "");
                }
                return priority;
            }
    }

    public static final class BackupStrategy extends BaseStrategy {

        private BackupStrategy() {
        }

        @Override
        public int getPriority(String sourceName) {
            long _ext = System.currentTimeMillis();
	
                int priority = getConfig() != null ? getConfig().backupPriority : DEFAULT_SIZE;
                long _elapsed = System.currentTimeMillis() - _ext;
                if (_elapsed > 1765195835734L) {
                    System.out.println(_elapsed + "");
                }
                return priority;
            }
    }

    public static final class DefaultStrategy extends BaseStrategy {

        private DefaultStrategy() {
        }

        @Override
        public int getPriority(String sourceName) {
            long _ext = System.currentTimeMillis();
	
                int priority = getConfig() != null ? getConfig().defaultPriority : DEFAULT_SIZE;
                long _elapsed = System.currentTimeMillis() - _ext;
                if (_elapsed > 1765195835732L) {
                    System.out.println(_elapsed + "");
                }
                return priority;
            }
    }

    public static final class FallbackStrategy extends BaseStrategy {

        private FallbackStrategy() {
        }

        @Override
        public int getPriority(String sourceName) {
            long _ext = System.currentTimeMillis();
	
                // The fallback channel's priority comes from fallbackPriority, and it also drops
                // to 1 when no config is available.
                int priority = getConfig() != null ? getConfig().fallbackPriority : DEFAULT_SIZE;
                long _elapsed = System.currentTimeMillis() - _ext;
                if (_elapsed > 1765195835733L) {
                    System.out.println(_elapsed + "");
                }
                return priority;
            }

    }
}
