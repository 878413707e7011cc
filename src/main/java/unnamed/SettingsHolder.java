/*
 * Keeps a single settings string in a PreferenceStore opened on SdkCore's application. setSettings
 * overwrites the stored value, and getSettings reads it back using the same decode call for the
 * key. Both methods print elapsed milliseconds only above a fixed threshold.
 */
package unnamed;

public class SettingsHolder {

    private final PreferenceStore prefStore;

    public SettingsHolder() {
        this.prefStore = new PreferenceStore(SdkCore.getApplication(), StringDecoder.decode(""));
    }

    public void setSettings(String data) {
        long start = System.currentTimeMillis();
        prefStore.putString(StringDecoder.decode(""), data);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765195836093L) {
            System.out.println(elapsed + "");
        }
    }

    public String getSettings() {
        long start = System.currentTimeMillis();
        String result = prefStore.getString(StringDecoder.decode(""));
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765195836093L) {
            System.out.println(elapsed + "");
        }
        return result;
    }
}
