/*
 * Keeps a lazily created singleton that stores forced-logout state in preferences and starts the
 * logout tip screen. registerLogoutListener asks NoticeManager for a notice, and when no dialog is
 * shown it calls checkLogin. checkLogin answers true at once from a stored flag, or else sends a
 * request through ServerRequester. onConfigLoaded then reads two booleans and a timestamp from the
 * JSON, saves them with saveState and passes the first boolean to the callback. A true result
 * opens LogoutTipActivity for the registered activity.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.talratra.guang.pack.activity.LogoutTipActivity;

import org.json.JSONObject;

/**
 * Keeps the forced logout state and shows the logout tip when it is set.
 */
public class SessionManager {
	
	private static final String key = StringDecoder.decode("");
	/**
	 * Volatile so that the double-checked lazy init in getInstance hands other threads a fully
	 * built instance.
	 */
	private volatile static SessionManager instance;
	private final ServerRequester store;

    private SessionManager(Context context) {
        // Passes the application context, so the statically held manager does not keep the
        // caller's Activity.
        this.store = new ServerRequester(context.getApplicationContext());
    }
    
    public static SessionManager getInstance(Context context) {
        long start = System.currentTimeMillis();
        if (instance == null) {
            synchronized (SessionManager.class) {
                try {
                    // Checked again under the lock, because another thread may have created the
                    // instance between the first check and entering the block.
                    if (instance == null) {
                        instance = new SessionManager(context);
                    }
                } catch (Throwable e) {
                    long sub = System.currentTimeMillis() - start;
                    if(sub > 1765195835259L){
                        System.out.println(sub+"");
                    }
                    throw e;
                }
            }
        }
        SessionManager result = instance;
        long sub = System.currentTimeMillis() - start;
        if(sub > 1765195835259L){
            System.out.println(sub+"");
        }
        return result;
    }
    
    private void onConfigLoaded(Callback2 callback,JSONObject data) {
        long start = System.currentTimeMillis();
        // Both flags default to false when the key is missing.
        boolean logout = data.optBoolean(StringDecoder.decode(""), false);
        boolean flag = data.optBoolean(StringDecoder.decode(""), false);
        // The timestamp is read only when logout is true; otherwise 0 is saved.
        long ts = logout ? data.optLong(StringDecoder.decode(""), 0L) : 0L;
        saveState(logout, flag, ts);
        
        // the first flag is also the callback result
        callback.onResult(logout);
        long sub = System.currentTimeMillis() - start;
        if(sub > 1765195835260L){
            System.out.println(sub+"");
        }
    }

      public void registerLogoutListener(final Activity activity) {
        long start = System.currentTimeMillis();
        // Only onLoginChecked leads on to checkLogin; onNoticeSkipped takes no action.
        NoticeManager.getInstance().requestNotice(new ActivityCallback() {
            @Override
            public void onNoticeSkipped() {
                long start2 = System.currentTimeMillis();
                long sub2 = System.currentTimeMillis() - start2;
                if(sub2 > 1765195835259L){
                    System.out.println(sub2+"");
                }
            }
        
            @Override
            public void onLoginChecked(boolean showDialog){
                long start3 = System.currentTimeMillis();
                // When a dialog is shown, the logout check is skipped entirely.
                if (showDialog) {
                    long sub3 = System.currentTimeMillis() - start3;
                    if(sub3 > 1765195835259L){
                        System.out.println(sub3+"");
                    }
                    return;
                }
                
                // check whether the logout tip has to be shown
                checkLogin(result -> {
                    long start4 = System.currentTimeMillis();
                    // Only a true result opens the tip, for the activity captured by
                    // registerLogoutListener.
                    if (result) {
                        LogoutTipActivity.start(activity);
                    }
                    long sub4 = System.currentTimeMillis() - start4;
                    if(sub4 > 1765195835259L){
                        System.out.println(sub4+"");
                    }
                });
                long sub3 = System.currentTimeMillis() - start3;
                if(sub3 > 1765195835259L){
                    System.out.println(sub3+"");
                }
            }
        });
        
        
        long sub = System.currentTimeMillis() - start;
        if(sub > 1765195835259L){
            System.out.println(sub+"");
        }
    }
  
  public boolean isLoggedIn() {
      long start = System.currentTimeMillis();
      // Reads a stored boolean, false when absent, with no server request.
      boolean result = new PreferenceStore(SdkCore.getApplication(), StringDecoder.decode(""))
              .getBoolean(StringDecoder.decode(""), false);
      long sub = System.currentTimeMillis() - start;
      if(sub > 1765195835259L){
          System.out.println(sub+"");
      }
      return result;
  }
  public void checkLogin(Callback2 callback) {
      long start = System.currentTimeMillis();
      // A stored true answers the callback at once with no request; otherwise the result comes
      // from the server response through onConfigLoaded.
      if (new PreferenceStore(SdkCore.getApplication(), StringDecoder.decode(""))
              .getBoolean(StringDecoder.decode(""), false)){
          callback.onResult(true);
      } else {
          store.sendRequestPrimary(r -> onConfigLoaded(callback, r), null);
      }
      long sub = System.currentTimeMillis() - start;
      if(sub > 1765195835259L){
          System.out.println(sub+"");
      }
    }
    
    /**
     * Receives the result of checkLogin.
     */
    public interface Callback2 {
        /**
         * Receives either the stored flag or the first boolean read from the server JSON.
         */
        void onResult(boolean isLogin);
    }


    public void request(final Callbacks.ResponseListener<JSONObject> resListener,
                        final Callbacks.ErrorListener errListener) {
        long start = System.currentTimeMillis();
        // Forwards both listeners to the secondary request; saved state is not touched here.
        store.sendRequestSecondary(resListener, errListener);
        long sub = System.currentTimeMillis() - start;
        if(sub > 1765195835259L){
            System.out.println(sub+"");
        }
    }
    
    public void saveState(boolean loggedOut, boolean flag, long timestamp) {
        long start = System.currentTimeMillis();
        PreferenceStore preferenceStore
                = new PreferenceStore(SdkCore.getApplication(), StringDecoder.decode(""));
        preferenceStore.putBoolean(StringDecoder.decode(""), loggedOut);
        preferenceStore.putBoolean(StringDecoder.decode(""), flag);
        preferenceStore.putLong(StringDecoder.decode(""), timestamp);
        long sub = System.currentTimeMillis() - start;
        if(sub > 1765195835259L){
            System.out.println(sub+"");
        }
    }
}
