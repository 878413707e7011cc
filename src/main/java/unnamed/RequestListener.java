/*
 * Declares the two callbacks of an image request with result type R, failure or ready resource,
 * each returning a boolean and told whether the resource is first.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;

public interface RequestListener<R> {


  boolean onLoadFailed(@Nullable GlideException e, Object model, ImageTarget<R> target,
      boolean isFirstResource);


  boolean onResourceReady(R resource, Object model,
      ImageTarget<R> target, DataSource dataSource, boolean isFirstResource);
}
