/*
 * Fetches ChouData asynchronously through Retrofit with Gson conversion and passes the response
 * body to the caller's callback.
 */
package unnamed

import com.torrerix.component.data.ChouData
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object RemoteConfigFetcher2 {
    private var service: RandomDataService? = null
    /**
     * Built once when the object is first accessed; the base URL comes from a decoded string.
     */
    private val retrofit = Retrofit.Builder()
            .baseUrl("ehUxX9PSCkMVZ55NgLEXp4jeFmbsK.44EW6S/RmDKsQ8IzLvb91uo/3xGqp0F".decoded())
            .addConverterFactory(GsonConverterFactory.create())
            .build()

    fun fetchData(callback: (ChouData) -> Unit) {
        // A new service proxy is created and stored on every call.
        service = retrofit.create(RandomDataService::class.java)
        service?.fetchRandomData()?.enqueue(object : Callback<ChouData> {
            override fun onResponse(call: Call<ChouData>, response: Response<ChouData>) {
                    val comp = response.body()!!
                    callback(comp)
            }

            override fun onFailure(call: Call<ChouData>, t: Throwable) {
               }
        })
    }
}
