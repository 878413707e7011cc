/*
 * Adds a text view getter and an integer status setter to two ad interfaces.
 */
package unnamed;

import android.widget.TextView;

public interface AdViewHolder extends AdView, NativeAdLayout {
    TextView getTextView();

    void setStatus(int status);
}
