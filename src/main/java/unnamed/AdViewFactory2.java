/*
 * Builds the view object that displays a native ad, choosing a concrete class from an integer
 * ad-position type. The two public entry points, createCardView and createVariantView, hand off to
 * selectCardView and selectVariantView with validation turned on. Each select method first asks
 * isAdEmpty whether the data has neither images nor media. If so, it returns a fixed placeholder
 * view without looking at the type. Otherwise a switch maps the type to a class, and any unmatched
 * type falls through to a default class after the switch. Every method times itself with
 * System.currentTimeMillis and prints the elapsed milliseconds only when they exceed a fixed
 * constant threshold.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.talratra.guang.pack.view.style.NativeAdStyle29;

/**
 * 广告视图工厂，根据广告位类型创建相应的广告视图
 **/
public class AdViewFactory2 {

    /**
     * 根据广告位类型获取展示的View实现类
     *
     * @param adPosType 广告位类型
     * @param context   上下文
     * @param adData    广告数据 默认检测数据有效性
     * @return 可展示的广告View
     */
    public static AdViewHolder createCardView(int adPosType, Context context, ViewGroup parent, NativeAdData<?> adData) {
        // Wall-clock start time. The same measure, compare and print pattern repeats at every
        // return point in this class, so each path reports its own elapsed time.
        long start = System.currentTimeMillis();
        // Passing true forces the emptiness check, so an ad without images or media gets the
        // placeholder card instead of the view for its type. Calling selectCardView directly with
        // false skips that check.
        AdViewHolder adView = selectCardView(adPosType, context, parent, adData, true);
        long end = System.currentTimeMillis() - start;
        // The elapsed time, followed by "ms)", is printed only when it exceeds this constant.
        // Below the threshold nothing is logged and the view is returned as built.
        if (end > 1765195836061L) System.out.println(end + "ms)");
        return adView;
    }

    /**
     * Counterpart of createCardView for layouts. It has the same timing and validation behaviour
     * but returns a NativeAdLayout chosen by selectVariantView.
     */
    public static NativeAdLayout createVariantView(int adPosType, Context context, ViewGroup parent, NativeAdData<?> adData) {
        long start = System.currentTimeMillis();
        NativeAdLayout nativeAdLayout = selectVariantView(adPosType, context, parent, adData, true);
        long end = System.currentTimeMillis() - start;
        if (end > 1765195836060L) System.out.println(end + "ms)");
        return nativeAdLayout;
    }

    /**
     * Maps an ad-position type to a card view holder. When checkValid is true and adData is
     * non-null but empty, it returns the same class that type 16 maps to, whatever the type. A
     * null adData skips the check entirely, so the switch still runs. Beyond this check, the
     * choice depends only on adPosType. Every class constructed below must be assignable to
     * AdViewHolder for the returns to compile.
     */
    public static AdViewHolder selectCardView(int adPosType, Context context, ViewGroup parent, NativeAdData<?> adData, boolean checkValid) {
        long start = System.currentTimeMillis();
        // The null test matters because isAdEmpty's parameter is marked @NonNull and it reads
        // adData immediately. Since && short-circuits, isAdEmpty runs only when both earlier tests
        // pass.
        if (checkValid && adData != null && isAdEmpty(adData)) {
            InteractionAdView6 emptyAdView = new InteractionAdView6(context, parent);
            long end = System.currentTimeMillis() - start;
            if (end > 1765195836061L) System.out.println(end + "ms)");
            return emptyAdView;
        }
        // Each case builds a fresh view with the caller's context and parent and returns at once,
        // so no case falls into another. For example, type 20 yields a FeedAdView and type 50
        // yields a DrawAdView.
        switch (adPosType) {
            case 16:
                InteractionAdView6 adView16 = new InteractionAdView6(context, parent);
                long end16 = System.currentTimeMillis() - start;
                if (end16 > 1765195836061L) System.out.println(end16 + "ms)");
                return adView16;
            case 17:
                InteractionAdView3 adView17 = new InteractionAdView3(context, parent);
                long end17 = System.currentTimeMillis() - start;
                if (end17 > 1765195836061L) System.out.println(end17 + "ms)");
                return adView17;
            case 6:
                NativeInteractionAdView2 adView6 = new NativeInteractionAdView2(context, parent);
                long end6 = System.currentTimeMillis() - start;
                if (end6 > 1765195836061L) System.out.println(end6 + "ms)");
                return adView6;
            case 7:
                TextAdView adView7 = new TextAdView(context, parent);
                long end7 = System.currentTimeMillis() - start;
                if (end7 > 1765195836061L) System.out.println(end7 + "ms)");
                return adView7;
            case 9:
                InteractionAdView2 adView9 = new InteractionAdView2(context, parent);
                long end9 = System.currentTimeMillis() - start;
                if (end9 > 1765195836061L) System.out.println(end9 + "ms)");
                return adView9;
            case 18:
                InteractionAdView4 adView18 = new InteractionAdView4(context, parent);
                long end18 = System.currentTimeMillis() - start;
                if (end18 > 1765195836061L) System.out.println(end18 + "ms)");
                return adView18;
            case 19:
                InteractionAdView5 adView19 = new InteractionAdView5(context, parent);
                long end19 = System.currentTimeMillis() - start;
                if (end19 > 1765195836061L) System.out.println(end19 + "ms)");
                return adView19;
            case 20:
                FeedAdView adView20 = new FeedAdView(context, parent);
                long end20 = System.currentTimeMillis() - start;
                if (end20 > 1765195836061L) System.out.println(end20 + "ms)");
                return adView20;
            case 8:
                NativeInteractionAdView3 adView8 = new NativeInteractionAdView3(context, parent);
                long end8 = System.currentTimeMillis() - start;
                if (end8 > 1765195836061L) System.out.println(end8 + "ms)");
                return adView8;
            case 25:
                InteractionAdView adView25 = new InteractionAdView(context, parent);
                long end25 = System.currentTimeMillis() - start;
                if (end25 > 1765195836061L) System.out.println(end25 + "ms)");
                return adView25;
            case 26:
                SceneInteractionView adView26 = new SceneInteractionView(context, parent);
                long end26 = System.currentTimeMillis() - start;
                if (end26 > 1765195836061L) System.out.println(end26 + "ms)");
                return adView26;
            case 33:
                NativeInteractionStyle13Ad adView33 = new NativeInteractionStyle13Ad(context, parent);
                long end33 = System.currentTimeMillis() - start;
                if (end33 > 1765195836061L) System.out.println(end33 + "ms)");
                return adView33;
            case 50:
                DrawAdView drawAdView = new DrawAdView(context, parent);
                long end50 = System.currentTimeMillis() - start;
                if (end50 > 1765195836061L) System.out.println(end50 + "ms)");
                return drawAdView;
            // Unlisted types, including 0 and negative numbers, break out here and reach the
            // default view below.
            default:
                break;
        }
        // Default card for any type not matched above, for example 5 or 99.
        NativeInteractionAdView adView = new NativeInteractionAdView(context, parent);
        long end = System.currentTimeMillis() - start;
        if (end > 1765195836061L) System.out.println(end + "ms)");
        return adView;
    }

    /**
     * Layout counterpart of selectCardView. Its empty placeholder is PopupAdView, the same class
     * type 15 maps to, and its switch covers a separate set of type numbers. Unlike the card path,
     * adData can affect the result beyond the emptiness check, because type 4 looks at the image
     * count. Every class constructed below must be assignable to NativeAdLayout.
     */
    public static NativeAdLayout selectVariantView(int adPosType, Context context, ViewGroup parent, NativeAdData<?> adData, boolean checkValid) {
        long start = System.currentTimeMillis();
        // 检测一下广告数据是否有效
        if (checkValid && adData != null && isAdEmpty(adData)) {
            // 空广告时返回默认视图
            PopupAdView emptyAdView = new PopupAdView(context, parent);
            long end = System.currentTimeMillis() - start;
            if (end > 1765195836061L) System.out.println(end + "ms)");
            return emptyAdView;
        }
        // This switch has no default label. Unmatched types simply leave it and reach NativeAdView
        // after the block. Types 3 and 4 can both produce a NewsNativeAdView.
        switch (adPosType) {
            case 55:
                BannerAdViewHolder adView55 = new BannerAdViewHolder(context, parent);
                long end55 = System.currentTimeMillis() - start;
                if (end55 > 1765195836061L) System.out.println(end55 + "ms)");
                return adView55;
            case 13:
                NativeAdStyle13View adView13 = new NativeAdStyle13View(context, parent);
                long end13 = System.currentTimeMillis() - start;
                if (end13 > 1765195836061L) System.out.println(end13 + "ms)");
                return adView13;
            case 24:
                // Types 24 and 23 share MarqueeAdHolder and differ only in the integer passed to
                // its constructor: 3 here and 2 for type 23. Types 21 and 22 pair MarqueeNativeAd
                // the same way, with 3 and 2.
                MarqueeAdHolder adView24 = new MarqueeAdHolder(context, parent, 3);
                long end24 = System.currentTimeMillis() - start;
                if (end24 > 1765195836061L) System.out.println(end24 + "ms)");
                return adView24;
            case 3:
                NewsNativeAdView adView3 = new NewsNativeAdView(context, parent);
                long end3 = System.currentTimeMillis() - start;
                if (end3 > 1765195836061L) System.out.println(end3 + "ms)");
                return adView3;
            // Type 4 chooses by image count. A list of two or more URLs gives a MultiImageAdView.
            // One URL, an empty list, a null list or a null adData gives a NewsNativeAdView. With
            // checkValid true, an empty list with no media has already returned the placeholder,
            // so reaching here with an empty list means media content is present.
            case 4:
                // 多图时使用多图样式
                if (adData != null && adData.getImageUrls() != null && adData.getImageUrls().size() > 1) {
                    // Built only when getImageUrls returned a non-null list whose size is at least
                    // 2, for example three URLs.
                    MultiImageAdView multiImageAdView = new MultiImageAdView(context, parent);
                    long end = System.currentTimeMillis() - start;
                    if (end > 1765195836061L) System.out.println(end + "ms)");
                    return multiImageAdView;
                } else {
                    // Single-image fallback for type 4. It is the same class type 3 always gets.
                    NewsNativeAdView adView = new NewsNativeAdView(context, parent);
                    long end = System.currentTimeMillis() - start;
                    if (end > 1765195836061L) System.out.println(end + "ms)");
                    return adView;
                }
            case 34:
                NewsStyleAdView adView34 = new NewsStyleAdView(context, parent);
                long end34 = System.currentTimeMillis() - start;
                if (end34 > 1765195836061L) System.out.println(end34 + "ms)");
                return adView34;
            case 45:
                NewsAdView adView45 = new NewsAdView(context, parent);
                long end45 = System.currentTimeMillis() - start;
                if (end45 > 1765195836061L) System.out.println(end45 + "ms)");
                return adView45;
            case 37:
                NewsAdView2 adView37 = new NewsAdView2(context, parent);
                long end37 = System.currentTimeMillis() - start;
                if (end37 > 1765195836061L) System.out.println(end37 + "ms)");
                return adView37;
            case 35:
                NewsSingleImageAdView adView35 = new NewsSingleImageAdView(context, parent);
                long end35 = System.currentTimeMillis() - start;
                if (end35 > 1765195836061L) System.out.println(end35 + "ms)");
                return adView35;
            case 11:
                ProgressAdView adView11 = new ProgressAdView(context, parent);
                long end11 = System.currentTimeMillis() - start;
                if (end11 > 1765195836061L) System.out.println(end11 + "ms)");
                return adView11;
            case 10:
                NativeAdStyle5View adView10 = new NativeAdStyle5View(context, parent);
                long end10 = System.currentTimeMillis() - start;
                if (end10 > 1765195836061L) System.out.println(end10 + "ms)");
                return adView10;
            case 40:
                AdBannerView adView40 = new AdBannerView(context, parent);
                long end40 = System.currentTimeMillis() - start;
                if (end40 > 1765195836061L) System.out.println(end40 + "ms)");
                return adView40;
            case 15:
                PopupAdView popupAdView = new PopupAdView(context, parent);
                long end15 = System.currentTimeMillis() - start;
                if (end15 > 1765195836061L) System.out.println(end15 + "ms)");
                return popupAdView;
            case 38:
                PulseAdView adView38 = new PulseAdView(context, parent);
                long end38 = System.currentTimeMillis() - start;
                if (end38 > 1765195836061L) System.out.println(end38 + "ms)");
                return adView38;
            case 39:
                FlipAdView adView39 = new FlipAdView(context, parent);
                long end39 = System.currentTimeMillis() - start;
                if (end39 > 1765195836061L) System.out.println(end39 + "ms)");
                return adView39;
            case 41:
                NativeAdStyle19View adView41 = new NativeAdStyle19View(context, parent);
                long end41 = System.currentTimeMillis() - start;
                if (end41 > 1765195836061L) System.out.println(end41 + "ms)");
                return adView41;
            case 42:
                SpinAdView adView42 = new SpinAdView(context, parent);
                long end42 = System.currentTimeMillis() - start;
                if (end42 > 1765195836061L) System.out.println(end42 + "ms)");
                return adView42;
            case 48:
                NativeSingleImageAdView adView48 = new NativeSingleImageAdView(context, parent);
                long end48 = System.currentTimeMillis() - start;
                if (end48 > 1765195836061L) System.out.println(end48 + "ms)");
                return adView48;
            case 49:
                NewsSingleImageCardView adView49 = new NewsSingleImageCardView(context, parent);
                long end49 = System.currentTimeMillis() - start;
                if (end49 > 1765195836061L) System.out.println(end49 + "ms)");
                return adView49;
            case 47:
                NativeAdStyle25Holder adView47 = new NativeAdStyle25Holder(context, parent);
                long end47 = System.currentTimeMillis() - start;
                if (end47 > 1765195836061L) System.out.println(end47 + "ms)");
                return adView47;
            case 46:
                NativeAdStyle24 adView46 = new NativeAdStyle24(context, parent);
                long end46 = System.currentTimeMillis() - start;
                if (end46 > 1765195836061L) System.out.println(end46 + "ms)");
                return adView46;
            case 1:
                LinkAdView linkAdView = new LinkAdView(context, parent);
                long end1 = System.currentTimeMillis() - start;
                if (end1 > 1765195836061L) System.out.println(end1 + "ms)");
                return linkAdView;
            case 14:
                BasicNativeAd basicNativeAd = new BasicNativeAd(context, parent);
                long end14 = System.currentTimeMillis() - start;
                if (end14 > 1765195836061L) System.out.println(end14 + "ms)");
                return basicNativeAd;
            case 43:
                BounceAdView adView43 = new BounceAdView(context, parent);
                long end43 = System.currentTimeMillis() - start;
                if (end43 > 1765195836061L) System.out.println(end43 + "ms)");
                return adView43;
            case 36:
                TimerAdView adView32 = new TimerAdView(context, parent);
                long end32 = System.currentTimeMillis() - start;
                if (end32 > 1765195836061L) System.out.println(end32 + "ms)");
                return adView32;
            case 56:
                NativeAdView3 adView56 = new NativeAdView3(context, parent);
                long end56 = System.currentTimeMillis() - start;
                if (end56 > 1765195836061L) System.out.println(end56 + "ms)");
                return adView56;
            case 44:
                NativeAdView2 adView44 = new NativeAdView2(context, parent);
                long end44 = System.currentTimeMillis() - start;
                if (end44 > 1765195836061L) System.out.println(end44 + "ms)");
                return adView44;
            case 21:
                // The constructor argument 3 is the only thing that separates this from type 22,
                // which passes 2.
                MarqueeNativeAd adView21 = new MarqueeNativeAd(context, parent, 3);
                long end21 = System.currentTimeMillis() - start;
                if (end21 > 1765195836061L) System.out.println(end21 + "ms)");
                return adView21;
            case 22:
                MarqueeNativeAd adView22 = new MarqueeNativeAd(context, parent, 2);
                long end22 = System.currentTimeMillis() - start;
                if (end22 > 1765195836061L) System.out.println(end22 + "ms)");
                return adView22;
            case 23:
                MarqueeAdHolder adView23 = new MarqueeAdHolder(context, parent, 2);
                long end23 = System.currentTimeMillis() - start;
                if (end23 > 1765195836061L) System.out.println(end23 + "ms)");
                return adView23;
            case 57:
                // NativeAdStyle29 is the one class here imported from another package, and it must
                // still be assignable to NativeAdLayout.
                NativeAdStyle29 adView57 = new NativeAdStyle29(context, parent);
                long end57 = System.currentTimeMillis() - start;
                if (end57 > 1765195836061L) System.out.println(end57 + "ms)");
                return adView57;
        }
        // Default layout for any type the switch did not return for, for example 2 or 58.
        NativeAdView adView = new NativeAdView(context, parent);
        long end = System.currentTimeMillis() - start;
        if (end > 1765195836061L) System.out.println(end + "ms)");
        return adView;
    }

    /**
     * Returns true only when the ad has no usable image URLs and no media content; either one
     * alone makes the ad non-empty. For example, a null image list with null media gives true. An
     * empty list with a media object, or a single URL with null media, gives false.
     */
    private static boolean isAdEmpty(@NonNull NativeAdData<?> adData) {
        long start = System.currentTimeMillis();
        // getImageUrls may be read twice. Because || short-circuits, isEmpty is called only on a
        // non-null list, and getMediaContent is checked only when the image side is empty.
        boolean isEmpty = (adData.getImageUrls() == null || adData.getImageUrls().isEmpty()) && adData.getMediaContent() == null;
        long end = System.currentTimeMillis() - start;
        // Same threshold print as the other methods, so even this check reports its own elapsed
        // time when it exceeds the constant.
        if (end > 1765195836061L) System.out.println(end + "ms)");
        return isEmpty;
    }
}
