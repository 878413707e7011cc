/*
 * Html.TagHandler that lets Html.fromHtml turn one custom tag into size and color spans. For each
 * matching tag, handleTag first copies the tag's attributes into a shared map through reflection
 * on the XMLReader, then the opening tag records where its text begins and the closing tag spans
 * the text produced since then. The attribute map and both positions live on the instance, so
 * opening and closing calls must pair up in order.
 */
package unnamed

import android.graphics.Color
import android.text.Editable
import android.text.Html
import android.text.Spanned
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import org.xml.sax.XMLReader
import java.util.HashMap

class HtmlFontTagHandler : Html.TagHandler {

    private var startPosition = 0
    private var endPosition = 0
    /**
     * Attribute name to value; entries are overwritten per key by later tags but never removed.
     */
    private val attributes = HashMap<String, String>()

    // 通过反射读取当前标签的属性，属性数组中每个属性占 5 项
    private fun readAttributesViaReflection(xmlReader: XMLReader) {
        // Walks three levels of private fields inside the reader to reach a flat string array and
        // an attribute count; any failure prints the stack trace and leaves the map as it was.
        try {
            val elementField =
                xmlReader.javaClass.getDeclaredField(StringDecoder.decode(""))
            elementField.isAccessible = true
            val element = elementField.get(xmlReader)
            val attsField =
                element.javaClass.getDeclaredField(StringDecoder.decode(""))
            attsField.isAccessible = true
            val atts = attsField.get(element)
            val dataField = atts.javaClass.getDeclaredField(StringDecoder.decode(""))
            dataField.isAccessible = true
            val data = dataField.get(atts) as Array<String>
            val lengthField =
                atts.javaClass.getDeclaredField(StringDecoder.decode(""))
            lengthField.isAccessible = true
            val len = lengthField.get(atts) as Int
            for (i in 0 until len) {
                // Each attribute takes five array slots, with its name at offset 1 and its value
                // at offset 4; for attribute 2 that is indexes 11 and 14.
                attributes[data[i * 5 + 1]] = data[i * 5 + 4]
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    override fun handleTag(opening: Boolean, tag: String, output: Editable, xmlReader: XMLReader) {
        // The tag name is compared ignoring case, and all other tags are left to Html's default
        // handling.
        if (tag.equals(StringDecoder.decode(""), ignoreCase = true)) {
            readAttributesViaReflection(xmlReader)
            if (opening) recordStart(tag, output, xmlReader) else applySpans(
                tag,
                output,
                xmlReader
            )
        }
    }

    fun recordStart(tag: String?, output: Editable, xmlReader: XMLReader?) {
        // Text is appended as parsing proceeds, so the current length is where the tag's content
        // will start.
        startPosition = output.length
    }

    fun applySpans(tag: String?, output: Editable, xmlReader: XMLReader?) {
        // The closing tag's current length ends the range, covering only text emitted between the
        // two tags.
        endPosition = output.length
        val fontColor = attributes[StringDecoder.decode("")]
        val fontSize = attributes[StringDecoder.decode("")]
        var fontSizeStr = ""
        if (fontSize != null) {
            // The size value is split on a decoded pattern and only its first piece is used as a
            // number.
            val sizes =
                StringDecoder.decode("").toRegex().split(fontSize, 0).dropLastWhile { it.isEmpty() }
                    .toTypedArray()
            fontSizeStr = sizes[0]
        }
        // An AbsoluteSizeSpan built from an int takes pixels; a first piece that is not an integer
        // makes toInt throw NumberFormatException.
        if (!TextUtils.isEmpty(fontSizeStr)) output.setSpan(
            AbsoluteSizeSpan(fontSizeStr.toInt()),
            startPosition, endPosition, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // Color.parseColor throws IllegalArgumentException for an unknown color;
        // EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge out of the span.
        if (!TextUtils.isEmpty(fontColor)) output.setSpan(
            ForegroundColorSpan(Color.parseColor(fontColor)),
            startPosition, endPosition, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }
}
