/*
 * Displays one poem passed in through the intent, filling title, author, content and analysis text
 * from a PoemsDataItem and loading an optional image string as the background.
 */
package com.torrerix.education.activity

import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.util.GlideUtils
import com.torrerix.education.data.PoemsDataItem
import com.torrerix.education.databinding.EducationActivityPoemAnalysisBinding
import unnamed.StringDecoder

class PoemAnalysisActivity : BaseActivity<EducationActivityPoemAnalysisBinding>() {
    private var poem : PoemsDataItem ?=null
    private var imagePath = ""

    override fun onViewInflate() {
        // The non-null cast throws on a missing extra, so poem is already set by the time initView
        // runs.
        poem = intent.getSerializableExtra(StringDecoder.decode(""))  as PoemsDataItem
        // A missing image extra falls back to an empty string, which is still passed to
        // GlideUtils.
        imagePath = intent.getStringExtra(StringDecoder.decode("")) ?: ""
        initView()
    }



    override fun inflateBinding() = EducationActivityPoemAnalysisBinding.inflate(layoutInflater)


    private fun initView(){
        binding.run {
            val poem = poem?:return@run
            GlideUtils.loadImage(imagePath, root)
            poemTitle.text = poem.title
            poemAuthor.text = poem.author
            poemContent.text = poem.content
            tvAnalysisContent.text = poem.analysis
            // Both the back icon and the title text close the screen.
            ivBack.setOnClickListener {
                finish()
            }
            tvTitle.setOnClickListener {
                finish()
            }
        }
    }
}
