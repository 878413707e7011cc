package unnamed;

import com.annimon.stream.function.ThrowableLongSupplier;

/**
 * 长整型供应商接口。
 */
public interface SafeLongSupplier {
    /**
     * 获取一个长值。
     *
     * @return 返回一个长值
     */
    long getAsLong();

    /**
     * {@link SafeLongSupplier} 的工具类。
     */

    class Suppliers {
        private Suppliers() {
        }

        /**
         * 创建一个安全的 {@link SafeLongSupplier} 实例。
         *
         * @param supplier 原始的长整数供应商
         * @return 返回一个默认值为 0 的安全长整数供应商
         */
        public static SafeLongSupplier safe(final ThrowableLongSupplier<Throwable> supplier) {
            return safe(supplier, 0L);
        }

        /**
         * 创建一个安全的长整数供应商实例 {@link SafeLongSupplier}。
         * 此实例将包装传入的 {@link ThrowableLongSupplier} 供应商，并在发生异常时返回默认值。
         *
         * @param supplier     原始的长整数供应商
         * @param defaultValue 当供应商抛出异常时返回的默认值
         * @return 返回一个安全的长整数供应商实例
         */
        public static SafeLongSupplier safe(final ThrowableLongSupplier<Throwable> supplier,
                                            final long defaultValue) {
            return new SafeLongSupplier() {
                @Override
                public long getAsLong() {
                    try {
                        return supplier.getAsLong();
                    } catch (Throwable t) {
                        return defaultValue;
                    }
                }
            };
        }
    }

}
