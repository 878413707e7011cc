/*
 * Shows the played and total video counts from intent extras as one full-screen text view, and
 * tapping it closes the screen.
 */
package com.torrerix.page_step.activity

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.torrerix.page_step.BuildConfig
import unnamed.StringDecoder

/**
 * 激励视频未能播放时打开：显示已看视频数/总数，点击返回
 */
class WatchVideoActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both counts default to 0 when their extra is absent, which shows 0/0.
        val played = intent.getIntExtra(StringDecoder.decode(BuildConfig.running_in_1122), 0)
        val total = intent.getIntExtra(StringDecoder.decode(BuildConfig.running_in_1123), 0)
        setContentView(TextView(this).apply {
            text = "$played/$total"
            setOnClickListener { finish() }
        })
    }
}
