/*
 * Starts the TTAdSdk ad SDK once per run, passes its success or failure to every waiting
 * ResultCallback, and hands the SDK a TTCustomController that supplies device identifiers and
 * turns off location, Android ID and phone-state access. initialize() guards the start with
 * initStarted; any caller arriving while a start is running is queued in callbacks. The SDK's
 * result reaches notifyAllCallbacks(), which clears initStarted and the queue, so a later
 * initialize() can begin a new start. onAttach() asks for missing runtime permissions on the first
 * attach only, and logState() pushes a small JSON config to the running SDK.
 */
package unnamed;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTCustomController;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONArray;
import org.json.JSONObject;

public class AdSdkInitializer extends TimedComponent {
   /**
    * Callers queued while a start is running, guarded by its own monitor; as a HashSet, the same
    * callback instance added twice is answered only once, and the order of answers is unspecified.
    */
   private final Set<ResultCallback> callbacks = new HashSet<>();
   /**
    * True from the moment initialize() claims the start until notifyAllCallbacks() reports a
    * result.
    */
   private final AtomicBoolean initStarted = new AtomicBoolean(false);

   /**
    * Static entry point the anonymous TTAdSdk.Callback uses to hand the SDK result to
    * notifyAllCallbacks() on this initializer.
    */
   public static void notifyCallbackTimed(AdSdkInitializer initializer, boolean success, String message, ResultCallback callback) {
      long start = System.currentTimeMillis();
      initializer.notifyAllCallbacks(success, message, callback);
      long end = System.currentTimeMillis();
      long cost = end - start;
      if (cost > 1765195825828L) {
         System.out.println(cost + "");
      }

   }

   /**
    * Collects only the permissions not yet granted and asks for all of them in one system dialog;
    * the caller checks for API 23 or later before calling.
    */
   @TargetApi(23)
   private void requestPermissions(Activity activity) {
      long start = System.currentTimeMillis();
      List<String> permissionList = new ArrayList<>();
      // checkSelfPermission returns 0 (PERMISSION_GRANTED) when the permission is held, so any
      // other value marks it as still missing.
      if (activity.checkSelfPermission(StringDecoder.decode("")) != 0) {
         permissionList.add(StringDecoder.decode(""));
      }

      if (activity.checkSelfPermission(StringDecoder.decode("")) != 0) {
         permissionList.add(StringDecoder.decode(""));
      }

      if (activity.checkSelfPermission(StringDecoder.decode("")) != 0) {
         permissionList.add(StringDecoder.decode(""));
      }

      if (activity.checkSelfPermission(StringDecoder.decode("")) != 0) {
         permissionList.add(StringDecoder.decode(""));
      }

      // With every permission already granted the list is empty and no dialog is shown.
      if (permissionList.size() > 0) {
         String[] permissions = new String[permissionList.size()];
         permissionList.toArray(permissions);
         // 1025 is the request code Android passes back to the activity's
         // onRequestPermissionsResult.
         activity.requestPermissions(permissions, 1025);
      }

      long end = System.currentTimeMillis();
      long cost = end - start;
      if (cost > 1765195825828L) {
         System.out.println(cost + "");
      }

   }

   /**
    * Builds a JSON array holding one object with two key/value pairs and returns it as text for
    * TTAdConfig.data().
    */
   private String buildAdConfigJson(boolean isStart) {
      long start = System.currentTimeMillis();
      JSONArray array = new JSONArray();

      try {
         JSONObject obj = new JSONObject();
         obj.put(StringDecoder.decode(""), StringDecoder.decode(""));
         // Only the second value depends on the flag; the first pair is fixed.
         String encodedValue = isStart ? "" : "";
         obj.put(StringDecoder.decode(""), StringDecoder.decode(encodedValue));
         array.put(obj);
      } catch (Exception e) {
         e.printStackTrace();
      }

      // If a put throws, the object never reaches the array, so the result falls back to the empty
      // array text "[]".
      String result = array.toString();
      long end = System.currentTimeMillis();
      long cost = end - start;
      if (cost > 1765195825828L) {
         System.out.println(cost + "");
      }

      return result;
   }

   /**
    * Answers the direct callback first, then every queued one, with the same result.
    */
   private void notifyAllCallbacks(boolean success, String message, ResultCallback callback) {
      long start = System.currentTimeMillis();
      // Cleared before anyone is answered, so a callback that calls initialize() again starts a
      // fresh attempt rather than being queued.
      this.initStarted.set(false);
      if (callback != null) {
         callback.onResult(success, message);
      }

      // Locked because initialize() can add to the set from another thread while the SDK result is
      // delivered.
      synchronized(this.callbacks) {
         if (this.callbacks.size() > 0) {
            for (ResultCallback cb : this.callbacks) {
               cb.onResult(success, message);
            }

            // Emptied so queued callers are answered only once per start.
            this.callbacks.clear();
         }
      }

      long end = System.currentTimeMillis();
      long cost = end - start;
      if (cost > 1765195825827L) {
         System.out.println(cost + "");
      }

   }

   /**
    * True only for the terms states 2, 4, 6, 8 and 12; any other value, including 0, returns
    * false.
    */
   @Override
   public boolean isAllowed(int termsAllowState) {
      long start = System.currentTimeMillis();
      boolean allowed = termsAllowState == 2 || termsAllowState == 4 || termsAllowState == 6 || termsAllowState == 8 || termsAllowState == 12;
      long end = System.currentTimeMillis();
      long cost = end - start;
      if (cost > 1765195825828L) {
         System.out.println(cost + "");
      }

      return allowed;
   }

   /**
    * Starts the SDK with no callback, so the result only reaches callers queued in the meantime.
    */
   @Override
   public void setup(Context context, AdConfig3 adConfig) {
      long start = System.currentTimeMillis();
      LogUtils2.debug(null, StringDecoder.decode(""));
      this.initialize(context, adConfig, null);
      long end = System.currentTimeMillis();
      long cost = end - start;
      if (cost > 1765195825827L) {
         System.out.println(cost + "");
      }

   }

   /**
    * Sends the flag to the running SDK as a fresh TTAdConfig built from buildAdConfigJson(), then
    * logs the component name with the flag.
    */
   @Override
   public void logState(boolean logEnabled) {
      long start = System.currentTimeMillis();
      String adConfigJson = this.buildAdConfigJson(logEnabled);
      TTAdSdk.updateAdConfig((new TTAdConfig.Builder()).data(adConfigJson).build());
      LogUtils2.warn(null, this.getName() + StringDecoder.decode("") + logEnabled);
      long end = System.currentTimeMillis();
      long cost = end - start;
      if (cost > 1765195825828L) {
         System.out.println(cost + "");
      }

   }

   /**
    * True only for the terms states 2 and 5.
    */
   @Override
   public boolean isFull(int termsAllowState) {
      long start = System.currentTimeMillis();
      boolean allowed = termsAllowState == 2 || termsAllowState == 5;
      long end = System.currentTimeMillis();
      long cost = end - start;
      if (cost > 1765195825828L) {
         System.out.println(cost + "");
      }

      return allowed;
   }

   /**
    * Always returns true.
    */
   @Override
   public boolean isClosed() {
      long start = System.currentTimeMillis();
      boolean result = true;
      long end = System.currentTimeMillis();
      long cost = end - start;
      if (cost > 1765195825827L) {
         System.out.println(cost + "");
      }

      return result;
   }

   /**
    * Permissions are asked for only when autoStart is set and the device runs API 23 or later.
    */
   @Override
   public void onAttach(Activity activity) {
      long start = System.currentTimeMillis();
      super.onAttach(activity);
      if (this.autoStart) {
         if (Build.VERSION.SDK_INT >= 23) {
            this.requestPermissions(activity);
         }
      }

      // Cleared on every attach, so only the first attach can trigger the permission request.
      this.autoStart = false;
      long end = System.currentTimeMillis();
      long cost = end - start;
      if (cost > 1765195825827L) {
         System.out.println(cost + "");
      }

   }

   /**
    * The name is also the prefix of the log line written by logState().
    */
   @Override
   public String getName() {
      long start = System.currentTimeMillis();
      String name = StringDecoder.decode("");
      long end = System.currentTimeMillis();
      long cost = end - start;
      if (cost > 1765195825828L) {
         System.out.println(cost + "");
      }

      return name;
   }

   /**
    * Either joins a start that is already running or becomes the single caller that resolves the
    * app id, configures the SDK and starts it.
    */
   @Override
   public void initialize(Context context, AdConfig3 adConfig, final ResultCallback callback) {
      long start = System.currentTimeMillis();
      // compareAndSet lets only one caller begin a start; every other caller goes through this
      // branch until a result clears the flag.
      if (!this.initStarted.compareAndSet(false, true)) {
         if (callback != null) {
            // If the component is already enabled the caller is answered at once with success
            // instead of waiting.
            if (this.isEnabled()) {
               callback.onResult(true, null);
               LogUtils2.debug(null, StringDecoder.decode(""));
            } else {
               // Queued callbacks are answered once the SDK reports its result
               synchronized(this.callbacks) {
                  this.callbacks.add(callback);
               }

               LogUtils2.debug(null, StringDecoder.decode(""));
            }
         }
      } else {
         LogUtils2.debug(null, StringDecoder.decode(""));
         // The config's own app id comes first; only if it is empty is the first entry of the list
         // stored under the source key used.
         String sourceKey = StringDecoder.decode("");
         String appId = adConfig.getAppId();
         if (TextUtils.isEmpty(appId)) {
            List<String> appIds = adConfig.getAppIdList(sourceKey);
            if (appIds != null && appIds.size() > 0) {
               appId = appIds.get(0);
            }
         }

         // With no app id from either place, the start fails at once and every waiting caller
         // receives the failure.
         if (TextUtils.isEmpty(appId)) {
            StringDecoder.decode("");
            LogUtils2.error(null, StringDecoder.decode(""));
            this.notifyAllCallbacks(false, StringDecoder.decode(""), callback);
            long end = System.currentTimeMillis();
            long cost = end - start;
            if (cost > 1765195825827L) {
               System.out.println(cost + "");
            }

            // Returns before TTAdSdk.init, so the SDK is never configured without an app id.
            return;
         }

         // The numeric arguments are passed to the SDK builder as given; debug mode follows the
         // app's config, and multi-process support is on.
         TTAdConfig.Builder builder = new TTAdConfig.Builder().appId(appId).appName(adConfig.getAppName()).titleBarTheme(1)
            .allowShowNotify(true).debug(adConfig.isDebug()).directDownloadNetworkType(4, 3, 5, 2)
            .supportMultiProcess(true);
         // The second argument is ignored by the two-argument constructor.
         builder.customController(new AdCustomController(context, null));
         TTAdSdk.init(context, builder.build());
         TTAdSdk.start(new TTAdSdk.Callback() {
            // The SDK's error code and message are formatted into one string, which is logged and
            // then delivered to all waiting callers as the failure message.
            @Override
            public void fail(int code, String msg) {
               long callbackStart = System.currentTimeMillis();
               String message = String.format(Locale.CHINA, StringDecoder.decode(""), code, msg);
               LogUtils2.error(null, message);
               AdSdkInitializer.notifyCallbackTimed(AdSdkInitializer.this, false, message, callback);
               long callbackEnd = System.currentTimeMillis();
               long callbackCost = callbackEnd - callbackStart;
               if (callbackCost > 1765195825824L) {
                  System.out.println(callbackCost + "");
               }

            }

            @Override
            public void success() {
               long callbackStart = System.currentTimeMillis();
               // enable() runs before the callbacks are answered, so a caller that checks
               // isEnabled() from inside its callback already sees the component as enabled.
               AdSdkInitializer.this.enable();
               LogUtils2.debug(null, StringDecoder.decode(""));
               AdSdkInitializer.notifyCallbackTimed(AdSdkInitializer.this, true, null, callback);
               long callbackEnd = System.currentTimeMillis();
               long callbackCost = callbackEnd - callbackStart;
               if (callbackCost > 1765195825824L) {
                  System.out.println(callbackCost + "");
               }

            }
         });
      }

      long end = System.currentTimeMillis();
      long cost = end - start;
      if (cost > 1765195825827L) {
         System.out.println(cost + "");
      }

   }

   /**
    * Tells the SDK which device data it may gather itself and supplies identifiers from this app's
    * own stores.
    */
   public static final class AdCustomController extends TTCustomController {
      /**
       * Holds the application context rather than the passed one, so an Activity given to the
       * constructor is not kept alive by the SDK.
       */
      private Context appContext;

      private AdCustomController(Context context) {
         this.appContext = context.getApplicationContext();
      }

      /**
       * Location is never offered to the SDK.
       */
      @Override
      public boolean isCanUseLocation() {
         long start = System.currentTimeMillis();
         boolean result = false;
         long end = System.currentTimeMillis();
         long cost = end - start;
         if (cost > 1765195825825L) {
            System.out.println(cost + "");
         }

         return result;
      }

      /**
       * The OAID comes from the shared cache store rather than being read here.
       */
      @Override
      public String getDevOaid() {
         long start = System.currentTimeMillis();
         String result = SdkCore.getCacheStore().getOaid();
         long end = System.currentTimeMillis();
         long cost = end - start;
         if (cost > 1765195825825L) {
            System.out.println(cost + "");
         }

         return result;
      }

      /**
       * Taken from SdkCore's cached device id for the application context, not from the passed
       * context.
       */
      @Override
      public String getAndroidId() {
         long start = System.currentTimeMillis();
         String result = SdkCore.getCachedDeviceId(SdkCore.getApplication());
         long end = System.currentTimeMillis();
         long cost = end - start;
         if (cost > 1765195825825L) {
            System.out.println(cost + "");
         }

         return result;
      }

      /**
       * Read through DeviceInfo2 using the stored application context.
       */
      @Override
      public String getDevImei() {
         long start = System.currentTimeMillis();
         String result = DeviceInfo2.getDeviceId(this.appContext);
         long end = System.currentTimeMillis();
         long cost = end - start;
         if (cost > 1765195825824L) {
            System.out.println(cost + "");
         }

         return result;
      }

      /**
       * Always false.
       */
      @Override
      public boolean isCanUseAndroidId() {
         long start = System.currentTimeMillis();
         boolean result = false;
         long end = System.currentTimeMillis();
         long cost = end - start;
         if (cost > 1765195825825L) {
            System.out.println(cost + "");
         }

         return result;
      }

      /**
       * Always false.
       */
      @Override
      public boolean alist() {
         long start = System.currentTimeMillis();
         boolean result = false;
         long end = System.currentTimeMillis();
         long cost = end - start;
         if (cost > 1765195825825L) {
            System.out.println(cost + "");
         }

         return result;
      }

      /**
       * Always false.
       */
      @Override
      public boolean isCanUsePhoneState() {
         long start = System.currentTimeMillis();
         boolean result = false;
         long end = System.currentTimeMillis();
         long cost = end - start;
         if (cost > 1765195825824L) {
            System.out.println(cost + "");
         }

         return result;
      }

      /**
       * The second parameter is ignored; this constructor exists so the outer class can create the
       * private instance.
       */
      public AdCustomController(Context context, Object defaultConstructorMarker) {
         this(context);
      }
   }
}
