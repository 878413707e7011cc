/*
 * Reads and writes single SDK settings in the MMKV store that MmkvManager.getMmkv returns for the
 * application from LingDongSdk, each accessor working on the key that its StringDecoder.decode
 * call returns. The object holds no fields, and every call fetches the store again, so all shared
 * state lives in MMKV and any read sees whatever the last write to that key left there. Most
 * methods are one-line typed puts and gets, each getter choosing its own default for a missing
 * key. Three parts add logic: getDailyCount resets a count when a stored timestamp is not today,
 * setDailyCount and getDailyCountB add today's date to their keys, and two structured values are
 * stored as Gson JSON.
 */
package unnamed

import com.google.gson.Gson
import com.valmefen.dong.LingDongSdk
import com.valmefen.dong.data.BlankClickAreaData
import com.valmefen.dong.data.LingDongWakePopWindowDataBean
import com.valmefen.dong.widget.LingDongWidgetModule
import com.branevan.game.utils.util.DateTimeUtil

/**
 * SDK settings stored in MMKV.
 */
object LingDongPrefs {
    /**
     * Stores the caller's value exactly as given, with no unit conversion or check, so the caller
     * decides what scale the number uses.
     */
    fun setSavedTime(time: Long) {
        MmkvManager.getMmkv(LingDongSdk.getApplication()).putLong(StringDecoder.decode(""),time)
    }


    /**
     * A key that was never written reads as false, so this setting is off until something stores
     * true.
     */
    fun isEnabled(): Boolean {
        return MmkvManager.getMmkv(LingDongSdk.getApplication()).getBoolean(StringDecoder.decode(""), false)
    }

    fun setFullScreen(isFullScreen: Boolean) {
        MmkvManager.getMmkv(LingDongSdk.getApplication()).putBoolean(StringDecoder.decode(""),isFullScreen)
    }


    /**
     * The default is the widget list size at call time, for example 4 when the module holds four
     * widgets and no count was stored yet. Kotlin evaluates arguments before the call, so the
     * widget list is read on every call, even when a stored count exists and the default is not
     * used.
     */
    fun getWidgetCount(): Int {
        return MmkvManager.getMmkv(LingDongSdk.getApplication()).getInt(StringDecoder.decode(""),LingDongWidgetModule.instance.getWidgetData().getWidgetList().size)
    }

    /**
     * Stores wall-clock milliseconds since the epoch, so a later change to the device clock shifts
     * any interval measured from this value.
     */
    fun recordNowTime() {
        MmkvManager.getMmkv(LingDongSdk.getApplication()).putLong(StringDecoder.decode(""),System.currentTimeMillis())
    }

    /**
     * The non-null assertion turns a null result from getString into a NullPointerException
     * instead of returning a value; getTextOrEmpty and getStringG map null to an empty string
     * instead.
     */
    fun getStringValue(): String {
        return MmkvManager.getMmkv(LingDongSdk.getApplication()).getString(StringDecoder.decode(""), "")!!
    }

    /**
     * Returns a count that only holds for the current calendar day, using the timestamp that
     * getLongG reads to decide whether the stored count is still current.
     */
    fun getDailyCount(): Int {
        // getLongG falls back to 0L when nothing is stored, so a first run depends on how
        // DateTimeUtil.isToday treats that value.
        val lastDate: Long = getLongG()
        // This method only reads the timestamp and never writes it, so while it points to an
        // earlier day every call takes this branch and writes 0 again. Code outside this method
        // has to refresh the timestamp before the stored count is ever returned.
        if (!DateTimeUtil.isToday(lastDate)) {
            //非当天
            setCountD(0)
            // Returns 0 directly rather than reading the value back after setCountD.
            return 0
        }
        // Same-day path: returns the stored count, with 0 when the key is missing.
        return MmkvManager.getMmkv(LingDongSdk.getApplication()).getInt(StringDecoder.decode(""), 0)
    }


    fun getIntValue(): Int {
        return MmkvManager.getMmkv(LingDongSdk.getApplication()).getInt(StringDecoder.decode(""), 0)
    }

    fun getCounter(): Int {
        return MmkvManager.getMmkv(LingDongSdk.getApplication()).getInt(StringDecoder.decode(""), 0)
    }

    /**
     * Returns null when no data is stored, so callers must handle a missing pop-window
     * configuration.
     */
    fun getWakePopWindowData(): LingDongWakePopWindowDataBean? {
        val string = MmkvManager.getMmkv(LingDongSdk.getApplication()).getString(StringDecoder.decode(""), "")
        // Only null or "" short-circuits here; a whitespace-only string still reaches Gson, unlike
        // getBlankClickArea, which also treats blank strings as missing.
        return if (string.isNullOrEmpty()) {
            null
        } else {
            // A new Gson is built on every call. Stored text that is not valid JSON for the bean
            // makes fromJson throw a JsonSyntaxException, which this method does not catch.
            Gson().fromJson(string, LingDongWakePopWindowDataBean::class.java)
        }
    }

    fun setWakeShown(value: Boolean) {
        MmkvManager.getMmkv(LingDongSdk.getApplication()).putBoolean(StringDecoder.decode(""),value)
    }

    /**
     * Stores the current wall-clock time in milliseconds; callers measure intervals from it by
     * subtracting it from a later currentTimeMillis.
     */
    fun recordWakeTime() {
        MmkvManager.getMmkv(LingDongSdk.getApplication()).putLong(StringDecoder.decode(""),System.currentTimeMillis())
    }

    fun setWakeFlag(value: Boolean) {
        MmkvManager.getMmkv(LingDongSdk.getApplication()).putBoolean(StringDecoder.decode(""),value)
    }

    fun setMode(mode: Int) {
        MmkvManager.getMmkv(LingDongSdk.getApplication()).putInt(StringDecoder.decode(""),mode)
    }

    fun setIndex(index: Int) {
        MmkvManager.getMmkv(LingDongSdk.getApplication()).putInt(StringDecoder.decode(""),index)
    }

    fun setPosition(position: Int) {
        MmkvManager.getMmkv(LingDongSdk.getApplication()).putInt(StringDecoder.decode(""),position)
    }

    fun setStyle(style: Int) {
        MmkvManager.getMmkv(LingDongSdk.getApplication()).putInt(StringDecoder.decode(""),style)
    }

    /**
     * Same non-null assertion as getStringValue: a null from the store ends in an exception, not
     * in an empty string.
     */
    fun getSavedText(): String {
        return MmkvManager.getMmkv(LingDongSdk.getApplication()).getString(StringDecoder.decode(""), "")!!
    }

    /**
     * The elvis fallback makes this getter return "" for both a missing key and a null result.
     */
    fun getTextOrEmpty(): String {
        return MmkvManager.getMmkv(LingDongSdk.getApplication()).getString(StringDecoder.decode(""), "") ?: ""
    }

    fun setSelectedIndex(index: Int) {
        MmkvManager.getMmkv(LingDongSdk.getApplication()).putInt(StringDecoder.decode(""),index)
    }

    fun getLongValue(): Long {
        return MmkvManager.getMmkv(LingDongSdk.getApplication()).getLong(StringDecoder.decode(""), 0L)
    }

    /**
     * With nothing stored, this returns the current time, so an interval measured from it starts
     * near zero instead of spanning back to the epoch.
     */
    fun getTimeOrNow(): Long {
        return MmkvManager.getMmkv(LingDongSdk.getApplication()).getLong(StringDecoder.decode(""), System.currentTimeMillis())
    }

    fun setShow(show: Boolean) {
        MmkvManager.getMmkv(LingDongSdk.getApplication()).putBoolean(StringDecoder.decode(""),show)
    }

    /**
     * Returns the stored number as is, 0 when missing; no difference between two times is computed
     * here.
     */
    fun getElapsedTime(): Long {
        return MmkvManager.getMmkv(LingDongSdk.getApplication()).getLong(StringDecoder.decode(""), 0L)
    }

    /**
     * A missing key reads as 180 rather than 0.
     */
    fun getAngle(): Int {
        return MmkvManager.getMmkv(LingDongSdk.getApplication()).getInt(StringDecoder.decode(""), 180)
    }

    fun setDataString(data: String) {
        MmkvManager.getMmkv(LingDongSdk.getApplication()).putString(StringDecoder.decode(""),data)
    }

    fun getDataString(): String {
        return MmkvManager.getMmkv(LingDongSdk.getApplication()).getString(StringDecoder.decode(""), "")!!
    }

    /**
     * Defaults to false when the key was never written.
     */
    fun getHasPhoneFlag(): Boolean {
        return MmkvManager.getMmkv(LingDongSdk.getApplication()).getBoolean(StringDecoder.decode(""), false)
    }

    fun getStyleString(): String {
        return MmkvManager.getMmkv(LingDongSdk.getApplication()).getString(StringDecoder.decode(""), "")!!
    }


    fun getLongCount(): Long {
        return MmkvManager.getMmkv(LingDongSdk.getApplication()).getLong(StringDecoder.decode(""), 0L)
    }

    fun setMinValue(min: Int) {
        MmkvManager.getMmkv(LingDongSdk.getApplication()).putInt(StringDecoder.decode(""),min)
    }


    fun setHitPhone(isHitPhone: Boolean) {
        MmkvManager.getMmkv(LingDongSdk.getApplication()).putBoolean(StringDecoder.decode(""),isHitPhone)
    }

    fun getLongStamp(): Long {
        return MmkvManager.getMmkv(LingDongSdk.getApplication()).getLong(StringDecoder.decode(""), 0L)
    }

    fun getIntCount(): Int {
        return MmkvManager.getMmkv(LingDongSdk.getApplication()).getInt(StringDecoder.decode(""), 0)
    }

    /**
     * A missing key reads as 1, not 0.
     */
    fun getIntOne(): Int {
        return MmkvManager.getMmkv(LingDongSdk.getApplication()).getInt(StringDecoder.decode(""), 1)
    }

    fun recordTime() {
        MmkvManager.getMmkv(LingDongSdk.getApplication()).putLong(StringDecoder.decode(""),System.currentTimeMillis())
    }

    fun getStringB(): String {
        return MmkvManager.getMmkv(LingDongSdk.getApplication()).getString(StringDecoder.decode(""), "")!!
    }

    /**
     * Turns the object into JSON with a new Gson instance and stores it as a string;
     * getBlankClickArea parses that form back.
     */
    fun setBlankClickArea(blankClickAreaData: BlankClickAreaData) {
        MmkvManager.getMmkv(LingDongSdk.getApplication()).putString(StringDecoder.decode(""),Gson().toJson(blankClickAreaData))
    }


    fun getBlankClickArea(): BlankClickAreaData? {
        val string = MmkvManager.getMmkv(LingDongSdk.getApplication()).getString(StringDecoder.decode(""), "")
        // Both null and blank strings, including whitespace-only ones, count as "nothing stored"
        // and yield null before any parsing.
        return if (string.isNullOrBlank()) {
            null
        } else {
            // Malformed JSON makes Gson throw; this method does not catch it.
            Gson().fromJson(string, BlankClickAreaData::class.java)
        }
    }

    /**
     * Writes the count under a key made of a fixed prefix plus today's formatted date, so each
     * calendar day gets its own entry. This method never removes entries for earlier days.
     */
    fun setDailyCount(count: Int) {
        // The date is taken from the clock at call time, so a write just after midnight lands
        // under the new day's key.
        val today: String = DateTimeUtil.formatTime(System.currentTimeMillis(), DateTimeUtil.FormatTimeType.yyyyMMdd_zh)
        // Prefix plus date string: a count written today is not found tomorrow, because tomorrow's
        // key differs, and a read then gets its default.
        MmkvManager.getMmkv(LingDongSdk.getApplication()).putInt(StringDecoder.decode("") + today,count)
    }

    fun getStringC(): String {
        return MmkvManager.getMmkv(LingDongSdk.getApplication()).getString(StringDecoder.decode(""), "")!!
    }

    fun getFlagB(): Boolean {
        return MmkvManager.getMmkv(LingDongSdk.getApplication()).getBoolean(StringDecoder.decode(""), false)
    }

    fun setLongTime(time: Long) {
        MmkvManager.getMmkv(LingDongSdk.getApplication()).putLong(StringDecoder.decode(""),time)
    }

    fun recordTimeB() {
        MmkvManager.getMmkv(LingDongSdk.getApplication()).putLong(StringDecoder.decode(""),System.currentTimeMillis())
    }


    fun getLongB(): Long {
        return MmkvManager.getMmkv(LingDongSdk.getApplication()).getLong(StringDecoder.decode(""), 0L)
    }

    /**
     * -1 for a missing key keeps "never set" apart from a stored index of 0.
     */
    fun getIndexOrMinusOne(): Int {
        return MmkvManager.getMmkv(LingDongSdk.getApplication()).getInt(StringDecoder.decode(""), -1)
    }

    fun getIntB(): Int {
        return MmkvManager.getMmkv(LingDongSdk.getApplication()).getInt(StringDecoder.decode(""), 0)
    }

    fun setStringB(data: String) {
        MmkvManager.getMmkv(LingDongSdk.getApplication()).putString(StringDecoder.decode(""),data)
    }

    fun setStringC(data: String) {
        MmkvManager.getMmkv(LingDongSdk.getApplication()).putString(StringDecoder.decode(""),data)
    }

    fun getLongC(): Long {
        return MmkvManager.getMmkv(LingDongSdk.getApplication()).getLong(StringDecoder.decode(""), 0L)
    }

    fun setLongB(time: Long) {
        MmkvManager.getMmkv(LingDongSdk.getApplication()).putLong(StringDecoder.decode(""),time)
    }

    fun setStyleB(style: Int) {
        MmkvManager.getMmkv(LingDongSdk.getApplication()).putInt(StringDecoder.decode(""),style)
    }

    fun setIndexB(index: Int) {
        MmkvManager.getMmkv(LingDongSdk.getApplication()).putInt(StringDecoder.decode(""),index)
    }

    fun setValueString(value: String) {
        MmkvManager.getMmkv(LingDongSdk.getApplication()).putString(StringDecoder.decode(""),value)
    }

    fun setCountB(count: Int) {
        MmkvManager.getMmkv(LingDongSdk.getApplication()).putInt(StringDecoder.decode(""),count)
    }

    fun getStringD(): String {
        return MmkvManager.getMmkv(LingDongSdk.getApplication()).getString(StringDecoder.decode(""), "")!!
    }

    fun getStringE(): String {
        return MmkvManager.getMmkv(LingDongSdk.getApplication()).getString(StringDecoder.decode(""), "")!!
    }

    fun setNeed(need: Boolean) {
        MmkvManager.getMmkv(LingDongSdk.getApplication()).putBoolean(StringDecoder.decode(""),need)
    }

    fun setValueFlag(value: Boolean) {
        MmkvManager.getMmkv(LingDongSdk.getApplication()).putBoolean(StringDecoder.decode(""),value)
    }

    fun setIndexC(index: Int) {
        MmkvManager.getMmkv(LingDongSdk.getApplication()).putInt(StringDecoder.decode(""),index)
    }

    fun setMinB(min: Int) {
        MmkvManager.getMmkv(LingDongSdk.getApplication()).putInt(StringDecoder.decode(""),min)
    }


    fun setStringD(data: String) {
        MmkvManager.getMmkv(LingDongSdk.getApplication()).putString(StringDecoder.decode(""),data)
    }

    fun recordTimeC() {
        MmkvManager.getMmkv(LingDongSdk.getApplication()).putLong(StringDecoder.decode(""),System.currentTimeMillis())
    }

    fun getFlagC(): Boolean {
        return MmkvManager.getMmkv(LingDongSdk.getApplication()).getBoolean(StringDecoder.decode(""), false)
    }

    fun setTimeB(time: Long) {
        MmkvManager.getMmkv(LingDongSdk.getApplication()).putLong(StringDecoder.decode(""),time)
    }

    /**
     * Builds its key the same way as setDailyCount, prefix plus the current date, so for example a
     * 3 written during one day is read back as 3 on that day and as 0 from the next day on.
     */
    fun getDailyCountB(): Int {
        val today: String = DateTimeUtil.formatTime(System.currentTimeMillis(), DateTimeUtil.FormatTimeType.yyyyMMdd_zh)
        return MmkvManager.getMmkv(LingDongSdk.getApplication()).getInt(StringDecoder.decode("") + today, 0)
    }

    fun setStyleString(style: String) {
        MmkvManager.getMmkv(LingDongSdk.getApplication()).putString(StringDecoder.decode(""),style)
    }

    fun getIntC(): Int {
        return MmkvManager.getMmkv(LingDongSdk.getApplication()).getInt(StringDecoder.decode(""), 0)
    }

    fun recordTimeD() {
        MmkvManager.getMmkv(LingDongSdk.getApplication()).putLong(StringDecoder.decode(""),System.currentTimeMillis())
    }

    fun setHas(has: Boolean) {
        MmkvManager.getMmkv(LingDongSdk.getApplication()).putBoolean(StringDecoder.decode(""),has)
    }

    fun recordTimeE() {
        MmkvManager.getMmkv(LingDongSdk.getApplication()).putLong(StringDecoder.decode(""),System.currentTimeMillis())
    }


    fun getLongD(): Long {
        return MmkvManager.getMmkv(LingDongSdk.getApplication()).getLong(StringDecoder.decode(""), 0L)
    }

    fun setStringE(data: String) {
        MmkvManager.getMmkv(LingDongSdk.getApplication()).putString(StringDecoder.decode(""),data)
    }



    fun setTimeString(time: String) {
        MmkvManager.getMmkv(LingDongSdk.getApplication()).putString(StringDecoder.decode(""),time)
    }


    fun setValueC(value: Boolean) {
        MmkvManager.getMmkv(LingDongSdk.getApplication()).putBoolean(StringDecoder.decode(""),value)
    }

    /**
     * A missing key reads as 15.
     */
    fun getIntFifteen(): Int {
        return MmkvManager.getMmkv(LingDongSdk.getApplication()).getInt(StringDecoder.decode(""), 15)
    }

    /**
     * Both the key and the default come from StringDecoder.decode; the non-null assertion still
     * throws if getString returns null.
     */
    fun getStringF(): String {
        return MmkvManager.getMmkv(LingDongSdk.getApplication()).getString(StringDecoder.decode(""), StringDecoder.decode(""))!!
    }

    fun setStringF(data: String) {
        MmkvManager.getMmkv(LingDongSdk.getApplication()).putString(StringDecoder.decode(""),data)
    }

    fun getFlagD(): Boolean {
        return MmkvManager.getMmkv(LingDongSdk.getApplication()).getBoolean(StringDecoder.decode(""), false)
    }

    fun setTimeStr(time: String) {
        MmkvManager.getMmkv(LingDongSdk.getApplication()).putString(StringDecoder.decode(""),time)
    }

    fun getFlagE(): Boolean {
        return MmkvManager.getMmkv(LingDongSdk.getApplication()).getBoolean(StringDecoder.decode(""), false)
    }

    fun getLongE(): Long {
        return MmkvManager.getMmkv(LingDongSdk.getApplication()).getLong(StringDecoder.decode(""), 0L)
    }


    fun getIntD(): Int {
        return MmkvManager.getMmkv(LingDongSdk.getApplication()).getInt(StringDecoder.decode(""), 0)
    }

    fun setValueD(value: Boolean) {
        MmkvManager.getMmkv(LingDongSdk.getApplication()).putBoolean(StringDecoder.decode(""),value)
    }

    fun getLongF(): Long {
        return MmkvManager.getMmkv(LingDongSdk.getApplication()).getLong(StringDecoder.decode(""), 0L)
    }

    fun getIntE(): Int {
        return MmkvManager.getMmkv(LingDongSdk.getApplication()).getInt(StringDecoder.decode(""), 1)
    }


    /**
     * Null results become "", so this never throws for a missing value.
     */
    fun getStringG(): String {
        return MmkvManager.getMmkv(LingDongSdk.getApplication()).getString(StringDecoder.decode(""), "") ?: ""
    }

    /**
     * Stores the long exactly as passed, with no conversion.
     */
    fun setLongC(isShow: Long) {
        MmkvManager.getMmkv(LingDongSdk.getApplication()).putLong(StringDecoder.decode(""),isShow)
    }


    fun getFlagF(): Boolean {
        return MmkvManager.getMmkv(LingDongSdk.getApplication()).getBoolean(StringDecoder.decode(""), false)
    }

    fun getIntF(): Int {
        return MmkvManager.getMmkv(LingDongSdk.getApplication()).getInt(StringDecoder.decode(""), 1)
    }

    fun setCountC(count: Int) {
        MmkvManager.getMmkv(LingDongSdk.getApplication()).putInt(StringDecoder.decode(""),count)
    }


    /**
     * The timestamp that getDailyCount checks against today; 0L when missing.
     */
    fun getLongG(): Long {
        return MmkvManager.getMmkv(LingDongSdk.getApplication()).getLong(StringDecoder.decode(""), 0L)
    }

    fun setStringG(data: String) {
        MmkvManager.getMmkv(LingDongSdk.getApplication()).putString(StringDecoder.decode(""),data)
    }

    /**
     * The default and the fallback after a null result both come from StringDecoder.decode, so
     * this method returns that decoded string, not an exception, whenever nothing usable is
     * stored.
     */
    fun getStringH(): String {
        return MmkvManager.getMmkv(LingDongSdk.getApplication()).getString(StringDecoder.decode(""), StringDecoder.decode("")) ?: StringDecoder.decode("")
    }

    fun getStringI(): String {
        return MmkvManager.getMmkv(LingDongSdk.getApplication()).getString(StringDecoder.decode(""), "")!!
    }

    fun getFlagG(): Boolean {
        return MmkvManager.getMmkv(LingDongSdk.getApplication()).getBoolean(StringDecoder.decode(""), false)
    }

    fun getLongH(): Long {
        return MmkvManager.getMmkv(LingDongSdk.getApplication()).getLong(StringDecoder.decode(""), 0L)
    }


    fun getLongI(): Long {
        return MmkvManager.getMmkv(LingDongSdk.getApplication()).getLong(StringDecoder.decode(""), 0L)
    }


    /**
     * Unlike the other boolean getters here, a missing key reads as true.
     */
    fun getFlagH(): Boolean {
        return MmkvManager.getMmkv(LingDongSdk.getApplication()).getBoolean(StringDecoder.decode(""), true)
    }

    fun setModelValue(model: Int) {
        MmkvManager.getMmkv(LingDongSdk.getApplication()).putInt(StringDecoder.decode(""),model)
    }


    fun getLongJ(): Long {
        return MmkvManager.getMmkv(LingDongSdk.getApplication()).getLong(StringDecoder.decode(""), 0L)
    }

    fun getStringJ(): String {
        return MmkvManager.getMmkv(LingDongSdk.getApplication()).getString(StringDecoder.decode(""), "")!!
    }

    fun setPositionB(position: Int) {
        MmkvManager.getMmkv(LingDongSdk.getApplication()).putInt(StringDecoder.decode(""),position)
    }

    fun getIntG(): Int {
        return MmkvManager.getMmkv(LingDongSdk.getApplication()).getInt(StringDecoder.decode(""), 0)
    }

    /**
     * Stores the current wall-clock milliseconds; recordTimeG follows the same pattern with the
     * key from its own decode call.
     */
    fun recordTimeF() {
        MmkvManager.getMmkv(LingDongSdk.getApplication()).putLong(StringDecoder.decode(""),System.currentTimeMillis())
    }

    fun recordTimeG() {
        MmkvManager.getMmkv(LingDongSdk.getApplication()).putLong(StringDecoder.decode(""),System.currentTimeMillis())
    }

    fun setStringH(data: String) {
        MmkvManager.getMmkv(LingDongSdk.getApplication()).putString(StringDecoder.decode(""),data)
    }

    fun setStringI(data: String) {
        MmkvManager.getMmkv(LingDongSdk.getApplication()).putString(StringDecoder.decode(""),data)
    }

    fun setTimeC(time: String) {
        MmkvManager.getMmkv(LingDongSdk.getApplication()).putString(StringDecoder.decode(""),time)
    }

    fun setStringJ(data: String) {
        MmkvManager.getMmkv(LingDongSdk.getApplication()).putString(StringDecoder.decode(""),data)
    }

    /**
     * Plain put with no date suffix in its key; getDailyCount calls it with 0 to reset its count
     * when the stored timestamp is not today.
     */
    fun setCountD(count: Int) {
        MmkvManager.getMmkv(LingDongSdk.getApplication()).putInt(StringDecoder.decode(""),count)
    }

    /**
     * Defaults to false when the key is missing.
     */
    fun isFlagSet(): Boolean {
        return MmkvManager.getMmkv(LingDongSdk.getApplication()).getBoolean(StringDecoder.decode(""), false)
    }

}
