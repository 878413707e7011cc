/*
 * Shows GoldGeniusTextData records in a four-column grid. The records are loaded through
 * GoldGeniusTextViewModel on every onResume and saved back as Gson JSON on every onPause. Tapping
 * an item marks it learned in memory and opens GoldGeniusTextActivity with the config extra and
 * the tapped index. Starting that activity pauses this one, so the flag is saved before the next
 * screen runs, and the list is reloaded when the user comes back.
 */
package com.torrerix.education.activity

import android.content.Intent
import androidx.recyclerview.widget.GridLayoutManager
import com.google.gson.Gson
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.education.adapter.GoldGeniusTextAdapter
import com.torrerix.education.data.GoldGeniusTextData
import com.torrerix.education.databinding.EducationActivityGoldGeniusRecordBinding
import com.torrerix.education.viewmodel.GoldGeniusTextViewModel
import com.torrerix.component.util.GlideUtils
import unnamed.ImageLoader
import unnamed.StringDecoder

class GoldGeniusRecordActivity : BaseActivity<EducationActivityGoldGeniusRecordBinding>() {

    /**
     * The same list object is given to the adapter, so adapter positions match indexes here.
     */
    private var records: List<GoldGeniusTextData> = ArrayList()
    private val adapter: GoldGeniusTextAdapter = GoldGeniusTextAdapter()

    override fun inflateBinding() = EducationActivityGoldGeniusRecordBinding.inflate(layoutInflater)
    override fun onViewInflate() {
        val parkData = intent.getSerializableExtra(StringDecoder.decode("")) as BaseJsonViewData
        binding.back.setOnClickListener { finish() }

        ImageLoader.with(this)
            .load(StringDecoder.decode(""))
            .into(binding.back)
        val layoutManager = GridLayoutManager(this, 4)
        binding.recycler.layoutManager = layoutManager
        //点击事件
        adapter.setOnItemClickListener { _, view, num ->
            records[num].isLearned = true
            // The learned flag set just above is written to storage by onPause, which runs when
            // this new activity starts.
            val intent=Intent(this,GoldGeniusTextActivity::class.java)
            intent.putExtra(StringDecoder.decode(""),2)
            intent.putExtra(StringDecoder.decode(""),parkData)
            intent.putExtra(StringDecoder.decode(""),num)
            startActivity(intent)
        }
        binding.recycler.adapter = adapter
        val cl = binding.root
        GlideUtils.loadBackground(parkData.bgImgUrl, cl)
    }

    override fun onResume() {
        super.onResume()
        // Replaces the list and the adapter contents with the stored data each time the page
        // becomes visible.
        records=GoldGeniusTextViewModel().loadTexts(this)
        adapter.setList(records)
    }

    override fun onPause() {
        super.onPause()
        val gson = Gson()
        // Serializes the whole list, including isLearned flags changed by clicks.
        val newJson1 = gson.toJson(records)
        GoldGeniusTextViewModel().saveTexts(this,newJson1)
    }
}
