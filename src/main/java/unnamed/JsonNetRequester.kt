/*
 * Sends JSON POST requests through GameNetSdk and hands the callback a Gson-parsed object of the
 * requested class, or null. Each method first writes fields from UrlRouter into the caller's
 * params object, changing it in place, and then maps SDK failures and non-2xx statuses to null.
 */
package unnamed

import android.util.Log
import com.google.gson.Gson
import com.branevan.game.utils.net.GameNetSdk
import org.json.JSONObject

object JsonNetRequester {
    
    fun <T> post(url: String, params: JSONObject, clazz: Class<T>, callback: (T?) -> Unit) {
        // JSONObject.put replaces an existing value, so reusing one params object overwrites these
        // fields rather than adding duplicates.
        params.put(StringDecoder.decode(""), UrlRouter.primaryPrefix)
        params.put(StringDecoder.decode(""), UrlRouter.secondaryPrefix)
        GameNetSdk.postJson(url, params, object : GameNetSdk.Callback {
            override fun onFailure(response: GameNetSdk.NetResponse) {
                callback(null)
            }

            override fun onSuccess(response: GameNetSdk.NetResponse) {
                val statusCode = response.statusCode
                // The range is inclusive: 200 and 299 parse the body, while 300 gives null.
                if (statusCode in 200..299) {
                    callback(Gson().fromJson(response.body, clazz))
                } else {
                    callback(null)
                }
            }
        })
    }
    
    
    fun <T> postAndLog(url: String, params: JSONObject, clazz: Class<T>, callback: (T?) -> Unit) {
        params.put(StringDecoder.decode(""), UrlRouter.primaryPrefix)
        params.put(StringDecoder.decode(""), UrlRouter.secondaryPrefix)
        // Unlike post, this adds a third UrlRouter field, logs the full params at error level, and
        // sends through postJsonAlt.
        params.put(StringDecoder.decode(""), UrlRouter.fallbackUrl)
        Log.e(StringDecoder.decode(""), StringDecoder.decode("") + params)
        GameNetSdk.postJsonAlt(url, params, object : GameNetSdk.Callback {
            override fun onFailure(response: GameNetSdk.NetResponse) {
                callback(null)
            }

            override fun onSuccess(response: GameNetSdk.NetResponse) {
                val statusCode = response.statusCode
                if (statusCode in 200..299) {
                    callback(Gson().fromJson(response.body, clazz))
                } else {
                    callback(null)
                }
            }
        })
    }

}
