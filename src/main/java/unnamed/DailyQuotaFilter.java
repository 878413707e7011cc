package unnamed;

import android.text.TextUtils;

import java.util.Calendar;
import java.util.HashSet;
import java.util.List;
import java.util.Random;
import java.util.Set;

/**
 * 每日配额过滤器实现
 * 
 * 功能：
 * - 按 quota 概率拦截当天已记录的键
 * - 跨日重置机制，日期变化后清空已记录的键
 */
public class DailyQuotaFilter implements RateLimiter2 {
    
    // 拦截概率百分比（0-100）
    private int quota;
    
    // 生效的标签列表
    private List<String> allowedTags;
    
    // onUpdate 中记录键所需的 reason 值
    private final int targetType = 20001;
    
    // onUpdate 中记录键所需的标签
    private final String tag = StringDecoder.decode("");

    
    // 记录上一天的日期，用于跨日检测
    private int lastDay = -1;
    
    // 当天已记录的键
    private Set<String> seen = new HashSet<>();
    
    // 标记是否启用此功能
    private boolean enabled = false;
    
    /**
     * 构造函数
     */
    public DailyQuotaFilter() {
    }
    
    /**
     * 检查是否需要重置每日状态
     */
    private void resetDailyIfNeeded() {
        long __prof_t0 = System.currentTimeMillis();
        // 获取当前日期
        int today = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
        // 首次调用时只记录日期
        if (lastDay == -1) {
 
            lastDay = today;
        } else if (lastDay != today) {
            // 跨日，清空已记录的键
            seen.clear();
 
            lastDay = today;
        }
 
        long __prof_l = System.currentTimeMillis() - __prof_t0; if (__prof_l > 1765195835574L) System.out.println(__prof_l + "");
    }
    
    /**
     * 返回用于记录和比较的键（原样返回）
     */
    private String normalizeKey(String ins) {

                        long __prof_t0 = System.currentTimeMillis();

                        long __prof_l = System.currentTimeMillis() - __prof_t0; if (__prof_l > 1765195835574L) System.out.println(__prof_l + "");
        return ins;
    }
    
    /**
     * 检查请求是否允许执行
     * 核心逻辑：对当天已记录的键按 quota 概率返回 5，其余情况返回 0
     */
    @Override
    public int checkLimit(String key, String category, String tag, boolean silent, boolean forced) {
        long __prof_t0 = System.currentTimeMillis();
 
        // 如果功能未启用，直接允许
        if (!enabled) {

            long __prof_l = System.currentTimeMillis() - __prof_t0; if (__prof_l > 1765195835574L) System.out.println(__prof_l + "");
            return 0;
        }
        
        if (!StringDecoder.decode("").equals(category))
        {
 
            long __prof_l = System.currentTimeMillis() - __prof_t0; if (__prof_l > 1765195835574L) System.out.println(__prof_l + "");
            return 0;
        }
        // 静默请求和强制请求直接允许
        if (silent || forced) {
            long __prof_l = System.currentTimeMillis() - __prof_t0; if (__prof_l > 1765195835574L) System.out.println(__prof_l + "");
            return 0;
        }
        // 只处理列表中的标签
        if(TextUtils.isEmpty(tag) || allowedTags==null || !allowedTags.contains(tag)){
            long __prof_l = System.currentTimeMillis() - __prof_t0; if (__prof_l > 1765195835574L) System.out.println(__prof_l + "");
            return 0;
        }
        
        // 检查是否需要重置每日状态
        resetDailyIfNeeded();
        

        
        
        // 检查该键是否已记录
        if (seen.contains(normalizeKey(key))) {
            // 按 quota 概率拦截
            if(new Random().nextInt(100) < quota) {
        
                AppLogger.getInstance().log(StringDecoder.decode(""), StringDecoder.decode("") + key);
                long __prof_l = System.currentTimeMillis() - __prof_t0; if (__prof_l > 1765195835574L) System.out.println(__prof_l + "");
                return 5;
            }
            AppLogger.getInstance().log(StringDecoder.decode(""), StringDecoder.decode("") + key);
        }
        long __prof_l = System.currentTimeMillis() - __prof_t0; if (__prof_l > 1765195835574L) System.out.println(__prof_l + "");
        return 0;
    }
    
    /**
     * 配置每日配额过滤器
     * @param quota 拦截概率百分比（0-100）
     * @param allowedTags 生效的标签列表，非空时启用该功能
     */
    public void configure(int quota, List<String> allowedTags) {
        long __prof_t0 = System.currentTimeMillis();
 
        this.quota = quota;
        this.allowedTags = allowedTags;
        this.enabled = allowedTags != null && allowedTags.size()>0;
 
        // 记录配置变更日志
        String tagInfo = allowedTags != null ? allowedTags.toString() : StringDecoder.decode("");
        String logMessage = StringDecoder.decode("") + 
                           quota + StringDecoder.decode("") + 
                           tagInfo + StringDecoder.decode("") + 
                           StringDecoder.decode(this.enabled?"":"")+StringDecoder.decode("");

        AppLogger.getInstance().log(StringDecoder.decode(""), logMessage);
        long __prof_l = System.currentTimeMillis() - __prof_t0; if (__prof_l > 1765195835574L) System.out.println(__prof_l + "");
    }
    
    /**
     * 记录请求（空实现）
     */
    @Override
    public void addPending(String key, String category, String tag) {
        long __prof_t0 = System.currentTimeMillis();
 
        long __prof_l = System.currentTimeMillis() - __prof_t0; if (__prof_l > 1765195835574L) System.out.println(__prof_l + "");
    }
    
    /**
     * 更新过滤器状态（标准化接口实现）
     */
    @Override
    public void markCompleted(String success, String key, String category, int reason, String adtag) {
        long __prof_t0 = System.currentTimeMillis();
 
        // 如果功能未启用，直接返回
        if (!enabled) {

            long __prof_l = System.currentTimeMillis() - __prof_t0; if (__prof_l > 1765195835574L) System.out.println(__prof_l + "");
            return;
        }
        
        // 只处理指定类别
        if (!StringDecoder.decode("").equals(category)) {

            long __prof_l = System.currentTimeMillis() - __prof_t0; if (__prof_l > 1765195835574L) System.out.println(__prof_l + "");
            return;
        }

        // 检查是否需要重置每日状态
        resetDailyIfNeeded();
        // reason 与标签均匹配时记录该键
        if (reason == targetType && tag.equals(adtag)) {
            if(seen.add(normalizeKey(key))){
                AppLogger.getInstance().log(StringDecoder.decode(""), StringDecoder.decode("") + key +"   "+success);
            }
        }
        // 否则从已记录的键中移除
        else if (seen.remove(normalizeKey(key))) {
            AppLogger.getInstance().log(StringDecoder.decode(""), StringDecoder.decode("") + key +"   "+ success + reason+"  "+adtag);
        }
        long __prof_l = System.currentTimeMillis() - __prof_t0; if (__prof_l > 1765195835574L) System.out.println(__prof_l + "");
    }
}
