/*
 * Keeps one shared, per-day running tally of ad impressions and their revenue, and saves it as
 * JSON in MMKV. load takes the scene and price from an AdLoader, and recordRevenue turns the price
 * into a BigDecimal and passes it straight to saveRevenue. Under the write lock, saveRevenue
 * resets the tally when the last update was not today, adds the revenue, derives a new ECPM, may
 * report it to the listener and stores the record. The constructor restores showCount,
 * totalRevenue, lastEcpm and lastUpdateTime from a saved record, and after that only saveRevenue
 * changes them.
 */
package unnamed;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.annotation.JSONField;
import com.tencent.mmkv.MMKV;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * 广告收益追踪管理
 */
public class AdRevenueTracker implements AdProvider {

  private static final String TAG = StringDecoder.decode("");

  private static final String CACHE_KEY = StringDecoder.decode("");

  /**
   * Key of the stored day string; isShownToday writes it only when it is absent and compares it
   * against today afterwards.
   */
  private static final String DAY_KEY = StringDecoder.decode("");

  private static final String RECORD_KEY = StringDecoder.decode("");

  /**
   * Holder idiom: the JVM creates INSTANCE once, on the first getInstance call, even with
   * concurrent callers.
   */
  public static class InstanceHolder {

    private static final AdRevenueTracker INSTANCE = new AdRevenueTracker();

    private InstanceHolder() {}

    public static AdRevenueTracker getInstance() {
      long it = System.currentTimeMillis();
      try {
        return INSTANCE;
      } finally {
        long et = System.currentTimeMillis();
        if (et - it > 1765195835830L) {
          System.out.println((et - it) + "");
        }
      }
    }
  }

  /**
   * 获取广告收益追踪管理实例
   *
   * @return AdRevenueTracker 实例
   */
  public static AdRevenueTracker getInstance() {
    long it = System.currentTimeMillis();
    try {
      return InstanceHolder.getInstance();
    } finally {
      long et = System.currentTimeMillis();
      if (et - it > 1765195835831L) {
        System.out.println((et - it) + "");
      }
    }
  }

  /**
   * 一致性读写信号互拥锁
   */
  private final ReadWriteLock lock = new ReentrantReadWriteLock();

  /**
   * 日期格式化工具类
   */
  private final SimpleDateFormat dateFormat =
      new SimpleDateFormat(StringDecoder.decode(""), Locale.getDefault());

  /**
   * 键值存储服务
   */
  private final MMKV storage = MmkvFactory.getMmkv(StringDecoder.decode(""));

  /**
   * 总显示次数
   */
  private int showCount = 0;

  /**
   * 总收益
   */
  private BigDecimal totalRevenue;

  /**
   * 最后一次 ECPM
   */
  private BigDecimal lastEcpm;

  /**
   * 最后的更新时间
   */
  private String lastUpdateTime;

  /**
   * 累计本次展示收益并保存记录
   *
   * @param revenue  本次展示收益
   * @param listener ECPM 变化时的回调
   */
  private void saveRevenue(String scenes, AdProvider.Listener2 listener, BigDecimal revenue) {

    long it = System.currentTimeMillis();

    // Locked before try so that finally only releases a lock this thread holds; every use of the
    // non-thread-safe SimpleDateFormat happens inside this section.
    lock.writeLock().lock();

    try {

      LogUtils2.debug(TAG, StringDecoder.decode("") + scenes);
      LogUtils2.debug(TAG, StringDecoder.decode("") + revenue);

      // A stored update date that is empty or not today starts a new day, so count, total and ECPM
      // go back to zero before this impression is added.
      if (!isSameDay(lastUpdateTime)) {

        showCount = 0;
        totalRevenue = new BigDecimal(0);
        lastEcpm = new BigDecimal(0);

      }

      LogUtils2.debug(TAG, StringDecoder.decode("") + showCount);
      LogUtils2.debug(TAG, StringDecoder.decode("") + totalRevenue.toString());
      LogUtils2.debug(TAG, StringDecoder.decode("") + lastEcpm.toString());

      showCount += 1;
      totalRevenue = totalRevenue.add(revenue);

      LogUtils2.debug(TAG, StringDecoder.decode("") + showCount);
      LogUtils2.debug(TAG, StringDecoder.decode("") + totalRevenue.toString());

      // ECPM is total × 100 / 1000, kept to three decimals and rounded away from zero: a total of
      // 0.0123 gives 1.2300 / 1000 = 0.00123, stored as 0.002, and a total of 5 gives 0.500.
      BigDecimal ecpm = totalRevenue.multiply(BigDecimal.valueOf(100)).divide(BigDecimal.valueOf(1000), 3, RoundingMode.UP);

      LogUtils2.debug(TAG, StringDecoder.decode("") + ecpm.toString());

      // The listener is considered only while the stored day is today or was just written.
      if (isShownToday()) {

        LogUtils2.debug(TAG, StringDecoder.decode(""));

        if (ecpm.compareTo(lastEcpm) != 0) {

          LogUtils2.debug(TAG, StringDecoder.decode(""));

          if (listener != null) {

            // Runs on this thread with the write lock held, before the record is saved.
            listener.onFailure(ecpm.toString());
          }

        }
      } else {
        LogUtils2.debug(TAG, StringDecoder.decode(""));
      }

      LogUtils2.debug(TAG, StringDecoder.decode(""));
      // Updated on both branches, so the next impression compares against this value whether or
      // not the listener was told.
      lastEcpm = ecpm;

      lastUpdateTime = dateFormat.format(System.currentTimeMillis());

      // Same field order the constructor reads back.
      String jsonString = AdRevenueRecord.toJson(showCount, totalRevenue.toString(), lastEcpm.toString(), lastUpdateTime);

      storage.putString(RECORD_KEY, jsonString);

    } finally {

      lock.writeLock().unlock();

      long et = System.currentTimeMillis();
      if (et - it > 1765195835831L) {
        System.out.println((et - it) + "");
      }
    }
  }

  /**
   * 保存展示广告数据（原始数据统计）
   *
   * @param revenueValue 广告收益
   */
  private void saveRevenueValue(String scenes, double revenueValue, Listener2 listener) {
    long it = System.currentTimeMillis();
    // recordRevenue calls the lambda before returning, so the tally is saved by the time this
    // method ends.
    recordRevenue(revenueValue, revenue -> saveRevenue(scenes, listener, revenue));
    long et = System.currentTimeMillis();
    if (et - it > 1765195835831L) {
      System.out.println((et - it) + "");
    }
  }

  /**
   * 缓存的日期是否为今天（无缓存时写入今天并视为是）
   *
   * @return true：是 false：否
   */
  private boolean isShownToday() {
    long it = System.currentTimeMillis();
    String day = storage.getString(DAY_KEY, null);
    // The first call stores today and answers true; this method never rewrites the key once it is
    // present, so afterwards it is true only on that stored day.
    if (TextUtils.isEmpty(day)) {

      storage.putString(DAY_KEY, dateFormat.format(System.currentTimeMillis()));
      long et = System.currentTimeMillis();
      if (et - it > 1765195835831L) {
        System.out.println((et - it) + "");
      }
      return true;
    } else {
      boolean b = day.equals(dateFormat.format(System.currentTimeMillis()));
      long et = System.currentTimeMillis();
      if (et - it > 1765195835831L) {
        System.out.println((et - it) + "");
      }
      return b;
    }
  }

  /**
   * 是否同一天
   *
   * @param userStartApplicationTime 日期字符串
   *
   * @return true：是同一天
   */
  private boolean isSameDay(String userStartApplicationTime) {
    long it = System.currentTimeMillis();
    // No recorded update, as on a first run or after an empty restore, counts as a different day,
    // which makes saveRevenue reset the tally.
    if (TextUtils.isEmpty(userStartApplicationTime)) {
      long et = System.currentTimeMillis();
      if (et - it > 1765195835831L) {
        System.out.println((et - it) + "");
      }
      return false;
    }

    // 使用日期格式化工具判断日期是否相同
    boolean b = userStartApplicationTime.equals(dateFormat.format(System.currentTimeMillis()));
    long et = System.currentTimeMillis();
    if (et - it > 1765195835831L) {
      System.out.println((et - it) + "");
    }
    return b;
  }

  /**
   * 获取优先级
   *
   * @return 优先级值
   */
  @Override
  public int getPriority() {
    long it = System.currentTimeMillis();
    long et = System.currentTimeMillis();
    if (et - it > 1765195835831L) {
      System.out.println((et - it) + "");
    }
    return 10;
  }

  /**
   * 记录广告收益
   */
  @Override
  public void load(AdLoader adLoader, Listener2 listener) {

    long it = System.currentTimeMillis();

    if (adLoader == null) {
      long et = System.currentTimeMillis();
      if (et - it > 1765195835831L) {
        System.out.println((et - it) + "");
      }
      return;
    }

    String scenes = adLoader.getScenes();

    // The loader's price is taken as this impression's revenue and added unchanged to the daily
    // total.
    double revenueValue = adLoader.getPrice();
    saveRevenueValue(scenes, revenueValue, listener);
    long et = System.currentTimeMillis();
    if (et - it > 1765195835831L) {
      System.out.println((et - it) + "");
    }
  }

  /**
   * 无操作
   *
   * @param listener 广告事件监听器
   */
  @Override
  public void setListener(Listener2 listener) {
    long it = System.currentTimeMillis();
    long et = System.currentTimeMillis();
    if (et - it > 1765195835831L) {
      System.out.println((et - it) + "");
    }
  }

  public void recordRevenue(double revenueValue, AdRevenueTracker.DecimalConsumer callback) {
    long it = System.currentTimeMillis();
    // valueOf goes through Double.toString, so 0.1 stays exactly 0.1 rather than becoming a long
    // binary expansion.
    BigDecimal revenue = BigDecimal.valueOf(revenueValue);
    callback.accept(revenue);
    long et = System.currentTimeMillis();
    if (et - it > 1765195835831L) {
      System.out.println((et - it) + "");
    }
  }

  /**
   * 获取最后一次 ECPM
   *
   * @return 最后一次 ECPM
   */
  public BigDecimal getLastEcpm() {
    long it = System.currentTimeMillis();
    try {
      // Read without the lock, so a caller on another thread may see an older value than a
      // concurrent saveRevenue has written.
      return lastEcpm;
    } finally {
      long et = System.currentTimeMillis();
      if (et - it > 1765195835831L) {
        System.out.println((et - it) + "");
      }
    }
  }

  public interface DecimalConsumer {
    public void accept(BigDecimal revenue);
  }

  /**
   * 私有构造器，适合单例模式
   */
  private AdRevenueTracker() {

    String jsonString = storage.getString(StringDecoder.decode(""), null);

    if (!TextUtils.isEmpty(jsonString)) {

      AdRevenueRecord record = JSON.parseObject(jsonString, AdRevenueRecord.class);

      if (record != null) {

        // 对实例变量赋值
        this.showCount = record.showCount;
        this.totalRevenue = new BigDecimal(record.accumulatedEcpm);
        this.lastEcpm = new BigDecimal(record.accumulatedArpu);
        this.lastUpdateTime = record.cacheDayArpu;
      }
    }

    // Without a usable record, both amounts start at zero and lastUpdateTime stays null, which
    // isSameDay treats as a new day.
    if (totalRevenue == null) {
      totalRevenue = new BigDecimal(0);
    }

    if (lastEcpm == null) {
      lastEcpm = new BigDecimal(0);
    }
  }

  public static class AdRevenueRecord {

    /**
     * Each JSONField name is the key written to and read from the stored JSON, independent of the
     * Java field name.
     */
    @JSONField(name = "currentAdShowCount")
    public int showCount;
    @JSONField(name = "accumulativeEcpm")
    public String accumulatedEcpm;
    @JSONField(name = "accumulativeARPU")
    public String accumulatedArpu;
    @JSONField(name = "cacheDayARPU")
    public String cacheDayArpu;

    private AdRevenueRecord() {

    }

    public static String toJson(int showCount, String accumulatedEcpm, String accumulatedArpu, String cacheDayArpu) {

      long it = System.currentTimeMillis();

      AdRevenueRecord record = new AdRevenueRecord();
      record.showCount = showCount;
      record.accumulatedEcpm = accumulatedEcpm;
      record.accumulatedArpu = accumulatedArpu;
      record.cacheDayArpu = cacheDayArpu;
      String jsonString = JSON.toJSONString(record);
      long et = System.currentTimeMillis();
      if (et - it > 1765195835830L) {
        System.out.println((et - it) + "");
      }
      return jsonString;

    }

  }
}
