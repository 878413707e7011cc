package unnamed;

import java.io.IOException;
import java.lang.management.ManagementFactory;

import javax.management.InstanceAlreadyExistsException;
import javax.management.InstanceNotFoundException;
import javax.management.MBeanRegistrationException;
import javax.management.MBeanServer;
import javax.management.MalformedObjectNameException;
import javax.management.NotCompliantMBeanException;
import javax.management.ObjectInstance;
import javax.management.ObjectName;

import org.eclipse.jgit.annotations.Nullable;
import org.eclipse.jgit.errors.ConfigInvalidException;
import org.eclipse.jgit.util.SystemReader;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class JmxRegistrar {
  private static final Logger LOG = LoggerFactory.getLogger(JmxRegistrar.class);

  private static ObjectName createObjectName(Class<?> clazz, String instanceName)
      throws MalformedObjectNameException {
    return new ObjectName(String.format("org.eclipse.jgit/%s:type=%s", instanceName, clazz.getSimpleName()));
  }

  /**
   * Register an mbean with the platform MBean server and get its
   * ObjectInstance data
   *
   * <p>
   * An mbean already registered under the same name is unregistered first.
   *
   * @param mbean
   *                     to be registered to system server
   * @param instanceName
   *                     to be displayed in system server
   * @return mbean server ObjectInstance object or null if jmx is not enabled
   *         for any of the mbean's interfaces or registration failed
   */
  @Nullable
  public static ObjectInstance registerMBean(Object mbean,
      String instanceName) {
    try {
      boolean isEnabled = false;
      for (Class<?> i : mbean.getClass().getInterfaces()) {
        isEnabled = SystemReader.getInstance().getUserConfig()
            .getBoolean("jmx", i.getSimpleName(), false);
        if (isEnabled) {
          break;
        }
      }
      if (!isEnabled) {
        return null;
      }
    } catch (IOException | ConfigInvalidException e) {
      LOG.error(e.getMessage(), e);
      return null;
    }
    MBeanServer mbs = ManagementFactory.getPlatformMBeanServer();
    try {
      ObjectName on = createObjectName(mbean.getClass(), instanceName);
      if (mbs.isRegistered(on)) {
        mbs.unregisterMBean(on);
      }
      return mbs.registerMBean(mbean, on);
    } catch (MalformedObjectNameException | InstanceAlreadyExistsException | MBeanRegistrationException
        | NotCompliantMBeanException | InstanceNotFoundException e) {
      LOG.error(e.getMessage(), e);
    }
    return null;
  }
}
