/*
 * Shows a result screen whose content is chosen by an int code in the intent. Codes 1, 2 and 3
 * each load their own image. Code 1 also shows an index from a second int extra and swaps which
 * texts are visible, while code 3 replaces the title and body text. Next restarts AIIdiomActivity
 * with the same view data, and both buttons close this screen.
 */
package com.torrerix.education.activity

import android.content.Intent
import android.view.View
import com.torrerix.component.activity.BaseActivity
import com.torrerix.education.data.AIIdiomViewData
import com.torrerix.education.databinding.EducationActivityAiIdiomEndBinding
import com.torrerix.component.util.GlideUtils
import unnamed.ImageLoader3
import unnamed.StringDecoder

class AIIdiomEndActivity : BaseActivity<EducationActivityAiIdiomEndBinding>() {
    override fun inflateBinding(): EducationActivityAiIdiomEndBinding {
        return EducationActivityAiIdiomEndBinding.inflate(layoutInflater)
    }

    override fun onViewInflate() {
        val data = intent.getSerializableExtra(StringDecoder.decode("")) as AIIdiomViewData
        GlideUtils.loadBackground(data.bgImgUrl, binding.root)
        // A missing code defaults to -1, which matches no branch and leaves only the background
        // set.
        when(intent.getIntExtra(StringDecoder.decode(""),-1)){
            1 -> {
                ImageLoader3.with(this).load(StringDecoder.decode("")).into(binding.img)
                // If this extra is missing, the index shows the text "-1".
                val i = intent.getIntExtra(StringDecoder.decode(""), -1)
                // INVISIBLE rather than GONE, so these views keep their space and the layout does
                // not shift.
                binding.title.visibility = View.INVISIBLE
                binding.text.visibility = View.INVISIBLE
                binding.text1.visibility = View.VISIBLE
                binding.index.text = i.toString()
                binding.index.visibility = View.VISIBLE
                binding.firstText.visibility = View.VISIBLE
            }
            2 -> {
                ImageLoader3.with(this).load(StringDecoder.decode("")).into(binding.img)
            }
            3 -> {
                ImageLoader3.with(this).load(StringDecoder.decode("")).into(binding.img)
                binding.title.text = StringDecoder.decode("")
                binding.text.text = StringDecoder.decode("")
            }
        }
        binding.back.setOnClickListener {
            finish()
        }
        binding.next.setOnClickListener {
            val intent = Intent(this, AIIdiomActivity::class.java)
            // The view data is passed back because AIIdiomActivity casts this extra without a null
            // check.
            intent.putExtra(StringDecoder.decode(""), data)
            startActivity(intent)
            finish()
        }
    }
}
