package com.torrerix.page_audit_game

import android.hardware.Sensor
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import org.json.JSONObject
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowSensor
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration
import unnamed.MmkvManager
import unnamed.StringDecoder

@RunWith(RobolectricTestRunner::class)
class AuditGameTest {

    @Test
    fun stepsAreRecordedPerDayAndThePageGetsAnAnswer() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        shadowOf(activity.application).grantPermissions(StringDecoder.decode(""))
        MmkvManager.getMmkv(activity).clearAll()
        val fragment = TorrerixAuditGameFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        val sensor = ShadowSensor.newInstance(Sensor.TYPE_STEP_COUNTER)
        for (total in floatArrayOf(4000f, 4230f)) {
            fragment.onSensorChanged(SensorEventBuilder.newBuilder().setSensor(sensor).setValues(floatArrayOf(total)).build())
        }
        fragment.handlerEvent(JSONObject())
        shadowOf(Looper.getMainLooper()).idle()

        // the day record keeps the first total of the day and the latest one
        val record = MmkvManager.getMmkv(activity).getString(StringDecoder.decode(""), "") ?: ""
        assertTrue(record, record.endsWith(":4000:4230"))
        // the answer to the page is a script call with a JSON object (its keys are hidden strings)
        val js = shadowOf(fragment.getWebView()).lastEvaluatedJavascript
        assertTrue(js, js.endsWith("})") && JSONObject(js.substring(js.indexOf('{'), js.length - 1)).length() > 0)
    }

    @Test
    @Config(instrumentedPackages = ["com.torrerix.page_audit_game"]) // the fragment reads the test's clock
    fun aNewDayCountsFromYesterdaysLastTotal() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        MmkvManager.getMmkv(activity).clearAll()
        val fragment = TorrerixAuditGameFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        val sensor = ShadowSensor.newInstance(Sensor.TYPE_STEP_COUNTER)
        for (total in floatArrayOf(4000f, 4230f, 4300f)) {
            if (total == 4300f) ShadowSystemClock.advanceBy(Duration.ofDays(1)) // the page stays open into the next day
            fragment.onSensorChanged(SensorEventBuilder.newBuilder().setSensor(sensor).setValues(floatArrayOf(total)).build())
        }

        // the new day starts from yesterday's last total: 70 steps today, not 300
        val record = MmkvManager.getMmkv(activity).getString(StringDecoder.decode(""), "") ?: ""
        assertTrue(record, record.endsWith(":4230:4300"))
    }
}
