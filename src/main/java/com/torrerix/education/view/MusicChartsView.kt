/*
 * Shows nine labels from a fixed list in a three-column grid. Tapping a cell opens
 * StepMusicIconActivity and passes the cell's position as an intent extra. All setup happens in
 * onInit, which attaches the inflated layout, fills the adapter, sets the click handler and wires
 * the recycler. The JSON setters and lifecycle hooks are empty, so the grid never changes after
 * init.
 */
package com.torrerix.education.view

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.recyclerview.widget.GridLayoutManager
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.activity.StepMusicIconActivity
import com.torrerix.education.adapter.StepMusicIconAdapter
import com.torrerix.education.databinding.EducationViewMusicChartsBinding
import unnamed.StringDecoder

class MusicChartsView : JsonBaseView {

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    private val binding = EducationViewMusicChartsBinding.inflate(LayoutInflater.from(context))

    /**
     * Nine entries fill exactly three rows of the three-column grid, and their order here is the
     * position later sent on click.
     */
    private val chartNames = mutableListOf<String>(
        StringDecoder.拼接字符串(""), StringDecoder.拼接字符串(""), StringDecoder.拼接字符串(""),
        StringDecoder.拼接字符串(""), StringDecoder.拼接字符串(""), StringDecoder.拼接字符串(""),
        StringDecoder.拼接字符串(""), StringDecoder.拼接字符串(""), StringDecoder.拼接字符串(""))

    private val adapter = StepMusicIconAdapter()

    override fun onInit() {

        addView(binding.root)

        adapter.setNewData(chartNames)

        // i is the zero-based adapter position, so the middle cell of the second row sends 4.
        adapter.setOnItemClickListener { baseAdapter, view, i ->
            val intent = Intent(context, StepMusicIconActivity::class.java)
            intent.putExtra(StringDecoder.拼接字符串(""), i)

            context.startActivity(intent)
        }

        // A span count of 3 is what lays the nine entries out as a 3 by 3 grid.
        binding.recycler.layoutManager = GridLayoutManager(context, 3)
        binding.recycler.adapter = adapter
    }

    override fun setViewJson(viewJson: String) {}

    override fun setDataJson(dataJson: String) {
    }

    override fun setDataListJson(dataListJson: String) {}

    override fun onShow() {}

    override fun onHide() {}

    override fun onRelease() {}
}
