package unnamed;

import org.slf4j.helpers.NOPLogger;

/**
 * {@link LoggerFactory} implementation which always returns the unique instance of
 * the {@link org.slf4j.helpers.NOPLogger NOPLogger} class.
 */
public class NopLoggerFactory implements LoggerFactory {

  /**
   * Always return the {@link org.slf4j.helpers.NOPLogger} instance.
   */
  @Override
  public Logger2 getLogger(String name) {
    return NOPLogger.NOP_LOGGER;
  }
}
