/*
 * Base for a tree of configuration nodes that collect AdInfo5 records into three lists. Only a
 * root node, built with a null parent, allocates the lists, and each add method on a child
 * forwards to its parent, so all records end up in the root's lists. Subclasses supply getName and
 * initialize and may override getKey. addEntry and addKeyedEntry append that key, behind a decoded
 * separator, to the stored name. Two helpers build a VersionInfo, either by reflecting on static
 * fields of a named class or from AdPlatformManager's source config.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public abstract class ConfigNode {
    /**
     * These lists are non-null only on the root; on a child node they stay null, so read them
     * through the root.
     */
    public List<AdInfo5> primaryEntries;
    public List<AdInfo5> secondaryEntries;
    public List<AdInfo5> tertiaryEntries;
    /**
     * Fixed at construction; null marks this node as the root.
     */
    private final ConfigNode parent;

    public ConfigNode(ConfigNode parentNode) {
        this.parent = parentNode;
        if (parentNode == null) {
            primaryEntries = new ArrayList<>();
            secondaryEntries = new ArrayList<>();
            tertiaryEntries = new ArrayList<>();
        }
    }

    /**
     * Stores value as the entry's type and a decoded prefix as its name, with getKey appended when
     * it is non-empty. With the base getKey returning an empty string, only the first branch runs
     * unless a subclass overrides it.
     */
    public void addEntry(String value) {
        long start = System.currentTimeMillis();
        if (TextUtils.isEmpty(this.getKey())) {
            this.addPrimaryEntry(value, StringDecoder.decode(""));
        } else {
            this.addPrimaryEntry(value, StringDecoder.decode("") + this.getKey());
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765195857360L) {
            System.out.println(elapsed + "");
        }
    }

    public abstract void initialize(Context context);

    /**
     * pkg must be a fully qualified class name; Class.forName also runs that class's static
     * initializers. Any failure returns null instead of a partly filled info: a missing class, a
     * missing field, a wrong type (ClassCastException), or a null code value (NullPointerException
     * on unboxing).
     */
    public AdVersionRegistry.VersionInfo readStaticInfo(String pkg) {
        long start = System.currentTimeMillis();
        AdVersionRegistry.VersionInfo info = new AdVersionRegistry.VersionInfo();
        try {
            // 动态加载类的静态字段
            Class<?> clazz = Class.forName(pkg);
            Field field = clazz.getDeclaredField(StringDecoder.decode(""));
            Field field1 = clazz.getDeclaredField(StringDecoder.decode(""));

            // setAccessible lets private static fields be read.
            field.setAccessible(true);
            field1.setAccessible(true);

            Object obj1 = field.get(null);  // 静态字段通过null获取
            Object obj2 = field1.get(null);
            // For an int field, Field.get returns a boxed Integer, so this cast matches that field
            // type.
            info.targetCode = (Integer) obj1;
            info.targetName = (String) obj2;
        } catch (Exception e) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1765195857360L) {
                System.out.println(elapsed + "");
            }
            return null;
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765195857360L) {
            System.out.println(elapsed + "");
        }
        return info;
    }

    /**
     * The base version ignores the context and always returns false; subclasses may override it.
     */
    public boolean checkCatch(Context context) {
        long start = System.currentTimeMillis();
        boolean result = false;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765195857360L) {
            System.out.println(elapsed + "");
        }
        return result;
    }

    /**
     * On a child node this recurses parent by parent until the root, which creates the record and
     * adds it to primaryEntries.
     */
    public void addPrimaryEntry(String type, String name) {
        long start = System.currentTimeMillis();
        if (this.parent == null) {
            AdInfo5 info = new AdInfo5();
            info.adType = type;
            info.adName = name;
            this.primaryEntries.add(info);
        } else {
            this.parent.addPrimaryEntry(type, name);
        }

        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765195857360L) {
            System.out.println(elapsed + "");
        }
    }

    public void addSecondaryEntry(String type, String name) {
        long start = System.currentTimeMillis();
        if (this.parent == null) {
            AdInfo5 info = new AdInfo5();
            info.adType = type;
            info.adName = name;
            this.secondaryEntries.add(info);
        } else {
            this.parent.addSecondaryEntry(type, name);
        }

        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765195857360L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Same source as AdVersionRegistry.loadVersionInfo, but without caching: each call builds a
     * new VersionInfo, or returns null when there is no config.
     */
    public AdVersionRegistry.VersionInfo lookupVersionInfo(String key) {
        long start = System.currentTimeMillis();
        AdSourceConfig config = AdPlatformManager.getSourceConfig(key);
        if (config == null) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1765195857360L) {
                System.out.println(elapsed + "");
            }
            return null;
        } else {
            AdVersionRegistry.VersionInfo info = new AdVersionRegistry.VersionInfo();
            info.targetCode = config.targetCode;
            info.targetName = config.targetName;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1765195857360L) {
                System.out.println(elapsed + "");
            }
            return info;
        }
    }

    /**
     * Unlike addTertiaryEntry, this also sets adIndex; records added through the other method keep
     * adIndex at its default.
     */
    public void addTertiaryEntryWithIndex(String type, int index, String name) {
        long start = System.currentTimeMillis();
        if (this.parent == null) {
            AdInfo5 info = new AdInfo5();
            info.adType = type;
            info.adIndex = index;
            info.adName = name;
            this.tertiaryEntries.add(info);
        } else {
            this.parent.addTertiaryEntryWithIndex(type, index, name);
        }

        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765195857360L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * The base returns an empty string, so addEntry and addKeyedEntry add no key suffix unless a
     * subclass overrides this.
     */
    public String getKey() {
        long start = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765195857360L) {
            System.out.println(elapsed + "");
        }
        return "";
    }

    /**
     * The base returns an empty string; subclasses may override it.
     */
    public String getSuffix() {
        long start = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765195857360L) {
            System.out.println(elapsed + "");
        }
        return "";
    }

    public void addTertiaryEntry(String type, String name) {
        long start = System.currentTimeMillis();
        if (this.parent == null) {
            AdInfo5 info = new AdInfo5();
            info.adType = type;
            info.adName = name;
            this.tertiaryEntries.add(info);
        } else {
            this.parent.addTertiaryEntry(type, name);
        }

        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765195857360L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Null or empty values add nothing. Otherwise getName() becomes the entry's type and value
     * becomes its name, plus a separator and the key when getKey is non-empty. This is the reverse
     * of addEntry, where value goes into the type.
     */
    public void addKeyedEntry(String value) {
        long start = System.currentTimeMillis();
        if (TextUtils.isEmpty(value)) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1765195857360L) {
                System.out.println(elapsed + "");
            }
        } else {
            if (TextUtils.isEmpty(this.getKey())) {
                this.addSecondaryEntry(this.getName(), value);
            } else {
                this.addSecondaryEntry(this.getName(), value + StringDecoder.decode("") + this.getKey());
            }

            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1765195857360L) {
                System.out.println(elapsed + "");
            }
        }
    }

    public abstract String getName();
}
