package unnamed;

import android.widget.TextView;

public interface AdViewHolder extends AdView {
    TextView getTextView();

    void setStatus(int status);
}
