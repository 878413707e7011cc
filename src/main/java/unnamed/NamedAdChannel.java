/*
 * A loader pool that carries a channel name fixed at construction and hands load decisions, load
 * results and priority straight to AbstractLoaderPool.
 */
package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

/**
 * 命名广告渠道实现类
 *
 */
public class NamedAdChannel extends AbstractLoaderPool {
    // 渠道名称
    private final String channelName;

    /**
     * 构造函数
     *
     * @param channelName 渠道名称
     */
    public NamedAdChannel(String channelName) {
        // The name is stored once and returned unchanged by getChannelName. No null or empty check
        // is made.
        this.channelName = channelName;
    }

    /**
     * 判断是否应该进行加载
     *
     * @param loader 广告加载器
     * @return true表示应该加载
     */
    @Override
    public boolean shouldLoad(AdLoader loader) {
        long curTime1 = System.currentTimeMillis();
        // The decision is left entirely to the base pool, so any rule for which loaders get loaded
        // lives there.
        boolean result = super.shouldLoad(loader);
        long curTime2 = System.currentTimeMillis();
        if (curTime2 - curTime1 > 1765195835736L) {
            System.out.println((curTime2 - curTime1) + "ms)");
        }
        return result;
    }

    /**
     * 获取渠道名称
     */
    @Override
    public String getChannelName() {
        long curTime1 = System.currentTimeMillis();
        String result = channelName;
        long curTime2 = System.currentTimeMillis();
        if (curTime2 - curTime1 > 1765195835736L) {
            System.out.println((curTime2 - curTime1) + "ms)");
        }
        return result;
    }

    /**
     * 加载结果回调
     *
     * @param loader  广告加载器
     * @param result  加载结果
     */
    @Override
    public void onLoadResult(AdLoader loader, boolean result) {
        long curTime1 = System.currentTimeMillis();
        // The load result is passed straight to the base pool with no channel-specific handling.
        super.onLoadResult(loader, result);
        long curTime2 = System.currentTimeMillis();
        if (curTime2 - curTime1 > 1765195835736L) {
            System.out.println((curTime2 - curTime1) + "ms)");
        }
    }

    /**
     * 获取渠道优先级
     */
    @Override
    public int getPriority() {
        long curTime1 = System.currentTimeMillis();
        // Priority is kept by the base pool, and this channel neither caches nor adjusts it.
        int result = super.getPriority();
        long curTime2 = System.currentTimeMillis();
        if (curTime2 - curTime1 > 1765195835736L) {
            System.out.println((curTime2 - curTime1) + "ms)");
        }
        return result;
    }

    /**
     * 设置渠道优先级
     *
     * @param priority 优先级值
     */
    @Override
    public void setPriority(int priority) {
        long curTime1 = System.currentTimeMillis();
        // No range check is made here, so any int value reaches super.setPriority.
        super.setPriority(priority);
        long curTime2 = System.currentTimeMillis();
        if (curTime2 - curTime1 > 1765195835736L) {
            System.out.println((curTime2 - curTime1) + "ms)");
        }
    }
}
