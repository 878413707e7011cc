package unnamed

import android.app.Activity
import com.talratra.guang.base.services.function.FunctionInnerBuy
import org.json.JSONArray

/**
 * Wraps the buy function from SdkCore in Kotlin lambdas. Each call is skipped when
 * getBuyFunction() returns null, and then neither callback runs. Each error callback gets the
 * error message, a decoded separator and the error code joined into one string.
 */
class OrderPayment {
    data class OrderId(val orderId: String?)
    /**
     * Copies status and desc from the order status result that the SDK returns.
     */
    data class StatusResult(val status: Int, val desc: String?)

    /**
     * Order input. commodityID becomes the request's goodsId and commodityNum becomes its
     * payParam.
     */
    data class OrderConfig(val commodityID: String?, val commodityNum: Int, val extra: String?)
    data class AccountInfo(val userId: Long, val phone: String?)
    object Constants {
        @JvmField
        val stringOne = StringDecoder.decode("")
        @JvmField
        val stringTwo = StringDecoder.decode("")
        @JvmField
        val stringThree = StringDecoder.decode("")
        @JvmField
        val stringFour = StringDecoder.decode("")
    }

    /**
     * Forwards orderId unchanged and wraps the SDK result in StatusResult before calling
     * successCallBack.
     */
    fun queryOrderStatus(orderId: String?, successCallBack: (StatusResult) -> Unit, errorCallBack: (String) -> Unit) {
        SdkCore.getBuyFunction()?.queryOrderStatus(orderId, Callback3{ result -> successCallBack(StatusResult(result.status, result.desc)) }, ErrorCallback { error -> errorCallBack(error.message+ StringDecoder.decode("fQ==")+error.code) })
    }

    /**
     * Fetches the default goods list and passes the SDK's JSONArray through as is.
     */
    fun queryCommodities(successCallBack: (JSONArray) -> Unit, errorCallBack: (String) -> Unit) {
        SdkCore.getBuyFunction()?.getDefaultGoodsList(Callback3<JSONArray> { result -> successCallBack(result) }, ErrorCallback { error -> errorCallBack(error.message+ StringDecoder.decode("fQ==")+error.code) })
    }

    /**
     * Same as queryCommodities, but asks for the goods list filtered by commodityType.
     */
    fun queryCommoditiesByType(commodityType: String?, successCallBack: (JSONArray) -> Unit, errorCallBack: (String) -> Unit) {
        SdkCore.getBuyFunction()?.getGoodsList(commodityType, Callback3<JSONArray> { result -> successCallBack(result) }, ErrorCallback { error -> errorCallBack(error.message+ StringDecoder.decode("fQ==")+error.code) })
    }


    /**
     * Builds a fresh PayRequest from orderConfig and passes only the new order's id to
     * successCallBack.
     */
    fun createOrder(orderConfig: OrderConfig, successCallBack: (OrderId) -> Unit, errorCallBack: (String) -> Unit) {
        val orderRequest = FunctionInnerBuy.PayRequest()
        orderRequest.goodsId = orderConfig.commodityID
        orderRequest.payParam = orderConfig.commodityNum
        SdkCore.getBuyFunction()?.createOrder(orderRequest, Callback3{ result -> successCallBack(OrderId(result.orderId)) }, ErrorCallback { error -> errorCallBack(error.message+ StringDecoder.decode("fQ==")+error.code) })
    }

    /**
     * Takes the phone from the SDK result but reads userId from the buy function again when the
     * callback runs. For example, "42" becomes 42L, while null or "abc" becomes 0L. No error
     * callback is passed here, so failures never reach the caller.
     */
    fun getUserInfo(callback: (AccountInfo) -> Unit) {
        SdkCore.getBuyFunction()?.getAccountInfo(Callback3<FunctionInnerBuy.AccountInfo> { info -> callback(AccountInfo(SdkCore.getBuyFunction()?.userId?.toLongOrNull() ?: 0L, info.phone)) })
    }

    /**
     * Fills the request the same way as createOrder, then forwards activity and payMode unchanged
     * to payInActivity.
     */
    fun payOrder(activity: Activity, payMode: Int, orderConfig: OrderConfig, successCallBack: (OrderId) -> Unit, errorCallBack: (String) -> Unit) {
        val orderRequest = FunctionInnerBuy.PayRequest()
        orderRequest.goodsId = orderConfig.commodityID
        orderRequest.payParam = orderConfig.commodityNum
        SdkCore.getBuyFunction()?.payInActivity(activity, payMode, orderRequest, Callback3{ result -> successCallBack(OrderId(result.orderId)) }, ErrorCallback { error -> errorCallBack(error.message+ StringDecoder.decode("fQ==")+error.code) })
    }


   /**
    * Calls the same getDefaultGoodsList as queryCommodities, so both give the same result.
    */
   fun queryProducts(successCallBack: (JSONArray) -> Unit, errorCallBack: (String) -> Unit) {
       SdkCore.getBuyFunction()?.getDefaultGoodsList(Callback3<JSONArray> { result -> successCallBack(result) }, ErrorCallback { error -> errorCallBack(error.message+ StringDecoder.decode("fQ==")+error.code) })
    }

    /**
     * Sends phone through bindPhone and hands the SDK's string result straight to callback.
     */
    fun sendVerificationCode(phone: String?, callback: (String) -> Unit, errorCallBack: (String) -> Unit) {
        SdkCore.getBuyFunction()?.bindPhone(phone, Callback3<String> { result -> callback(result) }, ErrorCallback { error -> errorCallBack(error.message+ StringDecoder.decode("fQ==")+error.code) })
    }
}
