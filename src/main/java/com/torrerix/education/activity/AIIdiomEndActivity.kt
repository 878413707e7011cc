package com.torrerix.education.activity

import android.content.Intent
import android.view.View
import com.torrerix.component.activity.BaseActivity
import com.torrerix.education.data.AIIdiomViewData
import com.torrerix.education.databinding.EducationActivityAiIdiomEndBinding
import com.page.travel.util.GlideUtils
import unnamed.ImageLoader3
import unnamed.StringDecoder

class AIIdiomEndActivity : BaseActivity<EducationActivityAiIdiomEndBinding>() {
    override fun inflateBinding(): EducationActivityAiIdiomEndBinding {
        return EducationActivityAiIdiomEndBinding.inflate(layoutInflater)
    }

    override fun onViewInflate() {
        val data = intent.getSerializableExtra(StringDecoder.decode("")) as AIIdiomViewData
        GlideUtils.loadBackground(data.bgImgUrl, getBinding().root)
        when(intent.getIntExtra(StringDecoder.decode(""),-1)){
            1 -> {
                ImageLoader3.with(this).load(StringDecoder.decode("")).into(getBinding().img)
                val i = intent.getIntExtra(StringDecoder.decode(""), -1)
                getBinding().title.visibility = View.INVISIBLE
                getBinding().text.visibility = View.INVISIBLE
                getBinding().text1.visibility = View.VISIBLE
                getBinding().index.text = i.toString()
                getBinding().index.visibility = View.VISIBLE
                getBinding().firstText.visibility = View.VISIBLE
            }
            2 -> {
                ImageLoader3.with(this).load(StringDecoder.decode("")).into(getBinding().img)
            }
            3 -> {
                ImageLoader3.with(this).load(StringDecoder.decode("")).into(getBinding().img)
                getBinding().title.text = StringDecoder.decode("")
                getBinding().text.text = StringDecoder.decode("")
            }
        }
        getBinding().back.setOnClickListener {
            finish()
        }
        getBinding().next.setOnClickListener {
            val intent = Intent(this, AIIdiomActivity::class.java)
            intent.putExtra(StringDecoder.decode(""), data)
            startActivity(intent)
            finish()
        }
    }
}
