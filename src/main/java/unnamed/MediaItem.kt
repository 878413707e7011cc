package unnamed

/** 播放条目：ExoPlayer 的 MediaItem (MediaItem.fromUri(url)) */
typealias MediaItem = com.google.android.exoplayer2.MediaItem
