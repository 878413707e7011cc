/*
 * Grades a listen-and-answer pick from intent extras and shows the result dialog, without setting
 * a layout of its own. The dialog's first callback reports RESULT_OK and closes the screen. The
 * second callback closes the screen with the default canceled result.
 */
package com.torrerix.page_step.activity

import android.app.Activity
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.torrerix.page_step.BuildConfig
import com.torrerix.page_step.dialog.AudioRewardDialog
import unnamed.StringDecoder

/**
 * 听音答题的答案页：所选名称与当前音频名称一致即答对，弹出答题结果
 */
class AnswerActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val index = intent.getIntExtra(StringDecoder.decode(BuildConfig.running_in_727), -1)
        val chosen = intent.getCharSequenceExtra(StringDecoder.decode(BuildConfig.running_in_1117))?.toString()
        val names = intent.getStringArrayExtra(StringDecoder.decode(BuildConfig.running_in_1119)) ?: arrayOf()
        // An index of -1, or one beyond the names array, yields null, so the answer counts as
        // wrong.
        val isTrue = chosen != null && names.getOrNull(index) == chosen
        AudioRewardDialog(this, isTrue, {
            setResult(Activity.RESULT_OK)
            finish()
        }, {
            finish()
        }).show()
    }
}
