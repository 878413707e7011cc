/*
 * Holds per-instance notification content: a fixed list of three back-notification entries and a
 * replaceable list of five hang entries, built from decoded strings and, for hang entries,
 * float-notification images.
 */
package unnamed

import com.valmefen.dong.R
import com.valmefen.dong.data.LingDongBackNotifiedData
import com.valmefen.dong.data.LingDongHangData

class FloatNotifyConfig {

    /**
     * The getter returns this mutable list typed as List, so callers see this same instance.
     */
    private val backNotifiedList = mutableListOf<LingDongBackNotifiedData>(
        LingDongBackNotifiedData(
            StringDecoder.decode(""),
            StringDecoder.decode("")
        ),
        LingDongBackNotifiedData(
            StringDecoder.decode(""),
            StringDecoder.decode("")
        ),
        LingDongBackNotifiedData(
            StringDecoder.decode(""),
            StringDecoder.decode("")
        )
    )

    fun getBackNotifiedList(): List<LingDongBackNotifiedData> {
        return backNotifiedList
    }

    /**
     * Each default entry leaves its middle field null and pairs decoded text with one of the five
     * img_float_notified mipmaps.
     */
    private var hangList: List<LingDongHangData> = mutableListOf<LingDongHangData>(
        LingDongHangData(
            StringDecoder.decode(""),
            null,
            R.mipmap.img_float_notified_1
        ),
        LingDongHangData(
            StringDecoder.decode(""),
            null,
            R.mipmap.img_float_notified_2
        ),
        LingDongHangData(
            StringDecoder.decode(""),
            null,
            R.mipmap.img_float_notified_3
        ),
        LingDongHangData(
            StringDecoder.decode(""),
            null,
            R.mipmap.img_float_notified_4
        ),
        LingDongHangData(
            StringDecoder.decode(""),
            null,
            R.mipmap.img_float_notified_5
        )
    )

    /**
     * Replaces the list reference whole; the defaults are not merged or kept.
     */
    fun setHangList(list: List<LingDongHangData>) {
        hangList = list
    }

    fun getHangList(): List<LingDongHangData> {
        return hangList
    }

}
