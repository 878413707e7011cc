/*
 * Keeps three string lists, for eaten, want-to-visit and want-to-eat entries, plus a rating and a
 * note per name, in the store returned by MmkvManager.getInstance. Each list lives as one joined
 * string under its own decoded key: getters split it, while add and remove methods read it, change
 * the list in memory, join it with ListJoiner and overwrite the stored string. Ratings and notes
 * are single values keyed by a decoded prefix followed by the name.
 */
package unnamed

import android.content.Context

object FoodRecordStore {
    // 已吃过清单
    fun getEatenList(context: Context): List<String> {
        val mmkv = MmkvManager.getInstance(context)
        val set = mmkv.getString(StringDecoder.decode(""), "")!!
        // The split always returns at least one element, so even an empty stored string gives a
        // one-element list rather than an empty one.
        return set.split(StringDecoder.decode(""))
    }

    fun addEaten(context: Context, haveEaten: String) {
        val mmkv = MmkvManager.getInstance(context)
        val set = mmkv.getString(StringDecoder.decode(""), "")!!
            .split(StringDecoder.decode("")).toMutableList()
        // The contains check keeps each name once and leaves an existing name where it is; for a
        // stored list [b, a], adding a leaves [b, a] while adding c gives [c, b, a].
        if (!set.contains(haveEaten)) {
            set.add(0, haveEaten)
        }
        // The whole list is written back, replacing the previous string on every add.
        MmkvManager.getInstance(context).putString(StringDecoder.decode(""), ListJoiner.join(set, StringDecoder.decode("")))
    }

    fun removeEaten(context: Context, haveEaten: String) {
        val mmkv = MmkvManager.getInstance(context)
        val set = mmkv.getString(StringDecoder.decode(""), "")!!
            .split(StringDecoder.decode("")).toMutableList()
        if (set.contains(haveEaten)) {
            // remove drops only the first matching element; since adds skip names already present,
            // one call clears the name.
            set.remove(haveEaten)
        }
        MmkvManager.getInstance(context).putString(StringDecoder.decode(""), ListJoiner.join(set, StringDecoder.decode("")))
    }

    // 想去清单
    fun getWantToVisitList(context: Context): List<String> {
        val mmkv = MmkvManager.getInstance(context)
        val set = mmkv.getString(StringDecoder.decode(""), "")!!
        return set.split(StringDecoder.decode(""))
    }
    fun addWantToVisit(context: Context, wantToVisit: String) {
        val mmkv = MmkvManager.getInstance(context)
        val set = mmkv.getString(StringDecoder.decode(""), "")!!
            .split(StringDecoder.decode("")).toMutableList()
        if (!set.contains(wantToVisit)) {
            set.add(0, wantToVisit)
        }
        MmkvManager.getInstance(context).putString(StringDecoder.decode(""), ListJoiner.join(set, StringDecoder.decode("")))
    }
    fun removeWantToVisit(context: Context, wantToVisit: String) {
        val mmkv = MmkvManager.getInstance(context)
        val set = mmkv.getString(StringDecoder.decode(""), "")!!
            .split(StringDecoder.decode("")).toMutableList()
        if (set.contains(wantToVisit)) {
            set.remove(wantToVisit)
        }
        MmkvManager.getInstance(context).putString(StringDecoder.decode(""), ListJoiner.join(set, StringDecoder.decode("")))
    }

    // 想吃清单
    fun getWantToEatList(context: Context): List<String> {
        val mmkv = MmkvManager.getInstance(context)
        val set = mmkv.getString(StringDecoder.decode(""), "")!!
        return set.split(StringDecoder.decode(""))
    }
    fun addWantToEat(context: Context, wantToEat: String) {
        val mmkv = MmkvManager.getInstance(context)
        val set = mmkv.getString(StringDecoder.decode(""), "")!!
            .split(StringDecoder.decode("")).toMutableList()
        if (!set.contains(wantToEat)) {
            set.add(0, wantToEat)
        }
        MmkvManager.getInstance(context).putString(StringDecoder.decode(""), ListJoiner.join(set, StringDecoder.decode("")))
    }
    /**
     * Mirrors removeEaten on the want-to-eat list: a name not present leaves the contents
     * unchanged, but the string is still rewritten.
     */
    fun removeWantToEat(context: Context, wantToEat: String) {
        val mmkv = MmkvManager.getInstance(context)
        val set = mmkv.getString(StringDecoder.decode(""), "")!!
            .split(StringDecoder.decode("")).toMutableList()
        if (set.contains(wantToEat)) {
            set.remove(wantToEat)
        }
        MmkvManager.getInstance(context).putString(StringDecoder.decode(""), ListJoiner.join(set, StringDecoder.decode("")))
    }

    // 评分
    fun setRating(footName: String, context: Context, ratingValue: Float) {
        // Concatenating the decoded prefix with the name gives each name its own rating entry.
        MmkvManager.getInstance(context).putFloat(StringDecoder.decode("") + footName, ratingValue)
    }
    fun getRating(footName: String, context: Context): Float {
        // A name with no stored rating reads as 0f.
        return MmkvManager.getInstance(context).getFloat(StringDecoder.decode("") + footName, 0f)
    }

    // 备注
    fun setNote(footName: String, context: Context, sense: String) {
        MmkvManager.getInstance(context).putString(StringDecoder.decode("") + footName, sense)
    }
    fun getNote(footName: String, context: Context): String {
        // A name with no stored note reads as an empty string.
        return MmkvManager.getInstance(context).getString(StringDecoder.decode("") + footName, "")!!
    }
}
