package unnamed;

import android.content.Context;

/** A server switch read at most once a day ({@link ConsentFetcher}), and the page opened when it is reset. */
public interface ConsentProvider {
    void fetch(Callback3<Boolean> responseCallback);

    void reset(Context context);
}
