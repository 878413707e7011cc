/*
 * Turns accelerometer and magnetometer readings into a compass azimuth in degrees and publishes it
 * through one LiveData shared by every instance. Listening starts in the constructor and lasts
 * until stop is called. Each event stores the latest array for its sensor type. Once both types
 * have arrived, every further event recomputes the heading from them.
 */
package unnamed

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import androidx.lifecycle.MutableLiveData

class OrientationSensor(val context: Context) : SensorEventListener {
    private val sensorManager: SensorManager =
        context.getSystemService(StringDecoder.decode("")) as SensorManager
    /**
     * Holds the latest reading of each type; it stays null until that sensor's first event, which
     * holds back any output.
     */
    private var gravity: FloatArray? = null
    private var geomagnetic: FloatArray? = null

    // 静态伴生对象（全局唯一实例）
    companion object {
        // 全局唯一的 LiveData 实例
        private val _azimuthLiveData = MutableLiveData<Float>()

        // 对外暴露 LiveData
        val azimuthLiveData: MutableLiveData<Float>
            get() = _azimuthLiveData

    }

    // 注册传感器（构造时自动注册）
    init {
        sensorManager.registerListener(
            this,
            sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
            SensorManager.SENSOR_DELAY_UI
        )
        sensorManager.registerListener(
            this,
            sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD),
            SensorManager.SENSOR_DELAY_UI
        )
    }

    // 传感器数据变化回调
    override fun onSensorChanged(event: SensorEvent) {
        when (event.sensor.type) {
            Sensor.TYPE_ACCELEROMETER -> gravity = event.values
            Sensor.TYPE_MAGNETIC_FIELD -> geomagnetic = event.values
        }

        if (gravity != null && geomagnetic != null) {
            val R = FloatArray(9)
            val I = FloatArray(9)
            SensorManager.getRotationMatrix(R, I, gravity, geomagnetic)
            val orientation = FloatArray(3)
            // orientation[0] is the azimuth in radians, so 1.5708 becomes about 90 degrees below.
            SensorManager.getOrientation(R, orientation)
            // 转换为角度（-180 ~ 180）
            val azimuth = Math.toDegrees(orientation[0].toDouble()).toFloat()
            _azimuthLiveData.value = azimuth
        }
    }

    // 无需处理
    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
    }

    // 手动停止监听（可选）
    fun stop() {
        // Unregisters both sensors at once; without this call the manager keeps a reference to the
        // listener and its context.
        sensorManager.unregisterListener(this)
    }
}
