/*
 * Holds one cached string under a key, with a priority and an absolute expiry time in epoch
 * milliseconds.
 */
package unnamed;

/**
 * 缓存项
 */
public class CacheItem {
    public String key;
    public String value;
    public long expiresAt;
    public int priority;

    public CacheItem(String key) {

        this.key = key;

    }

    public void setPriority(int priority) {

        this.priority = priority;

    }

    public void setValue(String value) {

        this.value = value;

    }

    public void setExpiresAt(long expiresAt) {

        this.expiresAt = expiresAt;

    }

    /**
     * Valid only while expiresAt is strictly in the future. A fresh item (expiresAt 0) or one
     * passed to expire() is therefore invalid.
     */
    public boolean isValid() {

        return expiresAt > System.currentTimeMillis();

    }

    public void expire() {

        this.expiresAt = 0;

    }

}
