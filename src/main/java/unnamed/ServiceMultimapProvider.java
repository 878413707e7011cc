package unnamed;

import com.google.common.annotations.GwtIncompatible;
import com.google.common.collect.ImmutableMultimap;
import com.google.common.util.concurrent.Service;

/**
 * Marked GWT-incompatible, so GWT builds leave this type out.
 */
@GwtIncompatible
public interface ServiceMultimapProvider {

  /**
   * Returns the services grouped by their state.
   */
  ImmutableMultimap<Service.State, Service> getServicesByState();
}
