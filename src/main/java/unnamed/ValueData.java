/*
 * Holds a string value and an integer code, plus an expiry time in epoch milliseconds set 86400000
 * ms after construction.
 */
package unnamed;

public class ValueData {
    public String value;
    public int code;
    public long expiresAt;

    public ValueData(String value, int code) {
        this.value = value;
        this.code = code;
        this.expiresAt = System.currentTimeMillis() + 86400000L; // 24小时过期
    }

    @Override
    public String toString() {
        // The expiresAt timestamp is printed under the label "expired".
        return "ValueData{" +
                "value='" + value + '\'' +
                ", code=" + code +
                ", expired=" + expiresAt +
                '}';
    }
}
