/*
 * Defines a Glide-style image target. It reports its size through a callback, holds the current
 * Request, and receives placeholder, failure, resource and cleared notifications, as well as the
 * lifecycle events inherited from Lifecycle2.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.target.SizeReadyCallback;
import com.bumptech.glide.request.transition.Transition;

public interface ImageTarget<R> extends Lifecycle2 {

  /**
   * A negative sentinel that no real dimension can equal.
   */
  int SIZE_ORIGINAL = Integer.MIN_VALUE;

  void getSize(@NonNull SizeReadyCallback cb);

  void setRequest(@Nullable Request request);

  @Nullable
  Request getRequest();

  void onLoadStarted(@Nullable Drawable placeholder);

  void onLoadFailed(@Nullable Drawable errorDrawable);

  void onResourceReady(@NonNull R resource, @Nullable Transition<? super R> transition);

  void onLoadCleared(@Nullable Drawable placeholder);

  /**
   * Withdraws a callback passed to getSize that has not fired yet.
   */
  void removeCallback(@NonNull SizeReadyCallback cb);

}
