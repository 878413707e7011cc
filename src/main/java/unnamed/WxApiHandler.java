/*
 * Bridges the app to the WeChat SDK for payment and login. pay holds one pending payment callback
 * until onResp2 receives a type-5 response and maps its error code. Any other response is routed
 * to a login callback picked by tempFrom. login either answers immediately from the logged-in
 * user, reports a missing app, or sends an auth request whose result later comes back through
 * onLoginResult. The two login callback lists and loginHelper are shared with callbackDispatcher,
 * which chooses the callback for each tempFrom.
 */
package unnamed;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.talratra.guang.base.beans.UserInfo;
import com.talratra.guang.base.beans.wx.IWXPayCallBack;
import com.talratra.guang.base.beans.wx.IWxCallback;
import com.talratra.guang.base.beans.wx.WxLoginResult;
import com.talratra.guang.pack.activity.WXEntryActivity;
import com.talratra.guang.pack.bean.AppWXPayBean;

import java.util.ArrayList;
import java.util.List;

public class WxApiHandler extends ApplicationAwareBase implements WxApiListener {

    /**
     * Receives callbacks from login calls whose tempFrom is not 1; callbackDispatcher reads this
     * same list.
     */
    private final List<IWxCallback> loginCallbacks = new ArrayList<>();

    /**
     * Receives callbacks from login calls with tempFrom equal to 1.
     */
    private final List<IWxCallback> tempLoginCallbacks = new ArrayList<>();

    private WxCallbackDelegate loginHelper = new WxCallbackDelegate();

    private final WxLoginDispatcher callbackDispatcher = new WxLoginDispatcher(
            loginCallbacks, tempLoginCallbacks, loginHelper);

    /**
     * Only one payment can be pending at a time: a new pay call overwrites it, and it is cleared
     * once a result is delivered.
     */
    private IWXPayCallBack payCallback;

    public static int normalizeScene(int tempFrom) {
        // Value 1 stays 1, and every other value, such as 0 or 3, becomes 2.
        return tempFrom == 1 ? 1 : 2;
    }

    @Override
    public void pay(Context context, String data, final IWXPayCallBack callback) {
        AppWXPayBean payBean = JSON.parseObject(data, AppWXPayBean.class);

        // Fails with code 2 before any request is built when the WeChat app is not installed.
        if (!AppPackageUtils.isAppInstalled(context, StringDecoder.decode(""))) {
            callback.payFail(2, StringDecoder.decode(""));
            return;
        }

        IWXAPI wxapi = WXAPIFactory.createWXAPI(context, payBean.appid, false);
        // Payment is attempted only when the installed app reports at least this API level;
        // otherwise it fails with code 2.
        if (wxapi.getWXAppSupportAPI() >= 570425345) {
            payCallback = callback;
            PayReq r = new PayReq();
            r.appId = payBean.appid;
            r.partnerId = payBean.partnerId;
            r.prepayId = payBean.prepayId;
            r.packageValue = payBean.replacePackage;
            r.nonceStr = payBean.nonceStr;
            r.timeStamp = payBean.timestamp;
            r.sign = payBean.sign;

            boolean ret = wxapi.sendReq(r);
            // When sendReq is rejected, the failure is reported at once with code 3 and the
            // callback is dropped, since no response will arrive.
            if (!ret) {
                payCallback.payFail(3, StringDecoder.decode(""));
                payCallback = null;
            }
        } else {
            //微信版本不支持支付
            callback.payFail(2, StringDecoder.decode(""));
        }
    }

    @Override
    public void onResp2(int tempFrom, BaseResp response) {
        // A type-5 response is handled as a payment only while a payment callback is pending;
        // otherwise it falls through to the login dispatcher.
        if (response.getType() == 5
                && payCallback != null) {
            String message = StringDecoder.decode("");
            int errCode = 3;
            // map the WeChat error code to the pay callback's code
            switch (response.errCode) {
                case 0:
                    errCode = 0;
                    break;
                case -1:
                    errCode = 2;
                    message = StringDecoder.decode("");
                    break;
                case -2:
                    errCode = 1;
                    message = StringDecoder.decode("");
                    break;
                default:
                    // Unknown codes keep errCode 3 and use WeChat's own error text when it is
                    // non-empty.
                    if (response.errStr != null && !"".equals(response.errStr)) {
                        message = response.errStr;
                    } else {
                        message = StringDecoder.decode("");
                    }
                    break;
            }

            if (0 == errCode) {
                payCallback.paySuccess();
            } else {
                payCallback.payFail(errCode, message);
            }
            // Cleared after delivery, so a duplicate payment response is routed to the login path
            // instead of firing twice.
            payCallback = null;

        } else {
            IWxCallback callback = callbackDispatcher.getCallback(tempFrom);
            callback.onResp(response);
        }
    }

    @Override
    public void registerCallback(IWxCallback callback) {
        // The delegate lives inside loginHelper, which callbackDispatcher also holds, so
        // registering changes how later responses are dispatched.
        loginHelper.setDelegate(callback);
    }

    @Override
    public void login(Context context, int tempFrom, IWxCallback callback) {
        if (tempFrom == 1) {
            tempLoginCallbacks.add(callback);
        } else {
            loginCallbacks.add(callback);
        }
        UserService service = ServiceLocator2.getService(UserService.class);
        // An existing session short-circuits authorisation: the result is built from stored user
        // info and WeChat is never contacted.
        if (service.isLoggedIn()) {
            UserInfo userInfo = service.getUserInfo();
            if (userInfo != null) {
                notifyLoginSuccess(tempFrom, userInfo);
                return;
            }
        }
        if (!AppPackageUtils.isAppInstalled(context, StringDecoder.decode(""))) {
            WxLoginResult result = new WxLoginResult();
            result.setResultCode(-1);
            result.setErrMsg(StringDecoder.decode(""));
            LogUtils2.warn(null, result.getErrMsg());
            onLoginResult(tempFrom, result);
        } else {
            IWXAPI api = WXAPIFactory.createWXAPI(context, SdkCore.getInstance().getWxAppId(), true);
            SendAuth.Req req = new SendAuth.Req();
            req.scope = StringDecoder.decode("");
            req.state = StringDecoder.decode("");
            api.sendReq(req);
            // Stores tempFrom statically on WXEntryActivity so the incoming auth response can be
            // tied back to this login's origin.
            WXEntryActivity.tempFrom = tempFrom;
        }
    }

    @Override
    public void onLoginResult(int tempFrom, WxLoginResult loginResult) {
        // A null result is replaced with code -1, so the callback always receives a non-null
        // object.
        if (loginResult == null) {
            loginResult = new WxLoginResult();
            loginResult.setResultCode(-1);
            loginResult.setErrMsg(StringDecoder.decode(""));
        }

        IWxCallback callback = callbackDispatcher.getCallback(tempFrom);
        callback.onWxLoginAuthorizeResult(loginResult);

    }

    private void notifyLoginSuccess(int tempFrom, UserInfo userInfo) {
        WxLoginResult result = new WxLoginResult();
        result.setResultCode(0);
        WxLoginResult.UserInfo ui = new WxLoginResult.UserInfo();
        ui.setSex(userInfo.getSex());
        ui.setIconUrl(userInfo.getHeadImgUrl());
        ui.setNickName(userInfo.getWeixinName());
        result.setUserInfo(ui);

        result.setAccessToken(userInfo.getAccessToken());
        result.setUnionId(userInfo.getWeixinUnionId());
        result.setOpenId(userInfo.getWeixinOpenId());

        // Marked as already bound because it comes from an existing logged-in user.
        result.setHasBindBefore(true);
        LogUtils2.warn(null, StringDecoder.decode(""));
        onLoginResult(tempFrom, result);
    }

}
