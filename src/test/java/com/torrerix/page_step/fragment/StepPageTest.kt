package com.torrerix.page_step.fragment

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager
import android.os.Bundle
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import unnamed.DateUtils2
import com.torrerix.page_step.dialog.WheelTurnDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSensor
import unnamed.MmkvManager
import unnamed.RewardViewModel
import unnamed.StringDecoder

@RunWith(RobolectricTestRunner::class)
class StepPageTest {

    @Test
    fun theFirstSensorTotalOfTheDayIsTheBaseLaterOnesCountAndFiveVideosOpenTheWheel() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val sm = activity.applicationContext.getSystemService(Context.SENSOR_SERVICE) as SensorManager
        val sensor = ShadowSensor.newInstance(Sensor.TYPE_STEP_COUNTER)
        shadowOf(sm).addSensor(sensor)
        // the step permission's name is a hidden string: grant it under the name the code asks for
        shadowOf(activity.application).grantPermissions(StringDecoder.decode(""))
        val mmkv = MmkvManager.getMmkv(activity)
        mmkv.clearAll()
        // today's sign-in already recorded: the automatic sign-in dialog stops on a hidden colour (SignInDialog.kt:150,185)
        mmkv.putBoolean(StringDecoder.decode("") + DateUtils2.startOfDay(System.currentTimeMillis()), true)

        val fragment = StepFragment().apply {
            arguments = Bundle().apply {
                putString(StringDecoder.decode(""), """{"themeColor":"#FF8800","bgColorStart":"#FF8800","bgColorEnd":"#FFAA00","isMan":1}""")
            }
        }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        fun walk(total: Float) {
            shadowOf(sm).sendSensorEventToListeners(
                SensorEventBuilder.newBuilder().setSensor(sensor).setValues(floatArrayOf(total)).build()
            )
            shadowOf(Looper.getMainLooper()).idle()
        }
        walk(5000f) // the counter's total since boot is not today's walking
        assertEquals("0", fragment.binding.stepCount.text.toString())
        walk(5120f)
        assertEquals("120", fragment.binding.stepCount.text.toString())
        walk(5300f)
        assertEquals("300", fragment.binding.stepCount.text.toString())

        // five videos watched today: the payouts button opens the prize wheel
        RewardViewModel().saveTime(5, activity)
        Thread.sleep(600) // past the app's click throttle
        fragment.binding.payoutsButton.performClick()
        assertTrue(ShadowDialog.getLatestDialog() is WheelTurnDialog)
    }
}
