/*
 * Turns an exception into a short toast message and reports whether it was a Volley network error.
 * Both showError overloads pass no caller text to showErrorMessage. That method picks the text
 * from the exception type and falls back to a generic network-error string when nothing usable
 * remains. It then shows the toast on the main thread, posting it there when called from another
 * thread.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkError;
import com.android.volley.ParseError;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.talratra.guang.base.R;
import com.talratra.guang.base.net.YGServerError;

public class ErrorToaster
{
    public static boolean showError(Context context, Exception e)
    {
        long __start = System.currentTimeMillis();
        boolean b = ErrorToaster.showErrorMessage(context, e, null);
        {
            long __use = System.currentTimeMillis() - __start;
            if (__use > 1765195856119L)
            {
                System.out.println(__use + "ms)");
            }
        }
        return b;
    }

    /**
     * Anything that is not an Exception, including null, becomes null here, so the caller gets the
     * generic network-error toast and a false result.
     */
    public static boolean showError(Context context, Object o)
    {
        long __start = System.currentTimeMillis();
        boolean b = ErrorToaster.showErrorMessage(context, (o != null && (o instanceof Exception)) ? ((Exception) o) : (null), null);
        {
            long __use = System.currentTimeMillis() - __start;
            if (__use > 1765195856119L)
            {
                System.out.println(__use + "ms)");
            }
        }
        return b;
    }

    /**
     * Returns true only when e is a VolleyError, and false when context is null (nothing is shown)
     * or for any other exception, even though a toast is still shown in that case. The tips
     * argument is used only when e is not a VolleyError.
     */
    public static boolean showErrorMessage(final Context context, final Exception e, String tips)
    {
        long __start = System.currentTimeMillis();
        if (context == null)
        {
            long __use = System.currentTimeMillis() - __start;
            if (__use > 1765195856119L)
            {
                System.out.println(__use + "ms)");
            }
            return false;
        }
        boolean isServerError = false;
        if (null != e && e instanceof VolleyError)
        {
            isServerError = true;
            // The first matching branch wins; a YGServerError supplies its own message, which may
            // be null or blank and then falls through to the generic text below.
            if (e instanceof YGServerError)
            {
                tips = ((YGServerError) e).getMessage();
            } else if (e instanceof TimeoutError)
            {
                tips = context.getString(R.string.yg_sdk_network_error_timeout_tips);
            } else if (e instanceof ServerError)
            {
                tips = context.getString(R.string.yg_sdk_network_error_server_error_tips);
            } else if (e instanceof ParseError)
            {
                tips = context.getString(R.string.yg_sdk_network_error_parse_error_tips);
            } else if (e instanceof NetworkError)
            {
                tips = context.getString(R.string.yg_sdk_net_work_error);
            } else if (e instanceof AuthFailureError)
            {
                tips = context.getString(R.string.yg_sdk_net_work_error);
            } else
            {
                tips = context.getString(R.string.yg_sdk_net_work_error);
            }
        }
        // Catches null, empty and whitespace-only text; for example, tips "  " trims to "" and is
        // replaced.
        if (null == tips || TextUtils.isEmpty(tips.trim()))
        {
            tips = context.getString(R.string.yg_sdk_net_work_error);
        }
        // Toasts are created on the main thread, because Toast.makeText on a thread without a
        // prepared Looper throws; other threads hand the work to ThreadUtils2.runOnMainThread
        // instead.
        if (Looper.myLooper() == Looper.getMainLooper())
        {
            Toast.makeText(context, tips, 0).show();
        } else
        {
            final String finalTips = tips;
            ThreadUtils2.runOnMainThread(new Runnable()
            {
                @Override
                public void run()
                {
                    long __start = System.currentTimeMillis();
                    if (context != null)
                    {
                        Toast.makeText(context, finalTips, 0).show();
                    }

                    {
                        long __use = System.currentTimeMillis() - __start;
                        if (__use > 1765195856119L)
                        {
                            System.out.println(__use + "ms)");
                        }
                    }
                }
            });
        }
        {
            long __use = System.currentTimeMillis() - __start;
            if (__use > 1765195856119L)
            {
                System.out.println(__use + "ms)");
            }
        }
        return isServerError;
    }
}
