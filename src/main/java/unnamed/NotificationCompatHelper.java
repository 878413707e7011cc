/*
 * Provides a Notification.Builder subclass in which every overridden setter calls the platform
 * builder and returns the subclass, so a chain of calls keeps access to the extra setters and
 * getters. Four values, namely priority level, extra flags, group key and tag, are only stored in
 * fields here and are never passed to the platform builder by this code. The three small icon
 * setters forward to the platform and also record the resource, level or Icon they were given,
 * which the getters read back.
 */
package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.app.Person;
import android.content.Context;
import android.content.LocusId;
import android.graphics.Bitmap;
import android.graphics.drawable.Icon;
import android.media.AudioAttributes;
import android.net.Uri;
import android.os.Bundle;
import android.widget.RemoteViews;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.RequiresApi;

/**
 * Holds only the nested builder class and has no members of its own.
 */
public class NotificationCompatHelper {
    /**
     * {@link android.app.Notification.Builder} whose setters return this type and which keeps
     * some extra values and the small icon that were set on it.
     */
    public static class CompatNotificationBuilder extends Notification.Builder {
        /**
         * Stored only by setPriorityLevel; the deprecated setPriority below forwards to the
         * platform and leaves this field as it was.
         */
        private int priorityLevel;
        /**
         * Stored as given, with no check on which bits are set; it is zero until setExtraFlags is
         * called.
         */
        private int extraFlags;
        /**
         * Set only by setGroupKey; setGroup forwards to the platform and does not update it, so
         * the two can hold different keys.
         */
        private String groupKey;
        /**
         * Null until setTag is called; no setter here passes it on to the notification.
         */
        private String tag;
        /**
         * Holds the last resource id given to either int overload of setSmallIcon; it is 0 until
         * then and is left unchanged by setSmallIcon(Icon).
         */
        private int smallIconRes;
        /**
         * Set only by the two-argument overload, so the one-argument int overload leaves a level
         * from an earlier call in place.
         */
        private int smallIconLevel;
        /**
         * Null until setSmallIcon(Icon) is called; later int overloads do not clear it, so this
         * field and smallIconRes can both be set at once.
         */
        private Icon smallIcon;

        /**
         * This channel constructor can be used only on API 26 or later, as annotated; the channel
         * can still be changed afterwards through setChannelId.
         */
        @RequiresApi(api = 26)
        public CompatNotificationBuilder(Context context, String channelId) {
            super(context, channelId);
        }

        /**
         * Constructor without a channel; every stored field starts at zero or null.
         */
        public CompatNotificationBuilder(Context context) {
            super(context);
        }

        public CompatNotificationBuilder setExtraFlags(int flags) {
            extraFlags = flags;
            return this;
        }

        public int getExtraFlags() {
            return extraFlags;
        }

        public CompatNotificationBuilder setTag(String tag) {
            this.tag = tag;
            return this;
        }

        public String getTag() {
            return tag;
        }

        public CompatNotificationBuilder setPriorityLevel(int priority) {
            priorityLevel = priority;
            return this;
        }

        public int getPriorityLevel() {
            return priorityLevel;
        }

        public CompatNotificationBuilder setGroupKey(String key) {
            groupKey = key;
            return this;
        }

        public String getGroupKey() {
            return groupKey;
        }

        @Override
        public CompatNotificationBuilder setSmallIcon(@DrawableRes int icon) {
            // The platform call comes first, so if it throws, the recorded fields keep their
            // earlier values.
            super.setSmallIcon(icon);
            smallIconRes = icon;
            return this;
        }

        @Override
        public CompatNotificationBuilder setSmallIcon(@DrawableRes int icon, int level) {
            // Records both values, so after setSmallIcon(id, 3) getSmallIconLevel returns 3 even
            // if a later one-argument call replaces the id.
            super.setSmallIcon(icon, level);
            smallIconRes = icon;
            smallIconLevel = level;
            return this;
        }

        @Override
        public CompatNotificationBuilder setSmallIcon(Icon icon) {
            super.setSmallIcon(icon);
            // Only the Icon is recorded; getSmallIconRes still returns the id from the last int
            // overload, so these getters alone cannot show which overload ran last.
            smallIcon = icon;
            return this;
        }

        public int getSmallIconRes() {
            return smallIconRes;
        }

        public int getSmallIconLevel() {
            return smallIconLevel;
        }

        public Icon getSmallIcon() {
            return smallIcon;
        }

        /**
         * From here on, each override calls the platform setter of the same name and returns this,
         * so a chain started on this builder keeps its type and can still reach the extra setters
         * above.
         */
        @Override
        public CompatNotificationBuilder setOngoing(boolean ongoing) {
            super.setOngoing(ongoing);
            return this;
        }

        @Override
        public CompatNotificationBuilder setRemoteInputHistory(CharSequence[] history) {
            super.setRemoteInputHistory(history);
            return this;
        }

        /**
         * Deprecated platform setters are overridden as well, so they too return this type within
         * a chain.
         */
        @Override
        @Deprecated
        public CompatNotificationBuilder setVibrate(long[] pattern) {
            super.setVibrate(pattern);
            return this;
        }

        /**
         * The arguments pass straight through in platform order: the maximum, the current
         * progress, then the indeterminate flag.
         */
        @Override
        public CompatNotificationBuilder setProgress(int max, int progress, boolean indeterminate) {
            super.setProgress(max, progress, indeterminate);
            return this;
        }

        @Override
        public CompatNotificationBuilder setNumber(int number) {
            super.setNumber(number);
            return this;
        }

        @Override
        public CompatNotificationBuilder setContentText(CharSequence text) {
            super.setContentText(text);
            return this;
        }

        @Override
        @Deprecated
        public CompatNotificationBuilder addAction(int icon, CharSequence title, PendingIntent intent) {
            super.addAction(icon, title, intent);
            return this;
        }

        @Override
        public CompatNotificationBuilder setLargeIcon(Icon icon) {
            super.setLargeIcon(icon);
            return this;
        }

        @Override
        public CompatNotificationBuilder setSortKey(String sortKey) {
            super.setSortKey(sortKey);
            return this;
        }

        /**
         * One of three setSound overloads, each forwarding its own arguments; none of them records
         * anything here.
         */
        @Override
        @Deprecated
        public CompatNotificationBuilder setSound(Uri sound, int streamType) {
            super.setSound(sound, streamType);
            return this;
        }

        @Override
        public CompatNotificationBuilder setGroupAlertBehavior(int groupAlertBehavior) {
            super.setGroupAlertBehavior(groupAlertBehavior);
            return this;
        }

        @Override
        public CompatNotificationBuilder setCategory(String category) {
            super.setCategory(category);
            return this;
        }

        @Override
        @Deprecated
        public CompatNotificationBuilder setDefaults(int defaults) {
            super.setDefaults(defaults);
            return this;
        }

        @Override
        @Deprecated
        public CompatNotificationBuilder setSound(Uri sound) {
            super.setSound(sound);
            return this;
        }

        /**
         * Replaces the channel given to the channel constructor, or sets one when the other
         * constructor was used.
         */
        @Override
        public CompatNotificationBuilder setChannelId(String channelId) {
            super.setChannelId(channelId);
            return this;
        }

        /**
         * Sets the platform priority only; priorityLevel above is a separate field that this call
         * leaves untouched.
         */
        @Override
        @Deprecated
        public CompatNotificationBuilder setPriority(int priority) {
            super.setPriority(priority);
            return this;
        }

        @Override
        public CompatNotificationBuilder setChronometerCountDown(boolean countDown) {
            super.setChronometerCountDown(countDown);
            return this;
        }

        @Override
        public CompatNotificationBuilder setSubText(CharSequence text) {
            super.setSubText(text);
            return this;
        }

        @Override
        public CompatNotificationBuilder setCustomBigContentView(RemoteViews views) {
            super.setCustomBigContentView(views);
            return this;
        }

        @Override
        public CompatNotificationBuilder setContentIntent(PendingIntent intent) {
            super.setContentIntent(intent);
            return this;
        }

        /**
         * The timestamp in milliseconds is passed on unchanged.
         */
        @Override
        public CompatNotificationBuilder setWhen(long when) {
            super.setWhen(when);
            return this;
        }

        @Override
        public CompatNotificationBuilder setShortcutId(String shortcutId) {
            super.setShortcutId(shortcutId);
            return this;
        }

        @Override
        public CompatNotificationBuilder setBadgeIconType(int iconType) {
            super.setBadgeIconType(iconType);
            return this;
        }

        @Override
        @Deprecated
        public CompatNotificationBuilder setLights(@ColorInt int argb, int onMs, int offMs) {
            super.setLights(argb, onMs, offMs);
            return this;
        }

        @Override
        public CompatNotificationBuilder setDeleteIntent(PendingIntent intent) {
            super.setDeleteIntent(intent);
            return this;
        }

        @Override
        public CompatNotificationBuilder setShowWhen(boolean show) {
            super.setShowWhen(show);
            return this;
        }

        @Override
        public CompatNotificationBuilder setBubbleMetadata(Notification.BubbleMetadata metadata) {
            super.setBubbleMetadata(metadata);
            return this;
        }

        /**
         * Platform setExtras replaces the builder's extras, while addExtras further down merges
         * into them; both are plain forwards here.
         */
        @Override
        public CompatNotificationBuilder setExtras(Bundle extras) {
            super.setExtras(extras);
            return this;
        }

        @Override
        public CompatNotificationBuilder setPublicVersion(Notification notification) {
            super.setPublicVersion(notification);
            return this;
        }

        /**
         * Bitmap overload of setLargeIcon, next to the Icon overload earlier; unlike the small
         * icon, neither large icon is recorded here.
         */
        @Override
        public CompatNotificationBuilder setLargeIcon(Bitmap bitmap) {
            super.setLargeIcon(bitmap);
            return this;
        }

        @Override
        public CompatNotificationBuilder extend(Notification.Extender extender) {
            // The platform call hands this builder to the extender; its return value is discarded
            // and this is returned instead.
            super.extend(extender);
            return this;
        }

        @Override
        public CompatNotificationBuilder setStyle(Notification.Style style) {
            super.setStyle(style);
            return this;
        }

        @Override
        public CompatNotificationBuilder setCustomHeadsUpContentView(RemoteViews views) {
            super.setCustomHeadsUpContentView(views);
            return this;
        }

        @Override
        public CompatNotificationBuilder setVisibility(int visibility) {
            super.setVisibility(visibility);
            return this;
        }

        @Override
        @Deprecated
        public CompatNotificationBuilder setSound(Uri sound, AudioAttributes attributes) {
            super.setSound(sound, attributes);
            return this;
        }

        @Override
        @Deprecated
        public CompatNotificationBuilder setContentInfo(CharSequence info) {
            super.setContentInfo(info);
            return this;
        }

        @Override
        public CompatNotificationBuilder setGroupSummary(boolean isGroupSummary) {
            super.setGroupSummary(isGroupSummary);
            return this;
        }

        @Override
        public CompatNotificationBuilder setFullScreenIntent(PendingIntent intent, boolean highPriority) {
            super.setFullScreenIntent(intent, highPriority);
            return this;
        }

        /**
         * Sets the platform group key only; getGroupKey keeps returning the value from
         * setGroupKey.
         */
        @Override
        public CompatNotificationBuilder setGroup(String groupKey) {
            super.setGroup(groupKey);
            return this;
        }

        @Override
        public CompatNotificationBuilder setActions(Notification.Action... actions) {
            // Replaces the whole action list on the platform builder, unlike the addAction
            // overloads, which each append one action.
            super.setActions(actions);
            return this;
        }

        @Override
        public CompatNotificationBuilder setContentTitle(CharSequence title) {
            super.setContentTitle(title);
            return this;
        }

        @Override
        public CompatNotificationBuilder setAllowSystemGeneratedContextualActions(boolean allowed) {
            super.setAllowSystemGeneratedContextualActions(allowed);
            return this;
        }

        @Override
        public CompatNotificationBuilder setCustomContentView(RemoteViews views) {
            super.setCustomContentView(views);
            return this;
        }

        @Override
        public CompatNotificationBuilder addAction(Notification.Action action) {
            // Appends a single Action; the deprecated icon, title and intent overload above
            // appends one built from those parts.
            super.addAction(action);
            return this;
        }

        @Override
        public CompatNotificationBuilder addExtras(Bundle extras) {
            super.addExtras(extras);
            return this;
        }

        @Override
        public CompatNotificationBuilder setColor(int argb) {
            super.setColor(argb);
            return this;
        }

        @Override
        public CompatNotificationBuilder setColorized(boolean colorize) {
            super.setColorized(colorize);
            return this;
        }

        @Override
        public CompatNotificationBuilder setLocalOnly(boolean localOnly) {
            super.setLocalOnly(localOnly);
            return this;
        }

        @Override
        @Deprecated
        public CompatNotificationBuilder setContent(RemoteViews views) {
            super.setContent(views);
            return this;
        }

        @Override
        public CompatNotificationBuilder setAutoCancel(boolean autoCancel) {
            super.setAutoCancel(autoCancel);
            return this;
        }

        @Override
        public CompatNotificationBuilder setSettingsText(CharSequence text) {
            super.setSettingsText(text);
            return this;
        }

        @Override
        public CompatNotificationBuilder addPerson(Person person) {
            super.addPerson(person);
            return this;
        }

        @Override
        public CompatNotificationBuilder setTicker(CharSequence tickerText) {
            super.setTicker(tickerText);
            return this;
        }

        @Override
        public CompatNotificationBuilder setOnlyAlertOnce(boolean onlyAlertOnce) {
            super.setOnlyAlertOnce(onlyAlertOnce);
            return this;
        }

        /**
         * The duration in milliseconds is passed on unchanged.
         */
        @Override
        public CompatNotificationBuilder setTimeoutAfter(long durationMs) {
            super.setTimeoutAfter(durationMs);
            return this;
        }

        @Override
        @Deprecated
        public CompatNotificationBuilder setTicker(CharSequence tickerText, RemoteViews views) {
            // Deprecated ticker overload that also takes views; the text-only overload above
            // forwards just the text.
            super.setTicker(tickerText, views);
            return this;
        }

        @Override
        public CompatNotificationBuilder setUsesChronometer(boolean usesChronometer) {
            super.setUsesChronometer(usesChronometer);
            return this;
        }

        @Override
        public CompatNotificationBuilder setLocusId(LocusId id) {
            super.setLocusId(id);
            return this;
        }

        @Override
        public CompatNotificationBuilder addPerson(String uri) {
            // String overload of addPerson, next to the Person overload above; both only forward.
            super.addPerson(uri);
            return this;
        }
    }
}
