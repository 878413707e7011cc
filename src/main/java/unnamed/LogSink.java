/*
 * Routes log messages at java.util.logging levels to one of three back ends: standard output, a
 * named java.util.logging Logger, or the Android system log. Each implementation takes a level and
 * a message, optionally with a throwable, and formats or forwards them. The Android sink checks
 * once, when its class initializes, whether the Android log class exists.
 */
package unnamed;

import java.util.logging.Level;
import java.util.logging.Logger;

public interface LogSink {

    void log(Level level, String msg);

    void log(Level level, String msg, Throwable thrown);

    class ConsoleLogSink implements LogSink {
        @Override
        public void log(Level level, String msg) {
            System.out.println("[" + level + "] " + msg);
        }

        @Override
        public void log(Level level, String msg, Throwable thrown) {
            System.out.println("[" + level + "] " + msg);
            // The trace goes to standard output after the message, so a null thrown throws
            // NullPointerException only after the message line is printed.
            thrown.printStackTrace(System.out);
        }
    }

    class JavaLogSink implements LogSink {
        public final Logger logger;

        public JavaLogSink(String name) {
            // Logger.getLogger returns the same logger for the same name, so sinks built with one
            // name share its level and handlers.
            logger = Logger.getLogger(name);
        }

        @Override
        public void log(Level level, String msg) {
            logger.log(level, msg);
        }

        @Override
        public void log(Level level, String msg, Throwable thrown) {
            logger.log(level, msg, thrown);
        }
    }

    class AndroidLogSink implements LogSink {
        public static final boolean androidLogAvailable;
        static {
            boolean isAvailable = false;
            try {
                // Only the class's presence is probed; when it is missing the exception is
                // swallowed and the flag stays false.
                Class
                        .forName("android.util.Log");
                isAvailable = true;
            } catch (ClassNotFoundException e) {
            }
            androidLogAvailable = isAvailable;
        }

        private final String tag;

        public AndroidLogSink(String tag) {
            this.tag = tag;
        }

        public static boolean isAndroidLogAvailable() {
            return androidLogAvailable;
        }

        @Override
        public void log(Level level, String msg) {
            if (level != Level.OFF) {
                android.util.Log.println(toAndroidLevel(level), tag, msg);
            }
        }

        @Override
        public void log(Level level, String msg, Throwable thrown) {
            if (level != Level.OFF) {
                android.util.Log.println(toAndroidLevel(level), tag, msg + "\n"
                        + android.util.Log.getStackTraceString(thrown));
            }
        }

        /**
         * Converts a Java logging level to an android logging level.
         */
        public int toAndroidLevel(Level level) {
            int levelValue = level.intValue();
            // Levels map by their java.util.logging values: FINER 400 gives VERBOSE, CONFIG 700
            // gives DEBUG, INFO 800 gives INFO, WARNING 900 gives WARN, and SEVERE 1000 and above
            // give ERROR.
            if (levelValue < Level.INFO.intValue()) {
                if (levelValue < Level.FINE.intValue()) {
                    return android.util.Log.VERBOSE;
                } else {
                    return android.util.Log.DEBUG;
                }
            }
            if (levelValue < Level.WARNING.intValue()) {
                return android.util.Log.INFO;
            }
            if (levelValue < Level.SEVERE.intValue()) {
                return android.util.Log.WARN;
            }
            return android.util.Log.ERROR;
        }
    }
}
