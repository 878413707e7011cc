package unnamed

/** DateUtils3 的另一个名字（InkImgIdiomView 按此名调用 getTodayCompact） */
typealias DateUtils = DateUtils3
