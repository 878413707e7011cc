package unnamed

import android.util.Log
import com.google.gson.Gson
import com.branevan.game.utils.net.GameNetSdk
import org.json.JSONObject

object JsonNetRequester {
    
    fun <T> post(url: String, params: JSONObject, clazz: Class<T>, callback: (T?) -> Unit) {
        params.put(StringDecoder.decode(""), UrlRouter.primaryPrefix)
        params.put(StringDecoder.decode(""), UrlRouter.secondaryPrefix)
        GameNetSdk.request(url, params, object : GameNetSdk.Callback {
            override fun onFailure(response: GameNetSdk.Response) {
                callback(null)
            }

            override fun onSuccess(response: GameNetSdk.Response) {
                val statusCode = response.code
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
        params.put(StringDecoder.decode(""), UrlRouter.fallbackUrl)
        Log.e(StringDecoder.decode(""), StringDecoder.decode("") + params)
        GameNetSdk.loggedRequest(url, params, object : GameNetSdk.Callback {
            override fun onFailure(response: GameNetSdk.Response) {
                callback(null)
            }

            override fun onSuccess(response: GameNetSdk.Response) {
                val statusCode = response.code
                if (statusCode in 200..299) {
                    callback(Gson().fromJson(response.body, clazz))
                } else {
                    callback(null)
                }
            }
        })
    }

}
