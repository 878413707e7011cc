/*
 * Declares a Retrofit suspend GET call to weather/now that sends location and key as query
 * parameters and returns the parsed WeatherResponse.
 */
package unnamed

import com.torrerix.component.data.WeatherResponse

import retrofit2.http.GET
import retrofit2.http.Query

interface WeatherApi2 {
    @GET("weather/now")
    suspend fun fetchWeather(
        @Query("location") location: String,
        @Query("key") apiKey: String = StringDecoder.decode("")
    ): WeatherResponse
}
