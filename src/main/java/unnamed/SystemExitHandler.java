package unnamed;

import java.io.PrintStream;

public class SystemExitHandler implements ExitHandler {
    @Override
    public PrintStream getOut() {
        return System.out;
    }

    @Override
    @Deprecated
    public void exit(int status) {
        System.exit(status);
    }
}
