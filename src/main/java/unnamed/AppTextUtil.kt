/*
 * Gathers text helpers on one object: a spannable title with a bold leading part, a Gson loader
 * that turns a JSON asset into a typed object, and helpers that join StringDecoder output into
 * strings.
 */
package unnamed

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.BufferedReader
import java.io.InputStreamReader

object AppTextUtil {
    /** callers reach this object as AppTextUtil.instance */
    val instance: AppTextUtil get() = this

    fun buildBoldTitle(normalText: String, boldText: String): SpannableStringBuilder {
        val builder = SpannableStringBuilder()
        builder.append(boldText)
        // The span covers only the text appended so far, and SPAN_EXCLUSIVE_EXCLUSIVE keeps it
        // from growing over later text, so boldText "Ab" with normalText "cd" gives "Abcd" with
        // only "Ab" bold.
        builder.setSpan(
            StyleSpan(Typeface.BOLD),
            0,
            builder.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        builder.append(normalText)
        return builder
    }


    fun <T> readAssetJson(context: Context, filename: String, clazz: Class<T>): T {
        // use closes the reader after reading; a missing asset throws IOException and malformed
        // JSON makes Gson throw.
        val json = BufferedReader(InputStreamReader(context.assets.open(filename))).use { it.readText() }
        return Gson().fromJson(json, TypeToken.get(clazz).type)
    }

    fun copyOne(prefix: String): String =
        copyText(StringDecoder.decode("")) + StringDecoder.decode("")


    fun copyTwo(prefix: String): String =
        copyText(StringDecoder.decode("")) + StringDecoder.decode("")

    fun copyText(prefix: String): String =
        "" + prefix + ""

    fun copyThree(prefix: String): String =
        copyText(StringDecoder.decode("")) + StringDecoder.decode("")


    fun copyFromEmpty(text: String): String =
        StringDecoder.decode("") + text
}
