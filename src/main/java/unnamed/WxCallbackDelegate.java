/*
 * Forwards onResp and onWxLoginAuthorizeResult to a replaceable delegate set through setDelegate,
 * doing nothing when none is set; loginCallback is not forwarded. Every method wraps its body in
 * the same timing probe, printing the elapsed milliseconds with "ms)" only above a fixed
 * threshold.
 */
package unnamed;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.talratra.guang.base.beans.UserInfo;
import com.talratra.guang.base.beans.wx.IWxCallback;
import com.talratra.guang.base.beans.wx.WxLoginResult;

public class WxCallbackDelegate implements IWxCallback {
	/**
	 * Null until setDelegate is called; it can be replaced or set back to null at any time.
	 */
	private IWxCallback delegate;

	public void setDelegate(IWxCallback delegate) {
		long start = System.currentTimeMillis();
		this.delegate = delegate;
		long spent = System.currentTimeMillis() - start;
		if (spent > 1765195857616L) {
			System.out.println(spent + "ms)");
		}
	}

	@Override
	public void loginCallback(UserInfo userInfo) {
		long start = System.currentTimeMillis();
		long spent = System.currentTimeMillis() - start;
		if (spent > 1765195857616L) {
			System.out.println(spent + "ms)");
		}
	}

	@Override
	public void onResp(BaseResp baseResp) {
		long start = System.currentTimeMillis();
		// The null check lets responses arrive before a delegate is set; they are then dropped.
		if (delegate != null) {
			delegate.onResp(baseResp);
		}
		long spent = System.currentTimeMillis() - start;
		if (spent > 1765195857616L) {
			System.out.println(spent + "ms)");
		}
	}

	@Override
	public void onWxLoginAuthorizeResult(WxLoginResult wxLoginResult) {
		long start = System.currentTimeMillis();
		if (delegate != null) {
			delegate.onWxLoginAuthorizeResult(wxLoginResult);
		}
		long spent = System.currentTimeMillis() - start;
		if (spent > 1765195857616L) {
			System.out.println(spent + "ms)");
		}
	}

}
