/*
 * Implements each AdRequest callback, including onLoginSuccess, with the same body: it reads the
 * clock twice in a row and prints the difference followed by "ms)" only when that difference
 * exceeds a fixed constant. None of the arguments, such as the error message or the login
 * response, is read.
 */
package unnamed;

import com.talratra.guang.pack.bean.GameAccountLoginResponse;

public class LoginTimingListener implements AdRequest {
    @Override
    public void onStart() {
        // Nothing runs between the two clock reads, so duration is only the gap between them,
        // normally 0 or a few milliseconds.
        long start = System.currentTimeMillis();
        long duration = System.currentTimeMillis() - start;
        if (duration  > 1765195845973L) {
            System.out.println(duration + "ms)");
        }
    }

    @Override
    public void onStop() {
        long start = System.currentTimeMillis();
        long duration = System.currentTimeMillis() - start;
        if (duration  > 1765195845973L) {
            System.out.println(duration + "ms)");
        }
    }

    @Override
    public void onPause() {
        long start = System.currentTimeMillis();
        long duration = System.currentTimeMillis() - start;
        if (duration  > 1765195845973L) {
            System.out.println(duration + "ms)");
        }
    }

    @Override
    public void onError(String errorMessage) {
        long start = System.currentTimeMillis();
        long duration = System.currentTimeMillis() - start;
        if (duration  > 1765195845973L) {
            System.out.println(duration + "ms)");
        }
    }

    @Override
    public void onFinish() {
        long start = System.currentTimeMillis();
        long duration = System.currentTimeMillis() - start;
        if (duration  > 1765195845973L) {
            System.out.println(duration + "ms)");
        }
    }

    @Override
    public void onLoginSuccess(GameAccountLoginResponse loginResponse) {
        long start = System.currentTimeMillis();
        long duration = System.currentTimeMillis() - start;
        if (duration  > 1765195845973L) {
            System.out.println(duration + "ms)");
        }
    }
}
