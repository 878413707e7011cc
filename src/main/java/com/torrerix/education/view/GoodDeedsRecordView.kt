/*
 * Shows a live digital clock, up to two hobby check-in lines for today, and either a static photo
 * or an auto-looping banner, all inside a JSON-driven base view. The host's onShow call starts a
 * one-second tick on the main thread and reloads hobby and banner data from a fresh
 * GoodDeedsRecordViewModel, while onHide and onRelease stop the tick. setDataJson parses the data
 * object that every click passes on to the hobby or photo activities, so it must run before any
 * tap.
 */
package com.torrerix.education.view

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.google.gson.Gson
import com.torrerix.component.data.BaseJsonViewData
import unnamed.DateUtils2
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.activity.GoodDeedsRecordBannerAdapter
import com.torrerix.education.activity.HobbyRecordActivity1
import com.torrerix.education.activity.PhotoBannerActivity
import com.torrerix.education.databinding.EducationViewGoodDeedsRecordBinding
import com.torrerix.education.viewmodel.GoodDeedsRecordViewModel
import java.util.Calendar
import unnamed.ImageLoader3
import unnamed.StringDecoder

class GoodDeedsRecordView : JsonBaseView {
    /**
     * Inflated without a parent; onInit attaches the root, so no bound widget is on screen before
     * onInit runs.
     */
    private val binding = EducationViewGoodDeedsRecordBinding.inflate(LayoutInflater.from(context))
    /**
     * Bound to the main looper so each tick runs on the UI thread, where the text views may be
     * changed.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Set only by setDataJson; a tap before that call reads an unset lateinit property and throws.
     */
    private lateinit var viewData: BaseJsonViewData

    // Refreshes the clock once per second.
    private val tickRunnable = object : Runnable {
        override fun run() {
            updateTime()
            // Reposts itself, so the chain continues until removeCallbacks in onHide or onRelease
            // drops the pending post.
            handler.postDelayed(this, 1000L)
        }
    }

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override fun onInit() {
        addView(binding.root)
        init()
        ImageLoader3.with(context).load(StringDecoder.decode("")).into(binding.photo)
        ImageLoader3.with(context).load(StringDecoder.decode("")).into(binding.img1)
        ImageLoader3.with(context).load(StringDecoder.decode("")).into(binding.img2)
    }

    private fun init() {
        setClickListeners()
    }

    private fun setClickListeners() {
        binding.hobby.setOnClickListener {
            context.startActivity(Intent(context, HobbyRecordActivity1::class.java).apply {
                putExtra(
                    StringDecoder.decode(""),
                    viewData
                )
            })
        }
        binding.photo.setOnClickListener {
            context.startActivity(Intent(context, PhotoBannerActivity::class.java).apply {
                putExtra(
                    StringDecoder.decode(""),
                    viewData
                )
            })
        }
        // Taps on banner items are handled by the adapter listener set in setupBanner, not here.
        binding.banner.setOnClickListener { }
    }

    override fun onRelease() {
        // Removing the pending post ends the self-rescheduling chain; only a later onShow starts
        // it again.
        handler.removeCallbacks(tickRunnable)
    }

    override fun onHide() {
        handler.removeCallbacks(tickRunnable)
    }

    /**
     * The clock is posted with no delay, so it updates at once; hobby lines and banner are rebuilt
     * from freshly loaded data on every show.
     */
    override fun onShow() {
        startTicking()
        updateHobbyRecords()
        setupBanner()
    }

    private fun setupBanner() {
        val strings = GoodDeedsRecordViewModel().loadStrings(context)
        // With no strings the photo takes the banner's place; INVISIBLE keeps the banner's layout
        // space.
        if (strings.isEmpty()) {
            binding.photo.visibility = View.VISIBLE
            binding.banner.visibility = View.INVISIBLE
        } else {
            binding.photo.visibility = View.INVISIBLE
            binding.banner.visibility = View.VISIBLE
            val adapter = GoodDeedsRecordBannerAdapter(context, strings)
            binding.banner.addBannerLifecycleObserver(this).setAdapter(adapter)
            binding.banner.isAutoLoop(true)
            // Every item opens the same activity with the same viewData; data and position are not
            // used.
            adapter.setOnBannerListener { data, position ->
                    context.startActivity(Intent(context, PhotoBannerActivity::class.java).apply {
                        putExtra(
                            StringDecoder.decode(""),
                            viewData
                        )
                    })
            }
        }
    }

    private fun startTicking() {
        handler.post(tickRunnable)
    }

    private fun updateTime() {
        val calendar = Calendar.getInstance()
        val hour = calendar.get(Calendar.HOUR_OF_DAY)
        val minute = calendar.get(Calendar.MINUTE)
        val second = calendar.get(Calendar.SECOND)

        // Each field is split into tens and units digits, e.g. 09:05:37 gives 0, 9, 0, 5, 3, 7;
        // HOUR_OF_DAY runs 0–23, so text1 is 0–2.
        binding.text1.text = (hour / 10).toString()
        binding.text2.text = (hour % 10).toString()
        binding.text3.text = (minute / 10).toString()
        binding.text4.text = (minute % 10).toString()
        binding.text5.text = (second / 10).toString()
        binding.text6.text = (second % 10).toString()
    }

    private fun updateHobbyRecords() {
        val strings = GoodDeedsRecordViewModel().loadHobbyChecks(context)
        // With no records a placeholder hobby text and asdText are shown and both lines and check
        // images are hidden.
        if (strings.isEmpty()) {
            binding.hobby.text = StringDecoder.decode("")
            binding.asdText.visibility = View.VISIBLE
            binding.line1.visibility = View.INVISIBLE
            binding.line2.visibility = View.INVISIBLE
            binding.img1.visibility = View.INVISIBLE
            binding.img2.visibility = View.INVISIBLE
        } else {
            binding.hobby.text = ""
            binding.asdText.visibility = View.INVISIBLE
            // Records are keyed by today's start-of-day millis; the check image shows only when
            // that key maps to 1, and a missing key or any other value hides it.
            val date = DateUtils2.startOfDay(System.currentTimeMillis())
            binding.line1.visibility = View.VISIBLE
            binding.line1.text = strings[0].name
            if (strings[0].map.containsKey(date))
                if (strings[0].map[date] == 1)
                    binding.img1.visibility = View.VISIBLE
                else
                    binding.img1.visibility = View.INVISIBLE
            else
                binding.img1.visibility = View.INVISIBLE
            // Only the first two records are shown; with exactly one, line2 and img2 are left as
            // they were.
            if (strings.size >= 2) {
                binding.line2.visibility = View.VISIBLE
                binding.line2.text = strings[1].name
                if (strings[1].map.containsKey(date))
                    if (strings[1].map[date] == 1)
                        binding.img2.visibility = View.VISIBLE
                    else
                        binding.img2.visibility = View.INVISIBLE
                else
                    binding.img2.visibility = View.INVISIBLE
            }
        }
    }

    override fun setDataListJson(dataListJson: String) {
    }

    override fun setDataJson(dataJson: String) {
        // Replaces viewData on each call, so later clicks pass the newest parsed object.
        viewData = Gson().fromJson(dataJson, BaseJsonViewData::class.java)
    }

    override fun setViewJson(viewJson: String) {
    }
}
