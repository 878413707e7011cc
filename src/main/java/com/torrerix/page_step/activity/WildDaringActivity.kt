/*
 * Shows the audio name passed in the intent as one full-screen text view, and tapping it closes
 * the screen.
 */
package com.torrerix.page_step.activity

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.torrerix.page_step.BuildConfig
import unnamed.StringDecoder

/**
 * 看完激励视频后的提示页：显示当前音频的名称，点击返回
 */
class WildDaringActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(TextView(this).apply {
            // A missing extra leaves the text empty.
            text = intent.getStringExtra(StringDecoder.decode(BuildConfig.running_in_1124)) ?: ""
            setOnClickListener { finish() }
        })
    }
}
