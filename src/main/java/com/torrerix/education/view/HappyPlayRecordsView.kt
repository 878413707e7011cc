/*
 * Lists saved play scores in a RecyclerView and lets the user rename a record or open its detail
 * screen. onInit adds the layout, creates the adapter and routes child clicks to a rename dialog.
 * onShow reloads the scores from the view model, fills the adapter, hides the empty tip and routes
 * item clicks to the detail activity. setDataJson parses the view data that is later sent as an
 * intent extra, so it must run before any item is tapped.
 */
package com.torrerix.education.view

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.core.view.isGone
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.R
import com.torrerix.education.activity.HappyPlayRecordsActivity
import com.torrerix.education.adapter.HappyPlayRecordsAdapter
import com.torrerix.education.databinding.EducationViewHappyPlayRecordsBinding
import com.torrerix.education.dialog.HappyStringDialog
import com.torrerix.education.viewmodel.HappyPlayViewModel
import unnamed.StringDecoder

class HappyPlayRecordsView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null) : JsonBaseView(context, attributeSet) {

    private val binding: EducationViewHappyPlayRecordsBinding =
        EducationViewHappyPlayRecordsBinding.inflate(
            LayoutInflater.from(
                context
            )
        )
    private lateinit var adapter: HappyPlayRecordsAdapter
    private lateinit var data: BaseJsonViewData

    companion object {
        /**
         * Only a click on the happy_play_img3 child opens the dialog. The entered text replaces
         * the record's name, the score at that position is saved through a new view model, and the
         * adapter is refilled from the same list.
         */
        private fun showRenameDialog(view: HappyPlayRecordsView, list: MutableList<HappyPlayScoreView.countData>, adapter: BaseQuickAdapter<*, *>, view2: View, position: Int) {
            when (view2.id){
                R.id.happy_play_img3 -> {
                    HappyStringDialog(view.context, list[position].name){
                        list[position].name = it
                        val happyPlayViewModel = HappyPlayViewModel()
                        happyPlayViewModel.updateScore(view.context, list[position], position)
                        view.adapter.setList(list)
                    }.show()
                }
            }
        }

        /**
         * Starts the detail activity with three extras: the parsed view data, the tapped record
         * and its index. view.data is lateinit, so this throws if setDataJson has not been called.
         */
        private fun openRecordDetail(view: HappyPlayRecordsView, list: MutableList<HappyPlayScoreView.countData>, adapter: BaseQuickAdapter<*, *>, view2: View, i: Int) {
            val intent = Intent(view.context, HappyPlayRecordsActivity::class.java)
            intent.putExtra(StringDecoder.decode(""), view.data)
            intent.putExtra(StringDecoder.decode(""), list[i])
            intent.putExtra(StringDecoder.decode(""), i)
            view.context.startActivity(intent)
        }
    }

    override fun setDataJson(dataJson: String) {
        val gson = Gson()
        data = gson.fromJson(dataJson, BaseJsonViewData::class.java)
    }

    override fun onInit() {
        addView(binding.root)
        val happyPlayViewModel = HappyPlayViewModel()
        val list = happyPlayViewModel.loadScores(context)
        adapter = HappyPlayRecordsAdapter()
        binding.recycler.layoutManager = LinearLayoutManager(context)
        // This listener captures the list loaded in onInit, not the list that onShow reloads.
        // Renames therefore edit and save entries of the list as it was at init time.
        adapter.setOnItemChildClickListener{ adapter: BaseQuickAdapter<*, *>, view2: View, position: Int ->
            showRenameDialog(this, list, adapter, view2, position)
        }
    }

    override fun onShow() {
        val happyPlayViewModel = HappyPlayViewModel()
        val list = happyPlayViewModel.loadScores(context)
        adapter.setList(list)
        // The tip is hidden when records exist, but nothing here shows it again if the list later
        // becomes empty.
        if (list.isNotEmpty()){
            binding.tip.isGone = true
        }
        adapter.setOnItemClickListener{ adapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
            openRecordDetail(this, list, adapter, view, position)
        }
        binding.recycler.adapter = adapter
    }

    override fun setDataListJson(dataListJson: String) {
    }

    override fun setViewJson(viewJson: String) {
    }

    fun onRefresh() {
    }

    override fun onRelease() {
    }
}
