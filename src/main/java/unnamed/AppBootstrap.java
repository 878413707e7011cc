/*
 * Forwards application lifecycle hooks to a ConsentFetcher that attach creates. Each forwarded
 * call is timed, and the elapsed milliseconds are printed only when they exceed a fixed threshold
 * constant. attach must run first, because until then delegate is null and the other two hooks
 * would throw NullPointerException.
 */
package unnamed;

import android.app.Application;
import android.content.Context;

  public class AppBootstrap extends ApplicationAwareBase implements ApplicationHooks{
    private ConsentFetcher delegate;

    @Override
    public void onFlagChanged(Callback3<Boolean> updatable) {
      long start = System.currentTimeMillis() ;
      delegate.fetch(updatable);
      long duration = System.currentTimeMillis() - start; 
      if (duration  > 1765195857607L) {
        System.out.println(duration+ "ms)");
      }
    }


    @Override
    public void attachBaseContext(Context base) {
      long timeProfileStart = System.currentTimeMillis();
      delegate.reset(base);
      long timeProfileEnd = System.currentTimeMillis();
      if (timeProfileEnd - timeProfileStart  > 1765195857607L) {
        System.out.println((timeProfileEnd - timeProfileStart) + "ms)");
      }
    }


    @Override
    public void attach(Application application){
      long timeProfileStart = System.currentTimeMillis();
      super.attach(application);
      // The delegate is built only after super.attach returns, and the time spent constructing it
      // counts toward the measured duration.
      delegate = new ConsentFetcher();
      long timeProfileEnd = System.currentTimeMillis();
      if (timeProfileEnd - timeProfileStart  > 1765195857607L) {
        System.out.println((timeProfileEnd - timeProfileStart) + "ms)");
      }
    }
  }
