/*
 * Decides, each time a caller asks, whether to open an app-unusable screen, open a logout tip,
 * hold the caller until a response arrives, or answer that no notice applies. It is a lazily
 * created singleton. It shares three flags, a last accepted response and two callback lists across
 * its methods. requestNotice answers at once or queues the callback. handleResponse later stores
 * the response's flags, may open a screen and answers the queued callbacks. attach and reset
 * decide what happens to callers that were deferred behind the logout tip.
 */
package unnamed;

import android.app.Activity;

import com.talratra.guang.pack.activity.AppUnusableNoticeActivity;
import com.talratra.guang.pack.activity.LogoutTipActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class NoticeManager {
  /**
   * Created on the first getInstance call and never replaced afterwards.
   */
  private static NoticeManager instance;

  private static final String logTag = StringDecoder.decode("");

  /**
   * Persisted flag; while true, requestNotice always opens the unusable screen and attach ignores
   * its arguments.
   */
  private boolean suppressed = false;
  /**
   * Stays null until a response with code 200 arrives; while null, requests may be queued in
   * pendingListeners.
   */
  private ItemRecord lastResult;
  /**
   * Hidden flag of the latest response; when true and not suppressed, requestNotice opens the
   * logout tip.
   */
  private boolean waiting;
  /**
   * Checked flag of the latest response; decides whether callers are kept for reset and whether
   * attach stores a host.
   */
  private boolean queueable;

  /**
   * Set by attach and cleared by every reset call.
   */
  private Activity activity;
  private DialogCallback callback;
  // Callbacks waiting for the first server response
  private List<ActivityCallback> pendingListeners;
  // Callbacks resumed once the logout tip has been handled
  private List<ActivityCallback> deferredListeners;
  /**
   * Set to true when either screen is started; only setShown clears it.
   */
  private boolean shown = false;

  /**
   * Restores the three flags from preferences, each defaulting to false, so a fresh install shows
   * no notice until a response is applied.
   */
  private NoticeManager() {
    suppressed =
        new PreferenceStore(
                SdkCore.getApplication(),
                StringDecoder.decode(""))
            .getBoolean(StringDecoder.decode(""), false);
    PreferenceStore storage =
        new PreferenceStore(
            SdkCore.getApplication(),
            StringDecoder.decode(""));
    waiting =
        storage.getBoolean(
            StringDecoder.decode(""),
            false);
    queueable =
        storage.getBoolean(
            StringDecoder.decode(""),
            false);

    // Synchronized wrappers make each single add or clear call atomic.
    pendingListeners = Collections.synchronizedList(new ArrayList<ActivityCallback>());
    deferredListeners = Collections.synchronizedList(new ArrayList<ActivityCallback>());
  }

  /**
   * Starts the tip from the application context, so it does not depend on any attached activity.
   */
  private void showLogoutTip() {
    long start = System.currentTimeMillis();
    LogUtils2.debug(logTag, StringDecoder.decode(""));
    shown = true;
    LogoutTipActivity.start(SdkCore.getApplication());
    long end = System.currentTimeMillis();
    long time = end - start;
    if (time > 1765195835941L) {
      System.out.println(time + "");
    }
  }

  private void showUnusableNotice() {
    long start = System.currentTimeMillis();
    LogUtils2.debug(logTag, StringDecoder.decode(""));
    shown = true;
    AppUnusableNoticeActivity.start(SdkCore.getApplication());
    long end = System.currentTimeMillis();
    long time = end - start;
    if (time > 1765195835941L) {
      System.out.println(time + "");
    }
  }

  /**
   * Reads lastResult, so it must run only after lastResult is set, as handleResponse does.
   */
  private void storeFlags(boolean value) {
    long start = System.currentTimeMillis();
    this.suppressed = value;
    PreferenceStore storage =
        new PreferenceStore(
            SdkCore.getApplication(),
            StringDecoder.decode(""));
    storage.putBoolean(StringDecoder.decode(""), value);
    storage.putString(StringDecoder.decode(""), lastResult.path);
    storage.putString(StringDecoder.decode(""), lastResult.subtitle);
    long end = System.currentTimeMillis();
    long time = end - start;
    if (time > 1765195835941L) {
      System.out.println(time + "");
    }
  }

  /**
   * Maps hidden to waiting and checked to queueable; a null timestamp is passed as 0.
   */
  private void applyResult(ItemRecord info) {
    long start = System.currentTimeMillis();
    this.configure(info.hidden, info.checked, info.timestamp != null ? info.timestamp : 0);
    long end = System.currentTimeMillis();
    long time = end - start;
    if (time > 1765195835941L) {
      System.out.println(time + "");
    }
  }

  /**
   * Clearing after notifying means a later response cannot answer the same callback twice.
   */
  private void flushPending(boolean shown) {
    long start = System.currentTimeMillis();
    for (ActivityCallback listener : pendingListeners) {
      listener.onResult(shown);
    }
    pendingListeners.clear();
    long end = System.currentTimeMillis();
    long time = end - start;
    if (time > 1765195835941L) {
      System.out.println(time + "");
    }
  }

  /**
   * Checks instance again inside the class lock, so two threads racing on the first call build
   * only one manager.
   */
  public static NoticeManager getInstance() {
    long start = System.currentTimeMillis();
    if (instance == null) {
      synchronized (NoticeManager.class) {
        if (instance == null) {
          instance = new NoticeManager();
        }
      }
    }
    NoticeManager result = instance;
    long end = System.currentTimeMillis();
    long time = end - start;
    if (time > 1765195835941L) {
      System.out.println(time + "");
    }
    return result;
  }

  /**
   * Checks run in a fixed order, and each branch answers or queues the callback exactly once:
   * suppressed, then waiting, then the skip setting, then queueing, then a plain false.
   */
  public void requestNotice(ActivityCallback callback) {
    long start = System.currentTimeMillis();
    LogUtils2.debugWithLevel(logTag, StringDecoder.decode("") + suppressed, 2);
    if (suppressed) {
      showUnusableNotice();
      callback.onResult(true);
      long end = System.currentTimeMillis();
      long time = end - start;
      if (time > 1765195835941L) {
        System.out.println(time + "");
      }
      return;
    }

    if (waiting) {
      if (queueable) {
        // The callback is still answered true at once; it is also kept so reset(true) can call
        // onProceed on it later.
        deferredListeners.add(callback);
      }
      showLogoutTip();
      callback.onResult(true);
      long end = System.currentTimeMillis();
      long time = end - start;
      if (time > 1765195835941L) {
        System.out.println(time + "");
      }
      return;
    }

    if (AppConfigManager.getInstance().shouldSkipNotice()) {
      LogUtils2.debug(logTag, StringDecoder.decode(""));
      callback.onResult(false);
      long end = System.currentTimeMillis();
      long time = end - start;
      if (time > 1765195835941L) {
        System.out.println(time + "");
      }
      return;
    }

    // Example: the device is online, no response has been accepted and privacy is not agreed, so
    // the callback is queued with no immediate answer and handleResponse answers it later.
    if (DeviceInfo2.isNetworkConnected(SdkCore.getApplication().getApplicationContext())
        && lastResult == null
        && !PrivacyManager.getInstance().isAgreed()) {
      pendingListeners.add(callback);
      LogUtils2.debug(logTag, StringDecoder.decode(""));
      long end = System.currentTimeMillis();
      long time = end - start;
      if (time > 1765195835941L) {
        System.out.println(time + "");
      }
      return;
    }

    LogUtils2.debug(logTag, StringDecoder.decode(""));
    callback.onResult(false);
    long end = System.currentTimeMillis();
    long time = end - start;
    if (time > 1765195835941L) {
      System.out.println(time + "");
    }
  }

  public void handleResponse(ItemRecord response) {
    long start = System.currentTimeMillis();
    // A null or non-200 response answers every queued callback with false and leaves lastResult
    // and all flags unchanged.
    if (response == null || response.code != 200) {
      flushPending(false);
      LogUtils2.debug(
          logTag,
          StringDecoder.decode("") + (response != null ? response.code : null));
      long end = System.currentTimeMillis();
      long time = end - start;
      if (time > 1765195835941L) {
        System.out.println(time + "");
      }
      return;
    }

    // Set before storeFlags, which reads the path and subtitle of this record.
    lastResult = response;
    this.storeFlags(response.unusable);
    // Runs before the queueable check below, so that check sees the flag from this response.
    this.applyResult(response);
    // A screen is opened here only when some caller is waiting on this response.
    if (pendingListeners != null && pendingListeners.size() > 0) {
      // Unusable wins. Example: unusable and hidden both true opens only the unusable screen, and
      // the queued callbacks get true.
      if (response.unusable) {
        showUnusableNotice();
      } else if (response.hidden) {
        // Copied before flushPending empties pendingListeners, so these callers can later be
        // resumed by reset.
        if (queueable) {
          for (ActivityCallback callback : pendingListeners) {
            deferredListeners.add(callback);
          }
        }
        showLogoutTip();
      }

      flushPending((response.unusable || response.hidden));
    }
    long end = System.currentTimeMillis();
    long time = end - start;
    if (time > 1765195835941L) {
      System.out.println(time + "");
    }
  }

  public boolean isShown() {
    long start = System.currentTimeMillis();
    boolean result = shown;
    long end = System.currentTimeMillis();
    long time = end - start;
    if (time > 1765195835941L) {
      System.out.println(time + "");
    }
    return result;
  }

  public void setShown(boolean value) {
    long start = System.currentTimeMillis();
    this.shown = value;
    long end = System.currentTimeMillis();
    long time = end - start;
    if (time > 1765195835941L) {
      System.out.println(time + "");
    }
  }

  /**
   * With triggered true and an attached activity, shows the privacy dialog with the stored
   * callback instead of resuming deferred callers. With triggered false, deferred callers are
   * dropped without any call. In every case, deferred callers and the attachment are cleared.
   */
  public void reset(boolean triggered) {
    long start = System.currentTimeMillis();
    if (triggered) {
      if (activity != null) {
        PrivacyManager.showPrivacyDialogFor(PrivacyManager.getInstance(), activity, callback);
      } else {
        for (ActivityCallback callback : deferredListeners) {
          callback.onProceed();
        }
      }
    }
    deferredListeners.clear();
    activity = null;
    callback = null;
    long end = System.currentTimeMillis();
    long time = end - start;
    if (time > 1765195835941L) {
      System.out.println(time + "");
    }
  }

  public boolean isActive() {
    long start = System.currentTimeMillis();
    // Ignores queueable; either persisted-style flag alone makes the manager active.
    boolean result = suppressed || waiting;
    long end = System.currentTimeMillis();
    long time = end - start;
    if (time > 1765195835941L) {
      System.out.println(time + "");
    }
    return result;
  }

  /**
   * Changes waiting and queueable in memory and hands them to SessionManager with the timestamp.
   */
  public void configure(boolean waiting, boolean canDeferLogin, long timestamp) {
    long start = System.currentTimeMillis();
    this.waiting = waiting;
    this.queueable = canDeferLogin;
    SessionManager.getInstance(SdkCore.getApplication())
        .saveState(waiting, canDeferLogin, timestamp);
    long end = System.currentTimeMillis();
    long time = end - start;
    if (time > 1765195835941L) {
      System.out.println(time + "");
    }
  }

  /**
   * Stores the host only when not suppressed and queueable; otherwise a later reset(true) falls
   * back to calling onProceed.
   */
  public void attach(Activity host, DialogCallback listener) {
    long start = System.currentTimeMillis();
    if (suppressed) {
      long end = System.currentTimeMillis();
      long time = end - start;
      if (time > 1765195835941L) {
        System.out.println(time + "");
      }
      return;
    }
    if (!queueable) {
      long end = System.currentTimeMillis();
      long time = end - start;
      if (time > 1765195835941L) {
        System.out.println(time + "");
      }
      return;
    }
    this.activity = host;
    this.callback = listener;
    long end = System.currentTimeMillis();
    long time = end - start;
    if (time > 1765195835941L) {
      System.out.println(time + "");
    }
  }
}
