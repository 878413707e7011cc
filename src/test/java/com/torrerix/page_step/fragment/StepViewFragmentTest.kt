/*
 * Checks that the first step-sensor reading on a new day counts from the sensor total saved at the
 * end of yesterday. The stored record for yesterday holds 900 steps and a total of 1000, so a
 * reading of 1500 shows 500 and 1600 shows 600. The sensor, the permission grant and the stored
 * record are all in place before the fragment is added.
 */
package com.torrerix.page_step.fragment

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager
import android.os.Bundle
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import com.google.gson.Gson
import com.torrerix.component.util.CalendarUtil
import com.torrerix.page_step.data.StepCountData
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowSensor
import unnamed.MmkvManager
import unnamed.StringDecoder

@RunWith(RobolectricTestRunner::class)
class StepViewFragmentTest {

    @Test
    fun stepsOfANewDayCountFromYesterdaysLastSensorTotal() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val sm = activity.applicationContext.getSystemService(Context.SENSOR_SERVICE) as SensorManager
        val sensor = ShadowSensor.newInstance(Sensor.TYPE_STEP_COUNTER)
        shadowOf(sm).addSensor(sensor)
        // the step permission's name is a hidden string: grant it under the name the code asks for
        shadowOf(activity.application).grantPermissions(StringDecoder.decode(""))
        // 86,400,000 ms is one day, so this is the date one day back.
        val yesterday = CalendarUtil.getDate(System.currentTimeMillis() - 86_400_000L)
        MmkvManager.getInstance(activity).clearAll()
        MmkvManager.getInstance(activity)
            .putString(StringDecoder.decode(""), Gson().toJson(StepCountData(yesterday, 900, 1000)))

        val fragment = StepViewFragment().apply {
            arguments = Bundle().apply { putString(StringDecoder.decode(""), """{"themeColor":"#FF8800"}""") }
        }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        // Each event carries the counter's cumulative total; idling lets the posted view update
        // land before the text is read.
        fun walk(total: Float) {
            shadowOf(sm).sendSensorEventToListeners(
                SensorEventBuilder.newBuilder().setSensor(sensor).setValues(floatArrayOf(total)).build()
            )
            shadowOf(Looper.getMainLooper()).idle()
        }
        walk(1500f)
        // 1500 minus yesterday's final total of 1000 gives 500; yesterday's 900 steps are not
        // carried over.
        assertEquals("500", fragment.binding.stepCount.text.toString())
        walk(1600f)
        assertEquals("600", fragment.binding.stepCount.text.toString())
    }
}
