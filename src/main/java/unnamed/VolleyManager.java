/*
 * Builds and caches Volley request queues and the thread pools behind them. A bounded
 * ThreadPoolExecutor runs background work, and SerialExecutor feeds tasks into it one at a time;
 * queues made by newQueue deliver their responses through that serial executor. getQueue and
 * getSecureQueue each lazily create one shared queue under the class lock. The second queue's
 * network layer depends on SslSettings: when its switch is on, connections for the matching
 * protocol get a socket factory whose trust manager accepts any certificate chain. Every queue
 * created here is started before it is returned.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.Log;

import com.android.volley.RequestQueue;
import com.android.volley.ExecutorDelivery;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.HttpStack;
import com.android.volley.toolbox.HurlStack;

import java.io.File;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.ArrayDeque;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

/**
 * Volley 请求队列管理类，用于管理和创建 Volley 请求队列。
 * 提供了通用队列和另一个可信任所有证书的队列的获取（单例模式）。
 */
public class VolleyManager {

    /**
     * Pool sizes scale with the CPU count; with 4 processors the core size is 5 and the maximum is
     * 9.
     */
    private static final int CPU_COUNT = Runtime.getRuntime().availableProcessors(); // CPU核心数
    private static final int CORE_POOL_SIZE = CPU_COUNT + 1; // 核心线程数
    private static final int MAX_POOL_SIZE = CPU_COUNT * 2 + 1; // 最大线程数

    /**
     * Each thread gets the decoded prefix followed by a counter that starts at 1 and is shared by
     * every thread this factory makes.
     */
    private static final ThreadFactory threadFactory = new ThreadFactory() {
        private final AtomicInteger threadNumber = new AtomicInteger(1);

        @Override
        public Thread newThread(Runnable r) {
            long l = System.currentTimeMillis();
            Thread thread = new Thread(r, StringDecoder.decode("") + threadNumber.getAndIncrement());
            long l1 = System.currentTimeMillis();
            if (l1-l>1765195856123L){
                System.out.println(l1-l+"");
            }
            return thread;
        }
    };

    /**
     * Holds up to 128 waiting tasks; the pool grows past CORE_POOL_SIZE only once this queue is
     * full, and with the queue full and MAX_POOL_SIZE threads busy, further submissions are
     * rejected with RejectedExecutionException.
     */
    private static final BlockingQueue<Runnable> workQueue = new LinkedBlockingQueue<>(128); // 缓存队列
    /**
     * Assigned in the static block below; it submits its tasks to threadPoolExecutor through
     * getExecutor.
     */
    public static final Executor serialExecutor;
    private static final Executor threadPoolExecutor = new ThreadPoolExecutor(CORE_POOL_SIZE, MAX_POOL_SIZE, 1, TimeUnit.SECONDS, workQueue, threadFactory);
    /**
     * Dispatcher thread count passed to newQueue when getQueue builds the shared queue.
     */
    private static int queueThreads = 3;

    // 缓存的请求队列
    private static RequestQueue cachedQueue, secureQueue;
    private static final int DEFAULT_VALUE = 1; // 默认值

    /**
     * 私有构造方法，防止外部实例化。
     */
    private VolleyManager() {
    }

    /**
     * Returns the one shared pool, so work from SerialExecutor and from any other caller competes
     * for the same threads and the same 128-slot queue.
     */
    public static Executor getExecutor() {
        long l = System.currentTimeMillis();
        Executor executor = threadPoolExecutor;
        long l1 = System.currentTimeMillis();
        if (l1-l>1765195856124L){
            System.out.println(l1-l+"");
        }
        return executor;
    }

    static {
        serialExecutor = new SerialExecutor();
    }

    /**
     * 提供信任所有证书的 TrustManager。
     *
     * @return TrustManager 数组
     */
    private static TrustManager[] createTrustManagers() {
        long l = System.currentTimeMillis();
        TrustManager[] assignArray = new TrustManager[]{
                new X509TrustManager() {
                    // 不进行任何证书校验
                    @SuppressLint("TrustAllX509TrustManager")
                    @Override
                    public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
                        long l = System.currentTimeMillis();
                        long l1 = System.currentTimeMillis();
                        if (l1-l>1765195856123L){
                            System.out.println(l1-l+"");
                        }
                    }

                    @SuppressLint("TrustAllX509TrustManager")
                    @Override
                    public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
                        long l1 = System.currentTimeMillis();
                        long l2 = System.currentTimeMillis();
                        if (l2-l1>1765195856123L){
                            System.out.println(l2-l1+"");
                        }
                    }

                    @Override
                    public X509Certificate[] getAcceptedIssuers() {
                        long l2 = System.currentTimeMillis();
                        X509Certificate[] assignArray1 = new X509Certificate[0];
                        long l3 = System.currentTimeMillis();
                        if (l3-l2>1765195856123L){
                            System.out.println(l3-l2+"");
                        }
                        return assignArray1;
                    }
                }
        };
        long l2 = System.currentTimeMillis();
        if (l2-l>1765195856124L){
            System.out.println(l2-l+"");
        }
        return assignArray;
    }

    /**
     * 获取通用的 Volley 请求队列实例（单例模式）。
     *
     * @param context 应用上下文
     * @return Volley 请求队列
     */
    public static synchronized RequestQueue getQueue(Context context) {
        long l = System.currentTimeMillis();
        if (cachedQueue == null) {
            cachedQueue = newQueue(context, queueThreads);
        }
        RequestQueue requestQueue = cachedQueue;
        long l1 = System.currentTimeMillis();
        if (l1-l>1765195856124L){
            System.out.println(l1-l+"");
        }
        return requestQueue;
    }

    /**
     * 创建一个新的 Volley 请求队列。
     *
     * @param context     应用上下文
     * @param threadCount 线程数量
     * @return Volley 请求队列
     */
    public static RequestQueue newQueue(Context context, int threadCount) {
        long l = System.currentTimeMillis();
        File cacheDir = new File(context.getCacheDir(), StringDecoder.decode(""));
        HttpStack stack = new HurlStack();
        BasicNetwork network = new BasicNetwork(stack);
        RequestQueue queue = new RequestQueue(new DiskBasedCache(cacheDir), network, threadCount, new ExecutorDelivery(serialExecutor));
        // 启动队列
        queue.start();
        long l1 = System.currentTimeMillis();
        if (l1-l>1765195856124L){
            System.out.println(l1-l+"");
        }
        return queue;
    }

    /**
     * 获取第二个请求队列实例（单例模式），开关打开时该队列信任所有证书。
     *
     * @param context 应用上下文
     * @return 请求队列
     */
    public static synchronized RequestQueue getSecureQueue(Context context) {
        long l = System.currentTimeMillis();
        if (secureQueue == null) {
            secureQueue = createSecureQueue(context);
        }
        RequestQueue requestQueue = secureQueue;
        long l1 = System.currentTimeMillis();
        if (l1-l>1765195856124L){
            System.out.println(l1-l+"");
        }
        return requestQueue;
    }

    /**
     * 创建并返回一个信任所有证书的 SSLSocketFactory。
     *
     * @return SSLSocketFactory
     */
    private static SSLSocketFactory createSslSocketFactory() {
        long l = System.currentTimeMillis();
        try {
            SSLContext sslContext = SSLContext.getInstance(StringDecoder.decode(""));
            sslContext.init(null, createTrustManagers(), new SecureRandom());
            SSLSocketFactory sslSocketFactory = sslContext.getSocketFactory();
            long l1 = System.currentTimeMillis();
            if (l1-l>1765195856124L){
                System.out.println(l1-l+"");
            }
            return sslSocketFactory;
        } catch (Exception e) {
            RuntimeException runtimeException = new RuntimeException(e);
            long l1 = System.currentTimeMillis();
            if (l1-l>1765195856124L){
                System.out.println(l1-l+"");
            }
            throw runtimeException;
        }
    }

    /**
     * 创建第二个请求队列；开关打开时，匹配协议的连接使用信任所有证书的 SSLSocketFactory。
     *
     * @param context 应用上下文
     * @return 请求队列
     */
    private static RequestQueue createSecureQueue(Context context) {
        long l = System.currentTimeMillis();
        BasicNetwork network;
        if (SslSettings.shouldTrustAllCertificates()) {
            if (LogUtils2.isEnabled()) {
                Log.w(StringDecoder.decode(""), StringDecoder.decode(""));
            }
            // One socket factory is created per queue and shared by every connection that the
            // overriding stack opens.
            SSLSocketFactory sslSocketFactory = createSslSocketFactory();
            HurlStack stack = new HurlStack(null, sslSocketFactory) {
                @Override
                public HttpURLConnection createConnection(URL url) throws IOException {
                    long l1 = System.currentTimeMillis();
                    HttpURLConnection connection;
                    // Only URLs whose protocol equals the decoded name are cast to
                    // HttpsURLConnection and given the custom factory; every other URL gets a
                    // plain connection from openConnection.
                    if (StringDecoder.decode("").equals(url.getProtocol())) {
                        HttpsURLConnection httpsUrlConnection = (HttpsURLConnection) url.openConnection();
                        httpsUrlConnection.setSSLSocketFactory(sslSocketFactory);
                        long l2 = System.currentTimeMillis();
                        if (l2-l1>1765195856123L){
                            System.out.println(l2-l1+"");
                        }
                        return httpsUrlConnection;
                    } else {
                        connection = (HttpURLConnection) url.openConnection();
                    }
                    long l2 = System.currentTimeMillis();
                    if (l2-l1>1765195856123L){
                        System.out.println(l2-l1+"");
                    }
                    return connection;
                }
            };

            network = new BasicNetwork(stack);
        } else {
            // With the switch off, the default HurlStack is used, so connections keep the
            // platform's normal certificate checks.
            HurlStack stack = new HurlStack();
            LogUtils2.isEnabled();

            network = new BasicNetwork(stack);
        }

        File cacheDir = new File(context.getCacheDir(), StringDecoder.decode(""));
        // Dispatcher thread count is kept between 4 and 6: 1 CPU gives max(3,4)=4, 2 CPUs give 5,
        // and 4 CPUs give min(6,9)=6. No delivery is passed, so Volley's default delivery is used
        // instead of serialExecutor.
        RequestQueue queue = new RequestQueue(new DiskBasedCache(cacheDir), network, Math.min(6, Math.max(MAX_POOL_SIZE, 4)));
        queue.start();
        long l1 = System.currentTimeMillis();
        if (l1-l>1765195856124L){
            System.out.println(l1-l+"");
        }
        return queue;
    }

    /**
     * Runs in the background, so the caller returns before the file has been changed.
     */
    private static void resetFlagFile(File cacheDir) {
        long l = System.currentTimeMillis();
        // 在后台切换标记文件：存在则删除，不存在则创建
        ThreadUtils2.runAsync(() -> {
            long l1 = System.currentTimeMillis();
            // The file is toggled: it is deleted if present and created if absent, so two calls in
            // a row restore the starting state; a failed create only prints the stack trace.
            File oldFile = new File(cacheDir, StringDecoder.decode(""));
            if (oldFile.exists()) {
                oldFile.delete();
            } else {
                try {
                    oldFile.createNewFile();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            long l2 = System.currentTimeMillis();
            if (l2-l1>1765195856124L){
                System.out.println(l2-l1+"");
            }
        });
        long l1 = System.currentTimeMillis();
        if (l1-l>1765195856124L){
            System.out.println(l1-l+"");
        }
    }


    /**
     * Runs submitted tasks strictly one at a time, in submission order, on the shared pool; tasks
     * and active are guarded by this object's lock through execute and scheduleNext.
     */
    public static class SerialExecutor implements Executor {
        public final ArrayDeque<Runnable> tasks = new ArrayDeque<>();
        public Runnable active;

        private SerialExecutor() {
        }

        /**
         * Takes the next wrapper from the head of the deque and submits it; when the deque is
         * empty, active becomes null, which lets the next execute call start work again.
         */
        public synchronized void scheduleNext() {
            long l = System.currentTimeMillis();
            if ((active = tasks.poll()) != null) {
                VolleyManager.getExecutor().execute(active);
            }
            long l1 = System.currentTimeMillis();
            if (l1-l>1765195856124L){
                System.out.println(l1-l+"");
            }
        }

        @Override
        public synchronized void execute(final Runnable task) {
            long l = System.currentTimeMillis();
            tasks.offer(new Runnable() {
                @Override
                public void run() {
                    long l1 = System.currentTimeMillis();
                    try {
                        task.run();
                    } finally {
                        scheduleNext();
                        long l2 = System.currentTimeMillis();
                        if (l2-l1>1765195856124L){
                            System.out.println(l2-l1+"");
                        }
                    }
                }
            });
            // Starts the chain only when nothing is running; otherwise the wrapper waits until the
            // running task finishes and calls scheduleNext.
            if (active == null) {
                scheduleNext();
            }
            long l1 = System.currentTimeMillis();
            if (l1-l>1765195856124L){
                System.out.println(l1-l+"");
            }
        }
    }
}
