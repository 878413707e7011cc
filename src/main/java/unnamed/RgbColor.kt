/*
 * Holds an RGB triple and derives new colors from it: hex text, an inverted color, and a color
 * with scaled brightness. No method changes the instance; each one returns a new RgbColor or a
 * string.
 */
package unnamed

import java.awt.Color

class RgbColor(
    private val red: Int = 0,
    private val green: Int = 0,
    private val blue: Int = 0,
) {

    fun getBlue() = blue

    override fun toString(): String {

        val stringBuilder = StringBuilder()

        // Masks each channel to 8 bits, then packs red into bits 16–23, green into bits 8–15 and
        // blue into bits 0–7; red 255, green 128, blue 0 gives "FF8000".
        stringBuilder.append(String.format("%06X", (0xFFFFFF and ((red and 0xff shl 16) or (green and 0xff shl 8) or (blue and 0xff)))))

        return stringBuilder.toString()
    }

    fun getRed() = red

    fun getGreen() = green

    fun adjustBrightness(percentage: Float): RgbColor {

        if (percentage < 0) {

        }
        else if (percentage > 1) {

        }

        // Converts to HSB, multiplies only the brightness by percentage, and converts back through
        // fromRgb.
        val hsv = Color.RGBtoHSB(red, green, blue, FloatArray(3))

        return fromRgb(Color.HSBtoRGB(hsv[0], hsv[1], hsv[2] * percentage))
    }

    fun invert(): RgbColor {

        return RgbColor(
            255 - (red and 0xff),
            255 - (green and 0xff),
            255 - (blue and 0xff),
        )
    }

    companion object {

        /**
         * Takes red from the lowest byte, green from bits 8–15 and blue from bits 16–23.
         */
        fun fromRgb(rgb: Int) = RgbColor(rgb and 0xff, (rgb shr 8) and 0xff, (rgb shr 16) and 0xff)
    }
}
