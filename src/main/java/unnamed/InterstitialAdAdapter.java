/*
 * Wraps the Sigmob interstitial SDK behind the shared adapter base. onBidCompleteReport creates
 * and loads the SDK ad into the interstitialAd field, and showAd needs that field. destroy
 * releases the ad and clears the field. One listener instance handles every SDK callback. It logs
 * each callback, forwards load, show, click and close events to the base callback when one is set,
 * and sends load and show failures to the base error paths.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.sigmob.windad.WindAdError;
import com.sigmob.windad.newInterstitial.WindNewInterstitialAd;
import com.sigmob.windad.newInterstitial.WindNewInterstitialAdListener;
import com.sigmob.windad.newInterstitial.WindNewInterstitialAdRequest;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.global.AdSourceType;

import java.util.HashMap;

public class InterstitialAdAdapter extends AdBaseAdapter {

	/**
	 * Null until onBidCompleteReport runs and again after destroy; showAd reports no fill while it
	 * is null.
	 */
	private WindNewInterstitialAd interstitialAd;

	public InterstitialAdAdapter(Context context, TimedComponent config,
			PositionConfigBean.PositionConfigItem item, AdListener4 listener,
			AdContainer extras, String pId) {
		super(context, config, item, listener, extras, pId);
	}

	@Override
	public void onBidCompleteReport() {
		// Each call builds a fresh request and ad from the adapter's ad id and the globally
		// configured user id, replacing any earlier instance.
		WindNewInterstitialAdRequest request = new WindNewInterstitialAdRequest(getAdId(), SdkCore.getConfig().getUserId(), null);
		interstitialAd = new WindNewInterstitialAd(request);
		// The listener is attached before loading so the load success or error callbacks reach
		// this adapter.
		interstitialAd.setWindNewInterstitialAdListener(interstitialListener);
		// The bid token is used only when bidding and the token is non-empty; a bidding adapter
		// with an empty token falls back to a plain load.
		if (isBidding() && !TextUtils.isEmpty(bidToken)) {
			interstitialAd.loadAd(bidToken);
		} else {
			interstitialAd.loadAd();
		}
	}

	@Override
	public void destroy() {
		super.destroy();
		// The guard covers destroy being called before any load created the ad.
		if (interstitialAd != null) {
			interstitialAd.destroy();
		}
		interstitialAd = null;
	}

	@Override
	public AdSourceType getAdSourceType() {
		return AdSourceType.INTERACTION;
	}

	@Override
	public void showAd(Activity context) {
		handleAdResult(() -> {
			// No ad object was created: report the failure and treat the request as handled
			if (interstitialAd == null) {
				failWithNoFill();
				return true;
			}
			// The lambda returns true once a show was attempted, even if it threw, and false only
			// when the ad exists but is not ready.
			if (interstitialAd.isReady()) {
				try {
					interstitialAd.setWindNewInterstitialAdListener(interstitialListener);
					interstitialAd.show(new HashMap<String, String>());
				} catch (Exception e) {
					final String message = e.getMessage();
					logLoadEvent(StringDecoder.decode("") + message);
					// A thrown show is reported with the fixed code -500 and the exception's
					// message.
					notifyError(-500, message);
				}

				return true;
			}

			return false;
		});
	}

	@Override
	public Object getAdInfo() throws Throwable {
		// No ad metadata is exposed; this always returns null.
		return null;
	}

	@Override
	public boolean isPreloadSupported() {
		return true;
	}

	private final WindNewInterstitialAdListener interstitialListener = new WindNewInterstitialAdListener() {
		@Override
		public void onInterstitialAdPreLoadSuccess(String placemenId) {
			LogUtils2.info(logTag, StringDecoder.decode(""));
		}

		@Override
		public void onInterstitialAdPreLoadFail(String placemenId) {
			LogUtils2.info(logTag, StringDecoder.decode(""));
		}

		@Override
		public void onInterstitialAdLoadSuccess(String placemenId) {
			LogUtils2.info(logTag, StringDecoder.decode(""));
			if (callback != null) {
				callback.onAdLoaded();
			}
		}

		@Override
		public void onInterstitialAdLoadError(WindAdError error, String placemenId) {
			// The next load is started before the failure is logged and passed to onLoadFailed.
			loadNext();
			String errorMsg = StringDecoder.decode("");
			if (error != null) {
				// With a non-null error, the message joins the SDK error code with the error's
				// full text; otherwise the default message is kept.
				errorMsg = error.getErrorCode() + StringDecoder.decode("") + error.toString();
			}
			LogUtils2.info(logTag, StringDecoder.decode("") + errorMsg);
			onLoadFailed(errorMsg);
		}

		@Override
		public void onInterstitialAdShow(String placemenId) {
			LogUtils2.info(logTag, StringDecoder.decode(""));
			if (callback != null) {
				callback.onVideoPaused();
			}
		}

		@Override
		public void onInterstitialAdShowError(WindAdError error, String placemenId) {
			String errorMsg = StringDecoder.decode("");
			int code;
			String detail;
			if (error != null) {
				detail = error.toString();
				code = error.getErrorCode();
				errorMsg = code + StringDecoder.decode("") + detail;
			} else {
				// A null error is reported with the fallback code -500, and the default message
				// doubles as the detail.
				code = -500;
				detail = errorMsg;
			}
			LogUtils2.info(logTag, StringDecoder.decode("") + errorMsg);
			logLoadEvent(errorMsg);
			notifyError(code, detail);
		}

		@Override
		public void onInterstitialAdClicked(String placemenId) {
			LogUtils2.info(logTag, StringDecoder.decode(""));
			if (callback != null) {
				callback.onAdClicked();
			}
		}

		@Override
		public void onInterstitialAdClosed(String placemenId) {
			LogUtils2.info(logTag, StringDecoder.decode(""));
			if (callback != null) {
				// On close, the callback gets onVideoStarted first and then onAdClosed, in that
				// order.
				callback.onVideoStarted();
				callback.onAdClosed();
			}
		}
	};

}
