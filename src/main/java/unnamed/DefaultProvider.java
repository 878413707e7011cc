/*
 * A JsonRequest2 variant that supplies an RsaEncryptor2 as its encryptor and no decryptor.
 */
package unnamed;

public class DefaultProvider<T> extends JsonRequest2<T> {
    /**
     * Created once per provider and handed out by getEncryptor.
     */
    private StringTransformer calendarOrDefaultValue = new RsaEncryptor2();

    /**
     * Always returns null, so this provider supplies no decryptor.
     */
    @Override
    public StringTransformer getDecryptor() {
        long start = System.currentTimeMillis();
        StringTransformer transformer = null;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765195845999L) {
            System.out.println(elapsed + "ms)");
        }
        return transformer;
    }

    @Override
    public StringTransformer getEncryptor() {
        long start = System.currentTimeMillis();
        StringTransformer transformer = this.calendarOrDefaultValue;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765195845999L) {
            System.out.println(elapsed + "ms)");
        }
        return transformer;
    }

}
