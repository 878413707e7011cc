/*
 * Runs a one-minute tap game. A countdown timer drives a falling-note view, speeds it up as time
 * runs down, and at the end shows a result dialog that can restart the screen with the same data.
 * onViewInflate reads the serialized view data, starts the timer, gives the view four image pairs,
 * builds the sound pool and preloads twelve sounds on an IO coroutine. Each note checked in the
 * view plays the sound keyed by its tag, and loads that sound first if it is not ready. Sounds are
 * downloaded once into a cache folder and reused after that.
 */
package com.torrerix.education.activity

import android.content.Intent
import android.graphics.Color
import android.media.AudioAttributes
import android.media.SoundPool
import android.os.CountDownTimer
import android.util.Log

import androidx.lifecycle.lifecycleScope

import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.util.GlideUtils
import com.torrerix.education.data.StepActiveViewData
import com.torrerix.education.databinding.EducationActivityStepActiveBinding
import com.torrerix.education.dialog.StepActiveDialog
import com.torrerix.education.view.NoteFallingView

import java.io.File
import java.io.FileOutputStream
import java.net.URL

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import unnamed.ImageLoader3
import unnamed.StringDecoder

class StepActiveActivity : BaseActivity<EducationActivityStepActiveBinding>() {
    private lateinit var viewData : StepActiveViewData

    /**
     * Counts down 60 seconds with one tick per second; it is held in a field so onDestroy can
     * cancel it.
     */
    private val countdownTimer = object : CountDownTimer(60000L, 1000L) {
        override fun onTick(millisUntilFinished: Long) {
            // Adding one makes the label count from 60 down to 1 instead of 59 to 0; for example,
            // 59999 ms left gives 59 + 1 = 60. Ticks that compute 61 or 62 are ignored.
            val seconds = (millisUntilFinished / 1000).toInt() + 1
            if (seconds != 61 && seconds != 62){
                // Every six seconds the notes fall faster and spawn more often
                if (seconds != 60 && (seconds % 6) == 0){
                    // This can fire only at 54, 48, ..., 6, so at most nine times, which takes
                    // fallSpeed from 6 to at most 24 and spawnFrequency from 650 to no lower than
                    // 110.
                    fallSpeed += 2f
                    spawnFrequency -= 60L
                    binding.nodeView.setFallSpeed(fallSpeed)
                    binding.nodeView.setSpawnFrequency(spawnFrequency)
                }

                binding.time.text = "$seconds"
            }
        }

        override fun onFinish() {
            // When time is up, every note is lit and the dialog receives the view's count of
            // checked notes as the result.
            binding.nodeView.setAllLit(true)
            binding.time.text = StringDecoder.decode("")
            StepActiveDialog(
                this@StepActiveActivity,
                viewData,
                binding.nodeView.getCheckedNumber(),
                object : StepActiveDialog.StepActionListener{
                    // Restarting closes this screen and opens a fresh instance with the same view
                    // data, so the timer, speed and frequency all start over.
                    override fun onAction() {
                        finish()
                        startActivity(Intent(this@StepActiveActivity, StepActiveActivity::class.java).putExtra(StringDecoder.decode(""), viewData))
                    }

                    override fun onFinish() {
                        finish()
                    }
                }
            ).show()
        }
    }


    /**
     * These starting values are handed to the view in onViewInflate, and the timer changes them in
     * steps of 2 and 60.
     */
    private var fallSpeed = 6f
    private var spawnFrequency = 650L

    private lateinit var soundPool: SoundPool
    /**
     * Pool sound ids keyed by note tag 1 to 12. A tag is present only after its load returned a
     * nonzero id.
     */
    private val soundIds = mutableMapOf<Int, Int>()
    private val soundFiles = mutableMapOf<Int, File>()

    override fun inflateBinding(): EducationActivityStepActiveBinding {
        return EducationActivityStepActiveBinding.inflate(layoutInflater)
    }

    override fun onDestroy() {
        super.onDestroy()
        countdownTimer.cancel()
    }

    override fun onPause() {
        super.onPause()
        finish()
    }

    override fun onViewInflate() {
        // viewData must be set before the timer can finish, because onFinish passes it to the
        // dialog and to the restart intent.
        viewData = intent.getSerializableExtra(StringDecoder.decode("")) as StepActiveViewData
        countdownTimer.start()
        binding.nodeView.setFallSpeed(fallSpeed)
        binding.nodeView.setSpawnFrequency(spawnFrequency)

        with(binding.nodeView) {
            addImagePair(viewData.unImgUrl1, viewData.imgUrl1)
            addImagePair(viewData.unImgUrl2, viewData.imgUrl2)
            addImagePair(viewData.unImgUrl3, viewData.imgUrl3)
            addImagePair(viewData.unImgUrl4, viewData.imgUrl4)
        }

        // The pool is built before the loading coroutine starts, because loadSound uses the
        // lateinit soundPool.
        initSoundPool()
        lifecycleScope.launch(Dispatchers.IO) {
            for (i in 1..12) {
                loadSound(i)
            }
        }

        binding.nodeView.setOnClickListener(
            object : NoteFallingView.OnNoteCheckedListener{
                override fun onNoteChecked(tag: Int) {
                    playSound(tag)
                }
            }
        )

        initData()
    }

    private fun playSound(type: Int) {
        // A ready sound plays at full volume on both channels, with priority 1, no loop and normal
        // rate. A missing sound is loaded in the background instead, so that tap stays silent and
        // later taps play it.
        soundIds[type]?.let {
            soundPool.play(it, 1f, 1f, 1, 0, 1f)
        } ?: lifecycleScope.launch(Dispatchers.IO) {
            loadSound(type)
        }
    }

    private fun initData() {
        GlideUtils.loadBackground(viewData.bgImgUrl, binding.root)
        binding.time.setTextColor(Color.parseColor(viewData.themeColor))
        ImageLoader3.with(this).load(viewData.clockImgUrl).into(binding.img)
    }

    private val tag = StringDecoder.decode("")

    // Downloads the sound into the cache once, then loads it into the pool
    private fun loadSound(type: Int) {
        try {
            // Any type outside 1 to 12 returns without loading or logging anything.
            val (soundName, url) = when (type) {
                1 -> StringDecoder.decode("") to StringDecoder.decode("")
                2 -> StringDecoder.decode("") to StringDecoder.decode("")
                3 -> StringDecoder.decode("") to StringDecoder.decode("")
                4 -> StringDecoder.decode("") to StringDecoder.decode("")
                5 -> StringDecoder.decode("") to StringDecoder.decode("")
                6 -> StringDecoder.decode("") to StringDecoder.decode("")
                7 -> StringDecoder.decode("") to StringDecoder.decode("")
                8 -> StringDecoder.decode("") to StringDecoder.decode("")
                9 -> StringDecoder.decode("") to StringDecoder.decode("")
                10 -> StringDecoder.decode("") to StringDecoder.decode("")
                11 -> StringDecoder.decode("") to StringDecoder.decode("")
                12 -> StringDecoder.decode("") to StringDecoder.decode("")
                else -> return
            }

            val cacheDir = File(cacheDir, StringDecoder.decode(""))
            if (!cacheDir.exists()) cacheDir.mkdirs()
            val file = File(cacheDir, soundName + StringDecoder.decode(""))

            // If the cached file already exists, the download is skipped, so each sound is fetched
            // over the network only while it is absent from the cache.
            if (!file.exists()) {
                val connection = URL(url).openConnection()
                connection.connect()
                connection.getInputStream().use { input ->
                    FileOutputStream(file).use { output ->
                        input.copyTo(output)
                    }
                }
            }

            val soundId = soundPool.load(file.path, 1)
            if (soundId != 0) {
                soundIds[type] = soundId
                soundFiles[type] = file
            }
        } catch (e: Exception) {
            // Any failure while downloading or loading is logged with the type and message. The
            // type stays absent from soundIds, so the next playSound for it tries again.
            Log.e(StringDecoder.decode(""), StringDecoder.decode("") + type + StringDecoder.decode("") + e.message)
        }
    }

    private fun initSoundPool() {
        val audioAttributes =
            AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_MEDIA)
                .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC).build()

        // At most eight sounds can play at the same time.
        soundPool =
            SoundPool.Builder().setMaxStreams(8).setAudioAttributes(audioAttributes).build()

        soundPool.setOnLoadCompleteListener { soundPool, sampleId, status ->

        }
    }
}
