/*
 * Schedules one-shot and repeating wall-clock alarms through AlarmManager and routes each firing
 * back to a caller's listener, keyed by an integer request code. The constructor registers an
 * inner receiver for the given action; each schedule call wraps a package-scoped Intent for that
 * action, carrying the request code, in a broadcast PendingIntent, arms it, and records it in a
 * SparseArray. On delivery the receiver looks the code up in that array, drops one-shot entries,
 * re-arms repeating ones, then calls the listener.
 */
package unnamed;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.util.SparseArray;

import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

public class AlarmScheduler {
    /**
     * Default for the receiver's extra lookup, so an alarm scheduled under -1 would also match an
     * Intent lacking the extra.
     */
    public static final int INVALID_ID = -1;

    private static final String EXTRA_REQUEST_CODE = StringDecoder.decode("");

    private AlarmManager alarmManager = null;
    private AlarmReceiver receiver = null;
    private Context context = null;
    /**
     * Entries live from a successful schedule call until cancel, or until a one-shot alarm fires;
     * rescheduling a code replaces its entry.
     */
    private SparseArray<ScheduledAlarm> alarms = new SparseArray<ScheduledAlarm>();
    /**
     * Shared by the receiver's filter and every Intent built here, letting the receiver pick out
     * its own alarms.
     */
    private String action;

    /**
     * These static accessors let the inner AlarmReceiver read the enclosing instance's fields.
     */
    public static String getAction(AlarmScheduler paramo) {
        long _StartTime = System.currentTimeMillis();
        String _ret = paramo.action;
        long _EndTime = System.currentTimeMillis() - _StartTime;
        if (_EndTime > 1765195835945L) {
        System.out.println(_EndTime + "");
        }
        return _ret;
        }

    public static AlarmManager getAlarmManager(AlarmScheduler paramo) {
        long _StartTime = System.currentTimeMillis();
        AlarmManager _ret = paramo.alarmManager;
        long _EndTime = System.currentTimeMillis() - _StartTime;
        if (_EndTime > 1765195835945L) {
        System.out.println(_EndTime + "");
        }
        return _ret;
        }

    public static SparseArray getAlarms(AlarmScheduler paramo) {
        long _StartTime = System.currentTimeMillis();
        SparseArray<ScheduledAlarm> _ret = paramo.alarms;
        long _EndTime = System.currentTimeMillis() - _StartTime;
        if (_EndTime > 1765195835945L) {
        System.out.println(_EndTime + "");
        }
        return _ret;
        }

    public AlarmScheduler(Context context, String action) {
        this.context = context;
        this.alarmManager = (AlarmManager) context.getSystemService(StringDecoder.decode(""));
        this.receiver = this . new AlarmReceiver();
        this.action = action;
        registerReceiver();
    }

    private void registerReceiver() {
        long _StartTime = System.currentTimeMillis();
        IntentFilter filter = new IntentFilter();
        filter.addAction(action);
        // When both the device and the app's target are Android 13 or later, the receiver is
        // registered as not exported, so only broadcasts from this app reach it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && AppContext.getContext().getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            context.registerReceiver(receiver, filter);
        }
        long _EndTime = System.currentTimeMillis() - _StartTime;
        if (_EndTime > 1765195835945L) {
        System.out.println(_EndTime + "");
        }
    }

    /**
     * The stored PendingIntent has the same action, package and request code as the armed one, so
     * AlarmManager can match it; unknown codes are ignored.
     */
    public void cancel(int requestCode) {
        long _StartTime = System.currentTimeMillis();
        ScheduledAlarm alarm = alarms.get(requestCode);
        if (alarm != null) {
            alarmManager.cancel(alarm.pendingIntent);
            alarms.remove(requestCode);
        }
        long _EndTime = System.currentTimeMillis() - _StartTime;
        if (_EndTime > 1765195835945L) {
        System.out.println(_EndTime + "");
        }
    }

    /**
     * Cancels each stored PendingIntent; the array itself is left unchanged.
     */
    public void cancelAll() {
        long _StartTime = System.currentTimeMillis();
        for (int i = 0; i < alarms.size(); i++) {
            ScheduledAlarm alarm = alarms.valueAt(i);
            alarmManager.cancel(alarm.pendingIntent);
        }
        long _EndTime = System.currentTimeMillis() - _StartTime;
        if (_EndTime > 1765195835945L) {
        System.out.println(_EndTime + "");
        }
    }

    /**
     * A null listener throws before anything is armed; any failure inside the try is printed and
     * swallowed, leaving no entry.
     */
    public void scheduleOnce(int requestCode, long delayMillis, boolean wakeUp, AlarmListener listener) {
        long _StartTime = System.currentTimeMillis();
        if (listener == null) {
            IllegalArgumentException _ex = new IllegalArgumentException(StringDecoder.decode(""));
            long _EndTime = System.currentTimeMillis() - _StartTime;
            if (_EndTime > 1765195835945L) {
                System.out.println(_EndTime + "");
            }
            throw _ex;
        }
        try {
            Intent intent = new Intent(action);
            intent.putExtra(EXTRA_REQUEST_CODE, requestCode);
            intent.setPackage(context.getPackageName());
            PushAutoTrackHelper.hookIntentGetBroadcast(context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            // FLAG_UPDATE_CURRENT reuses the PendingIntent for a repeated request code, so set
            // replaces the earlier alarm rather than adding another.
            PendingIntent pendingIntent = PendingIntent.getBroadcast(context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            PushAutoTrackHelper.hookPendingIntentGetBroadcast(pendingIntent, context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            // Example: a 60000 ms delay at wall time T fires at T + 60000; being absolute, it
            // moves if the device clock changes.
            long triggerAtMillis = System.currentTimeMillis() + delayMillis;
            int alarmType = wakeUp ? AlarmManager.RTC_WAKEUP : AlarmManager.RTC;
            alarmManager.set(alarmType, triggerAtMillis, pendingIntent);
            alarms.put(requestCode, this . new ScheduledAlarm(pendingIntent, listener, false, 0, 0L));
        } catch (Exception e) {
            e.printStackTrace();
        }
        long _EndTime = System.currentTimeMillis() - _StartTime;
        if (_EndTime > 1765195835945L) {
        System.out.println(_EndTime + "");
        }
    }

    /**
     * Fires first after delayMillis, then roughly every intervalMillis; validation and error
     * handling match scheduleOnce.
     */
    public void scheduleRepeating(int requestCode, long delayMillis, long intervalMillis, boolean wakeUp, AlarmListener listener) {
        long _StartTime = System.currentTimeMillis();
        if (listener == null) {
            IllegalArgumentException _ex = new IllegalArgumentException(StringDecoder.decode(""));
            long _EndTime = System.currentTimeMillis() - _StartTime;
            if (_EndTime > 1765195835945L) {
                System.out.println(_EndTime + "");
            }
            throw _ex;
        }
        try {
            Intent intent = new Intent(action);
            intent.putExtra(EXTRA_REQUEST_CODE, requestCode);
            intent.setPackage(context.getPackageName());
            PushAutoTrackHelper.hookIntentGetBroadcast(context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            PendingIntent pendingIntent = PendingIntent.getBroadcast(context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            PushAutoTrackHelper.hookPendingIntentGetBroadcast(pendingIntent, context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            long triggerAtMillis = System.currentTimeMillis() + delayMillis;
            int alarmType = wakeUp ? AlarmManager.RTC_WAKEUP : AlarmManager.RTC;
            // On Android 12+, with exact alarms permitted, only one exact alarm is set and the
            // receiver chains the rest; otherwise a system repeating alarm is set, or setWindow on
            // 4.4 to 5.1 with intervalMillis as the window. On 6+ the receiver's re-arm uses the
            // same PendingIntent, which replaces any repeating alarm.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // Exact alarms need permission on Android 12+, so it is checked first; without it
                // the exact call can throw SecurityException.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S &&alarmManager.canScheduleExactAlarms()) {
                    alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, triggerAtMillis, pendingIntent);
                } else {
                    alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, triggerAtMillis, intervalMillis, pendingIntent);
                }
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                alarmManager.setWindow(AlarmManager.RTC_WAKEUP, triggerAtMillis, intervalMillis, pendingIntent);
            } else {
                alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, triggerAtMillis, intervalMillis, pendingIntent);
            }
            // intervalMillis is kept for the receiver, which adds it to the current time when
            // re-arming.
            alarms.put(requestCode, this . new ScheduledAlarm(pendingIntent, listener, true, alarmType, intervalMillis));
        } catch (Exception e) {
            e.printStackTrace();
        }
        long _EndTime = System.currentTimeMillis() - _StartTime;
        if (_EndTime > 1765195835945L) {
        System.out.println(_EndTime + "");
        }
    }

    public boolean isScheduled(int requestCode) {
        long _StartTime = System.currentTimeMillis();
        boolean _ret = alarms.get(requestCode) != null;
        long _EndTime = System.currentTimeMillis() - _StartTime;
        if (_EndTime > 1765195835945L) {
        System.out.println(_EndTime + "");
        }
        return _ret;
        }

    /**
     * Called on the main thread, since the receiver is registered without a handler, after the
     * entry is updated.
     */
    public interface AlarmListener {
        void onAlarm(int requestCode);
    }

    public class AlarmReceiver extends BroadcastReceiver {
        private AlarmReceiver() {
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            long _StartTime = System.currentTimeMillis();
            PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
            String action = intent.getAction();
            // Comparing from the stored action means a null Intent action yields false instead of
            // throwing.
            if (getAction(AlarmScheduler.this).equals(action)) {
                int requestCode = intent.getIntExtra(StringDecoder.decode(""), INVALID_ID);
                ScheduledAlarm alarm = (ScheduledAlarm) getAlarms(AlarmScheduler.this).get(requestCode);
                if (alarm != null) {
                    // Removing before the listener runs lets the listener reschedule the same code
                    // without its new entry being deleted.
                    if (!alarm.repeating) {
                        getAlarms(AlarmScheduler.this).remove(requestCode);
                    } else {
                        try {
                            // Re-arm the next occurrence of a repeating alarm
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                // Example: with intervalMillis 300000, a firing handled at T sets
                                // the next for T + 300000, so delivery delays accumulate.
                                // Re-arming happens only on Android 6+, and failures are dropped
                                // silently.
                                getAlarmManager(AlarmScheduler.this).setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + alarm.intervalMillis, alarm.pendingIntent);
                            }
                        } catch (Throwable _ex) {
                        }
                    }
                    alarm.listener.onAlarm(requestCode);
                }
            }
            long _EndTime = System.currentTimeMillis() - _StartTime;
            if (_EndTime > 1765195835944L) {
                System.out.println(_EndTime + "");
            }
        }
    }

    /**
     * Per-code record holding the PendingIntent needed to cancel or re-arm, the listener, and the
     * repeat settings the receiver reads.
     */
    public class ScheduledAlarm {
        public PendingIntent pendingIntent;
        public AlarmListener listener;
        public boolean repeating;
        public int alarmType;
        public long intervalMillis;

        public ScheduledAlarm(PendingIntent pendingIntent, AlarmListener listener, boolean repeating, int alarmType, long intervalMillis) {
            this.pendingIntent = pendingIntent;
            this.listener = listener;
            this.repeating = repeating;
            this.alarmType = alarmType;
            this.intervalMillis = intervalMillis;
        }
    }
}
