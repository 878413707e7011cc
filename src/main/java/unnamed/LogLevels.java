/*
 * Integer log levels spaced by ten, from lowest TRACE to highest ERROR, plus a logger name.
 */
package unnamed;

public class LogLevels {

  public static final int TRACE = 0;
  public static final int DEBUG = 10;
  public static final int INFO = 20;
  public static final int WARN = 30;
  public static final int ERROR = 40;
  public static final String LOGGER_NAME = "NA/SubstituteLogger";
}
