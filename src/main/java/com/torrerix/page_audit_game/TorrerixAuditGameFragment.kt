/*
 * Hosts a web game and supplies it with today's step count from the device step counter sensor. At
 * view start a stored record of day, baseline and latest total is restored. The sensor listener
 * then updates the total and rewrites that record on every event. A web event asks for the count,
 * and the baseline-to-total difference is sent back by evaluating script in the web view. Another
 * web event checks or requests a runtime permission on API 29 and above. A one-time guide script
 * runs once the game has launched and the fragment is visible.
 */
package com.torrerix.page_audit_game

import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.Build
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.branevan.game.business.api.GameBusinessSdk
import com.branevan.game.business.fragment.GameWebFragmentImp
import com.branevan.game.utils.util.DateTimeUtil
import com.tencent.mmkv.MMKV
import org.json.JSONObject
import unnamed.Logger6
import unnamed.MmkvManager
import unnamed.PermissionHelper
import unnamed.StringDecoder

class TorrerixAuditGameFragment : GameWebFragmentImp(false, true),
        SensorEventListener {

    private val TAG = StringDecoder.decode("")
    private var mmkv: MMKV = MmkvManager.getMmkv(GameBusinessSdk.getContext()) // 用于保存步数

    /**
     * Baseline total that today's steps are counted from; -1 means no baseline yet, and
     * getTodayStep reports 0 while it holds.
     */
    private var lastStepCount = -1
    private var currentStepCount = 0
    /**
     * Set once the listener is registered, so the step event only registers it if that has not
     * happened.
     */
    private var initSensor = false
    private var stepDay = DateTimeUtil.formatTime(System.currentTimeMillis(), DateTimeUtil.FormatTimeType.yyyyMMdd_zh) // 起点所属的日期
    private var mLoaded = false

    /**
     * The guide script needs all three flags: game loaded, fragment not hidden, guide not yet run.
     */
    private var mHidden = true
    private var mNewUserGuide = true


    override fun initView() {
        super.initView()
        // Runs before initSensor so a same-day baseline is restored before the first sensor event;
        // otherwise that event would set the baseline to the current total and reset today's count
        // to 0.
        getLastStep()
        initSensor()
        loadUrl(arguments?.getString(StringDecoder.decode("")))
    }

    /**
     * 根据制定的格式 yyyyMMdd,自增的步数，当前总数
     * 判断是否是同一天，如果是获取自增的步数和当前的总数
     */
    private fun getLastStep() {
        val data = mmkv.getString(StringDecoder.decode(""), "")!!
        if (data.isNotEmpty()) {
            // Split into day, baseline and total, the three fields saveStep writes; a non-numeric
            // field makes toInt throw.
            val split = data.split(StringDecoder.decode(""))
            val day = split[0]
            val toDay = DateTimeUtil.formatTime(System.currentTimeMillis(), DateTimeUtil.FormatTimeType.yyyyMMdd_zh)
            val subStep = split[1].toInt()
            val totalStep = split[2].toInt()
            if (day == toDay) {// 如果是同一天，就继承 subStep , totalStep
                lastStepCount = subStep
                currentStepCount = totalStep
            } else {
                // Example: stored yesterday with baseline 1000 and total 5200 gives baseline 5200
                // and total 5200, so today starts at 0.
                lastStepCount = totalStep // 保存当前总数，作为下一次计算新的一天的第一步
                currentStepCount = totalStep // 保存当前总数，作为下一次计算新的一天的第一步
                saveStep()
            }
        }
    }

    private fun saveStep() {
        val toDay = DateTimeUtil.formatTime(System.currentTimeMillis(), DateTimeUtil.FormatTimeType.yyyyMMdd_zh)
        mmkv.putString(StringDecoder.decode(""), "$toDay:$lastStepCount:$currentStepCount")
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
    }

    override fun handlerEvent(jsonObject: JSONObject) {
        // The first case reports steps, registering the sensor first if needed; the second handles
        // the permission.
        when (jsonObject.optString(StringDecoder.decode(""))) {
            StringDecoder.decode("") -> {
                if (!initSensor) {
                    initSensor()
                }
                getTodayStep()
            }

            StringDecoder.decode("") -> {
                if (checkPermissions()) {
                    Toast.makeText(requireContext(), StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
                    initSensor()
                } else {
                    requestPermissions()
                }
            }

        }
    }

    private fun requestPermissions() {
        // Below API 29 nothing is requested, and checkPermissions returns true there anyway.
        if (Build.VERSION.SDK_INT >= 29) {
            PermissionHelper.requestPermission(
                requireActivity(),
                StringDecoder.decode(""),
                StringDecoder.decode("")
            ) {
                // initSensor rechecks the permission itself before registering.
                initSensor()
            }
        }
    }

    private fun checkPermissions(): Boolean {
        if (Build.VERSION.SDK_INT >= 29) {
            return ContextCompat.checkSelfPermission(
                requireContext(),
                StringDecoder.decode("")
            ) == PackageManager.PERMISSION_GRANTED
        }
        return true
    }


    private fun getTodayStep() {
        Logger6.logError(StringDecoder.decode("") + currentStepCount + StringDecoder.decode("") + lastStepCount, TAG)
        // Example: baseline 5200 and total 5650 give 450. It is reported as 0 when there is no
        // baseline, when the total is below the baseline, or when no event has set stepDay to
        // today yet.
        val subStep = currentStepCount - lastStepCount
        val jsonObject = JSONObject()
        jsonObject.put(
            StringDecoder.decode(""),
            if (lastStepCount == -1 || subStep < 0 || stepDay != DateTimeUtil.formatTime(System.currentTimeMillis(), DateTimeUtil.FormatTimeType.yyyyMMdd_zh)) {
                0
            } else {
                subStep
            }
        )
        // Second field is 1 when the permission is held, else 0.
        jsonObject.put(StringDecoder.decode(""), if (checkPermissions()) 1 else 0)
        // The script text is a decoded prefix, the JSON and a closing parenthesis.
        getWebView()?.evaluateJavascript(StringDecoder.decode("") + jsonObject.toString() + ")")
    }

    @SuppressLint("MissingPermission")
    private fun initSensor() {
        if (checkPermissions()) {
            Logger6.logError(StringDecoder.decode(""), TAG)
            initSensor = true
            val sm = requireActivity().getSystemService(StringDecoder.decode("")) as SensorManager?
            val sensor = sm?.getDefaultSensor(Sensor.TYPE_STEP_COUNTER)
            sm?.registerListener(this, sensor, SensorManager.SENSOR_DELAY_GAME)
        }
    }

    override fun onSensorChanged(event: SensorEvent?) {
        if (event == null || event.sensor == null) {
            return
        }
        when (event.sensor.type) {
            Sensor.TYPE_STEP_COUNTER -> {
                val toDay = DateTimeUtil.formatTime(System.currentTimeMillis(), DateTimeUtil.FormatTimeType.yyyyMMdd_zh)
                // On the first event of a new day, the last total seen becomes the baseline before
                // the new reading replaces it.
                if (toDay != stepDay && lastStepCount != -1) {
                    lastStepCount = currentStepCount // 跨天：昨天最后的总数作为新一天的第一步
                }
                stepDay = toDay
                currentStepCount = event.values[0].toInt()
                // With no stored record, the first reading becomes the baseline, so counting
                // starts at 0.
                if (lastStepCount == -1) {
                    lastStepCount = currentStepCount //初始化总数，后面计算今天走走步数
                }
                // Saved on every event so a restart on the same day resumes from the same
                // baseline.
                saveStep()
                Logger6.logError(StringDecoder.decode("") + currentStepCount + StringDecoder.decode("") + lastStepCount, TAG)
            }
        }
    }

    override fun finishGameLaunch() {
        super.finishGameLaunch()
        // Marks the game as launched, then tries the guide, which runs only if the fragment is
        // also visible.
        mLoaded = true
        loadNewUserGuide()
    }

    override fun reload() {
        mLoaded = false
        // Resetting both flags lets the guide run again after the reloaded game finishes
        // launching.
        mNewUserGuide = true
        getWebView()?.reload()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        mHidden = hidden
        loadNewUserGuide()
    }

    private fun loadNewUserGuide() {
        if (!mLoaded || mHidden || !mNewUserGuide) {
            return
        }
        // Cleared before the script runs, so the guide runs at most once per load.
        mNewUserGuide = false
        getWebView()?.evaluateJavascript(StringDecoder.decode(""))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes this listener from the sensor manager that initSensor registered it with.
        val sm = requireActivity().getSystemService(StringDecoder.decode("")) as SensorManager?
        sm?.unregisterListener(this)
    }
}
