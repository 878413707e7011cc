/*
 * Declares WeChat payment with a data string and a pay callback, sign-in with a login callback,
 * callback registration, and two result hooks. The same int tempFrom goes with login, onResp2 and
 * onLoginResult.
 */
package unnamed;

import android.content.Context;

import com.talratra.guang.base.beans.wx.IWXPayCallBack;
import com.talratra.guang.base.beans.wx.IWxCallback;
import com.talratra.guang.base.beans.wx.WxLoginResult;
import com.tencent.mm.opensdk.modelbase.BaseResp;

/** WeChat sign-in and payment, implemented by {@link WxApiHandler}, found through {@link ServiceLocator2}. */
public interface WxApiListener extends ContextProvider {
    void pay(Context context, String data, IWXPayCallBack callback);

    void onResp2(int tempFrom, BaseResp response);

    void registerCallback(IWxCallback callback);

    void login(Context context, int tempFrom, IWxCallback callback);

    void onLoginResult(int tempFrom, WxLoginResult loginResult);
}
