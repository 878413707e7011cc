package unnamed;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface ImageTarget<R> extends Lifecycle2 {

  int SIZE_ORIGINAL = Integer.MIN_VALUE;

  void getSize(@NonNull SizeCallback cb);

  void setRequest(@Nullable Request request);

  @Nullable
  Request getRequest();

  void onLoadStarted(@Nullable Drawable placeholder);

  void onLoadFailed(@Nullable Drawable errorDrawable);

  void onResourceReady(@NonNull R resource, @Nullable Transition<? super R> transition);

  void onLoadCleared(@Nullable Drawable placeholder);

  void removeCallback(@NonNull SizeCallback cb);

}
