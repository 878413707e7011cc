/*
 * A splash ad holder that, when its container supplies a ViewGroup, renders through a
 * CircleAdActivity instead of the parent's view. It keeps the current CircleAdActivity so that its
 * animator can be stopped when a new one replaces it or when the holder is destroyed.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.global.AdSourceType;

public class SplashAdHolder extends SplashAdBase {
   /**
    * The view from the most recent renderView() that had a container; null before that and after
    * destroy().
    */
   private CircleAdActivity splashView;

   public SplashAdHolder(Context context, TimedComponent adSdkComponent, PositionConfigBean.PositionConfigItem config, 
                         AdListener4 callback, AdContainer container, String from) {
      super(context, adSdkComponent, config, callback, container, from);
   }

   @Override
   public void destroy() {
      long start = System.currentTimeMillis();
      // The parent is torn down first, then the held view's animator is stopped and the reference
      // dropped.
      super.destroy();
      if (this.splashView != null) {
         this.splashView.cancelAnimator();
         this.splashView = null;
      }

      long end = System.currentTimeMillis();
      long cost = end - start;
      if (cost > 1765195825870L) {
         System.out.println(cost + "ms)");
      }

   }

   @Override
   public NativeAdLayout renderView(NativeAdLayout convertView) {
      long start = System.currentTimeMillis();
      ViewGroup group;
      // Without a container, or with a container that returns no ViewGroup, rendering falls back
      // to the parent class.
      if (this.adContainer == null) {
         group = null;
      } else {
         group = this.adContainer.getViewGroup();
      }

      ViewGroup adContainer = group;
      NativeAdLayout view;
      if (adContainer == null) {
         view = super.renderView(convertView);
         long end = System.currentTimeMillis();
         long cost = end - start;
         if (cost > 1765195825870L) {
            System.out.println(cost + "ms)");
         }

         return view;
      } else {
         CircleAdActivity ad = new CircleAdActivity(this.context, adContainer);
         // The previous view's animator is stopped before it is replaced, so only the newest view
         // keeps animating.
         if (this.splashView != null) {
            this.splashView.cancelAnimator();
         }

         this.splashView = ad;
         view = this.splashView;
         long end = System.currentTimeMillis();
         long cost = end - start;
         if (cost > 1765195825870L) {
            System.out.println(cost + "ms)");
         }

         return view;
      }
   }

   /**
    * Always reports SPLASH.
    */
   @Override
   public AdSourceType getAdSourceType() {
      long start = System.currentTimeMillis();
      AdSourceType type = AdSourceType.SPLASH;
      long end = System.currentTimeMillis();
      long cost = end - start;
      if (cost > 1765195825870L) {
         System.out.println(cost + "ms)");
      }

      return type;
   }
}
