/*
 * Shows a searchable idiom list built from the launching intent, which supplies styling data, the
 * full idiom list as JSON and an optional first query. initView wires the list and buttons before
 * initData reads the extras. filterIdioms rebuilds filteredIdioms from allIdioms, pushes it into
 * the adapter and toggles the empty-state views. Tapping a row sends that idiom and commonData as
 * JSON to IdiomDetailActivity.
 */
package com.torrerix.education.activity

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.data.ACommonData
import com.torrerix.component.data.IdiomStoreData
import com.torrerix.component.util.GlideUtils
import com.torrerix.education.adapter.IdiomStoreAdapter
import com.torrerix.education.databinding.EducationActivitySearchIdiomBinding
import unnamed.ImageLoader3
import unnamed.StringDecoder

/**
 * 成语查词
 */
class IdiomSearchActivity : BaseActivity<EducationActivitySearchIdiomBinding>() {
    val adapter = IdiomStoreAdapter()

    /**
     * Replaced by the Gson-parsed list extra; stays empty if that extra is blank or absent.
     */
    private var allIdioms = mutableListOf<IdiomStoreData>()
    /**
     * A default instance lets the click handler serialize it even when no styling extra arrived.
     */
    private var commonData = ACommonData()
    /**
     * Cleared and refilled in place by each search and indexed by the row click handler.
     */
    private val filteredIdioms = mutableListOf<IdiomStoreData>()

    override fun inflateBinding(): EducationActivitySearchIdiomBinding {
        return EducationActivitySearchIdiomBinding.inflate(LayoutInflater.from(this))
    }

    /**
     * initView runs first so the adapter exists before initData may filter with a query from the
     * intent.
     */
    override fun onViewInflate() {
        initView()
        initData()
    }

    private fun initView() {
        binding.idiomBack.setOnClickListener {
           finish()
        }
        binding.idiomRecycler.layoutManager= LinearLayoutManager(this)
        binding.idiomRecycler.adapter=adapter
        adapter.setOnItemClickListener { _, _, position ->
            val unlockCurrentList = filteredIdioms[position]
            val pu = Gson().toJson(unlockCurrentList)
            val pu1=Gson().toJson(commonData)

            val intent = Intent(this, IdiomDetailActivity::class.java)
            intent.putExtra(StringDecoder.decode(""), pu)
            intent.putExtra(StringDecoder.decode(""), pu1)

            startActivity(intent)
        }
        binding.idiomSearchBt.setOnClickListener {
            val text = binding.idiomSearch.text
            // Trimming makes a query of only spaces count as blank.
            filterIdioms(text.trim().toString())
        }
    }

    private fun initData() {
        ImageLoader3.with(applicationContext).load(StringDecoder.decode("")).into(binding.nullIv)

        var toString = intent.getStringExtra(StringDecoder.decode(""))?:""
        if (toString.isNotBlank()){
            // Gson throws on malformed JSON, which is not caught here.
            commonData = Gson().fromJson(toString,ACommonData::class.java)

            val bgImgUrl = commonData.bgImgUrl
            // An image URL wins; the gradient is built only without one and with both colour
            // strings non-blank. Color.parseColor throws IllegalArgumentException on unparseable
            // strings.
            if (!bgImgUrl.isNullOrBlank()){
                GlideUtils.loadBackground(bgImgUrl,binding.root)
            } else {
                val start = commonData.bgColorStart
                if (!start.isNullOrBlank()){
                    val end = commonData.bgColorEnd
                    if (!end.isNullOrBlank()){
                        val drawable = GradientDrawable(
                            GradientDrawable.Orientation.LEFT_RIGHT,
                            intArrayOf(Color.parseColor(commonData.bgColorStart), Color.parseColor(commonData.bgColorEnd))
                        )
                        binding.root.background=drawable
                    }
                }
            }
            val themeColor = commonData.themeColor
            if (!themeColor.isNullOrBlank()){
                binding.idiomSearchBt.setTextColor(Color.parseColor(commonData.themeColor))
            }
        }

        toString = intent.getStringExtra(StringDecoder.decode(""))?:""
        if (toString.isNotBlank()){
            // The anonymous TypeToken keeps the element type, so Gson builds IdiomStoreData
            // objects rather than maps.
            val type = object : TypeToken<MutableList<IdiomStoreData>>() {}.type
            allIdioms = Gson().fromJson(toString,type)
        }

        val s = intent.getStringExtra(StringDecoder.decode(""))?:""
        if (s.isNotBlank()){
            binding.idiomSearch.setText(s)
            // The initial query is filtered untrimmed, unlike the search button's.
            filterIdioms(s)
        }
    }

    /**
     * 根据搜索词过滤成语
     */
    private fun filterIdioms(query: String) {
        filteredIdioms.clear()

        allIdioms.forEach { idiom ->
            // 用搜索词拼出正则去匹配成语名，搜索词按字面处理
            val pattern = Regex(StringDecoder.decode("") + Regex.escape(query) + StringDecoder.decode(""))
            if (pattern.matches(idiom.name)) {
                filteredIdioms.add(idiom)
            }
        }

        // 刷新列表
        adapter.setList(filteredIdioms)

        // The empty-state check uses filteredIdioms and runs before the blank-query fallback
        // below.
        if (filteredIdioms.isEmpty()) {
            binding.nullIv.visibility = View.VISIBLE
            binding.nullTv.visibility = View.VISIBLE
        } else {
            binding.nullIv.visibility = View.GONE
            binding.nullTv.visibility = View.GONE
        }
        // 如果搜索关键字为空，显示全部
        if (query.isBlank()) {
            // A blank query ends up showing allIdioms, although the empty-state views were already
            // set from filteredIdioms.
            adapter.setList(allIdioms)
        }
    }

}
