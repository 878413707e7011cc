/*
 * Searches a list of consult items passed in as JSON and shows the matches in a RecyclerView.
 * Tapping a match that has content opens ConsultContentActivity. initView first binds the search
 * button and the adapter. initData then reads the view-config, the full item list and an initial
 * condition from the intent, and runs a first filter. filterResults rebuilds searchResults, which
 * the item click handler indexes by adapter position, and shows an empty-state group when nothing
 * matches. The tapped item and the view-config are both forwarded to the detail screen.
 */
package com.torrerix.education.activity

import android.content.Intent
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.activity.BaseActivity
import com.torrerix.education.adapter.ConsultAdapter
import com.torrerix.education.data.ConsultData
import com.torrerix.education.data.ConsultSearchViewData
import com.torrerix.education.databinding.EducationActivityConsultSearchBinding
import unnamed.ImageLoader
import unnamed.JsonTextBinder
import unnamed.StringDecoder
import unnamed.ToastHelper

class ConsultSearchActivity : BaseActivity<EducationActivityConsultSearchBinding>() {

    /**
     * Empty until the list extra is parsed; any search before then, or without that extra, matches
     * nothing.
     */
    private var allConsults: List<ConsultData> = mutableListOf()
    private val consultAdapter = ConsultAdapter()
    /**
     * When no view-config extra arrives, this default instance is the one forwarded to the detail
     * screen.
     */
    private var searchViewData = ConsultSearchViewData()
    /**
     * Indexed by adapter position in the click handler, so it must hold the same items that were
     * last given to the adapter.
     */
    private var searchResults: MutableList<ConsultData> = mutableListOf()



    override fun inflateBinding()= EducationActivityConsultSearchBinding.inflate(LayoutInflater.from(this))

    override fun onViewInflate() {
        initView()
        initData()
    }

    private fun initData() {
        val nullViewUrl = StringDecoder.decode("")
        ImageLoader.with(applicationContext).load(nullViewUrl).into(binding.nullImage)

        intent.getStringExtra(StringDecoder.decode(""))?.takeIf { it.isNotBlank() }?.let { json ->
            searchViewData = Gson().fromJson(json, ConsultSearchViewData::class.java)
            // Color.parseColor throws IllegalArgumentException for a color string it cannot parse.
            binding.searchButton.setBackgroundColor(Color.parseColor(searchViewData.themeColor))
            JsonTextBinder.bind(searchViewData, binding.root)
        }

        intent.getStringExtra(StringDecoder.decode(""))?.takeIf { it.isNotBlank() }?.let { json ->
            allConsults = Gson().fromJson(json, object : TypeToken<List<ConsultData>>() {}.type)
        }

        // A missing condition becomes an empty string. filterResults rejects that with a toast, so
        // the list starts empty.
        val condition = intent.getStringExtra(StringDecoder.decode("")) ?: ""
        filterResults(condition)
    }

    private fun initView(){
        binding.backImage.setOnClickListener { finish() }
        binding.backText.setOnClickListener { finish() }
        binding.searchButton.setOnClickListener {
            // The keyword is trimmed, so input of only spaces counts as blank and shows the toast
            // instead of searching.
            val keyword = binding.searchEdit.text.toString().trim()
            if (keyword.isBlank()) {
                ToastHelper.showToast(this, StringDecoder.decode(""),1000L)
                return@setOnClickListener
            }
            filterResults(keyword)
        }

        binding.recycler.layoutManager = LinearLayoutManager(this)
        binding.recycler.adapter = consultAdapter

        consultAdapter.setOnItemClickListener { _, _, position ->
            val data = searchResults[position]
            val dataJson = Gson().toJson(data)
            val viewJson = Gson().toJson(searchViewData)
            // Items whose content is null or blank are not opened, so a tap on them does nothing.
            if (!data.content.isNullOrBlank()) {
                val intent = Intent(this, ConsultContentActivity::class.java).apply {
                    putExtra(StringDecoder.decode(""), dataJson)
                    putExtra(StringDecoder.decode(""), viewJson)
                }
                startActivity(intent)
            }
        }
    }
    private fun filterResults(searchText: String) {
        // Blank input returns early and leaves the previous results and empty-state untouched.
        if (searchText.isBlank()) {
            ToastHelper.showToast(this, StringDecoder.decode(""),1000L)
            return
        }
        searchResults.clear()
        allConsults.forEach {
            // Case-sensitive substring match on content or title. For "math", a title of
            // "mathematics" matches but "Math basics" does not. Null fields never match.
            if (it.content?.contains(searchText) == true || it.title?.contains(searchText) == true) {
                searchResults.add(it)
            }
        }

        // The empty-state group is shown only when nothing matched; either way the adapter gets
        // the new results.
        if (searchResults.isEmpty()) {
            consultAdapter.setList(searchResults)
            binding.group.visibility = View.VISIBLE
        } else {
            consultAdapter.setList(searchResults)
            binding.group.visibility = View.GONE
        }
    }
}
