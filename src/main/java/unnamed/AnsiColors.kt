/*
 * ANSI terminal escape sequences kept as string constants, plus extension functions that wrap any
 * value in a foreground color. Each constant is the ESC character followed by '[', numeric
 * parameters and 'm'. The wrap helpers place the receiver between a color code and reset, so later
 * output goes back to default attributes.
 */
package unnamed

//颜色表
const val escape: Char = 0x1B.toInt().toChar()
/**
 * Parameter 0 clears all color and style attributes; every wrap helper appends it.
 */
const val reset: String = "$escape[0m"

// 前景色
const val black: String = "$escape[30m"
/**
 * Foreground codes run from 30 to 37 in the order black, red, green, yellow, blue, magenta, cyan,
 * white.
 */
const val red: String = "$escape[31m"
const val green: String = "$escape[32m"
const val yellow: String = "$escape[33m"
const val blue: String = "$escape[34m"
const val magenta: String = "$escape[35m"
const val cyan: String = "$escape[36m"
const val white: String = "$escape[37m"

// 背景色
const val blackBg: String = "$escape[40m"
/**
 * Background codes are the foreground code plus 10, in the same color order.
 */
const val redBg: String = "$escape[41m"
const val greenBg: String = "$escape[42m"
const val yellowBg: String = "$escape[43m"
const val blueBg: String = "$escape[44m"
const val magentaBg: String = "$escape[45m"
const val cyanBg: String = "$escape[46m"
const val whiteBg: String = "$escape[47m"

// 样式
const val bold: String = "$escape[1m"
const val underline: String = "$escape[4m"
const val blink: String = "$escape[5m"
const val inverse: String = "$escape[7m"

// 扩展前景色
const val blackBold: String = "$escape[30,1m"
const val redBold: String = "$escape[31,1m"
const val greenBold: String = "$escape[32,1m"
const val yellowBold: String = "$escape[33,1m"
const val blueBold: String = "$escape[34,1m"
const val magentaBold: String = "$escape[35,1m"
const val cyanBold: String = "$escape[36,1m"
const val whiteBold: String = "$escape[37,1m"

// 扩展背景色
const val blackBgBold: String = "$escape[40,1m"
const val redBgBold: String = "$escape[41,1m"
const val greenBgBold: String = "$escape[42,1m"
const val yellowBgBold: String = "$escape[43,1m"
const val blueBgBold: String = "$escape[44,1m"
const val magentaBgBold: String = "$escape[45,1m"
const val cyanBgBold: String = "$escape[46,1m"
const val whiteBgBold: String = "$escape[47,1m"

// 便捷包装方法
fun Any.wrapBlack(): String = "$black$this$reset"
/**
 * The string template calls toString() on the receiver, so 42.wrapRed() yields "ESC[31m42ESC[0m".
 */
fun Any.wrapRed(): String = "$red$this$reset"
fun Any.wrapGreen(): String = "$green$this$reset"
fun Any.wrapYellow(): String = "$yellow$this$reset"
fun Any.wrapBlue(): String = "$blue$this$reset"
fun Any.wrapMagenta(): String = "$magenta$this$reset"
fun Any.wrapWhite(): String = "$white$this$reset"
