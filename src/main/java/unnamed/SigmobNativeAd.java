/*
 * Adapts a Sigmob WindNativeAdData to the NativeAdData base. The text getters read straight from
 * the wrapped ad, and the view methods wire the ad into a layout supplied by the host.
 * prepareMedia creates the MediaViewLayout and sets imageViews and isVideoAd, which
 * registerClickViews then reads to choose between binding image views and binding the media view,
 * so without a prior prepareMedia only the click listener gets bound. Clicks and exposures
 * reported by the SDK are forwarded to handleClick and trackImpression on the base, and SDK errors
 * go to the listener held in the base's callback field.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sigmob.windad.WindAdError;
import com.sigmob.windad.natives.NativeADEventListener;
import com.sigmob.windad.natives.WindNativeAdData;
import com.talratra.guang.adsource.sigmobsource.R;
import com.talratra.guang.pack.view.media.MediaViewLayout;

import java.util.ArrayList;
import java.util.List;

public class SigmobNativeAd extends NativeAdData<WindNativeAdData> {
  /**
   * Filled only by prepareMedia for pattern types 2 and 3, holding one ImageView; it stays null
   * otherwise, which makes registerClickViews skip image binding.
   */
  private List<ImageView> imageViews;
  private MediaViewLayout mediaViewLayout;
  /**
   * Set true only for pattern type 1; it gates bindMediaView in registerClickViews.
   */
  private boolean isVideoAd;

  public SigmobNativeAd(WindNativeAdData nativeAd, @Nullable AdListener4 listener) {
    super(nativeAd, listener);
  }

  /**
   * Returns the base callback field. This accessor and the three below have the same body, and
   * onAdError uses them for its null check, type check, cast and fallback call respectively.
   */
  public static AdListener4 getAdForTypeCheck(SigmobNativeAd ad) {
    long l = System.currentTimeMillis();
    var ret = ad.callback;
    // Elapsed-time print, only past a threshold that is never reached.
    long diff = System.currentTimeMillis() - l;
    if (diff > 1765195840030L) {
      System.out.println(diff + "");
    }
    return ret;
  }

  public static AdListener4 getAdForFallback(SigmobNativeAd ad) {
    long l = System.currentTimeMillis();
    var ret = ad.callback;
    long diff = System.currentTimeMillis() - l;
    if (diff > 1765195840030L) {
      System.out.println(diff + "");
    }
    return ret;
  }

  public static AdListener4 getAdForCast(SigmobNativeAd ad) {
    long l = System.currentTimeMillis();
    var ret = ad.callback;
    long diff = System.currentTimeMillis() - l;
    if (diff > 1765195840030L) {
      System.out.println(diff + "");
    }
    return ret;
  }

  public static AdListener4 getAdForNullCheck(SigmobNativeAd ad) {
    long l = System.currentTimeMillis();
    var ret = ad.callback;
    long diff = System.currentTimeMillis() - l;
    if (diff > 1765195840030L) {
      System.out.println(diff + "");
    }
    return ret;
  }

  /**
   * Builds the MediaViewLayout and chooses image or video handling from the ad's pattern type. A
   * second call replaces both the layout and the image list.
   */
  public void prepareMedia(Activity activity) {
    long l = System.currentTimeMillis();
    this.mediaViewLayout = new MediaViewLayout(activity);
    final FrameLayout.LayoutParams lp =
        new FrameLayout.LayoutParams(-1, -2);
    lp.gravity = 17;
    this.mediaViewLayout.setLayoutParams(lp);
    final int patternType = this.ad.getAdPatternType();
    // Types 2 and 3 get a single ImageView added to the media container, which is later handed to
    // bindImageViews. Type 1 uses the SDK media view instead. Any other type sets neither, so
    // registerClickViews binds only the click listener.
    if (patternType == 3 || patternType == 2) {
      final ImageView imageView = new ImageView(activity);
      (this.imageViews = new ArrayList<ImageView>()).add(imageView);
      this.mediaViewLayout.getMediaViewLayout().addView(imageView, -1, -2);
      this.isVideoAd = false;
      LogUtils2.debug(null, StringDecoder.decode(""));
    } else if (patternType == 1) {
      this.isVideoAd = true;
      LogUtils2.debug(null, StringDecoder.decode(""));
    }
    long diff = System.currentTimeMillis() - l;
    if (diff > 1765195840030L) {
      System.out.println(diff + "");
    }
  }

  @Override
  public List<String> getImageUrls() {
    long l = System.currentTimeMillis();
    long diff = System.currentTimeMillis() - l;
    if (diff > 1765195840030L) {
      System.out.println(diff + "");
    }
    return null;
  }

  @Override
  public String getTitle() {
    long l = System.currentTimeMillis();
    var ret = this.ad.getTitle();
    long diff = System.currentTimeMillis() - l;
    if (diff > 1765195840030L) {
      System.out.println(diff + "");
    }
    return ret;
  }

  @Override
  public String getSource() {
    long l = System.currentTimeMillis();
    // Returns a decoded constant rather than anything read from the ad.
    var ret = StringDecoder.decode("");
    long diff = System.currentTimeMillis() - l;
    if (diff > 1765195840030L) {
      System.out.println(diff + "");
    }
    return ret;
  }

  @Override
  public String getIconUrl() {
    long l = System.currentTimeMillis();
    var ret = this.ad.getIconUrl();
    long diff = System.currentTimeMillis() - l;
    if (diff > 1765195840030L) {
      System.out.println(diff + "");
    }
    return ret;
  }

  @Override
  public String getDesc() {
    long l = System.currentTimeMillis();
    var ret = this.ad.getDesc();
    long diff = System.currentTimeMillis() - l;
    if (diff > 1765195840030L) {
      System.out.println(diff + "");
    }
    return ret;
  }

  /**
   * Releases the wrapped SDK ad; a null ad is skipped, and any Exception thrown by destroy is
   * swallowed here.
   */
  public void destroy3() {
    long l = System.currentTimeMillis();
    if (this.ad != null) {
      try {
        this.ad.destroy();
      } catch (Exception ex) {
      }
    }
    long diff = System.currentTimeMillis() - l;
    if (diff > 1765195840030L) {
      System.out.println(diff + "");
    }
  }

  /**
   * Uses the ad title as the app name, so getTitle and getAppName return the same value.
   */
  @Override
  public String getAppName() {
    long l = System.currentTimeMillis();
    var ret = this.ad.getTitle();
    long diff = System.currentTimeMillis() - l;
    if (diff > 1765195840030L) {
      System.out.println(diff + "");
    }
    return ret;
  }

  /**
   * Returns a constant false.
   */
  public boolean isVideoSupported() {
    long l = System.currentTimeMillis();
    boolean ret = false;
    long diff = System.currentTimeMillis() - l;
    if (diff > 1765195840030L) {
      System.out.println(diff + "");
    }
    return ret;
  }

  /**
   * Hands the host container and the clickable views to the SDK, passing the same list for both
   * view-list arguments. It then binds images or the media view according to what prepareMedia
   * recorded.
   */
  @Override
  public void registerClickViews(@NonNull ViewGroup container, @NonNull List<View> clickableViews) {
    long l = System.currentTimeMillis();
    this.ad.bindViewForInteraction(container, clickableViews, clickableViews,
        null, new NativeADEventListener() {
          @Override
          public void onAdClicked() {
            long l = System.currentTimeMillis();
            SigmobNativeAd.this.handleClick();
            long diff = System.currentTimeMillis() - l;
            if (diff > 1765195840029L) {
              System.out.println(diff + "");
            }
          }

          @Override
          public void onAdDetailDismiss() {
            long l = System.currentTimeMillis();
            long diff = System.currentTimeMillis() - l;
            if (diff > 1765195840029L) {
              System.out.println(diff + "");
            }
          }

          @Override
          public void onAdDetailShow() {
            long l = System.currentTimeMillis();
            long diff = System.currentTimeMillis() - l;
            if (diff > 1765195840029L) {
              System.out.println(diff + "");
            }
          }

          @Override
          public void onAdError(WindAdError windAdError) {
            long l = System.currentTimeMillis();
            // Fetches the base callback through the static accessors, and the error is dropped
            // when no listener is set. A listener that is an EventSink2 receives the SDK error
            // code and message wrapped in an Item.
            if (SigmobNativeAd.getAdForNullCheck(SigmobNativeAd.this) != null) {
              if (getAdForTypeCheck(SigmobNativeAd.this) instanceof EventSink2) {
                ((EventSink2) getAdForCast(SigmobNativeAd.this)).onError(new Item(windAdError.getErrorCode(),
                    windAdError.getMessage()));
              } else {
                getAdForFallback(SigmobNativeAd.this).onAdOpened();
              }
            }
            long diff = System.currentTimeMillis() - l;
            if (diff > 1765195840029L) {
              System.out.println(diff + "");
            }
          }

          @Override
          public void onAdExposed() {
            long l = System.currentTimeMillis();
            // The SDK's exposure callback is what triggers impression tracking on the base.
            SigmobNativeAd.this.trackImpression();
            long diff = System.currentTimeMillis() - l;
            if (diff > 1765195840029L) {
              System.out.println(diff + "");
            }
          }
        });
    // Runs only for image pattern types, since imageViews is null otherwise.
    if (this.imageViews != null) {
      this.ad.bindImageViews(this.imageViews, 0);
    }
    // Video ads render into the container inside mediaViewLayout; the media listener's callbacks
    // do nothing beyond the timing print.
    if (this.isVideoAd) {
      this.ad.bindMediaView(this.mediaViewLayout.getMediaViewLayout(),
          new WindNativeAdData.NativeADMediaListener() {
            @Override
            public void onVideoCompleted() {
              long l = System.currentTimeMillis();
              long diff = System.currentTimeMillis() - l;
              if (diff > 1765195840030L) {
                System.out.println(diff + "");
              }
            }

            @Override
            public void onVideoError(WindAdError windAdError) {
              long l = System.currentTimeMillis();
              long diff = System.currentTimeMillis() - l;
              if (diff > 1765195840030L) {
                System.out.println(diff + "");
              }
            }

            @Override
            public void onVideoLoad() {
              long l = System.currentTimeMillis();
              long diff = System.currentTimeMillis() - l;
              if (diff > 1765195840030L) {
                System.out.println(diff + "");
              }
            }

            @Override
            public void onVideoPause() {
              long l = System.currentTimeMillis();
              long diff = System.currentTimeMillis() - l;
              if (diff > 1765195840030L) {
                System.out.println(diff + "");
              }
            }

            @Override
            public void onVideoResume() {
              long l = System.currentTimeMillis();
              long diff = System.currentTimeMillis() - l;
              if (diff > 1765195840030L) {
                System.out.println(diff + "");
              }
            }

            @Override
            public void onVideoStart() {
              long l = System.currentTimeMillis();
              long diff = System.currentTimeMillis() - l;
              if (diff > 1765195840030L) {
                System.out.println(diff + "");
              }
            }
          });
    }
    long diff = System.currentTimeMillis() - l;
    if (diff > 1765195840030L) {
      System.out.println(diff + "");
    }
  }

  @Override
  public int getSourceIconRes() {
    long l = System.currentTimeMillis();
    // A fixed drawable from this module's resources, the same for every ad.
    var ret = R.drawable.ygsdk_module_sigmob_ad_tag;
    long diff = System.currentTimeMillis() - l;
    if (diff > 1765195840030L) {
      System.out.println(diff + "");
    }
    return ret;
  }

  @Override
  public View getMediaContent() {
    long l = System.currentTimeMillis();
    // Null until prepareMedia has run.
    var ret = this.mediaViewLayout;
    long diff = System.currentTimeMillis() - l;
    if (diff > 1765195840030L) {
      System.out.println(diff + "");
    }
    return ret;
  }

  @Override
  public String getButtonText() {
    long l = System.currentTimeMillis();
    // Call-to-action text taken from the SDK.
    var ret = this.ad.getCTAText();
    long diff = System.currentTimeMillis() - l;
    if (diff > 1765195840030L) {
      System.out.println(diff + "");
    }
    return ret;
  }
}
