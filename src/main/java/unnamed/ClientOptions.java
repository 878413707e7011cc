/*
 * Holds a client's settings as a mutable set of fields, with Lombok's @Data generating accessors,
 * equals and hashCode, while toString is written by hand. A nested Ticket carries a counter that
 * several threads can bump. copy() builds a new options object that shares the referenced objects,
 * including the same Ticket, with the original.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.Nullable;

import lombok.Data;

@Data
public class ClientOptions {

    private AdRequestManager callback;

    private int level;

    private String key;

    private String tag;

    @Nullable
    private EventSink2 observer;

    private Context context;

    private AdContainer store;

    private String host;

    private int code;

    private String name;

    private boolean enabled;

    private String path;

    private int capacity;

    private boolean verbose;

    private int retries;

    private Ticket ticket;

    /**
     * Lombok's generated equals calls canEqual on the other object so equality stays symmetric;
     * returning true for any instance also accepts subclasses.
     */
    public boolean canEqual(Object other) {
        return other instanceof ClientOptions;
    }

    // Labels are stored encoded and decoded at runtime.
    @Override
    public String toString() {
        // Joins each getter's value between decoded label strings; string concatenation prints
        // null fields as "null" and nested objects such as the ticket through their own toString.
        return StringDecoder.decode("")
                + getCallback() + StringDecoder.decode("") + getLevel()
                + StringDecoder.decode("") + getKey()
                + StringDecoder.decode("") + getTag()
                + StringDecoder.decode("") + getObserver()
                + StringDecoder.decode("") + getContext()
                + StringDecoder.decode("") + getStore()
                + StringDecoder.decode("") + getHost()
                + StringDecoder.decode("") + getCode()
                + StringDecoder.decode("") + getName()
                + StringDecoder.decode("") + isEnabled()
                + StringDecoder.decode("") + getPath()
                + StringDecoder.decode("") + getCapacity()
                + StringDecoder.decode("") + isVerbose()
                + StringDecoder.decode("") + getRetries()
                + StringDecoder.decode("") + getTicket()
                + StringDecoder.decode("");
    }

    @Data
    public static class Ticket {

        /**
         * volatile lets getCount on another thread see a value written by increment without taking
         * the lock.
         */
        private volatile int count = 0;

        private int flags;

        private AdEvent token;

        private long timestamp;

        /**
         * Because this method exists, Lombok generates no public setter for count, so outside code
         * changes it only through increment.
         */
        private void setCount(int v) {
            count = v;
        }

        /**
         * count++ is a read followed by a write; synchronized stops two concurrent calls from
         * losing an update, so two calls starting at 0 leave 2.
         */
        public synchronized void increment() {
            count++;
        }

        public boolean canEqual(Object other) {
            return other instanceof Ticket;
        }

        @Override
        public String toString() {
            return StringDecoder.decode("")
                    + getCount() + StringDecoder.decode("")
                    + getFlags() + StringDecoder.decode("")
                    + getToken() + StringDecoder.decode("") + getTimestamp()
                    + StringDecoder.decode("");
        }
    }

    // Shallow copy of every field except capacity.
    public ClientOptions copy() {
        ClientOptions copy = new ClientOptions();
        copy.callback = this.callback;
        copy.level = this.level;
        copy.key = this.key;
        copy.tag = this.tag;
        copy.observer = this.observer;
        copy.context = this.context;
        copy.store = this.store;
        copy.host = this.host;
        copy.code = this.code;
        copy.name = this.name;
        copy.enabled = this.enabled;
        copy.path = this.path;
        copy.verbose = this.verbose;
        copy.retries = this.retries;
        // The Ticket reference is shared, so an increment through the copy also changes the
        // original's count.
        copy.ticket = this.ticket;
        return copy;
    }
}
