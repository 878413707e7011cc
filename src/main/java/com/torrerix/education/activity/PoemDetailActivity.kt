/*
 * Shows one poem's title, author and text over a background image, using display values that
 * onViewInflate copies from the launching Intent into fields before initView reads them. Tapping
 * the analysis button opens PoemAnalysisActivity with the poem and the analysis background URL. It
 * then posts two BaseEventData events and adds the poem's title, without duplicates, to a JSON
 * list of studied titles kept in MMKV.
 */
package com.torrerix.education.activity

import android.content.Intent
import android.graphics.Color
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.data.BaseEventData
import com.torrerix.component.util.GlideUtils
import com.torrerix.education.data.PoemsDataItem
import com.torrerix.education.databinding.EducationActivityPoemDetailBinding
import unnamed.EventBusManager
import unnamed.MmkvManager
import unnamed.StringDecoder

class PoemDetailActivity : BaseActivity<EducationActivityPoemDetailBinding>() {
    /**
     * Stays null only until onViewInflate assigns it; initView draws nothing while it is null.
     */
    private var poem: PoemsDataItem? = null
    /**
     * Passed to Color.parseColor in initView, so it must hold a colour string that parseColor
     * accepts.
     */
    private var backgroundColor: String = StringDecoder.decode("")
    private var bgImgUrl: String = ""
    private var analysisBgImgUrl: String = ""
    private var subtitle: String = ""
    private var caption: String = ""

    private fun initView() = with(binding) {
        // Inside this block `this` is the poem, so the `this` passed as an extra below is the
        // PoemsDataItem itself, not the activity.
        poem?.run {
            tvBack.text = subtitle
            tvTitle.text = caption
            btnAnalysis.setBackgroundColor(Color.parseColor(backgroundColor))
            GlideUtils.loadBackground(bgImgUrl, binding.root)
            poemTitle.text = title
            poemAuthor.text = author
            poemContent.text = content
            ivBack.setOnClickListener { finish() }
            tvBack.setOnClickListener { finish() }
            btnAnalysis.setOnClickListener {
                val intent = Intent(this@PoemDetailActivity, PoemAnalysisActivity::class.java)
                intent.putExtra(StringDecoder.decode(""), this)
                intent.putExtra(StringDecoder.decode(""), analysisBgImgUrl)
                startActivity(intent)
                // Two events are posted after the new screen starts; PoemsListActivity listens for
                // BaseEventData and marks its selected poem learned when the event name matches.
                EventBusManager.getInstance().post(BaseEventData(StringDecoder.decode("")))
                EventBusManager.getInstance().post(BaseEventData(StringDecoder.decode("")))
                //记录学习过的古诗
                MmkvManager.getInstance(this@PoemDetailActivity).getString(StringDecoder.decode(""), "")
                    .let {
                        // A stored list is parsed and extended; with no stored value a new
                        // one-item list is written instead.
                        if (!it.isNullOrEmpty()) {
                            val list =
                                Gson().fromJson<MutableList<String>>(it, object : TypeToken<MutableList<String>>() {}.type)
                            // Duplicates are skipped: stored ["A"] and title "B" gives ["A","B"],
                            // while title "A" again leaves the store untouched and writes nothing.
                            if (!list.contains(poem!!.title)) {
                                list.add(poem!!.title)
                                MmkvManager.getInstance(this@PoemDetailActivity).putString(StringDecoder.decode(""), Gson().toJson(list))
                            }
                        } else {
                            val list = ArrayList<String>()
                            list.add(poem!!.title)
                            MmkvManager.getInstance(this@PoemDetailActivity).putString(StringDecoder.decode(""), Gson().toJson(list))
                        }
                    }
            }
        }
    }

    override fun inflateBinding() = EducationActivityPoemDetailBinding.inflate(layoutInflater)

    override fun onViewInflate() {
        // The fields must be filled before initView runs, because initView reads every one of them
        // when it binds the views.
        poem = intent.getSerializableExtra(StringDecoder.decode("")) as PoemsDataItem
        backgroundColor = intent.getStringExtra(StringDecoder.decode("")) ?: StringDecoder.decode("")
        bgImgUrl = intent.getStringExtra(StringDecoder.decode("")) ?: ""
        analysisBgImgUrl = intent.getStringExtra(StringDecoder.decode("")) ?: ""
        subtitle = intent.getStringExtra(StringDecoder.decode("")) ?: ""
        caption = intent.getStringExtra(StringDecoder.decode("")) ?: ""
        initView()
    }
}
