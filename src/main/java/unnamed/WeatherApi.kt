/*
 * Retrofit service: a suspending GET to weather/now sending phoneId and prdId, returning a
 * nullable WeatherResponse.
 */
package unnamed

import com.torrerix.component.data.WeatherResponse

import retrofit2.http.GET
import retrofit2.http.Query

interface WeatherApi {
    @GET("weather/now")
    suspend fun fetchWeather(
        @Query("phoneId") location: String,
        @Query("prdId") apiKey: String = StringDecoder.decode("")
    ): WeatherResponse?
}
