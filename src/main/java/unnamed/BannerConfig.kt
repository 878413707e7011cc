/*
 * Banner layout and text settings, with a default margin of 26.
 */
package unnamed

data class BannerConfig (
    var horizontalMargin: Int = 26,
    var themeColor: String,
    var title: String,
    var content: String,
    var btntext: String = StringDecoder.decode("")
)
