/*
 * Builds a Glide Transition for R from the data source and a first-resource flag.
 */
package unnamed;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.request.transition.Transition;

public interface ResourceFactory<R> {

  Transition<R> createResource(DataSource dataSource, boolean isFirstResource);
}
