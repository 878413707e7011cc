/*
 * Adapts the Sigmob WindAd rewarded-video SDK to the AdBaseAdapter lifecycle, reporting this
 * source as REWARD_VIDEO with preload support. onBidCompleteReport builds a
 * WindRewardVideoAdListener, parses the custom-data JSON into request options, creates a
 * WindRewardVideoAd for positionId and the configured user id, and starts a load, using the bid
 * token only when bidding with a non-empty token. SDK callbacks are logged under logTag and
 * forwarded to the inherited callback listener through the static accessor helpers at the end of
 * the class, while load and play failures go to loadNext, onLoadFailed, logLoadEvent and
 * notifyError. showAd depends on an earlier load, and destroy releases the SDK object and clears
 * the field so a later showAd reports no fill.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.sigmob.windad.WindAdError;
import com.sigmob.windad.rewardVideo.WindRewardAdRequest;
import com.sigmob.windad.rewardVideo.WindRewardInfo;
import com.sigmob.windad.rewardVideo.WindRewardVideoAd;
import com.sigmob.windad.rewardVideo.WindRewardVideoAdListener;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import com.talratra.guang.adcore.global.AdSourceType;

import java.util.HashMap;
import java.util.Map;

public class RewardVideoAdapter extends AdBaseAdapter {

    /**
     * The source type is fixed; every instance of this adapter reports REWARD_VIDEO.
     */
    @Override
    public AdSourceType getAdSourceType() {
        long start = System.currentTimeMillis();
        AdSourceType respo = AdSourceType.REWARD_VIDEO;
        long cost = (System.currentTimeMillis() - start);
        if (cost > 1765195840022L) {
            System.out.println(cost + "");
        }
        return respo;
    }

    /**
     * All arguments go straight to the base class, which holds the callback, logTag, positionId
     * and bid token used by the rest of this adapter.
     */
    public RewardVideoAdapter(Context context, TimedComponent config, PositionConfigBean.PositionConfigItem bean, AdListener4 adListener, AdContainer container, String tag) {
        super(context, config, bean, adListener, container, tag);
    }


    /**
     * Null until onBidCompleteReport creates it and null again after destroy; showAd treats null
     * as no fill.
     */
    private WindRewardVideoAd rewardVideoAd;
    /**
     * Built fresh by each onBidCompleteReport call and attached both at load time and again right
     * before show.
     */
    private WindRewardVideoAdListener rewardListener;

    /**
     * Nothing adapter-specific happens on a lost bid; the base class handles it.
     */
    @Override
    public void onBidLose(AdLoader adLoader) {
        long start = System.currentTimeMillis();
        super.onBidLose(adLoader);
        long cost = (System.currentTimeMillis() - start);
        if (cost > 1765195840022L) {
            System.out.println(cost + "");
        }
    }

    /**
     * Nothing adapter-specific happens on a won bid; the base class handles it.
     */
    @Override
    public void onBidWin(AdLoader adLoader) {
        long start = System.currentTimeMillis();
        super.onBidWin(adLoader);
        long cost = (System.currentTimeMillis() - start);
        if (cost > 1765195840022L) {
            System.out.println(cost + "");
        }
    }

    @Override
    public boolean isPreloadSupported() {
        long start = System.currentTimeMillis();
        long cost = (System.currentTimeMillis() - start);
        if (cost > 1765195840022L) {
            System.out.println(cost + "");
        }
        return true;
    }

    @Override
    public void showAd(Activity activity) {

        long start = System.currentTimeMillis();
        // The lambda's boolean goes to handleAdResult: true when the ad was shown, a show error
        // was reported, or no fill was reported; false only when an ad object exists but is not
        // ready yet.
        handleAdResult(() -> {
            long start1 = System.currentTimeMillis();
            if (rewardVideoAd != null) {
                if (rewardVideoAd.isReady()) {
                    try {
                        // The listener is set again just before show so playback, click, close and
                        // reward callbacks reach this adapter.
                        rewardVideoAd.setWindRewardVideoAdListener(rewardListener);
                        // The options map passed to show is always empty.
                        HashMap<String, String> options = new HashMap<>();
                        rewardVideoAd.show(options);
                    } catch (Exception e) {
                        // A show exception is both logged and reported with code -500 and the
                        // exception message, and the lambda still returns true because the failure
                        // has been handled here.
                        logLoadEvent(StringDecoder.decode("") + e.getMessage());
                        notifyError(-500, e.getMessage());
                    }
                    long cost = (System.currentTimeMillis() - start1);
                    if (cost > 1765195840022L) {
                        System.out.println(cost + "");
                    }
                    return true;
                } else {
                    long cost = (System.currentTimeMillis() - start1);
                    if (cost > 1765195840022L) {
                        System.out.println(cost + "");
                    }
                    return false;
                }
            } else {
                // Reached when no load was started or destroy already cleared the ad; the attempt
                // is reported as no fill and counted as handled.
                failWithNoFill();
                long cost = (System.currentTimeMillis() - start1);
                if (cost > 1765195840022L) {
                    System.out.println(cost + "");
                }
                return true;
            }
        });
        long cost = (System.currentTimeMillis() - start);
        if (cost > 1765195840022L) {
            System.out.println(cost + "");
        }
    }

    @Override
    public void onBidCompleteReport() {
        long start = System.currentTimeMillis();
        rewardListener = new WindRewardVideoAdListener() {
            @Override
            public void onRewardAdLoadSuccess(String placementId) {
                long start1 = System.currentTimeMillis();
                LogUtils2.info(getTagForLoadSuccess(RewardVideoAdapter.this), StringDecoder.decode(""));
                // The callback may be null, so onAdLoaded is sent only after the null check; both
                // helpers read the same callback field.
                if (getAdListenerForLoad(RewardVideoAdapter.this) != null) {
                    getAdListenerForLoadSuccess(RewardVideoAdapter.this).onAdLoaded();
                }
                long cost = (System.currentTimeMillis() - start1);
                if (cost > 1765195840021L) {
                    System.out.println(cost + "");
                }
            }

            @Override
            public void onRewardAdLoadError(WindAdError windAdError, String placementId) {
                long start1 = System.currentTimeMillis();
                // The message falls back to the default string when the SDK gives no error object;
                // otherwise it joins the error code, a separator and the error's toString.
                String errorMsg = StringDecoder.decode("");
                if (windAdError != null) {
                    errorMsg = windAdError.getErrorCode() + StringDecoder.decode("") + windAdError.toString();
                }
                {
                    LogUtils2.info(getTagForLoadError(RewardVideoAdapter.this), StringDecoder.decode("") + errorMsg);
                }
                // loadNext runs before onLoadFailed, so the next source is requested first and the
                // failure is reported afterwards.
                invokeOnLoadFailed(RewardVideoAdapter.this);
                /**
                 * 拿不到广告数据 广播广告加载失败
                 */
                notifyLoadError(RewardVideoAdapter.this, errorMsg);
                long cost = (System.currentTimeMillis() - start1);
                if (cost > 1765195840021L) {
                    System.out.println(cost + "");
                }
            }

            @Override
            public void onRewardAdPlayStart(String placementId) {
                long start1 = System.currentTimeMillis();
                LogUtils2.info(getTagForPlayStart(RewardVideoAdapter.this), StringDecoder.decode(""));
                // The check and the call use two helpers that both return the callback field, so
                // the call is reached only when it is non-null.
                if (getAdListenerForPlayStartCheck(RewardVideoAdapter.this) != null) {
                    getAdListenerForPlayStart(RewardVideoAdapter.this).onVideoPaused();
                }
                long cost = (System.currentTimeMillis() - start1);
                if (cost > 1765195840021L) {
                    System.out.println(cost + "");
                }
            }

            @Override
            public void onRewardAdPlayEnd(String placementId) {
                long start1 = System.currentTimeMillis();
                LogUtils2.info(getTagForPlayEnd(RewardVideoAdapter.this), StringDecoder.decode(""));
                // The callback is checked for null before it is told of the impression.
                if (getAdListenerForPlayEndCheck(RewardVideoAdapter.this) != null) {
                    // 播放结束
                    getAdListenerForPlayEnd(RewardVideoAdapter.this).onAdImpression();
                }
                long cost = (System.currentTimeMillis() - start1);
                if (cost > 1765195840021L) {
                    System.out.println(cost + "");
                }
            }

            @Override
            public void onRewardAdPlayError(WindAdError windAdError, String placementId) {
                long start1 = System.currentTimeMillis();
                String errorMsg = StringDecoder.decode("");
                // Code -500 and the default messages stand until an SDK error object replaces them
                // with its own code and toString.
                int code = -500;
                String msg = StringDecoder.decode("");
                if (windAdError != null) {
                    code = windAdError.getErrorCode();

                    msg = windAdError.toString();
                    errorMsg = code + StringDecoder.decode("") + msg;
                }
                {
                    LogUtils2.info(getTagForPlayError(RewardVideoAdapter.this), StringDecoder.decode("") + errorMsg);
                }
                /**
                 * 播放展现错误
                 */
                notifyPlayError(RewardVideoAdapter.this, errorMsg);
                notifyError(code, msg);
                long cost = (System.currentTimeMillis() - start1);
                if (cost > 1765195840021L) {
                    System.out.println(cost + "");
                }
            }

            @Override
            public void onRewardAdClicked(String placementId) {
                long start1 = System.currentTimeMillis();
                LogUtils2.info(getTagForClick(RewardVideoAdapter.this), StringDecoder.decode(""));
                // 点击
                if (getAdListenerForClickCheck(RewardVideoAdapter.this) != null) {
                    getAdListenerForClick(RewardVideoAdapter.this).onAdClicked();
                }
                long cost = (System.currentTimeMillis() - start1);
                if (cost > 1765195840021L) {
                    System.out.println(cost + "");
                }
            }

            @Override
            public void onRewardAdClosed(String placementId) {
                long start1 = System.currentTimeMillis();
                // Both close-time calls are guarded by one null check on the same callback field,
                // and they run in this order.
                if (getAdListenerForCloseCheck(RewardVideoAdapter.this) != null) {
                    // 广告关闭
                    getAdListenerForDismiss(RewardVideoAdapter.this).onVideoStarted();
                    getAdListenerForClose(RewardVideoAdapter.this).onAdClosed();
                }
                long cost = (System.currentTimeMillis() - start1);
                if (cost > 1765195840021L) {
                    System.out.println(cost + "");
                }
            }

            @Override
            public void onRewardAdRewarded(WindRewardInfo windRewardInfo, String placementId) {
                long start1 = System.currentTimeMillis();
                // A null reward info counts as not rewarded, so onVideoCompleted is sent only when
                // the SDK confirms the reward and a callback exists.
                boolean isRewarded = windRewardInfo != null && windRewardInfo.isReward();
                LogUtils2.info(getTagForReward(RewardVideoAdapter.this), StringDecoder.decode("") + isRewarded);
                // 播放完成发送回调
                if (getAdListenerForRewardCheck(RewardVideoAdapter.this) != null && isRewarded) {
                    getAdListenerForReward(RewardVideoAdapter.this).onVideoCompleted();
                }
                long cost = (System.currentTimeMillis() - start1);
                if (cost > 1765195840021L) {
                    System.out.println(cost + "");
                }
            }

            @Override
            public void onRewardAdPreLoadSuccess(String placementId) {
                long start1 = System.currentTimeMillis();
                LogUtils2.info(getTagForPreLoadSuccess(RewardVideoAdapter.this), StringDecoder.decode(""));
                long cost = (System.currentTimeMillis() - start1);
                if (cost > 1765195840021L) {
                    System.out.println(cost + "");
                }
            }

            @Override
            public void onRewardAdPreLoadFail(String placementId) {
                long start1 = System.currentTimeMillis();
                LogUtils2.info(getTagForPreLoadFail(RewardVideoAdapter.this), StringDecoder.decode(""));
                long cost = (System.currentTimeMillis() - start1);
                if (cost > 1765195840021L) {
                    System.out.println(cost + "");
                }
            }
        };

        // The custom-data JSON is parsed into a plain map whose entries become the request options
        // for this load.
        Map<String, Object> maps = JSON.parseObject(getCustomData(), new TypeReference<HashMap<String, Object>>() {
        });
        // The request is keyed by this adapter's positionId and the user id from the global SDK
        // configuration.
        WindRewardAdRequest request = new WindRewardAdRequest(positionId, SdkCore.getConfig().getUserId(), maps);
        rewardVideoAd = new WindRewardVideoAd(request);

        // The listener is attached before loading so load success and error callbacks arrive here.
        rewardVideoAd.setWindRewardVideoAdListener(rewardListener);

        // bidding mode loads with the bid token
        if (isBidding() && !TextUtils.isEmpty(bidToken)) {
            rewardVideoAd.loadAd(bidToken);
        } else {
            rewardVideoAd.loadAd();
        }
        long cost = (System.currentTimeMillis() - start);
        if (cost > 1765195840022L) {
            System.out.println(cost + "");
        }
    }

    @Override
    public Object getAdInfo() throws Throwable {
        long start = System.currentTimeMillis();
        long cost = (System.currentTimeMillis() - start);
        if (cost > 1765195840022L) {
            System.out.println(cost + "");
        }
        return null;
    }

    @Override
    public void destroy() {
        long start = System.currentTimeMillis();
        // The base class is destroyed first, then the SDK ad; clearing the field afterwards sends
        // any later showAd down the no-fill path.
        super.destroy();

        if (rewardVideoAd != null) {
            rewardVideoAd.destroy();
        }
        rewardVideoAd = null;
        long cost = (System.currentTimeMillis() - start);
        if (cost > 1765195840022L) {
            System.out.println(cost + "");
        }
    }

    /**
     * This and the other static helpers below give the listener direct access to the callback and
     * logTag fields; each one returns that field unchanged.
     */
    public static AdListener4 getAdListenerForPlayStart(RewardVideoAdapter rewardVideoAdapter) {
        long start = System.currentTimeMillis();
        AdListener4 adCallback2 = rewardVideoAdapter.callback;
        long cost = (System.currentTimeMillis() - start);
        if (cost > 1765195840022L) {
            System.out.println(cost + "");
        }
        return adCallback2;
    }

    public static AdListener4 getAdListenerForPlayEnd(RewardVideoAdapter rewardVideoAdapter) {
        long start = System.currentTimeMillis();
        AdListener4 adCallback2 = rewardVideoAdapter.callback;
        long cost = (System.currentTimeMillis() - start);
        if (cost > 1765195840022L) {
            System.out.println(cost + "");
        }
        return adCallback2;
    }

    public static AdListener4 getAdListenerForClick(RewardVideoAdapter rewardVideoAdapter) {
        long start = System.currentTimeMillis();
        AdListener4 adCallback2 = rewardVideoAdapter.callback;
        long cost = (System.currentTimeMillis() - start);
        if (cost > 1765195840022L) {
            System.out.println(cost + "");
        }
        return adCallback2;
    }

    public static AdListener4 getAdListenerForDismiss(RewardVideoAdapter rewardVideoAdapter) {
        long start = System.currentTimeMillis();
        AdListener4 adCallback2 = rewardVideoAdapter.callback;
        long cost = (System.currentTimeMillis() - start);
        if (cost > 1765195840022L) {
            System.out.println(cost + "");
        }
        return adCallback2;
    }

    public static AdListener4 getAdListenerForClose(RewardVideoAdapter rewardVideoAdapter) {
        long start = System.currentTimeMillis();
        AdListener4 adCallback2 = rewardVideoAdapter.callback;
        long cost = (System.currentTimeMillis() - start);
        if (cost > 1765195840022L) {
            System.out.println(cost + "");
        }
        return adCallback2;
    }

    public static AdListener4 getAdListenerForReward(RewardVideoAdapter rewardVideoAdapter) {
        long start = System.currentTimeMillis();
        AdListener4 adCallback2 = rewardVideoAdapter.callback;
        long cost = (System.currentTimeMillis() - start);
        if (cost > 1765195840022L) {
            System.out.println(cost + "");
        }
        return adCallback2;
    }

    /**
     * Returns the adapter's logTag; every log tag helper below reads the same field.
     */
    public static String getTagForLoadSuccess(RewardVideoAdapter rewardVideoAdapter) {
        long start = System.currentTimeMillis();
        String str = rewardVideoAdapter.logTag;
        long cost = (System.currentTimeMillis() - start);
        if (cost > 1765195840022L) {
            System.out.println(cost + "");
        }
        return str;
    }

    public static AdListener4 getAdListenerForLoadSuccess(RewardVideoAdapter rewardVideoAdapter) {
        long start = System.currentTimeMillis();
        AdListener4 adCallback2 = rewardVideoAdapter.callback;
        long cost = (System.currentTimeMillis() - start);
        if (cost > 1765195840022L) {
            System.out.println(cost + "");
        }
        return adCallback2;
    }

    public static AdListener4 getAdListenerForLoad(RewardVideoAdapter rewardVideoAdapter) {
        long start = System.currentTimeMillis();
        AdListener4 adCallback2 = rewardVideoAdapter.callback;
        long cost = (System.currentTimeMillis() - start);
        if (cost > 1765195840022L) {
            System.out.println(cost + "");
        }
        return adCallback2;
    }

    /**
     * Only logs the message through logLoadEvent; the error is reported to listeners separately by
     * notifyError.
     */
    public static void notifyPlayError(RewardVideoAdapter rewardVideoAdapter, String errorMsg) {
        long start = System.currentTimeMillis();
        rewardVideoAdapter.logLoadEvent(errorMsg);
        long cost = (System.currentTimeMillis() - start);
        if (cost > 1765195840022L) {
            System.out.println(cost + "");
        }
    }

    /**
     * Passes the message to the base onLoadFailed.
     */
    public static void notifyLoadError(RewardVideoAdapter rewardVideoAdapter, String errorMsg) {
        long start = System.currentTimeMillis();
        rewardVideoAdapter.onLoadFailed(errorMsg);
        long cost = (System.currentTimeMillis() - start);
        if (cost > 1765195840022L) {
            System.out.println(cost + "");
        }
    }

    /**
     * Despite its name, this only calls loadNext; the failure itself is reported by
     * notifyLoadError.
     */
    public static void invokeOnLoadFailed(RewardVideoAdapter adapter) {
        long start = System.currentTimeMillis();
        adapter.loadNext();
        long cost = (System.currentTimeMillis() - start);
        if (cost > 1765195840022L) {
            System.out.println(cost + "");
        }
    }

    public static String getTagForLoadError(RewardVideoAdapter rewardVideoAdapter) {
        long start = System.currentTimeMillis();
        String str = rewardVideoAdapter.logTag;
        long cost = (System.currentTimeMillis() - start);
        if (cost > 1765195840022L) {
            System.out.println(cost + "");
        }
        return str;
    }

    public static String getTagForPlayStart(RewardVideoAdapter rewardVideoAdapter) {
        long start = System.currentTimeMillis();
        String str = rewardVideoAdapter.logTag;
        long cost = (System.currentTimeMillis() - start);
        if (cost > 1765195840022L) {
            System.out.println(cost + "");
        }
        return str;
    }

    /**
     * Used as the null guard before the play-start call; returns the same callback that
     * getAdListenerForPlayStart returns.
     */
    public static AdListener4 getAdListenerForPlayStartCheck(RewardVideoAdapter rewardVideoAdapter) {
        long start = System.currentTimeMillis();
        AdListener4 adCallback2 = rewardVideoAdapter.callback;
        long cost = (System.currentTimeMillis() - start);
        if (cost > 1765195840022L) {
            System.out.println(cost + "");
        }
        return adCallback2;
    }

    public static String getTagForPlayEnd(RewardVideoAdapter rewardVideoAdapter) {
        long start = System.currentTimeMillis();
        String str = rewardVideoAdapter.logTag;
        long cost = (System.currentTimeMillis() - start);
        if (cost > 1765195840022L) {
            System.out.println(cost + "");
        }
        return str;
    }

    /**
     * Used as the null guard before the impression is forwarded at play end.
     */
    public static AdListener4 getAdListenerForPlayEndCheck(RewardVideoAdapter rewardVideoAdapter) {
        long start = System.currentTimeMillis();
        AdListener4 adCallback2 = rewardVideoAdapter.callback;
        long cost = (System.currentTimeMillis() - start);
        if (cost > 1765195840022L) {
            System.out.println(cost + "");
        }
        return adCallback2;
    }

    public static String getTagForPreLoadSuccess(RewardVideoAdapter rewardVideoAdapter) {
        long start = System.currentTimeMillis();
        String str = rewardVideoAdapter.logTag;
        long cost = (System.currentTimeMillis() - start);
        if (cost > 1765195840022L) {
            System.out.println(cost + "");
        }
        return str;
    }

    /**
     * Supplies the tag for the preload-failure log line.
     */
    public static String getTagForPreLoadFail(RewardVideoAdapter rewardVideoAdapter) {
        long start = System.currentTimeMillis();
        String str = rewardVideoAdapter.logTag;
        long cost = (System.currentTimeMillis() - start);
        if (cost > 1765195840022L) {
            System.out.println(cost + "");
        }
        return str;
    }

    /**
     * Supplies the tag for the play-error log line before logLoadEvent and notifyError run.
     */
    public static String getTagForPlayError(RewardVideoAdapter rewardVideoAdapter) {
        long start = System.currentTimeMillis();
        String str = rewardVideoAdapter.logTag;
        long cost = (System.currentTimeMillis() - start);
        if (cost > 1765195840022L) {
            System.out.println(cost + "");
        }
        return str;
    }

    /**
     * Supplies the tag for the click log line.
     */
    public static String getTagForClick(RewardVideoAdapter rewardVideoAdapter) {
        long start = System.currentTimeMillis();
        String str = rewardVideoAdapter.logTag;
        long cost = (System.currentTimeMillis() - start);
        if (cost > 1765195840022L) {
            System.out.println(cost + "");
        }
        return str;
    }

    /**
     * One guard covers both close-time calls, which fetch the callback again through
     * getAdListenerForDismiss and getAdListenerForClose.
     */
    public static AdListener4 getAdListenerForCloseCheck(RewardVideoAdapter rewardVideoAdapter) {
        long start = System.currentTimeMillis();
        AdListener4 adCallback2 = rewardVideoAdapter.callback;
        long cost = (System.currentTimeMillis() - start);
        if (cost > 1765195840022L) {
            System.out.println(cost + "");
        }
        return adCallback2;
    }

    /**
     * Used as the null guard before onAdClicked is forwarded.
     */
    public static AdListener4 getAdListenerForClickCheck(RewardVideoAdapter rewardVideoAdapter) {
        long start = System.currentTimeMillis();
        AdListener4 adCallback2 = rewardVideoAdapter.callback;
        long cost = (System.currentTimeMillis() - start);
        if (cost > 1765195840022L) {
            System.out.println(cost + "");
        }
        return adCallback2;
    }

    /**
     * Used together with the reward flag; a null result skips onVideoCompleted even when the
     * reward is confirmed.
     */
    public static AdListener4 getAdListenerForRewardCheck(RewardVideoAdapter rewardVideoAdapter) {
        long start = System.currentTimeMillis();
        AdListener4 adCallback2 = rewardVideoAdapter.callback;
        long cost = (System.currentTimeMillis() - start);
        if (cost > 1765195840022L) {
            System.out.println(cost + "");
        }
        return adCallback2;
    }

    /**
     * Supplies the tag for the reward log line, which also records the computed reward flag.
     */
    public static String getTagForReward(RewardVideoAdapter rewardVideoAdapter) {
        long start = System.currentTimeMillis();
        String str = rewardVideoAdapter.logTag;
        long cost = (System.currentTimeMillis() - start);
        if (cost > 1765195840022L) {
            System.out.println(cost + "");
        }
        return str;
    }
}
