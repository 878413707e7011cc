package unnamed;

import android.app.Activity;
import android.content.Context;

import com.talratra.guang.base.beans.ali.IAliCallback;
import com.talratra.guang.base.beans.ali.IAliPayCallBack;

/** Alipay sign-in and payment, implemented by {@link AliLoginManager}, found through {@link ServiceLocator2}. */
public interface AliLoginApi extends ContextProvider {
    void pay(Activity activity, String payinfo, String reportInfo, IAliPayCallBack payCallBack);

    void openUrl(Context context, String url);

    void login(Activity activity, boolean forceRelogin, IAliCallback callback);

    /** Keeps the pay code of the order just created for the Alipay payment that follows. */
    void saveAuthInfo(Context context, String authInfo);
}
