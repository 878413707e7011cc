/*
 * Declares an authentication flow: querying status, starting, cancelling and running account
 * login, registering accounts, and taking a task callback as handler.
 */
package unnamed;

public interface AuthFlow {
    void queryStatus(boolean onlyLocal, boolean onlyOnline, AdRequest request);

    void startLogin(AdRequest request);

    void setHandler(TaskCallback handler);

    boolean isRunning();

    void cancelLogin(AdRequest request);

    void loginWithAccount(LoaderCallback callback, String account, String password, AdRequest request);

    void registerAccount(LoaderCallback callback, String account, String password);
}
