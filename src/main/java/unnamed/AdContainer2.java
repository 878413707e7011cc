/*
 * Contract a host implements so ad adapters can get its activity and banner or native view groups,
 * report ad lifecycle events and errors, and set display options.
 */
package unnamed;

import android.app.Activity;
import android.view.ViewGroup;

public interface AdContainer2 {
	void setErrorCode(int errorCode);
	void onAdFinished();
	void close();
	Activity getActivity();
	ViewGroup getBannerContainer();
	ViewGroup getNativeAdGroup();
	void onAdReady();
	void onAdDismissed();
	void reload();
	void onAdLoaded();
	void setCancelable(boolean cancelable);
	void setFullScreen(boolean fullScreen);
	void onAdStart();
	void setVisible(boolean hidden);
	void onAdShown();
	void setAutoClose(boolean autoClose);
}
