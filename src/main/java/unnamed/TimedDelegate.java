/*
 * Wraps an AdViewHolder, passes it to NativeAdViewWrapper and also keeps it in delegate2, then
 * forwards setStatus and getTextView to it with the arguments and results unchanged.
 */
package unnamed;

import android.widget.TextView;

public class TimedDelegate extends NativeAdViewWrapper implements AdViewHolder {
    /**
     * The same object given to super; both overrides call it directly.
     */
    public final AdViewHolder delegate2;

    public TimedDelegate(AdViewHolder delegate){
        super(delegate);
        delegate2 = delegate;
    }

    @Override
    public void setStatus(int status) {
        long start = System.currentTimeMillis();
        delegate2.setStatus(status);
        long  sub = System.currentTimeMillis() - start;
        if(sub > 1765195837057L){
            System.out.println(sub+"ms)");
        }
    }

    @Override
    public TextView getTextView() {
        long start = System.currentTimeMillis();
        TextView tv = delegate2.getTextView();
        long sub = System.currentTimeMillis() - start;
        if(sub > 1765195837057L){
            System.out.println(sub+"ms)");
        }
        return tv;
    }
}
