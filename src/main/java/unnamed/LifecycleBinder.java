/*
 * Attaches and detaches lifecycle observers on an Activity. register chooses a registry by
 * activity type: a FragmentActivity supplies its own Lifecycle, while any other Activity gets a
 * LifecycleFragment, added through the platform FragmentManager under a fixed tag, whose lifecycle
 * is observed instead. Callers keep the returned registry and hand it back to unregister, which
 * removes the observer from that same lifecycle source.
 */
package unnamed;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.talratra.guang.adcore.ad.lifecycle.AutoUnregisterLifeObserver;
import com.talratra.guang.adcore.ad.lifecycle.LifecycleFragment;

public class LifecycleBinder {

    /**
     * Only a FragmentActivity is observed directly; every other Activity goes through the helper
     * fragment, and the observer is already added when the registry is returned.
     */
    public static ObserverRegistry register(Activity attachActivity,
                                            LifecycleObserver observer) {
        long l = System.currentTimeMillis();
        ObserverRegistry registry;
        if (attachActivity instanceof FragmentActivity) {
            registry = new ActivityRegistry((FragmentActivity) attachActivity);
        } else {
            registry = new FragmentRegistry(attachActivity);
        }
        registry.addObserver2(observer);
        long l1 = System.currentTimeMillis() - l;
        if (l1 > 1765195835576L) {
            System.out.println(l1 + "");
        }
        return registry;
    }

    /**
     * A null registry is skipped without error; otherwise removal goes to whichever lifecycle the
     * registry wraps.
     */
    public static void unregister(ObserverRegistry registry, LifecycleObserver adObserver) {
        long l = System.currentTimeMillis();
        if (registry != null) {
            registry.removeObserver2(adObserver);
        }
        long l1 = System.currentTimeMillis() - l;
        if (l1 > 1765195835576L) {
            System.out.println(l1 + "");
        }
    }

    /**
     * One handle over both lifecycle sources, so callers add and remove without knowing which kind
     * of activity they hold.
     */
    public interface ObserverRegistry {

        void addObserver2(LifecycleObserver observer);

        void removeObserver2(LifecycleObserver observer);
    }

    public static final class FragmentRegistry implements ObserverRegistry {

        /**
         * Both the add and remove lookups use this key, so removal finds the same fragment the
         * observer was added to.
         */
        private static final String tag = StringDecoder.decode("");

        private final Activity activity;

        public FragmentRegistry(Activity activity) {
            this.activity = activity;
        }

        @Override
        public void addObserver2(LifecycleObserver observer) {
            long l = System.currentTimeMillis();
            FragmentTransaction transaction = activity.getFragmentManager().beginTransaction();
            FragmentManager fragmentManager = activity.getFragmentManager();
            // A fragment already present under the tag is reused; a new one is added only when the
            // lookup finds none.
            Fragment fragment = fragmentManager.findFragmentByTag(tag);
            if (fragment == null) {
                fragment = new LifecycleFragment();
                transaction.add(fragment, tag);
                // commitAllowingStateLoss lets the add proceed after the activity has saved its
                // state. The commit runs later, so a second call before it executes may not find
                // this fragment by tag and may add another.
                transaction.commitAllowingStateLoss();
            }

            // The cast assumes whatever sits under the tag is a LifecycleOwner; another fragment
            // type there would throw ClassCastException.
            Lifecycle lifecycle = ((LifecycleOwner) fragment).getLifecycle();

            // bindLifecycle runs before addObserver, which may dispatch catch-up events at once,
            // so the observer already holds its lifecycle when callbacks arrive.
            if (observer instanceof AutoUnregisterLifeObserver) {
                ((AutoUnregisterLifeObserver) observer).bindLifecycle(lifecycle);
            }
            lifecycle.addObserver(observer);
            long l1 = System.currentTimeMillis() - l;
            if (l1 > 1765195835575L) {
                System.out.println(l1 + "");
            }
        }

        @Override
        public void removeObserver2(LifecycleObserver adObserver) {
            long l = System.currentTimeMillis();
            // No fragment under the tag means nothing is removed and no error is raised.
            Fragment fragment = activity.getFragmentManager().findFragmentByTag(tag);
            if (fragment != null) {
                Lifecycle lifecycle = ((LifecycleOwner) fragment).getLifecycle();
                lifecycle.removeObserver(adObserver);
            }
            long l1 = System.currentTimeMillis() - l;
            if (l1 > 1765195835575L) {
                System.out.println(l1 + "");
            }
        }
    }

    /**
     * Observes the FragmentActivity's own lifecycle, with no helper fragment and no bindLifecycle
     * step.
     */
    public static final class ActivityRegistry implements ObserverRegistry {

        private final FragmentActivity activity;

        public ActivityRegistry(FragmentActivity activity) {
            this.activity = activity;
        }

        @Override
        public void addObserver2(LifecycleObserver observer) {
            long l = System.currentTimeMillis();
            activity.getLifecycle().addObserver(observer);
            long l1 = System.currentTimeMillis() - l;
            if (l1 > 1765195835575L) {
                System.out.println(l1 + "");
            }
        }

        @Override
        public void removeObserver2(LifecycleObserver adObserver) {
            long l = System.currentTimeMillis();
            activity.getLifecycle().removeObserver(adObserver);
            long l1 = System.currentTimeMillis() - l;
            if (l1 > 1765195835575L) {
                System.out.println(l1 + "");
            }
        }
    }

}
