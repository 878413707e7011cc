/*
 * Caches a formatted privacy text for one category in key-value storage, off the calling thread.
 * Nothing happens when the privacy manager reports a logged-out state or the category is empty.
 * Otherwise a background task reads a JSON asset and parses it into PrivacyConfigBean entries. It
 * then stores the formatted content of the first entry whose categoryIn equals the category.
 */
package unnamed;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ResourceUtils;
import com.talratra.guang.pack.bean.PrivacyConfigBean;

import java.util.List;

public class PrivacyCache {
    // Looks up the config entry for the category in a background task and stores its formatted content.
    public static void cachePrivacyCategory(String category) {
        final long timeStamp = System.currentTimeMillis();
        // Both guards must pass before any work is queued; the empty check also guarantees that
        // category is non-null when equals is called inside the task.
        if (!PrivacyManager.getInstance().isLoggedOut()) {
            if (!TextUtils.isEmpty(category)) {
                // The work runs asynchronously, so the method returns before anything is stored,
                // and the caller cannot tell whether a match was found.
                TaskRunner.runAsync(() -> {
                    final long startTime = System.currentTimeMillis();
                    String readDataJson = ResourceUtils.readAssets2String(StringDecoder.decode(""));
                    if (readDataJson != null) {
                        try {
                            List<PrivacyConfigBean> configBeans = JSON.parseArray(readDataJson, PrivacyConfigBean.class);
                            for (final PrivacyConfigBean privacyConfigBean : configBeans) {
                                // Null entries are skipped; the first match wins and the loop
                                // stops, so later entries with the same categoryIn are ignored.
                                if (privacyConfigBean != null && category.equals(privacyConfigBean.categoryIn)) {
                                    String content = String.format(StringDecoder.decode(""), privacyConfigBean.categoryOut, privacyConfigBean.content);
                                    MmkvOpener.openTimed(StringDecoder.decode("")).encode(StringDecoder.decode(""), content);
                                    break;
                                }
                            }

                        } catch (Exception e) {
                            // Any parse or storage failure is printed and swallowed, and nothing
                            // new is stored.
                            e.printStackTrace();
                        }

                    }
                    final long t = System.currentTimeMillis() - startTime;
                    if (t > 1765195836125L - 47) System.out.println("" + t + "");
                }
                );
                final long t = System.currentTimeMillis() - timeStamp;
                if (t > 1765195836125L - 47) System.out.println("" + t + "");
                return;
            }
        }
        final long t = System.currentTimeMillis() - timeStamp;
        if (t > 1765195836125L - 47) System.out.println("" + t + "");
    }
}
