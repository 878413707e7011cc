/*
 * Shows a three-column grid of selected words with add and delete buttons, backed by a list that
 * is stored and loaded through the view model. setDataJson must run before onInit, because the
 * adapter, theme colour and empty-state image all read the lateinit viewData. onInit must run
 * before restoreState, which uses the adapter. restoreState fills the list and the per-label
 * report counts, and saveState writes the list back. The click handlers edit the list in place,
 * push it to the adapter again and switch the empty-state image on or off.
 */
package com.torrerix.education.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast

import androidx.recyclerview.widget.GridLayoutManager

import com.google.gson.Gson
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.adapter.LeaningBottleAdapter
import com.torrerix.education.data.LeaningBottleViewData
import com.torrerix.education.database.LearningReport.LearningReportDao
import com.torrerix.education.database.LearningReport.LearningReportDataBase
import com.torrerix.education.databinding.EducationViewLeaningBottleBinding
import com.torrerix.education.dialog.LeaningBottleAddOrDelDialog
import com.torrerix.education.viewmodel.StepGreatViewModel

import unnamed.ImageLoader3
import unnamed.StringDecoder

class LeaningBottleView(context: Context, attrs: AttributeSet? = null) :
    JsonBaseView(context, attrs) {

    constructor(context: Context) : this(context, null)

    private val binding = EducationViewLeaningBottleBinding.inflate(LayoutInflater.from(context))

    private lateinit var viewData: LeaningBottleViewData
    private val viewModel = StepGreatViewModel()

    /**
     * The restore, save and click paths all share this list, and restoreState replaces it with the
     * list loaded from the view model.
     */
    private var selectedItems: MutableList<String> = mutableListOf()

    private lateinit var adapter: LeaningBottleAdapter

    override fun setViewJson(viewJson: String) {
    }

    override fun setDataJson(dataJson: String) {
        viewData = Gson().fromJson(dataJson, LeaningBottleViewData::class.java)
    }

    override fun setDataListJson(dataListJson: String) {
    }

    override fun onInit() {
        addView(binding.root)
        adapter = LeaningBottleAdapter(viewData)
        binding.recycler.layoutManager = GridLayoutManager(context, 3)
        binding.recycler.adapter = adapter
        loadEmptyImage()
        initClick()
    }

    override fun restoreState() {
        selectedItems =
            viewModel.loadWords(context)
        //Label Statistics
        val reportData =
            LearningReportDao.getReportData(LearningReportDataBase(context).writableDatabase)

        // Entries without a label are dropped so they form no group.
        val reportDataFiltered = reportData.filterNot { it.label == null }


        val groupedByLabel = reportDataFiltered.groupBy { it.label }
        // Counts entries per label: labels a, a and b give the map a=2, b=1, which the adapter
        // gets before the word list.
        val groupedListSize = groupedByLabel.mapValues { it.value.size }.toMutableMap()

        adapter.setValueMap(groupedListSize)

        adapter.setList(selectedItems)
        // The empty-state image is shown only when no words were restored.
        binding.emp.visibility = if (selectedItems.isNotEmpty()) View.INVISIBLE else View.VISIBLE
    }

    override fun saveState() {
        viewModel.saveWords(context, selectedItems)
    }

    override fun onRelease() {

    }

    private fun loadEmptyImage() {
        // Color.parseColor throws IllegalArgumentException if themeColor is not a colour string it
        // can parse.
        binding.add.setBackgroundColor(Color.parseColor(viewData.themeColor))
        ImageLoader3.with(context)
            .load(viewData.empImgUrl)
            .into(binding.emp)
    }

    private fun initClick() {
        binding.add.setOnClickListener {
            // Adding is refused once nine words are selected, and the dialog is not opened at that
            // size.
            if (selectedItems.size == 9){
                Toast.makeText(context, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
            }else{
                LeaningBottleAddOrDelDialog(context, 1, selectedItems, viewData){
                    // The callback changes the same list the dialog was given, then sends it to
                    // the adapter again.
                    selectedItems.add(it)
                    adapter.setList(selectedItems)
                    binding.emp.visibility = View.INVISIBLE
                    Toast.makeText(context, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
                }.show()
            }
        }
        binding.delete.setOnClickListener {
            // Deleting from an empty list only shows a toast.
            if(selectedItems.isEmpty()){
                Toast.makeText(context, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
            }else{
                LeaningBottleAddOrDelDialog(context, 2, selectedItems, viewData){
                    // remove drops only the first matching entry, so a duplicated word keeps its
                    // other copies.
                    selectedItems.remove(it)
                    adapter.setList(selectedItems)
                    binding.emp.visibility = if(selectedItems.isEmpty()) View.VISIBLE else View.INVISIBLE
                    Toast.makeText(context, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
                }.show()
            }
        }
    }

}
