package unnamed;

public interface AdCallback {
    int getType();

    void setCallback(ActionRunner runnable);
}
