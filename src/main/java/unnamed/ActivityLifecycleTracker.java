/*
 * Keeps a weak, process-wide handle on the most recent activity, and counts started activities so
 * that foreground and background transitions each fire once. The created, started and resumed
 * callbacks all route through setCurrentActivity, while destroy clears the handle only when it
 * still names that activity. Start and stop adjust startedCount and pass the new count to an
 * optional PageTracker. Every callback times itself and prints the elapsed milliseconds only when
 * they exceed one fixed threshold constant.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;

import java.lang.ref.WeakReference;

public final class ActivityLifecycleTracker implements Application.ActivityLifecycleCallbacks {
   private boolean firstCreate = true;

   /**
    * Counts activities between onActivityStarted and onActivityStopped; only the steps from 0 to 1
    * and from 1 to 0 trigger the one-off work in those callbacks.
    */
   private int startedCount;

   private final PageTracker pageTracker;

   /**
    * Static and weak, so every tracker shares one handle and it never keeps a finished activity
    * from being collected; readers must expect null.
    */
   private static WeakReference<Activity> currentActivity;

   public ActivityLifecycleTracker(AdConfig3 option) {
      String skipText = option == null ? null : option.getSkipText();
      // Null when the options are null or the skip text is null or empty; each callback checks for
      // null before using it.
      this.pageTracker = TextUtils.isEmpty(skipText) ? null : new PageTracker(skipText);
   }

   public static Activity getCurrentActivity() {
      long start = System.currentTimeMillis();
      Activity target = (currentActivity == null) ? null : currentActivity.get();
      long cost = System.currentTimeMillis() - start;
      if (cost > 1765195835793L) System.out.println(cost + "ms)");
      return target;
   }

   private void setCurrentActivity(Activity activity) {
      long start = System.currentTimeMillis();
      // Example: the handle holds A and B arrives, so A's reference is cleared and the next check
      // installs a new reference to B; if A arrives again, nothing changes.
      if (currentActivity != null && currentActivity.get() != activity) {
         currentActivity.clear();
      }
      if (currentActivity == null || currentActivity.get() == null) {
         currentActivity = new WeakReference<>(activity);
      }
      long cost = System.currentTimeMillis() - start;
      if (cost > 1765195835793L) System.out.println(cost + "ms)");
   }

   @Override
   public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
      long start = System.currentTimeMillis();
      this.setCurrentActivity(activity);
      if (SdkCore.isSdkReady()) {
         ActivityInitializer.getInstance().show(activity);
      }
      if (pageTracker != null) {
         pageTracker.onActivityPaused(activity);
      }
      if (firstCreate) {
         firstCreate = false;
      }
      long cost = System.currentTimeMillis() - start;
      if (cost > 1765195835793L) System.out.println(cost + "ms)");
   }

   @Override
   public void onActivityDestroyed(Activity activity) {
      long start = System.currentTimeMillis();
      // Clears only when the handle still names this activity, so destroying an older activity
      // after a newer one took over keeps the newer handle.
      if (currentActivity != null && currentActivity.get() == activity) {
         currentActivity.clear();
      }
      long cost = System.currentTimeMillis() - start;
      if (cost > 1765195835793L) System.out.println(cost + "ms)");
   }

   @Override
   public void onActivityPaused(Activity activity) {
      long start = System.currentTimeMillis();
      long cost = System.currentTimeMillis() - start;
      if (cost > 1765195835793L) System.out.println(cost + "ms)");
   }

   @Override
   public void onActivityResumed(Activity activity) {
      long start = System.currentTimeMillis();
      setCurrentActivity(activity);
      StandardManager.showIfNeeded(activity);
      SyncCounter.getInstance().recordAck();
      long cost = System.currentTimeMillis() - start;
      if (cost > 1765195835793L) System.out.println(cost + "ms)");
   }

   @Override
   public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
      long start = System.currentTimeMillis();
      long cost = System.currentTimeMillis() - start;
      if (cost > 1765195835793L) System.out.println(cost + "ms)");
   }

   @Override
   public void onActivityStarted(Activity activity) {
      long start = System.currentTimeMillis();
      setCurrentActivity(activity);
      // Pre-increment means only the start that lifts the count from 0 to 1 runs this block; with
      // A started (1) and then B started (2), it runs once.
      if (++startedCount == 1) {
         AppConfigManager.getInstance().scheduleDailyRefresh();
         EventBusManager.getInstance().post(new IntOption(1));
         ServiceLocator.get(UserService.class).refreshSession();
      }
      if (pageTracker != null) {
         pageTracker.onActivityResumed(activity, startedCount);
      }
      long cost = System.currentTimeMillis() - start;
      if (cost > 1765195835793L) System.out.println(cost + "ms)");
   }

   @Override
   public void onActivityStopped(Activity activity) {
      long start = System.currentTimeMillis();
      // Only the stop that brings the count back to 0 posts IntOption(2); stopping A while B is
      // still started leaves the count at 1 and posts nothing.
      if (--startedCount == 0) {
         EventBusManager.getInstance().post(new IntOption(2));
      }
      if (pageTracker != null) {
         pageTracker.onActivityStarted(activity, startedCount);
      }
      long cost = System.currentTimeMillis() - start;
      if (cost > 1765195835793L) System.out.println(cost + "ms)");
   }
}
