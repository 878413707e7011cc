/*
 * Shows one consult item's title and content, which arrive as JSON in the launching intent, and
 * lets the user add it to or remove it from a locally stored collection. onViewInflate wires the
 * click handlers before initData parses the extras, so a tap on the icon uses the consultData that
 * initData set. The collection is kept in MMKV as one Gson-serialized list, and each toggle reads
 * the whole list, adds or removes the current item, and writes it back. A view-config extra
 * decides whether the collect icon is shown at all.
 */
package com.torrerix.education.activity

import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.View
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.activity.BaseActivity
import com.torrerix.education.data.ConsultData
import com.torrerix.education.data.ConsultSearchViewData
import com.torrerix.education.databinding.EducationActivityConsultDetailBinding
import unnamed.ImageLoader
import unnamed.JsonTextBinder
import unnamed.MmkvManager
import unnamed.StringDecoder

class ConsultContentActivity : BaseActivity<EducationActivityConsultDetailBinding>() {

    /**
     * Set from the item extra in initData, and stays null when that extra is missing or blank.
     */
    private var consultData:ConsultData? = null
    private val collectedIconUrl = StringDecoder.decode("")
    private val uncollectedIconUrl = StringDecoder.decode("")

    override fun inflateBinding()= EducationActivityConsultDetailBinding.inflate(LayoutInflater.from(this))

    override fun onViewInflate() {
        initView()
        initData()
    }

    // Collected items are kept in MMKV as a JSON list
    private fun getCollectList(): MutableList<ConsultData> {
        val sp = MmkvManager.getInstance(this)
        val json = sp.getString(StringDecoder.decode(""), "") ?: ""
        // A missing or blank stored value gives an empty list. The TypeToken keeps the element
        // type, so Gson builds ConsultData objects rather than generic maps.
        return if (json.isBlank()) mutableListOf() else Gson().fromJson(json, object : TypeToken<MutableList<ConsultData>>() {}.type)
    }

    private fun saveCollectList(consultList: List<ConsultData>) {
        val json = Gson().toJson(consultList)
        // Overwrites the whole stored list under the same decoded key that getCollectList reads.
        MmkvManager.getInstance(this).putString(StringDecoder.decode(""), json)
    }


    private fun initData(){
        intent.getStringExtra(StringDecoder.decode(""))?.takeIf { it.isNotBlank() }?.let { json ->
            consultData = Gson().fromJson(json, ConsultData::class.java)
            binding.title.text = consultData?.title
            binding.content.text = consultData?.content
        }

        intent.getStringExtra(StringDecoder.decode(""))?.takeIf { it.isNotBlank() }?.let { json ->
            val viewData = Gson().fromJson(json, ConsultSearchViewData::class.java)
            JsonTextBinder.bind(viewData, binding.root)
            // When isCollect is 1, the icon is made visible with the uncollected image; any other
            // value hides it. If the extra is absent, the layout's own visibility stays.
            if (viewData.isCollect == 1) {
                ImageLoader.with(applicationContext).load(uncollectedIconUrl).into(binding.collectImage)
                binding.collectImage.visibility = View.VISIBLE
            } else {
                binding.collectImage.visibility = View.GONE
            }
        }
        // Runs after the view-config block, so for an item already in the stored list the
        // collected image replaces the uncollected one. Membership is decided by ConsultData
        // equality.
        if (getCollectList().contains(consultData)) {
            ImageLoader.with(applicationContext).load(collectedIconUrl).into(binding.collectImage)
        }

    }
    private fun initView(){
        binding.backImage.setOnClickListener { finish() }
        binding.backText.setOnClickListener { finish() }
        binding.content.movementMethod = ScrollingMovementMethod.getInstance()
        binding.collectImage.setOnClickListener {
            toggleCollect()
        }
    }
    private fun toggleCollect() {
        val list = getCollectList()
        // Items read back from JSON are new objects, so contains and remove depend on ConsultData
        // equality rather than identity.
        if (list.contains(consultData)) {
            list.remove(consultData)
            ImageLoader.with(applicationContext)
                .load(uncollectedIconUrl)
                .into(binding.collectImage)
        } else {
            list.add(consultData!!)
            ImageLoader.with(applicationContext)
                .load(collectedIconUrl)
                .into(binding.collectImage)
        }
        // Saved on every click, so the stored list matches the icon that was just loaded.
        saveCollectList(list)
    }
}
