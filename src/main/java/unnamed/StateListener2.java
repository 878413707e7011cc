package unnamed;

/** Called when anti-addiction ends the session (by default the app exits). */
public interface StateListener2 {
    void onExit();
}
