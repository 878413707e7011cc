/*
 * Shows either a grid of collected exam-question groups or a list of consultation items, with a
 * horizontal tab strip on top that chooses which subset fills the detail list. The constructor's
 * type picks the mode: onViewInflate sets up the tab strip and calls that mode's setup, and
 * onResume runs the setup again so reloaded viewmodel data is shown. Tab selection lives in
 * tabAdapter and, in title mode, is also kept in selectedIndex. Tapping a grid item starts
 * ExamActivity, and tapping a consult item that has content starts ConsultContentActivity with the
 * item and the theme data as JSON. The group view is shown whenever the current list is empty.
 */
package com.torrerix.education.fragment

import android.content.Intent
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.component.fragment.BaseFragment
import com.torrerix.education.activity.ConsultContentActivity
import com.torrerix.education.activity.ExamActivity
import com.torrerix.education.adapter.CommonTabStyle2Adapter
import com.torrerix.education.adapter.ConsultAdapter
import com.torrerix.education.adapter.TitleExamAdapter
import com.torrerix.education.data.ConsultData
import com.torrerix.education.data.Exam
import com.torrerix.education.data.ExamAction
import com.torrerix.education.data.ExamType
import com.torrerix.education.data.TitleCollectData
import com.torrerix.education.data.TitleCollectType
import com.torrerix.education.databinding.EducationFragmentTitleColltectBinding
import com.torrerix.education.viewmodel.TitleCollectViewmodel
import unnamed.ImageLoader3
import unnamed.StringDecoder

class TitleCollectFragment(private val type: TitleCollectType, private val data: BaseJsonViewData): BaseFragment<EducationFragmentTitleColltectBinding>() {
    private val tabAdapter = CommonTabStyle2Adapter()
    private val viewmodel = TitleCollectViewmodel()
    private val titleAdapter = TitleExamAdapter()
    private val consultAdapter = ConsultAdapter()
    private val imageUrl = StringDecoder.decode("")
    /**
     * Tab index remembered across resumes in title mode; setupTitleMode resets it to 0 when the
     * reloaded tabs no longer reach that index.
     */
    private var selectedIndex = 0

    override fun onResume() {
        super.onResume()
        // Resetting to tab 0 first means consult mode, which reads getSelectedPosition during
        // setup, starts on its first category; title mode then restores selectedIndex.
        tabAdapter.setSelectedPositionQuietly(0)
        when (type) {
            TitleCollectType.Title -> {
                tabAdapter.setSelectedPositionQuietly(selectedIndex)
                setupTitleMode()
            }
            TitleCollectType.Consult -> {
                setupConsultMode()
            }
            else -> {
            }
        }
    }

    override fun onViewInflate() {
        binding.recycler.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.recycler.adapter = tabAdapter
        ImageLoader3.with(requireContext().applicationContext).load(imageUrl).into(binding.nullIv)
        tabAdapter.setSelectBackground(data.themeColor)
        // Interim click handler; each setup method replaces it with one that also refreshes the
        // detail list.
        tabAdapter.setOnItemClickListener { adapter, view, position ->
            tabAdapter.setSelectedPosition(position)
        }
        when (type) {
            TitleCollectType.Title -> {
                setupTitleMode()
            }
            TitleCollectType.Consult -> {
                setupConsultMode()
            }
            else -> {
            }
        }
    }

    private fun setupTitleMode() {
        val examMap = viewmodel.loadExamQuestions(requireContext())
        val computerCollects = viewmodel.buildDocumentCollects(requireContext())
        val tabList = mutableListOf<String>()
        // A tab is added only for a non-empty collection, so tabList holds zero, one or two labels
        // and positions shift: with no document collects, the quality tab sits at index 0.
        if (computerCollects.isNotEmpty()) {
            tabList.add(StringDecoder.decode(""))
        }

        val teacherCollects = viewmodel.buildQualityCollects(requireContext())
        if (teacherCollects.isNotEmpty()) {
            tabList.add(StringDecoder.decode(""))
        }

        binding.recyclerDetail.layoutManager = GridLayoutManager(requireContext(), 2)
        binding.recyclerDetail.adapter = titleAdapter
        titleAdapter.titleQuestions = examMap
        titleAdapter.setItemColor(Color.parseColor(data.themeColor))
        // Example: selectedIndex is 1 but only one collection is non-empty after reload, so it
        // drops to 0 and refreshTitleList does not index past tabList.
        if (selectedIndex >= tabList.size) {
            selectedIndex = 0
            tabAdapter.setSelectedPositionQuietly(0)
        }
        refreshTitleList(tabList, computerCollects, this, teacherCollects, selectedIndex)
        tabAdapter.setList(tabList)
        // Tab clicks store the position so onResume can restore it, then redraw the grid from the
        // lists captured by this setup call.
        tabAdapter.setOnItemClickListener { adapter, view, position ->
            tabAdapter.setSelectedPosition(position)
            selectedIndex = position
            refreshTitleList(tabList, computerCollects, this, teacherCollects, position)
        }
        titleAdapter.setOnItemClickListener { adapter, view, position ->
            val (titleType, examType, examList) = if (tabAdapter.getSelectedPosition() == 0 && tabList[0] == StringDecoder.decode("")) {
                // The selected tab position and its label decide which collection the clicked
                // position indexes and which ExamType is passed on; a titleType missing from
                // examMap yields an empty question list.
                val titleType = computerCollects[position].titleType
                Triple(titleType, ExamType.Computer, examMap[titleType] ?: mutableListOf())
            } else if (tabAdapter.getSelectedPosition() == 0 && tabList[0] == StringDecoder.decode("")) {
                val titleType = teacherCollects[position].titleType
                Triple(titleType, ExamType.Teacher, examMap[titleType] ?: mutableListOf())
            } else if (tabAdapter.getSelectedPosition() == 1 && tabList[1] == StringDecoder.decode("")) {
                val titleType = computerCollects[position].titleType
                Triple(titleType, ExamType.Computer, examMap[titleType] ?: mutableListOf())
            } else {
                val titleType = teacherCollects[position].titleType
                Triple(titleType, ExamType.Teacher, examMap[titleType] ?: mutableListOf())
            }
            val exam = Exam(titleType.value, examType, ExamAction.Answer, examList, true, true, true)
            // Calls the start extension declared on ExamActivity's companion, with the fragment's
            // context as receiver.
            with(ExamActivity) { requireContext().start(exam, data, titleType) }
        }
    }

    private fun refreshTitleList(
        tabList: MutableList<String>,
        computerCollects: MutableList<TitleCollectData>,
        titleCollectFragment: TitleCollectFragment,
        teacherCollects: MutableList<TitleCollectData>,
        index: Int
    ) {
        // The label at index decides which collection fills the grid; the isNotEmpty guard keeps
        // tabList[index] from running on an empty list, and that case falls to the last branch,
        // which clears the grid and shows the group view.
        if (tabList.isNotEmpty() && tabList[index] == StringDecoder.decode("")) {
            if (computerCollects.isEmpty()) {
                binding.group.visibility = View.VISIBLE
            } else {
                binding.group.visibility = View.GONE
            }
            titleAdapter.setList(computerCollects)
        } else if (tabList.isNotEmpty() && tabList[index] == StringDecoder.decode("")) {
            if (teacherCollects.isEmpty()) {
                binding.group.visibility = View.VISIBLE
            } else {
                binding.group.visibility = View.GONE
            }
            titleAdapter.setList(teacherCollects)
        } else {
            binding.group.visibility = View.VISIBLE
            titleAdapter.setList(mutableListOf())
        }
    }

    private fun setupConsultMode() {
        val consultList = viewmodel.loadConsultData(requireContext())
        // Groups items by classify while keeping first-seen category order, so tab i maps to
        // consultClassMap[classifyList[i]]; items classified A, B, A give tabs [A, B], with A
        // holding two items.
        val consultClassMap = mutableMapOf<String, MutableList<ConsultData>>()
        val classifyList = mutableListOf<String>()
        consultList.forEach {
            val list = consultClassMap[it.classify] ?: mutableListOf()
            list.add(it)
            consultClassMap[it.classify] = list
            if (!classifyList.contains(it.classify)) {
                classifyList.add(it.classify)
            }
        }
        tabAdapter.setList(classifyList)
        tabAdapter.setOnItemClickListener { adapter, view, position ->
            val list = consultClassMap[classifyList[position]]
            tabAdapter.setSelectedPosition(position)
            consultAdapter.setList(list)
            // A null list from the map counts as non-empty here, so the group view stays hidden.
            if (list?.isEmpty() == true) {
                binding.group.visibility = View.VISIBLE
            } else {
                binding.group.visibility = View.GONE
            }
        }
        binding.recyclerDetail.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerDetail.adapter = consultAdapter
        // With no categories there is no tab to read, so the list is cleared and the group view
        // shown.
        if (classifyList.isEmpty()) {
            consultAdapter.setList(mutableListOf())
            binding.group.visibility = View.VISIBLE
        } else {
            // Shows the category at the adapter's current selection, which onResume has set to 0.
            val list = consultClassMap[classifyList[tabAdapter.getSelectedPosition()]]
            consultAdapter.setList(list)
            binding.group.visibility = View.GONE
        }
        consultAdapter.setOnItemClickListener { adapter, view, position ->
            val list = consultClassMap[classifyList[tabAdapter.getSelectedPosition()]]
            val consultData = list!![position]
            val consultJson = Gson().toJson(consultData)
            val dataJson = Gson().toJson(data)
            // Only items with non-blank content open the detail screen; null or blank content
            // makes the tap do nothing.
            if (consultData.content?.isNotBlank() == true) {
                val intent = Intent(requireContext(), ConsultContentActivity::class.java)
                intent.putExtra(StringDecoder.decode(""), consultJson)
                intent.putExtra(StringDecoder.decode(""), dataJson)
                startActivity(intent)
            }
        }
    }

    override fun inflateBinding(): EducationFragmentTitleColltectBinding {
        // Inflated without a parent view.
        return EducationFragmentTitleColltectBinding.inflate(LayoutInflater.from(context))
    }
}
