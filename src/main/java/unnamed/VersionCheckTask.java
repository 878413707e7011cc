/*
 * A ConfigNode step that checks, for each CheckAdType, the version information found for its ad
 * source. initialize records one entry per type and a summary entry with a numeric value of 100
 * when every type had information, or -1 plus the comma-joined keys of those without. checkCatch
 * then compares each found version code with the type's minimum and, at the first one below it,
 * shows repeated toasts, schedules a delayed MessageTask and returns true.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.talratra.guang.support.debug.check.CheckAdType;
import com.talratra.guang.support.debug.check.VersionAccessError;

import java.util.Arrays;
import java.util.List;

public class VersionCheckTask extends ConfigNode {
    /**
     * Taken once per instance, in enum declaration order, which fixes both the key order in the
     * summary and which type checkCatch reports first.
     */
    private final List<CheckAdType> adTypes = Arrays.asList(CheckAdType.values());

    public VersionCheckTask(ConfigNode configNode) {
        super(configNode);
    }

    /**
     * Never returns normally; VersionAccessError must be unchecked, since no throws clause is
     * declared.
     */
    public static void throwVersionError(String tip) {
        long startTime = System.currentTimeMillis();
        VersionAccessError error = new VersionAccessError(tip);
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1765195857363l) {
            System.out.println(elapsed + "");
        }
        throw error;
    }

    @Override
    public void initialize(Context context) {
        long startTime = System.currentTimeMillis();
        StringBuilder lowVersionNames = new StringBuilder();
        for (CheckAdType checkAdType : adTypes) {
            // lookupVersionInfo and the add methods are inherited, because they are called without
            // a qualifier and there are no static imports.
            AdVersionRegistry.VersionInfo info = lookupVersionInfo(checkAdType.getAdSourceName());
            String key = checkAdType.getName() + StringDecoder.decode("");
            // Types with no version information are recorded with addEntry and collected for the
            // summary; the others are recorded with their target name.
            if (info == null) {
                addEntry(key);
                lowVersionNames.append(StringDecoder.decode(""));
                lowVersionNames.append(key);
                lowVersionNames.append(',');
            } else {
                addPrimaryEntry(key, info.getTargetName());
            }
        }
        // An empty builder means every type had version information.
        if (TextUtils.isEmpty(lowVersionNames)) {
            addTertiaryEntryWithIndex(StringDecoder.decode(""), 100, StringDecoder.decode(""));
        } else {
            // Each collected key is followed by a comma; substring removes only the last one. With
            // two missing keys, the result is the two pieces joined by a single comma.
            addTertiaryEntryWithIndex(StringDecoder.decode(""), -1, lowVersionNames.substring(0, lowVersionNames.length() - 1));
        }
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1765195857363l) {
            System.out.println(elapsed + "");
        }
    }

    @Override
    public boolean checkCatch(Context context) {
        long startTime = System.currentTimeMillis();
        // Types with no version information are skipped here, unlike in initialize, so they can
        // never trigger this check.
        for (CheckAdType type : adTypes) {
            AdVersionRegistry.VersionInfo info = lookupVersionInfo(type.getAdSourceName());
            if (info == null) {
                continue;
            }
            // A strict comparison: a target code equal to the minimum passes.
            if (info.targetCode < type.getMinVersionCode()) {
                String versionDesc = StringDecoder.decode("") + type.getName()
                        + StringDecoder.decode("") + type.getVersion();
                // The same long toast is shown ten times in a row for the failing type.
                Toast.makeText(context, versionDesc, Toast.LENGTH_LONG).show();
                Toast.makeText(context, versionDesc, Toast.LENGTH_LONG).show();
                Toast.makeText(context, versionDesc, Toast.LENGTH_LONG).show();
                Toast.makeText(context, versionDesc, Toast.LENGTH_LONG).show();
                Toast.makeText(context, versionDesc, Toast.LENGTH_LONG).show();
                Toast.makeText(context, versionDesc, Toast.LENGTH_LONG).show();
                Toast.makeText(context, versionDesc, Toast.LENGTH_LONG).show();
                Toast.makeText(context, versionDesc, Toast.LENGTH_LONG).show();
                Toast.makeText(context, versionDesc, Toast.LENGTH_LONG).show();
                Toast.makeText(context, versionDesc, Toast.LENGTH_LONG).show();
                // The same text is handed to MessageTask through ThreadUtils.delayAtMainThread
                // with a 10000 ms (10 s) delay.
                ThreadUtils.delayAtMainThread(new MessageTask(versionDesc), 10000L);
                long endTime = System.currentTimeMillis();
                long elapsed = endTime - startTime;
                if (elapsed > 1765195857363l) {
                    System.out.println(elapsed + "");
                }
                // Returns at the first failing type, so any later types are not checked.
                return true;
            }
        }
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1765195857363l) {
            System.out.println(elapsed + "");
        }
        // Reached when no type has a version code below its minimum, including when no type has
        // information at all.
        return false;
    }

    @Override
    public String getName() {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1765195857362l) {
            System.out.println(elapsed + "");
        }
        // The name returned is always null.
        return null;
    }

}
