/*
 * Looks up a device identifier through the core SDK's Main, optionally an HMS variant too, and
 * reports one id to a Callback2. fetch arms a timeout on the main looper, initializes the SDK,
 * then after INIT_DELAY_MS resets both ids and starts the lookups. Each SDK listener stores its id
 * and calls notifyCompleted, which runs deliverResult; that method picks one id, cancels the
 * timeout and calls onSuccess or onError.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import cn.shuzilm.core.Listener;
import cn.shuzilm.core.Main;

public class IdRequester {

    private boolean hmsAvailable = false;

    private String oaid = StringDecoder.decode("");

    private String hmsId = StringDecoder.decode("");

    private Callback2 callback;

    private Handler handler;

    private Runnable timeoutTask;

    /**
     * 保存回调
     */
    public IdRequester(Callback2 callback) {
        this.callback = callback;
    }

    /**
     * These static setters write the field and return the stored value; the listeners in fetch use
     * them to update this instance through IdRequester.this.
     */
    public static String setOaid(IdRequester requester, String oaid) {
        requester.oaid = oaid;
        return oaid;
    }

    public static boolean setHmsAvailable(IdRequester requester, boolean hmsAvailable) {
        requester.hmsAvailable = hmsAvailable;
        return hmsAvailable;
    }

    public static String setHmsId(IdRequester requester, String hmsId) {
        requester.hmsId = hmsId;
        return hmsId;
    }

    private void deliverResult() {
        String result = oaid;
        /**
         * 其他厂商生效
         */
        if(emptyId.equals(result)) {
            // Delivery waits while oaid equals the emptyId sentinel; the oaid listener calls this
            // method again when it stores its value.
            return;
        }
        /**
         * 华为生效
         */
        if (hmsAvailable) {
            if(emptyId.equals(hmsId)) {
                return ;
            }
        }
        /**
         * 判断返回结果(oaid、hmsId只取其一)，结果为空时走错误回调
         */
        result = isEmptyId(oaid) && hmsAvailable && !isEmptyId(hmsId) ? hmsId : oaid;

        // Cancelling the pending timeout keeps onTimeout from also reporting an error; nulling
        // handler means only the first delivery does this.
        if(handler != null) {
            handler.removeCallbacks(timeoutTask);
            timeoutTask = null;
            handler = null;
        }

        // For example, oaid empty, HMS available and hmsId abc give result abc and onSuccess; oaid
        // empty without HMS leaves result empty, so onError receives FAILURE_CODE.
        if(isEmptyId(result)) {
            LogUtils2.error(null, StringDecoder.decode("") + result);
            if(callback != null) {
                callback.onError(FAILURE_CODE);
            }
        } else {
            LogUtils2.error(null, StringDecoder.decode("") + result);
            if(callback != null) {
                callback.onSuccess(result);
            }
        }
    }

    private static final String emptyId = StringDecoder.decode("");

    /**
     * 空判断
     */
    private boolean isEmptyId(String id){
        // Treats null, the empty string and three decoded placeholder values as no id.
        return TextUtils.isEmpty(id) || StringDecoder.decode("").equals(id) || StringDecoder.decode("").equals(id) || StringDecoder.decode("").equals(id);
    }

    /**
     * 统一返回结果
     */
    public static void notifyCompleted(IdRequester requester) {
        requester.deliverResult();
    }

    public static final int TIMEOUT_ERROR_CODE = 500;

    private static final long TIMEOUT_MS = 3000;

    /**
     * Reports TIMEOUT_ERROR_CODE once and nulls callback, so a result arriving later is logged by
     * deliverResult but reaches no callback.
     */
    private void onTimeout() {
        if(callback == null) {
            return;
        }
        callback.onError(TIMEOUT_ERROR_CODE);
        LogUtils2.error(null, StringDecoder.decode(""));
        callback = null;
    }

    /**
     * 触发获取对应id
     */
    public void fetch(Context context,String token){
        // 超时处理
        handler = new Handler(Looper.getMainLooper());
        timeoutTask = () -> onTimeout();
        // Arming the timeout before SDK setup makes the 3000 ms budget cover the INIT_DELAY_MS
        // wait and both lookups.
        handler.postDelayed(timeoutTask, TIMEOUT_MS);
        Main.init(context,token);
        Main.setConfig(StringDecoder.decode(""),StringDecoder.decode(""));
        Main.setConfig(StringDecoder.decode(""),StringDecoder.decode(""));
        ThreadUtils2.runDelayed(new Runnable() {
            @Override
            public void run() {
                setOaid(IdRequester.this, StringDecoder.decode(""));
                setHmsId(IdRequester.this, StringDecoder.decode(""));
                // Only when this check passes is the HMS lookup started and hmsAvailable set,
                // which makes deliverResult require hmsId as well.
                if(DeviceInfo2.isManufacturerMatch()) {
                    setHmsAvailable(IdRequester.this, true);
                    Main.getHMSOpenAnmsID(context, new Listener() {
                        @Override
                        public void handler(String s) {
                            setHmsId(IdRequester.this, s);
                            notifyCompleted(IdRequester.this);
                        }
                    });
                } else {
                    setHmsAvailable(IdRequester.this, false);
                }

                Main.getOpenAnmsID(context, new Listener(){

                    @Override
                    public void handler(String s) {
                        setOaid(IdRequester.this, s);
                        notifyCompleted(IdRequester.this);
                    }
                });
            }
        }, INIT_DELAY_MS);
    }

    public interface Callback2 {

        /**
         * 获取成功
         */
        void onSuccess(@NonNull String oaid);

        /**
         * 获取失败
         */
        void onError(int code);
    }

    // core 初始化后延迟获取的间隔
    public static final int INIT_DELAY_MS = 200;

    // OAID 获取失败code
    public static final int FAILURE_CODE = -1;
}
