package unnamed

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import java.lang.ref.WeakReference

/**
 * Watches the gyroscope while a rewarded video plays: a turn faster than [SHAKE_DEGREES] per second on any axis
 * is reported to the listener as whole degrees per second (x, y, z). The owner registers and unregisters it.
 */
class GyroscopeTracker private constructor(context: Context, private var listener: TripleIntListener?) :
    SensorEventListener {
    @JvmField
    var contextRef: WeakReference<Context>? = WeakReference(context)
    @JvmField
    var sensorManager: SensorManager? = null

    override fun onSensorChanged(event: SensorEvent) {
        if (event.sensor?.type != Sensor.TYPE_GYROSCOPE || event.values.size < 3) return
        val x = Math.toDegrees(event.values[0].toDouble()).toInt()
        val y = Math.toDegrees(event.values[1].toDouble()).toInt()
        val z = Math.toDegrees(event.values[2].toDouble()).toInt()
        if (Math.abs(x) > SHAKE_DEGREES || Math.abs(y) > SHAKE_DEGREES || Math.abs(z) > SHAKE_DEGREES) {
            listener?.onTriple(x, y, z)
        }
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
    }

    companion object {
        const val SHAKE_DEGREES = 30
        private var instance: GyroscopeTracker? = null

        @JvmStatic
        @Synchronized
        fun getInstance(context: Context, listener: TripleIntListener?): GyroscopeTracker {
            val tracker = instance ?: GyroscopeTracker(context.applicationContext ?: context, listener).also { instance = it }
            tracker.listener = listener
            if (tracker.contextRef?.get() == null) tracker.contextRef = WeakReference(context.applicationContext ?: context)
            return tracker
        }
    }
}
