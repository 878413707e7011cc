package unnamed;

import com.bumptech.glide.load.DataSource;

public interface ResourceFactory<R> {

  Transition<R> createResource(DataSource dataSource, boolean isFirstResource);
}
