/*
 * Joins AdLoader instances into a chain by calling linkNext on a source loader. Both methods skip
 * the work when the source is null or its canLink reports false. linkLoader links one loader to
 * another and falls back to the source itself when the target is null. linkLoaderChain links a
 * head to a tail, falls back to a second head argument when the tail is null, and logs the head's
 * request name, unit id and priority.
 */
package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

public class AdLoaderLinker {
    private static final String logTagLink = StringDecoder.decode("");
    private static final String logTagChain = StringDecoder.decode("");

    /**
     * 链接两个加载器
     */
    public static void linkLoader(
            AdLoader from,
            AdLoader to
    ) {
        long methodStartTimeMillis = System.currentTimeMillis();
        LogUtils2.infoWithLevel(logTagLink, StringDecoder.decode(""), 2);

        // Without a source there is nothing to call linkNext on, so the method returns before the
        // target is read.
        if (from == null) {
            long methodEndTimeMillis = System.currentTimeMillis();
            long costTime = methodEndTimeMillis - methodStartTimeMillis;
            if (costTime > 1765195835638L) {
                System.out.println(costTime + "");
            }
            return;
        }

        // A null target makes the source link to itself, e.g. linkLoader(a, null) calls
        // a.linkNext(a) when a can link.
        if (to == null) {
            to = from;
        }

        // canLink gates the link; when it is false no linkNext call is made and only a level-2 log
        // entry is written.
        if (from.canLink()) {
            from.linkNext(to);
            LogUtils2.info(logTagLink, StringDecoder.decode(""));
        } else {
            LogUtils2.infoWithLevel(logTagLink, StringDecoder.decode(""), 2);
        }
        long methodEndTimeMillis = System.currentTimeMillis();
        long costTime = methodEndTimeMillis - methodStartTimeMillis;
        if (costTime > 1765195835638L) {
            System.out.println(costTime + "");
        }
    }

    /**
     * 链接广告加载器链
     *
     * @param head         链头加载器
     */
    public static void linkLoaderChain(
            AdLoader head,
            AdLoader head2,
            AdLoader tail
    ) {
        long methodStartTimeMillis = System.currentTimeMillis();
        LogUtils2.infoWithLevel(logTagLink, StringDecoder.decode(""), 2);

        // A null head ends the call after a log entry, and neither head2 nor tail is read.
        if (head == null) {
            LogUtils2.info(logTagLink, StringDecoder.decode(""));
            long methodEndTimeMillis = System.currentTimeMillis();
            long costTime = methodEndTimeMillis - methodStartTimeMillis;
            if (costTime > 1765195835638L) {
                System.out.println(costTime + "");
            }
            return;
        }
        // head2 is read only here, e.g. linkLoaderChain(h, h2, null) links h to h2.
        if (tail == null) {
            tail = head2;
        }

        // Both branches build the same message from the head's request name, unit id and priority;
        // only the log call differs.
        if (head.canLink()) {
            head.linkNext(tail);
            LogUtils2.info(
                    logTagLink,
                    StringDecoder.decode("") +
                            head.getAdRequest().getName() +
                            StringDecoder.decode("") +
                            head.getAdUnitId() +
                            StringDecoder.decode("") +
                            head.getPriority() +
                            StringDecoder.decode("")
            );
        } else {
            LogUtils2.infoWithLevel(
                    logTagLink,
                    StringDecoder.decode("") +
                            head.getAdRequest().getName() +
                            StringDecoder.decode("") +
                            head.getAdUnitId() +
                            StringDecoder.decode("") +
                            head.getPriority() +
                            StringDecoder.decode(""),
                    2
            );
        }
        long methodEndTimeMillis = System.currentTimeMillis();
        long costTime = methodEndTimeMillis - methodStartTimeMillis;
        if (costTime > 1765195835638L) {
            System.out.println(costTime + "");
        }
    }
}
