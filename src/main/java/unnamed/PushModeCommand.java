/*
 * Command built with code 2011 that carries one integer mode. writeTo stores the mode in a
 * CommandBundle and readFrom restores it from the same key. When the key is missing, the mode
 * falls back to 0, which is also its initial value.
 */
package unnamed;

public final class PushModeCommand extends ClearCacheTarget {
    private int mMode = 0;

    public PushModeCommand() {
        super(2011);
    }

    public final int getMode() {
        return this.mMode;
    }

    @Override
    public final void readFrom(CommandBundle commandBundle) {
        this.mMode = commandBundle.getInt("com.bbk.push.ikey.MODE_TYPE", 0);
    }

    @Override
    public final void writeTo(CommandBundle commandBundle) {
        commandBundle.putInt("com.bbk.push.ikey.MODE_TYPE", this.mMode);
    }

    @Override
    public final String toString() {
        return "PushModeCommand";
    }

    @Override
    public final boolean requiresResponse() {
        return true;
    }
}
