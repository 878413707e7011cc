package unnamed;
import org.slf4j.ILoggerFactory;
import org.slf4j.Logger;

import org.slf4j.helpers.NOPLogger;

/**
 * {@link ILoggerFactory} implementation which always returns the unique instance of
 * the {@link org.slf4j.helpers.NOPLogger NOPLogger} class.
 */
public class NopLoggerFactory implements ILoggerFactory {

  /**
   * Always return the {@link org.slf4j.helpers.NOPLogger} instance.
   */
  @Override
  public Logger getLogger(String name) {
    return NOPLogger.NOP_LOGGER;
  }
}
