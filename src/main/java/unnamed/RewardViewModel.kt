/*
 * Fetches reward and new-user data over the network and keeps point totals and one-time display
 * flags in local key-value storage. Each request method builds a JSON body and sends it through
 * RequestNetData. In the callback, it either parses the returned string with Gson and posts it to
 * one of the LiveData fields, or posts null (false for newUser) when the string is null or blank.
 * The calc methods turn a RewardData into a point value divided by 10000, and accumulatePoints
 * adds that value to the stored total through loadTotalPoint and savePoints. All persisted state
 * goes through MmkvManager.instance.getInstance2(context), so every storage method needs a
 * Context.
 */
package unnamed

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.torrerix.page_step.data.ActionTypeData
import com.torrerix.page_step.data.RewardData
import com.torrerix.page_step.data.isNewUser
import com.branevan.game.data.net.RequestNetData
import org.json.JSONObject

class RewardViewModel {
    /**
     * Each LiveData here is written only with postValue from a network callback, so observers
     * receive values on the main thread; if several posts land before delivery, only the last is
     * seen.
     */
    val reward = MutableLiveData<RewardData>()
    val doublingReward = MutableLiveData<RewardData>()
    var promotionReward = MutableLiveData<RewardData>()
    var taskReward = MutableLiveData<RewardData>()
    /**
     * Receives false, never null, whenever the response carries no usable new-user data.
     */
    var newUser = MutableLiveData<Boolean>()
    fun requestReward() {
        val jsonObject = JSONObject()
        // Nested object with two numeric entries, 1 and 0, placed as the value of the second
        // top-level entry; the doubling, task and promotion requests build the same two-field
        // shape.
        val rootObject = JSONObject()
        rootObject.put(StringDecoder.decode(""), 1)
        rootObject.put(StringDecoder.decode(""), 0)
        jsonObject.put(StringDecoder.decode(""), StringDecoder.decode(""))
        jsonObject.put(StringDecoder.decode(""), rootObject)
        RequestNetData.instance.request(jsonObject, callback = object : JsonCallback {
            override fun callback(json: JSONObject) {
                // JSONObject.get throws JSONException when the key is absent, so a response
                // missing this entry ends the callback without posting anything.
                val msg = json.get(StringDecoder.decode("")) as String?
                if (msg.isNullOrBlank()){
                    // Observers of reward must handle a null RewardData, which is what a null or
                    // blank message produces.
                    reward.postValue(null)
                }else{
                    reward.postValue(Gson().fromJson(msg, RewardData::class.java))
                }
            }

        })
    }

    /**
     * The three arguments are not sent with the request; they are copied onto the parsed
     * RewardData so the observer of doublingReward can tell how the request was made. With all
     * defaults, the posted data has isDoubling true, isShowPayoutsDialog false and
     * ActionTypeData.NULL.
     */
    fun requestDoublingReward(showPayoutsDialog: Boolean = false, doubling: Boolean = true,actionTypeData :ActionTypeData = ActionTypeData.NULL) {
        val jsonObject = JSONObject()
        val rootObject = JSONObject()
        rootObject.put(StringDecoder.decode(""), 1)
        rootObject.put(StringDecoder.decode(""), 0)
        jsonObject.put(StringDecoder.decode(""), StringDecoder.decode(""))
        jsonObject.put(StringDecoder.decode(""), rootObject)
        RequestNetData.instance.request(jsonObject, callback = object : JsonCallback {
            override fun callback(jsonObject: JSONObject) {
                val msg = jsonObject.get(StringDecoder.decode("")) as String?
                if (msg.isNullOrBlank()){
                    // On a null or blank message the caller's flags are dropped and observers get
                    // null.
                    doublingReward.postValue(null)
                }else{
                    val data = Gson().fromJson(msg, RewardData::class.java)
                    data.isDoubling = doubling
                    data.isShowPayoutsDialog = showPayoutsDialog
                    data.actionTypeData=actionTypeData
                    doublingReward.postValue(data)
                }
            }

        })
    }

    fun requestNewUser() {
        val jsonObject = JSONObject()
        val rootObject = JSONObject()
        // Unlike the reward requests, the nested object is sent with no entries.
        jsonObject.put(StringDecoder.decode(""), StringDecoder.decode(""))
        jsonObject.put(StringDecoder.decode(""), rootObject)
        RequestNetData.instance.request(jsonObject, callback = object : JsonCallback {
            override fun callback(json: JSONObject) {
                val msg = json.get(StringDecoder.decode("")) as String?
                if (msg.isNullOrBlank()){
                    newUser.postValue(false)
                }else{
                    // Parsed into isNewUser rather than RewardData; the flag sits at
                    // data.data.newUserProcess.newUserProcess.
                    val data = Gson().fromJson(msg, isNewUser::class.java)
                    val newUserProcess = data.data.newUserProcess
                    // A missing newUserProcess block counts as not new, the same as a blank
                    // message.
                    if (newUserProcess!=null){
                        newUser.postValue(data.data.newUserProcess.newUserProcess)
                    }else{
                        newUser.postValue(false)
                    }
                }
            }

        })
    }

    /**
     * Same request shape as requestReward; only the target LiveData differs.
     */
    fun requestTaskReward( ) {
        val jsonObject = JSONObject()
        val rootObject = JSONObject()
        rootObject.put(StringDecoder.decode(""), 1)
        rootObject.put(StringDecoder.decode(""), 0)
        jsonObject.put(StringDecoder.decode(""), StringDecoder.decode(""))
        jsonObject.put(StringDecoder.decode(""), rootObject)
        RequestNetData.instance.request(jsonObject, callback = object : JsonCallback {
            override fun callback(jsonObject: JSONObject) {
                val msg = jsonObject.get(StringDecoder.decode("")) as String?
                if (msg.isNullOrBlank()){
                    taskReward.postValue(null)
                }else{
                    val data = Gson().fromJson(msg, RewardData::class.java)
                    taskReward.postValue(data)
                }
            }

        })
    }

    /**
     * Same request shape again, posting to promotionReward.
     */
    fun requestPromotionReward( ) {
        val jsonObject = JSONObject()
        val rootObject = JSONObject()
        rootObject.put(StringDecoder.decode(""), 1)
        rootObject.put(StringDecoder.decode(""), 0)
        jsonObject.put(StringDecoder.decode(""), StringDecoder.decode(""))
        jsonObject.put(StringDecoder.decode(""), rootObject)
        RequestNetData.instance.request(jsonObject, callback = object : JsonCallback {
            override fun callback(jsonObject: JSONObject) {
                val msg = jsonObject.get(StringDecoder.decode("")) as String?
                if (msg.isNullOrBlank()){
                    promotionReward.postValue(null)
                }else{
                    val data = Gson().fromJson(msg, RewardData::class.java)
                    promotionReward.postValue(data)
                }
            }

        })
    }



    /**
     * Divides optionPoint by 10000; for example, 25000 gives 2.5. A null rewardData, data or
     * integral gives 0f.
     */
    fun calcDoublingPoint(rewardData: RewardData?): Float {
        val integral = rewardData?.data?.integral
        return (if (rewardData != null&&rewardData.data!=null&&integral!=null) integral.optionPoint else 0f) / 10000
    }

    /**
     * Same scaling applied to point instead of optionPoint; for example, 5000 gives 0.5.
     */
    fun calcPointValue(rewardData: RewardData?): Float {
        val integral = rewardData?.data?.integral
        return (if (rewardData != null&&rewardData.data!=null&&integral!=null) integral.point else 0f) / 10000
    }

    /**
     * Writes the float without checking isPointsEnabled, unlike savePointsIfNotEnabled.
     */
    fun savePoints(totalPoint: Float,      context: Context) {
        MmkvManager.instance.getInstance2(context).putFloat(
            StringDecoder.decode(""), totalPoint
        )
    }

    // Stores the total only while the flag checked by isPointsEnabled is not set
    fun savePointsIfNotEnabled(totalPoint: Float, context: Context) {
        if (isPointsEnabled(context)) return
        MmkvManager.instance.getInstance2(context).putFloat(
            StringDecoder.decode(""), totalPoint
        )
    }

    /**
     * Returns 0f when nothing has been stored yet.
     */
    fun loadTotalPoint(      context: Context): Float {
        return MmkvManager.instance.getInstance2(context).getFloat(
            StringDecoder.decode(""), 0f
        )
    }

    /**
     * Reads the total through loadTotalPoint, adds the doubling points from calcDoublingPoint (not
     * calcPointValue), and writes the sum back through savePoints. For example, a loaded 1.5 plus
     * an optionPoint of 25000 saves 1.5 + 2.5 = 4.0.
     */
    fun accumulatePoints(
        rewardData: RewardData?,
        context: Context ) {
        // isPointsEnabled defaults to false, so this call does nothing until that flag is set;
        // this is the opposite gate from savePointsIfNotEnabled.
        if (!isPointsEnabled(context)) return

        val currentPoint = calcDoublingPoint(rewardData)
        val totalPoint = loadTotalPoint(context) + currentPoint
        savePoints(totalPoint, context)
    }

    /**
     * Each is/mark pair reads a boolean that defaults to false, and the mark method only ever
     * writes true, so in this class these pairs behave as one-time flags.
     */
    fun isPayoutShown(context: Context): Boolean {
        return MmkvManager.instance.getInstance2(context).getBoolean(StringDecoder.decode(""), false
        )
    }

    fun markPayoutShown(context: Context) {
        MmkvManager.instance.getInstance2(context).putBoolean(StringDecoder.decode(""), true)
    }

    fun isTipShown(context: Context): Boolean {
        return MmkvManager.instance.getInstance2(context).getBoolean( StringDecoder.decode(""), false
        )
    }

    fun markTipShown(context: Context ) {
        MmkvManager.instance.getInstance2(context).putBoolean( StringDecoder.decode(""), true)
    }

    fun isDialogShown(context: Context): Boolean {
        return MmkvManager.instance.getInstance2(context).getBoolean( StringDecoder.decode(""), false
        )
    }

    fun markDialogShown(context: Context ) {
        MmkvManager.instance.getInstance2(context).putBoolean( StringDecoder.decode(""), true)
    }

    /**
     * Defaults to false when nothing is stored.
     */
    fun isPointsEnabled(context: Context): Boolean {
        return MmkvManager.instance.getInstance2(context).getBoolean( StringDecoder.decode(""), false
        )
    }

    /**
     * Stores the caller's value as given, so unlike the mark methods it can also write false.
     */
    fun saveNewUserFlag(context: Context, isNew: Boolean) {
        MmkvManager.instance.getInstance2(context).putBoolean(
            StringDecoder.decode(""), isNew
        )
    }

    /**
     * Stored as an Int; loadTime returns 0 when nothing has been stored.
     */
    fun saveTime(time: Int,  context: Context) {
        MmkvManager.instance.getInstance2(context).putInt(StringDecoder.decode(""), time
        )
    }

    fun loadTime( context: Context): Int {
        return MmkvManager.instance.getInstance2(context).getInt(StringDecoder.decode(""), 0)
    }
}
