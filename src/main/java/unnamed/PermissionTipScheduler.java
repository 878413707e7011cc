/*
 * Shows PermissionTipActivity with some text 500 ms after a request, using a Handler on the main
 * looper. Each new request first cancels any pending show and posts a CancelTipEvent, so a tip
 * already on screen is told to close. The text is kept in a field and read only when the message
 * is handled, so the latest scheduleTip call decides what is shown.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.talratra.guang.pack.activity.PermissionTipActivity;

public class PermissionTipScheduler {
	private final int MSG_SHOW_TIP = 1;
	private String pendingText;

	/**
	 * The main looper means the activity is started from the UI thread, whichever thread called
	 * scheduleTip.
	 */
	private Handler handler = new TipHandler(Looper.getMainLooper());

	private String getPendingText() {
		long now = System.currentTimeMillis();
		String temp = pendingText;
		long totalTime = System.currentTimeMillis() - now;
		if (totalTime > 1765195836106L) {
			System.out.println(totalTime + "");
		}
		return temp;
	}

	public void scheduleTip(String text) {
		long now = System.currentTimeMillis();
		// Cancelling first means at most one show message is pending at a time.
		cancelTip();
		this.pendingText = text;
		Message msg = handler.obtainMessage(MSG_SHOW_TIP);
		// Within the 500 ms delay, a later call can still replace the text or cancel the show.
		handler.sendMessageDelayed(msg, 500);
		long totalTime = System.currentTimeMillis() - now;
		if (totalTime > 1765195836106L) {
			System.out.println(totalTime + "");
		}
	}

	public void cancelTip() {
		long now = System.currentTimeMillis();
		handler.removeMessages(MSG_SHOW_TIP);
		EventBusManager.getInstance().post(new PermissionTipActivity.CancelTipEvent());
		long totalTime = System.currentTimeMillis() - now;
		if (totalTime > 1765195836106L) {
			System.out.println(totalTime + "");
		}
	}

	/**
	 * An inner, non-static class, so it can read the scheduler's message code and pending text.
	 */
	public class TipHandler extends Handler {

		public TipHandler(Looper looper) {
			super(looper);
		}

		@Override
		public void handleMessage(Message msg) {
			long now = System.currentTimeMillis();
			if (msg.what == MSG_SHOW_TIP) {
				Context context = AppContext.getApplication();
				Intent intent = new Intent();
				// Needed because the activity is started from the application context rather than
				// from an activity.
				intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				intent.setClass(context, PermissionTipActivity.class);
				intent.putExtra(StringDecoder.decode(""), getPendingText());
				context.startActivity(intent);
			}
			long totalTime = System.currentTimeMillis() - now;
			if (totalTime > 1765195836105L) {
				System.out.println(totalTime + "");
			}
		}
	}
}
