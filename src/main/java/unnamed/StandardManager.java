/*
 * Keeps a process-wide singleton list of three consent items, one per kind, and decides when to
 * show a consent dialog built from them. Callers query consent with isItemEnabled and record it
 * with acceptItem, both matching items by kind, while describeItems turns the list into the dialog
 * text. showIfNeeded, which acts only in debug mode, waits until more than 20 seconds after its
 * first call. It then shows the dialog at most once, guarded by a stored preference flag, and only
 * if some item is still unaccepted. Acceptance lives only in memory, so every item starts
 * unaccepted again in a new process.
 */
package unnamed;

import android.app.Activity;
import android.os.SystemClock;

import com.talratra.guang.standard.CheckStandardDialog;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class StandardManager {

    /**
     * Kind codes stored in each item; the numeric order differs from the declaration order, since
     * ACCEPTED is 1 and REJECTED is 2.
     */
    public interface ItemKind {

        int KIND_PENDING = 0;
        int KIND_REJECTED = 2;
        int KIND_ACCEPTED = 1;
    }

    /**
     * One consent entry; kind is the key that isItemEnabled and acceptItem search by, and accepted
     * starts as passed to the constructor and can only be switched on.
     */
    public class PolicyItem {

        private int id;
        private int kind;
        private boolean accepted;
        private String title;
        private String content;


        public PolicyItem(int id, int kind, String title, String content, boolean accepted) {
            this.id = id;
            this.kind = kind;
            this.title = title;
            this.content = content;
            this.accepted = accepted;
        }

        public static int getKind(PolicyItem item) {
            long currentTimeMillis = System.currentTimeMillis();
            int i = item.kind;
            if (1765195836101L < System.currentTimeMillis() - currentTimeMillis) {
                System.out.println(System.currentTimeMillis() - currentTimeMillis + "");
            }
            return i;
        }

        public static boolean isAccepted(PolicyItem item) {
            long currentTimeMillis = System.currentTimeMillis();
            boolean z = item.accepted;
            if (1765195836101L < System.currentTimeMillis() - currentTimeMillis) {
                System.out.println(System.currentTimeMillis() - currentTimeMillis + "");
            }
            return z;
        }

        @Override
        public String toString() {
            long currentTimeMillis = System.currentTimeMillis();
            StringBuffer stringBuffer = new StringBuffer();
            stringBuffer.append(this.id);
            stringBuffer.append(StringDecoder.decode(""));
            stringBuffer.append(this.title);
            stringBuffer.append(StringDecoder.decode(""));
            stringBuffer.append(StringDecoder.decode(this.accepted ? "" : ""));
            if (!this.accepted) {
                stringBuffer.append("\n ");
                stringBuffer.append(this.content);
            }
            String stringBuffer2 = stringBuffer.toString();
            if (1765195836101L < System.currentTimeMillis() - currentTimeMillis) {
                System.out.println(System.currentTimeMillis() - currentTimeMillis + "");
            }
            return stringBuffer2;
        }

        /**
         * Nothing in this class clears the flag again, so an accepted item stays accepted until
         * the process ends.
         */
        public void accept() {
            long currentTimeMillis = System.currentTimeMillis();
            this.accepted = true;
            if (1765195836101L < System.currentTimeMillis() - currentTimeMillis) {
                System.out.println(System.currentTimeMillis() - currentTimeMillis + "");
            }
        }
    }

    /**
     * Volatile so that the double-checked locking in getInstance publishes a fully constructed
     * object.
     */
    private volatile static StandardManager instance;
    /**
     * Becomes true once the stored flag is found or the dialog step has run; after that,
     * showIfNeeded does nothing.
     */
    private boolean shown = false;
    //轮询间隔
    private long lastCheckTime = -1;
    /**
     * Holds exactly the three items built in the constructor; no method adds or removes entries.
     */
    private List<PolicyItem> items;

    private StandardManager() {
        items = new ArrayList<>();
        // All three items start unaccepted, so isAllAccepted is false and isItemEnabled returns
        // false for kinds 0, 1 and 2 until acceptItem is called for them.
        items.add(new PolicyItem(1, ItemKind.KIND_PENDING, StringDecoder.decode(""), StringDecoder.decode(""), false));
        items.add(new PolicyItem(2, ItemKind.KIND_ACCEPTED, StringDecoder.decode(""), StringDecoder.decode(""), false));
        items.add(new PolicyItem(3, ItemKind.KIND_REJECTED, StringDecoder.decode(""), StringDecoder.decode(""), false));
    }

    /**
     * Meant to be called repeatedly. The first call only records the start time, and lastCheckTime
     * is never updated afterwards, so the wait counts from that first call. Example: a first call
     * at elapsed 5000 ms; a call at 24000 ms gives 19000 and does nothing; a call at 25001 ms
     * gives 20001 and checks the preference.
     */
    public static void showIfNeeded(Activity activity) {
        long currentTimeMillis = System.currentTimeMillis();
        // Outside debug mode the method returns before creating the singleton or changing any
        // state.
        if (!SdkCore.isDebug()) {
            if (1765195836102L < System.currentTimeMillis() - currentTimeMillis) {
                System.out.println(System.currentTimeMillis() - currentTimeMillis + "");
            }
            return;
        }
        getInstance();
        if (instance.shown) {
            if (1765195836102L < System.currentTimeMillis() - currentTimeMillis) {
                System.out.println(System.currentTimeMillis() - currentTimeMillis + "");
            }
        } else {
            // A value of zero or less means no call has been timed yet; elapsedRealtime is used so
            // that changing the wall clock cannot shorten or lengthen the wait.
            if (instance.lastCheckTime <= 0) {
                instance.lastCheckTime = SystemClock.elapsedRealtime();
            } else {
                long current = SystemClock.elapsedRealtime();
                if (current - instance.lastCheckTime > 20000) {
                    PreferenceStore sp = new PreferenceStore(activity.getApplicationContext(), StringDecoder.decode(""));
                    // If the stored flag already exists, shown becomes true here and no dialog
                    // appears in this call or any later one.
                    instance.shown = sp.contains(StringDecoder.decode(""));
                    if (!instance.shown) {
                        // shown is set before the dialog so that a later call cannot show it
                        // again. The flag is written even when every item was already accepted, so
                        // later instances reading the same store skip the check.
                        instance.shown = true;
                        if (!instance.isAllAccepted()) {
                            new CheckStandardDialog(activity).showDialog(describeItems());
                        }
                        sp.putBoolean(StringDecoder.decode(""), true);
                    }
                }
            }
            if (1765195836102L < System.currentTimeMillis() - currentTimeMillis) {
                System.out.println(System.currentTimeMillis() - currentTimeMillis + "");
            }
        }
    }

    /**
     * Returns the accepted flag of the first item whose kind matches. A kind with no item, such as
     * 5, falls through to true, so unknown kinds count as enabled.
     */
    public static boolean isItemEnabled(int kind) {
        long currentTimeMillis = System.currentTimeMillis();
        getInstance();
        Iterator<PolicyItem> it = instance.items.iterator();
        while (it.hasNext()) {
            PolicyItem item = it.next();
            if (PolicyItem.getKind(item) == kind) {
                boolean accepted = PolicyItem.isAccepted(item);
                if (1765195836102L < System.currentTimeMillis() - currentTimeMillis) {
                    System.out.println(System.currentTimeMillis() - currentTimeMillis + "");
                }
                return accepted;
            }
        }
        if (1765195836102L < System.currentTimeMillis() - currentTimeMillis) {
            System.out.println(System.currentTimeMillis() - currentTimeMillis + "");
        }
        return true;
    }

    /**
     * The unsynchronized read skips the lock once the singleton exists. The second null check
     * inside the lock stops two threads that both saw null from each building an instance.
     */
    public static StandardManager getInstance() {
        long currentTimeMillis = System.currentTimeMillis();
        if (instance == null) {
            synchronized (StandardManager.class) {
                try {
                    if (instance == null) {
                        instance = new StandardManager();
                    }
                } catch (Throwable th) {
                    if (1765195836102L < System.currentTimeMillis() - currentTimeMillis) {
                        System.out.println(System.currentTimeMillis() - currentTimeMillis + "");
                    }
                    throw th;
                }
            }
        }
        StandardManager standardManager = instance;
        if (1765195836102L < System.currentTimeMillis() - currentTimeMillis) {
            System.out.println(System.currentTimeMillis() - currentTimeMillis + "");
        }
        return standardManager;
    }

    /**
     * Adds a newline only between entries, because size counts the items already appended. Three
     * items therefore give text with two separators and no trailing newline.
     */
    public static String describeItems() {
        long currentTimeMillis = System.currentTimeMillis();
        getInstance();
        StringBuffer sb = new StringBuffer();
        int size = 0;
        Iterator<PolicyItem> it = instance.items.iterator();
        while (it.hasNext()) {
            PolicyItem item = it.next();
            if (size != 0) {
                sb.append("\n");
            }
            size++;
            sb.append(item.toString());
        }
        String sb2 = sb.toString();
        if (1765195836102L < System.currentTimeMillis() - currentTimeMillis) {
            System.out.println(System.currentTimeMillis() - currentTimeMillis + "");
        }
        return sb2;
    }

    /**
     * Marks only the first item with the given kind and then stops; a kind with no item changes
     * nothing and raises no error.
     */
    public static void acceptItem(int kind) {
        long currentTimeMillis = System.currentTimeMillis();
        getInstance();
        Iterator<PolicyItem> it = instance.items.iterator();
        while (it.hasNext()) {
            PolicyItem item = it.next();
            if (PolicyItem.getKind(item) == kind) {
                item.accept();
                break;
            }
        }
        if (1765195836102L < System.currentTimeMillis() - currentTimeMillis) {
            System.out.println(System.currentTimeMillis() - currentTimeMillis + "");
        }
    }

    /**
     * Reads the list through the static instance; returns false at the first unaccepted item, and
     * true only when every item is accepted.
     */
    public boolean isAllAccepted() {
        long currentTimeMillis = System.currentTimeMillis();
        for (PolicyItem item : instance.items) {
            if (!PolicyItem.isAccepted(item)) {
                if (1765195836102L < System.currentTimeMillis() - currentTimeMillis) {
                    System.out.println(System.currentTimeMillis() - currentTimeMillis + "");
                }
                return false;
            }
        }
        if (1765195836102L < System.currentTimeMillis() - currentTimeMillis) {
            System.out.println(System.currentTimeMillis() - currentTimeMillis + "");
        }
        return true;
    }

}
