/*
 * Carries a failure as a Throwable plus a fatal flag, and keeps the value onResult last stored for
 * getResult to return. The one-argument constructor marks the error as non-fatal.
 */
package unnamed;

public class ErrorResult implements ResultCallback3 {

    public final Throwable error;
    public final boolean fatal;
    private Object result;

    public ErrorResult(Throwable error) {
        this.error = error;
        this.fatal = false;
    }

    @Override
    public void onResult(Object result) {
        this.result = result;
    }

    public Throwable getError() {
        return error;
    }

    @Override
    public Object getResult() {
        return result;
    }

    public boolean isFatal() {
        return fatal;
    }

    public ErrorResult(Throwable error, boolean fatal) {
        this.error = error;
        this.fatal = fatal;
    }
}
