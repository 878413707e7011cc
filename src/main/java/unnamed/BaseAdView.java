package unnamed;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Base of the interstitial ad templates: a native ad template with a countdown before the ad can
 * be closed. {@link #setStatus(int)} takes the seconds left and hands them to the countdown
 * listener, which by default writes them into {@link #getCountdownText()} and hides it below 0.
 */
public abstract class BaseAdView extends NativeAdBaseView implements AdViewHolder {
    private ProgressListener3 countdownListener;

    public BaseAdView(Context context, ViewGroup parent) {
        super(context, parent);
    }

    /** Style number of the template's layout. */
    public int getStyle() {
        return 0;
    }

    /** The text view that shows the seconds left; null when the template has none. */
    public TextView getCountdownText() {
        return null;
    }

    /** Sets up the countdown listener; templates with their own countdown text override it. */
    public void startCountdown() {
        setCountdownListener(new CountdownView(getCountdownText()));
    }

    public void setCountdownListener(ProgressListener3 countdownListener) {
        this.countdownListener = countdownListener;
    }

    @Override
    public TextView getTextView() {
        return getCountdownText();
    }

    @Override
    public void setStatus(int status) {
        if (countdownListener == null) {
            startCountdown();
        }
        countdownListener.onProgress(status);
    }
}
