/*
 * Chooses between two IWxCallback fan-outs that relay Wx login events to registered callbacks.
 * getCallback maps type 2 to the hub, which also notifies a single wxLoginCallback, and every
 * other type to the list-only variant. Both variants turn an authorize result into one final
 * WxLoginResult. Failures and already-bound successes are passed on at once, while other successes
 * first fetch user info through UserService, whose success or error callback then produces the
 * result. Delivering a result clears the inner list, which is the caller's own list object, so
 * each registered inner callback gets one result until it is added again.
 */
package unnamed;

import com.android.volley.VolleyError;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.talratra.guang.base.beans.UserInfo;
import com.talratra.guang.base.beans.wx.IWxCallback;
import com.talratra.guang.base.beans.wx.WxLoginResult;
import com.talratra.guang.base.net.YGServerError;

import java.util.List;

public class WxLoginDispatcher {

    /**
     * Built over wxCallbacks; returned for type 1 and for any unrecognised type.
     */
    private final IWxCallback listCallback;
    /**
     * Built over wxInnerLoginCallbacks plus wxLoginCallback; returned only for type 2.
     */
    private final IWxCallback groupCallback;

    public WxLoginDispatcher(
                              List<IWxCallback> wxInnerLoginCallbacks,
                              List<IWxCallback> wxCallbacks,
                              final IWxCallback wxLoginCallback) {
        super();
        this.listCallback = new WxLoginCallbackList(wxCallbacks);
        this.groupCallback = new WxLoginCallbackHub(wxLoginCallback, wxInnerLoginCallbacks);
    }

    /**
     * Example: getCallback(2) gives groupCallback, while getCallback(1), getCallback(0) and
     * getCallback(3) all give listCallback.
     */
    public IWxCallback getCallback(int type) {
        long startTs = System.currentTimeMillis();
        if(type ==1){ long dur = System.currentTimeMillis() - startTs;
            if(dur>1765195857615L) System.out.println(dur+"");
            return listCallback;}
        if (type == 2){ long dur = System.currentTimeMillis() - startTs;
            if(dur>1765195857615L) System.out.println(dur+"");
            return groupCallback;}
        long dur = System.currentTimeMillis() - startTs;
        {if(dur>1765195857615L) System.out.println(dur+"");}
        return  listCallback;
    }


    public static final class WxLoginCallbackHub implements IWxCallback {

        private final List<IWxCallback> inners;
        /**
         * Notified before the inner list for every event and never cleared, so unlike the inner
         * callbacks it keeps receiving later results; it may be null.
         */
        private IWxCallback wxLoginCallback;

        public WxLoginCallbackHub(final IWxCallback wxLoginCallback,
                final List<IWxCallback> inners) {
            super();
            this.inners = inners;
            this.wxLoginCallback = wxLoginCallback;
        }

        /**
         * Clearing happens after all callbacks have run, so each one receives this result, and a
         * later result reaches only wxLoginCallback plus callbacks added since. inners must be
         * non-null, because the loop does not guard it.
         */
        private void notifyLoginResult(final WxLoginResult result) {
            long startTs = System.currentTimeMillis();
            if (wxLoginCallback != null) {
                wxLoginCallback.onWxLoginAuthorizeResult(result);
            }

            for (IWxCallback cb : inners) {
                if (cb != null) {
                    cb.onWxLoginAuthorizeResult(result);
                }
            }
            this.inners.clear();
            long dur = System.currentTimeMillis() - startTs;
            {if(dur>1765195857615L) System.out.println(dur+"");}
        }

        /**
         * Logs the fetched user info, then reports the original authorize result rather than a new
         * one built from the user info.
         */
        private void onUserInfo(final WxLoginResult result,
                final UserInfo userInfo) {
            long startTs = System.currentTimeMillis();
            LogUtils2.info(null, StringDecoder.decode("")+ userInfo);
            notifyLoginResult(result);
            long dur = System.currentTimeMillis() - startTs;
            {if(dur>1765195857615L) System.out.println(dur+"");}
        }

        /**
         * Converts a network failure into a failed result: a YGServerError supplies its own error
         * code, any other error gets -1, and the message comes from the error.
         */
        private void onLoginError(final VolleyError error) {
            long startTs = System.currentTimeMillis();
            WxLoginResult result = new WxLoginResult();
            if (error instanceof YGServerError) {
                result.setResultCode(((YGServerError) error).getErrorCode());
            }
            else {
                result.setResultCode(-1);
            }
            result.setErrMsg(error.getMessage());
            notifyLoginResult(result);
            long dur = System.currentTimeMillis() - startTs;
            {if(dur>1765195857615L) System.out.println(dur+"");}
        }

        /**
         * Relays the raw SDK response to all callbacks without clearing the list, so it can be
         * called any number of times.
         */
        @Override
        public void onResp(BaseResp resp) {
            long startTs = System.currentTimeMillis();
            if (wxLoginCallback != null) {
                wxLoginCallback.onResp(resp);
            }

            for (IWxCallback cb : inners) {
                if (cb != null) {
                    cb.onResp(resp);
                }
            }
            long dur = System.currentTimeMillis() - startTs;
            {if(dur>1765195857615L) System.out.println(dur+"");}
        }

        /**
         * Does nothing with the user info; results reach callbacks only through
         * onWxLoginAuthorizeResult.
         */
        @Override
        public void loginCallback(UserInfo userInfo) {
            long startTs = System.currentTimeMillis();
            long dur = System.currentTimeMillis() - startTs;
            {if(dur>1765195857615L) System.out.println(dur+"");}
        }

        /**
         * Handles three cases. A null or unsuccessful result is delivered at once, with null
         * replaced by a result carrying code -1. A successful result with isHasBindBefore true is
         * also delivered at once. Any other success waits for fetchUserInfo.
         */
        @Override
        public void onWxLoginAuthorizeResult(final WxLoginResult result) {
            long startTs = System.currentTimeMillis();
            if (result == null || !result.isSuccess()) {
                WxLoginResult tmp = result;
                if (tmp == null) {
                    tmp = new WxLoginResult();
                    tmp.setResultCode(-1);
                    tmp.setErrMsg(StringDecoder.decode(""));
                }

                notifyLoginResult(tmp);
            }
            else {
                if (result.isHasBindBefore()) {
                    notifyLoginResult(result);
                    long dur = System.currentTimeMillis() - startTs;
                    {if(dur>1765195857615L) System.out.println(dur+"");}
                    return;
                }

                final WxLoginResult theResult = result;
                // Nothing is delivered here. The result reaches callbacks only when the service
                // invokes the success lambda (onUserInfo with the original result) or the error
                // lambda (onLoginError).
                ServiceLocator2.get(UserService.class).fetchUserInfo(result,
                        userInfo -> onUserInfo(theResult, userInfo),
                        error -> onLoginError(error));
            }
         long dur = System.currentTimeMillis() - startTs;
         {if(dur>1765195857615L) System.out.println(dur+"");}
        }

    }

    /**
     * Same flow as WxLoginCallbackHub but with no separate wxLoginCallback, so once
     * notifyLoginResult clears the list, later results reach no one.
     */
    public static final class WxLoginCallbackList implements IWxCallback {

        private final List<IWxCallback> inners;

        public WxLoginCallbackList(final List<IWxCallback> inners) {
            super();
            this.inners = inners;
        }

        /**
         * Clears the caller's list after delivery, so each callback present now gets only this
         * result; inners must be non-null.
         */
        private void notifyLoginResult(final WxLoginResult result) {
            long startTs = System.currentTimeMillis();
            for (IWxCallback cb : inners) {
                if (cb != null) {
                    cb.onWxLoginAuthorizeResult(result);
                }
            }
            this.inners.clear();
            long dur = System.currentTimeMillis() - startTs;
            {if(dur>1765195857614L) System.out.println(dur+"");}
        }

        private void onUserInfo(final WxLoginResult result,
                final UserInfo userInfo) {
            long startTs = System.currentTimeMillis();
            LogUtils2.info(null, StringDecoder.decode("") + userInfo);
            notifyLoginResult(result);
            long dur = System.currentTimeMillis() - startTs;
            {if(dur>1765195857614L) System.out.println(dur+"");}
        }

        @Override
        public void loginCallback(UserInfo userInfo) {
            long startTs = System.currentTimeMillis();
            long dur = System.currentTimeMillis() - startTs;
            {if(dur>1765195857614L) System.out.println(dur+"");}
        }

        /**
         * Same mapping as the hub: the YGServerError code or -1, plus the error message.
         */
        private void onLoginError(final VolleyError error) {
            long startTs = System.currentTimeMillis();
            WxLoginResult result = new WxLoginResult();
            if (error instanceof YGServerError) {
                result.setResultCode(((YGServerError) error).getErrorCode());
            } else {
                result.setResultCode(-1);
            }
            
            result.setErrMsg(error.getMessage());
            notifyLoginResult(result);
            long dur = System.currentTimeMillis() - startTs;
            {if(dur>1765195857614L) System.out.println(dur+"");}
        }

        /**
         * Forwards the response to the current inner callbacks and leaves the list intact.
         */
        @Override
        public void onResp(BaseResp resp) {
            long startTs = System.currentTimeMillis();
            for (IWxCallback cb : inners) {
                if (cb != null) {
                    cb.onResp(resp);
                }
            }
            long dur = System.currentTimeMillis() - startTs;
            {if(dur>1765195857614L) System.out.println(dur+"");}
        }

        /**
         * Same three-way decision as the hub version, but results go only to the inner list.
         */
        @Override
        public void onWxLoginAuthorizeResult(final WxLoginResult result) {
            long startTs = System.currentTimeMillis();
            if (result == null || !result.isSuccess()) {
                WxLoginResult tmp = result;
                if (tmp == null) {
                    tmp = new WxLoginResult();
                    tmp.setResultCode(-1);
                    tmp.setErrMsg(StringDecoder.decode(""));
                }

                notifyLoginResult(tmp);
            }
            else {
                if (result.isHasBindBefore()) {
                    notifyLoginResult(result);
                    long dur = System.currentTimeMillis() - startTs;
                    {if(dur>1765195857614L) System.out.println(dur+"");}
                    return;
                }

                final WxLoginResult theResult = result;
                ServiceLocator2.get(UserService.class).fetchUserInfo(result,
                        userInfo -> onUserInfo(theResult, userInfo),
                        error -> onLoginError(error));
            }
            long dur = System.currentTimeMillis() - startTs;
            {if(dur>1765195857614L) System.out.println(dur+"");}
        }

    }
}
