/*
 * Retrofit service with one GET call that returns a ChouData body from a fixed relative path.
 */
package unnamed

import com.torrerix.component.data.ChouData
import retrofit2.Call
import retrofit2.http.GET

interface RandomDataService {
    @GET("api/wenchangdijunrandom")
    fun fetchRandomData(): Call<ChouData>
}
