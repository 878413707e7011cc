/*
 * Supplies NativeAdBaseView with the views of a list-item ad layout. It gives the layout id, a
 * banner container that initRender wraps in a BannerImageRender, and the title and close button
 * found in the inherited rootView. It returns null for description, poster, icon, action button
 * and tag. Each lookup searches rootView by id, so an id missing from the layout yields null.
 * Every method runs inside the same timer, which prints the elapsed milliseconds only when they
 * exceed a fixed constant.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class ListAdHolder extends NativeAdBaseView {

    public ListAdHolder(Context context, ViewGroup parent) {
        super(context, parent);
    }

    @Override
    public ViewGroup getBannerContainer() {
        long start = System.currentTimeMillis();
        // Looks up image_container; initRender passes this result to BannerImageRender.
        ViewGroup retValue = rootView.findViewById(R.id.image_container);
        long cost = System.currentTimeMillis() - start;
        // Prints the elapsed milliseconds only when they exceed this fixed constant; the check
        // never changes the value returned.
        if (cost > 1765195836073L) {
            System.out.println(cost + "ms)");
        }
        return retValue;
    }

    @Override
    public void initRender() {
        long start = System.currentTimeMillis();
        try {
            // getBannerContainer is called here, so its own timed lookup runs inside this timer
            // too.
            setRenderListener(new BannerImageRender(getBannerContainer()));
        } finally {
            long cost = System.currentTimeMillis() - start;
            if (cost > 1765195836073L) {
                System.out.println(cost + "ms)");
            }
        }
    }

    @Override
    public int getLayoutId() {
        long start = System.currentTimeMillis();
        // Names the layout whose ids every lookup in this class searches for.
        int retValue = R.layout.yg_sdk_video_home_list_ad_item;
        long cost = System.currentTimeMillis() - start;
        if (cost > 1765195836073L) {
            System.out.println(cost + "ms)");
        }
        return retValue;
    }

    @Override
    public TextView getTitleView() {
        long start = System.currentTimeMillis();
        try {
            // The finally block runs after the lookup, so the timing covers it even though the
            // method returns from inside try.
            return rootView.findViewById(R.id.title);
        } finally {
            long cost = System.currentTimeMillis() - start;
            if (cost > 1765195836073L) {
                System.out.println(cost + "ms)");
            }
        }
    }

    @Override
    public TextView getDescriptionView() {
        long start = System.currentTimeMillis();
        try {
            // This layout supplies no description view; poster, icon, action button and tag below
            // return null the same way.
            return null;
        } finally {
            long cost = System.currentTimeMillis() - start;
            if (cost > 1765195836073L) {
                System.out.println(cost + "ms)");
            }
        }
    }

    @Override
    public ImageView getPosterView() {
        long start = System.currentTimeMillis();
        try {
            return null;
        } finally {
            long cost = System.currentTimeMillis() - start;
            if (cost > 1765195836073L) {
                System.out.println(cost + "ms)");
            }
        }
    }

    @Override
    public ImageView getIconView() {
        long start = System.currentTimeMillis();
        try {
            return null;
        } finally {
            long cost = System.currentTimeMillis() - start;
            if (cost > 1765195836073L) {
                System.out.println(cost + "ms)");
            }
        }
    }

    @Override
    public TextView getActionButton() {
        long start = System.currentTimeMillis();
        try {
            return null;
        } finally {
            long cost = System.currentTimeMillis() - start;
            if (cost > 1765195836073L) {
                System.out.println(cost + "ms)");
            }
        }
    }

    @Override
    public @NonNull
    View getContentView() {
        long start = System.currentTimeMillis();
        try {
            // The whole rootView serves as the content view, which keeps the NonNull annotation
            // true whenever rootView is set.
            return rootView;
        } finally {
            long cost = System.currentTimeMillis() - start;
            if (cost > 1765195836073L) {
                System.out.println(cost + "ms)");
            }
        }
    }

    @Override
    public ImageView getTagView() {
        long start = System.currentTimeMillis();
        try {
            return null;
        } finally {
            long cost = System.currentTimeMillis() - start;
            if (cost > 1765195836073L) {
                System.out.println(cost + "ms)");
            }
        }
    }

    @Override
    public View getRootView() {
        long start = System.currentTimeMillis();
        // Returns the close_btn child found inside rootView, which is null if the layout lacks
        // that id.
        View retValue = rootView.findViewById(R.id.close_btn);
        long cost = System.currentTimeMillis() - start;
        if (cost > 1765195836073L) {
            System.out.println(cost + "ms)");
        }
        return retValue;
    }
}
