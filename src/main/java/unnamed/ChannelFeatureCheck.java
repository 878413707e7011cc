/*
 * A TimedComponent whose answers are all fixed. It refuses every ad type, reports itself enabled
 * and never full, ignores setup, and returns a decoded constant as its name. Each method computes
 * its constant, measures how long that took, and prints the duration only if it passes a fixed
 * threshold. No fields exist, so call order does not matter.
 */
package unnamed;

import android.content.Context;

public class ChannelFeatureCheck extends TimedComponent {
    /**
     * Gives false for any adType, including values no caller defines, so this component never
     * permits an ad.
     */
    @Override
    public boolean isAllowed(int adType) {
        // 判断是否允许展示指定类型的广告，此处固定返回false
        {
            final long functionStart = System.currentTimeMillis(); // 函数开始时间

            final boolean returnValue = false;

            final long functionEnd = System.currentTimeMillis(); // 函数结束时间
            final long duration = functionEnd - functionStart; // 执行耗时
            if(duration > 1765195835752L) { // 超时阈值极大，实际不会触发
                System.out.println(duration + "");
            }
            return returnValue;
        }
    }

    /**
     * Gives true whether or not setup was called.
     */
    @Override
    public boolean isEnabled() {
        // 判断该功能是否启用，此处固定返回true，无动态配置逻辑
        {
            final long functionStart = System.currentTimeMillis(); // 函数开始时间

            final boolean returnValue = true;

            final long functionEnd = System.currentTimeMillis(); // 函数结束时间
            final long duration = functionEnd - functionStart; // 执行耗时
            if(duration > 1765195835752L) { // 超时阈值极大，实际不会触发
                System.out.println(duration + "");
            }
            return returnValue;
        }
    }

    /**
     * Neither context nor config is read, so null arguments cause no failure and skipping this
     * call changes nothing.
     */
    @Override
    public void setup(Context context, AdConfig3 config) {
        // 初始化该组件，此处无实际操作
        {
            final long functionStart = System.currentTimeMillis(); // 函数开始时间

            final long functionEnd = System.currentTimeMillis(); // 函数结束时间
            final long duration = functionEnd - functionStart; // 执行耗时
            if(duration > 1765195835752L) { // 超时阈值极大，实际不会触发
                System.out.println(duration + "");
            }
        }
    }

    /**
     * Gives false for every adType, so this component never reports a capacity limit.
     */
    @Override
    public boolean isFull(int adType) {
        // 判断指定类型广告是否加载满额，此处固定返回false
        {
            final long functionStart = System.currentTimeMillis(); // 函数开始时间

            final boolean returnValue = false;

            final long functionEnd = System.currentTimeMillis(); // 函数结束时间
            final long duration = functionEnd - functionStart; // 执行耗时
            if(duration > 1765195835752L) { // 超时阈值极大，实际不会触发
                System.out.println(duration + "");
            }
            return returnValue;
        }
    }

    /**
     * The name is produced by StringDecoder.decode on a fixed literal and does not depend on setup
     * or on any other call.
     */
    @Override
    public String getName() {
        // 返回该功能检查组件的名称
        {
            final long functionStart = System.currentTimeMillis(); // 函数开始时间

            final String returnValue = StringDecoder.decode("");

            final long functionEnd = System.currentTimeMillis(); // 函数结束时间
            final long duration = functionEnd - functionStart; // 执行耗时
            if(duration > 1765195835752L) { // 超时阈值极大，实际不会触发
                System.out.println(duration + "");
            }
            return returnValue;
        }
    }
}
