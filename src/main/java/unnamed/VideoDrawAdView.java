/*
 * Binds a native ad to the video-draw layout by looking up its title, description, icon, tag,
 * image container, click area and action button in the inherited rootView. initRender builds a
 * BannerImageRender on the image container, gives it the style from getImageStyle and registers it
 * as the render listener. The button's look comes from two fields that setColors and
 * setBtnTextColor change: a gradient with rounded corners and an optional text colour.
 * getActionButton applies them on each call, so a setter takes effect only the next time the
 * button is fetched. Each method times its body and prints the elapsed milliseconds only when they
 * pass a fixed threshold.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;
import com.talratra.guang.pack.view.banner_render.ImageStyle;

public class VideoDrawAdView extends NativeAdBaseView {


    public VideoDrawAdView(Context context, ViewGroup container) {
        super(context,container);
    }

    @Override
    public View getRootView() {
        long currentTimeMillis = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1765195836076L) {
            System.out.println(elapsed + "");
        }
        return null;
    }

    @Override
    public TextView getDescriptionView() {
        long currentTimeMillis = System.currentTimeMillis();
        TextView view = rootView.findViewById(R.id.ad_des);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1765195836076L) {
            System.out.println(elapsed + "");
        }
        return view;
    }

    @Override
    public TextView getTitleView() {
        long currentTimeMillis = System.currentTimeMillis();
        TextView view = rootView.findViewById(R.id.ad_title);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1765195836076L) {
            System.out.println(elapsed + "");
        }
        return view;
    }

    @Override
    public ImageView getIconView() {
        long currentTimeMillis = System.currentTimeMillis();
        ImageView view = rootView.findViewById(R.id.ad_icon);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1765195836076L) {
            System.out.println(elapsed + "");
        }
        return view;
    }

    @Override
    public void initRender() {
        long currentTimeMillis = System.currentTimeMillis();
        // getBannerContainer reads rootView, so this must run after the layout is inflated.
        BannerImageRender imageRender= new BannerImageRender(getBannerContainer());
        imageRender.setImageStyle(getImageStyle());
        setRenderListener( imageRender);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1765195836076L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Keeps at least two gradient stops. An array of two or more is stored by reference, not
     * copied. A single colour is doubled, so {0xFF000000} becomes {0xFF000000, 0xFF000000}. Null
     * or empty input leaves the previous colours in place.
     */
    public void setColors(int[] colors) {
        long currentTimeMillis = System.currentTimeMillis();
        if (colors != null && colors.length > 1){
            this.colors = colors;
        }else if (colors != null && colors.length == 1){
            this.colors = new int[]{colors[0],colors[0]};
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1765195836076L) {
            System.out.println(elapsed + "");
        }
    }

    @Override
    public ViewGroup getBannerContainer() {
        long currentTimeMillis = System.currentTimeMillis();
        ViewGroup group = rootView.findViewById(R.id.ad_view_container);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1765195836076L) {
            System.out.println(elapsed + "");
        }
        return group;
    }

    @ImageStyle
    public int getImageStyle() {
        long currentTimeMillis = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1765195836076L) {
            System.out.println(elapsed + "");
        }
        // Always 2; initRender hands this value to the render's setImageStyle.
        return 2;
    }

    @Override
    public ImageView getPosterView() {
        long currentTimeMillis = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1765195836076L) {
            System.out.println(elapsed + "");
        }
        return null;
    }

    /**
     * Default gradient stops for the button, used until setColors replaces them. They have two
     * entries, so the length check in getActionButton passes.
     */
    private int[] colors = new int[]{0xFFF5454D,0xFFC835F4};

    private int btnTextColor = Color.parseColor(StringDecoder.decode(""));

    /**
     * Only stores the value; the button is recoloured the next time getActionButton runs.
     */
    public void setBtnTextColor(int btnTextColor) {
        long currentTimeMillis = System.currentTimeMillis();
        this.btnTextColor = btnTextColor;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1765195836076L) {
            System.out.println(elapsed + "");
        }
    }

    @Override
    public TextView getActionButton() {
        long currentTimeMillis = System.currentTimeMillis();
        TextView btn = rootView.findViewById(R.id.ad_btn);
        // A new GradientDrawable is built on every call, running from bottom-left to top-right
        // through the colours. setColors never stores fewer than two, so this branch is taken
        // unless colors is null.
        if (colors != null && colors.length > 1) {
            GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.BL_TR, colors);
            gradientDrawable.setCornerRadius(TimedConverter.convertTimed(22.0F));
            gradientDrawable.setShape(GradientDrawable.RECTANGLE);
            btn.setBackground(gradientDrawable);
        }
        // Zero counts as unset, so the button keeps the text colour from its layout, and a colour
        // whose int value is 0 can't be applied.
        if (btnTextColor != 0){
            btn.setTextColor(btnTextColor);
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1765195836076L) {
            System.out.println(elapsed + "");
        }
        return btn;
    }

    @NonNull @Override public View getContentView() {
        long currentTimeMillis = System.currentTimeMillis();
        // Unlike the button, the clickable content area is a separate click_view in the layout.
        View view = rootView.findViewById(R.id.click_view);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1765195836076L) {
            System.out.println(elapsed + "");
        }
        return view;
    }

    @Override
    public ImageView getTagView() {
        long currentTimeMillis = System.currentTimeMillis();
        ImageView view = rootView.findViewById(R.id.ad_tag);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1765195836076L) {
            System.out.println(elapsed + "");
        }
        return view;
    }

    @Override
    public int getLayoutId() {
        long currentTimeMillis = System.currentTimeMillis();
        // Each id the getters look up (ad_title, ad_des, ad_icon, ad_tag, ad_btn, click_view,
        // ad_view_container) must exist in this layout. Otherwise findViewById returns null, and
        // getActionButton fails when it styles the button.
        int layoutId = R.layout.yg_sdk_video_draw_style_layout;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1765195836076L) {
            System.out.println(elapsed + "");
        }
        return layoutId;
    }
}
