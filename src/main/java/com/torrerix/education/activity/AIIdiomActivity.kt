/*
 * Lets the user type an idiom and checks it against a list read from an asset JSON file. The
 * screen's images come from the AIIdiomViewData passed in the launching intent, and that same
 * object is passed on to whichever screen opens next. Text found in the list shows a tip, waits
 * briefly, then opens AIIdiom2Activity with the text. Any other non-blank text opens
 * AIIdiomEndActivity with result code 3. Either way this activity finishes, so pressing back does
 * not return to it.
 */
package com.torrerix.education.activity

import android.content.Intent
import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ToastUtils
import com.torrerix.component.activity.BaseActivity
import com.torrerix.education.data.AIIdiomViewData
import com.torrerix.education.data.IdiomList
import com.torrerix.education.databinding.EducationActivityAiIdiom1Binding
import com.torrerix.component.util.GlideUtils
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.AppTextUtil
import unnamed.ImageLoader3
import unnamed.StringDecoder

class AIIdiomActivity : BaseActivity<EducationActivityAiIdiom1Binding>() {
    override fun inflateBinding(): EducationActivityAiIdiom1Binding {
        return EducationActivityAiIdiom1Binding.inflate(layoutInflater)
    }

    override fun onViewInflate() {
        // The list is read once, when the view is inflated; every click is matched against this
        // same list.
        val list = AppTextUtil.readAssetJson(this, StringDecoder.decode(""), IdiomList::class.java)
        // The extra must hold an AIIdiomViewData, or this cast throws.
        val data = intent.getSerializableExtra(StringDecoder.decode("")) as AIIdiomViewData
        ImageLoader3.with(this).load(data.frontImgUrl).into(binding.img)
        GlideUtils.loadBackground(data.bgImgUrl, binding.root)
        binding.edit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {

            }

            override fun afterTextChanged(s: Editable?) {
                // The button colour only signals whether the field has non-whitespace text; the
                // click handler still checks for blank text on its own.
                if (s?.isBlank()!!) {
                    binding.btn.setBackgroundColor(Color.parseColor(StringDecoder.decode("")))
                } else {
                    binding.btn.setBackgroundColor(Color.parseColor(StringDecoder.decode("")))
                }
            }

        })
        binding.btn.setOnClickListener {
            val text = binding.edit.text.toString()
            // Blank or whitespace-only input shows a toast and stays on this screen.
            if (text.isBlank()) {
                ToastUtils.showShort(StringDecoder.decode(""))
                return@setOnClickListener
            }
            // 匹配到了
            if (list.any { it.idiom == text }) {
                // The coroutine runs in the lifecycle scope, so the 300 ms delay does not block
                // the main thread and is cancelled if the activity is destroyed first.
                lifecycleScope.launch {
                    binding.tip.visibility = View.VISIBLE
                    delay(300L)
                    val intent = Intent(this@AIIdiomActivity, AIIdiom2Activity::class.java)
                    intent.putExtra(StringDecoder.decode(""), text)
                    intent.putExtra(StringDecoder.decode(""), data)
                    startActivity(intent)
                    finish()
                }
            } else {
                var intent = Intent(this@AIIdiomActivity, AIIdiomEndActivity::class.java)
                // Code 3 selects the branch in AIIdiomEndActivity that shows the no-match title
                // and text.
                intent.putExtra(StringDecoder.decode(""), 3)
                intent.putExtra(StringDecoder.decode(""), data)
                startActivity(intent)
                finish()
            }
        }
    }


}
