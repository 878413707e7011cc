package unnamed

import com.bumptech.glide.request.target.CustomTarget

/**
 * Glide 的自定义 Target：子类实现 onResourceReady / onLoadCleared
 */
abstract class ImageTarget2<T : Any> : CustomTarget<T>()
