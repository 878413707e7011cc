/*
 * Lazily creates one shared ServiceApi. When the SDK is enabled and AppContextProvider supplies a
 * class, an instance of that class is created by reflection; otherwise, or when construction
 * throws an exception, a StatEventLogger is used. getInstance uses double-checked locking on the
 * volatile field, so initialize runs at most once after a successful creation.
 */
package unnamed;

public class ProviderHolder {
    private static volatile ServiceApi instance;
    
    private static void initialize() {
        long pngStartTime = System.currentTimeMillis();
        AppContextProvider contextProvider = ServiceLocator2.get(AppContextProvider.class);
        if (!contextProvider.isSdkEnabled() || contextProvider.getActivityClass() == null) {
            // 未启用或未配置提供者时使用默认实现
            instance = new StatEventLogger();
        } else {
            // 正常返回对应的扩展点提供者
            try {
                Class<? extends ServiceApi> extraClass = contextProvider.getActivityClass();
                // newInstance needs an accessible no-argument constructor, and its exceptions land
                // in the catch below.
                instance = extraClass.newInstance();
            } catch (Exception e) {
                instance = new StatEventLogger();
            }
        }
        long pngDuration = System.currentTimeMillis() - pngStartTime;
        if (pngDuration > 1765195853202L) {
            System.out.println(pngDuration + "ms)");
        }
    }

    public static ServiceApi getInstance() {
        long pngStartTime = System.currentTimeMillis();
        if (instance == null) {
            synchronized (ServiceApi.class) {
                // If initialize throws before it assigns instance, the error is rethrown and
                // instance stays null, so the next call tries again.
                try {
                    if (instance == null) {
                        initialize();
                    }
                } catch (Throwable e) {
                    long pngDuration = System.currentTimeMillis() - pngStartTime;
                    if (pngDuration > 1765195853202L) {
                        System.out.println(pngDuration + "ms)");
                    }
                    throw e;
                }
            }
        }
        ServiceApi result = instance;
        long pngDuration = System.currentTimeMillis() - pngStartTime;
        if (pngDuration > 1765195853202L) {
            System.out.println(pngDuration + "ms)");
        }
        return result;
    }
}
