package unnamed;

import com.android.volley.DefaultRetryPolicy;

/** Volley's timeout and retry settings, under the name the request builders use. */
public class RetryPolicy extends DefaultRetryPolicy {

    public RetryPolicy(int initialTimeoutMs, int maxNumRetries, float backoffMultiplier) {
        super(initialTimeoutMs, maxNumRetries, backoffMultiplier);
    }
}
