/*
 * Registers one listener for the step-counter sensor and passes each reading to onStep as an Int.
 * Calling startStepCounter again unregisters the earlier listener first, so only the newest
 * callback gets readings. With no sensor service or step counter, the call returns early and any
 * earlier listener stays registered.
 */
package unnamed

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager

/**
 * 计步传感器：注册 TYPE_STEP_COUNTER，每次变化回调开机以来的累计步数
 */
object StepSensorManager {

    private var listener: SensorEventListener? = null

    fun startStepCounter(context: Context, onStep: (Int) -> Unit) {
        val sm = context.applicationContext.getSystemService(Context.SENSOR_SERVICE) as SensorManager? ?: return
        val sensor = sm.getDefaultSensor(Sensor.TYPE_STEP_COUNTER) ?: return
        listener?.let { sm.unregisterListener(it) }
        val newListener = object : SensorEventListener {
            override fun onSensorChanged(event: SensorEvent?) {
                // toInt drops the fraction of the float reading; events from other sensor types
                // are ignored.
                if (event?.sensor?.type == Sensor.TYPE_STEP_COUNTER) onStep(event.values[0].toInt())
            }

            override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {}
        }
        listener = newListener
        sm.registerListener(newListener, sensor, SensorManager.SENSOR_DELAY_NORMAL)
    }
}
