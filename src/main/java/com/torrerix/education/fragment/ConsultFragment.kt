/*
 * Shows a fixed list of consult items in a vertical list and, when a tapped item has non-blank
 * content, opens ConsultContentActivity with that item and the shared view data passed as JSON
 * extras. Both come in through the constructor, and onViewInflate wires the layout manager,
 * adapter, data and click handler once the binding exists.
 */
package com.torrerix.education.fragment

import android.content.Intent
import android.view.LayoutInflater

import androidx.recyclerview.widget.LinearLayoutManager

import com.google.gson.Gson
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.component.fragment.BaseFragment
import com.torrerix.education.activity.ConsultContentActivity
import com.torrerix.education.adapter.ConsultAdapter
import com.torrerix.education.data.ConsultData
import com.torrerix.education.databinding.EducationFragmentRecyclerBinding

import unnamed.StringDecoder

class ConsultFragment(private val consults: List<ConsultData>, private val jsonViewData: BaseJsonViewData) : BaseFragment<EducationFragmentRecyclerBinding>() {
    private val adapter = ConsultAdapter()

    /**
     * Returns the same adapter instance that the list displays, so callers act on the shown list.
     */
    fun getAdapter() = adapter

    override fun onViewInflate() {
        binding.recycler.layoutManager = LinearLayoutManager(context)
        binding.recycler.adapter = adapter
        adapter.setList(consults)
        adapter.setOnItemClickListener { _, _, position ->
            val data = consults[position]
            // Both objects are serialized before the content check, so this also runs for taps
            // that open nothing.
            val dataJson = Gson().toJson(data)
            val viewDataJson = Gson().toJson(jsonViewData)
            // Only items with content open the detail screen
            if (!data.content.isNullOrBlank()) {
                val intent = Intent(requireContext(), ConsultContentActivity::class.java)
                intent.putExtra(StringDecoder.decode(""), dataJson)
                intent.putExtra(StringDecoder.decode(""), viewDataJson)
                startActivity(intent)
            }
        }
    }

    override fun inflateBinding(): EducationFragmentRecyclerBinding {
        // Inflated without a parent view group.
        return EducationFragmentRecyclerBinding.inflate(LayoutInflater.from(requireContext()))
    }
}
