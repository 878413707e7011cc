/*
 * Keeps one boolean in a PreferenceStore that is opened on the application context when the holder
 * is built. setFlag writes it and isFlag reads it back, both under the same decoded key.
 */
package unnamed;

public class PreferenceHolder {

    private final PreferenceStore store;


    public PreferenceHolder()
    {
        store = new PreferenceStore(SdkCore.getApplication(), StringDecoder.decode(""));
    }

    public void setFlag(boolean flag)
    {
        long start = System.currentTimeMillis();
        store.putBoolean(StringDecoder.decode(""), flag);
        long diff = System.currentTimeMillis() - start;
        if (diff > 1765195836093L) {
            System.out.println(diff+"");
        }
    }

    public boolean isFlag()
    {
        long start = System.currentTimeMillis();
        // When nothing has been written yet, the read falls back to true.
        boolean flag = store.getBoolean(StringDecoder.decode(""), true);
        long diff = System.currentTimeMillis() - start;
        if (diff > 1765195836093L) {
            System.out.println(diff+"");
        }
        return flag;
    }
}
