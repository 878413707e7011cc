/*
 * Shows a list of events in a RecyclerView and lets the user open, edit, delete or add them, with
 * editing and adding handed to other activities. onInit adds the inflated layout, builds the
 * adapter and its click handlers, then fills the list. The list comes either from five default
 * events, the first time the stored flag is unset, or from the view model after that. The events
 * list is shared by the delete handler, the adapter and saveState, which writes it back through
 * the view model.
 */
package com.torrerix.education.view

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager

import com.d.lib.slidelayout.SlideLayout
import com.google.gson.Gson
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.R
import com.torrerix.education.activity.GuestsSeatedActivity
import com.torrerix.education.activity.GuestsSeatedAddEventActivity
import com.torrerix.education.adapter.GuestsSeatedEventAdapter
import com.torrerix.education.data.Event
import com.torrerix.education.databinding.EducationViewGuestSeatedBinding
import com.torrerix.education.viewmodel.GuestsSeatedViewModel

import unnamed.DateUtils3
import unnamed.ImageLoader3
import unnamed.MmkvManager

class GuestsSeatedView(context: Context, attrs: AttributeSet? = null) : JsonBaseView(context, attrs) {
    private val binding = EducationViewGuestSeatedBinding.inflate(LayoutInflater.from(context))
    private val viewModel = GuestsSeatedViewModel()
    /**
     * The list shown by the adapter. Delete removes from it in place, and loadData may replace it
     * with the view model's list.
     */
    private var events: MutableList<Event> = mutableListOf()
    private lateinit var adapter: GuestsSeatedEventAdapter
    /**
     * Set only by setDataJson. The click handlers read it when a click happens, so it must be
     * parsed before any click or the lateinit access throws.
     */
    private lateinit var data: BaseJsonViewData
    constructor(context: Context) : this(context, null)

    /**
     * initView must run before loadData, because loadData calls setList on the lateinit adapter
     * that initView creates.
     */
    override fun onInit() {
        addView(binding.root)
        initView()
        loadData()
    }

    private fun initView() {
        ImageLoader3.with(context).load("").into(binding.empImage)
        adapter = GuestsSeatedEventAdapter()
        binding.recycler.layoutManager = LinearLayoutManager(context)
        binding.recycler.adapter = adapter
        // The child click listener only fires for ids registered here. Container clicks open the
        // same screen as whole-row clicks.
        adapter.addChildClickViewIds(R.id.delete, R.id.edit,R.id.container)
        adapter.setOnItemChildClickListener { ad, v, pos ->
            when (v.id) {
                R.id.edit -> {
                    // Passes the data, the row position and the flag 1, where the add button
                    // passes 2 and no position.
                    context.startActivity(
                        Intent(
                            context,
                            GuestsSeatedAddEventActivity::class.java
                        ).putExtra(
                            "", data
                        ).putExtra("", pos).putExtra(
                            "",1
                        )

                    )
                }

                R.id.delete -> {
                    // The removal runs only in the dialog's callback. Deleting the last remaining
                    // event leaves the list empty, so the empty image becomes visible.
                    YesOrNoDialog(context, data, "") {
                        events.removeAt(pos)
                        if (events.isEmpty()){
                            binding.empImage.visibility = View.VISIBLE
                        }else{
                            binding.empImage.visibility = View.INVISIBLE
                        }
                        adapter.setList(events)
                        // Closes the first SlideLayout found with this id in the view's tree after
                        // the list is reset.
                        findViewById<SlideLayout>(R.id.slideLayout).setOpen(false, false)
                        Toast.makeText(context, "", Toast.LENGTH_SHORT).show()
                    }.show()
                }
                R.id.container -> {
                    context.startActivity(Intent(context,GuestsSeatedActivity::class.java).putExtra("",data).putExtra("",pos))
                }
            }
        }
        adapter.setOnItemClickListener { ad, v, pos ->
            context.startActivity(Intent(context,GuestsSeatedActivity::class.java).putExtra("",data).putExtra("",pos))
        }
        binding.addButton.setOnClickListener {
            context.startActivity(
                Intent(context, GuestsSeatedAddEventActivity::class.java).putExtra(
                    "", 2
                ).putExtra(
                    "",data
                )
            )
        }
    }

    override fun setDataJson(dataJson: String) {
        // Each call replaces the previously parsed data.
        data = Gson().fromJson(dataJson, BaseJsonViewData::class.java)
    }

    override fun setViewJson(viewJson: String) {}
    override fun setDataListJson(dataListJson: String) {}
    /**
     * Branches on a stored boolean. When it is false, five events are added with today's compact
     * date and 200, and the flag is set to true. Later calls then load from the view model.
     */
    fun loadData() {
        val shp = MmkvManager.getInstance(context)
        val has= shp.getBoolean("",false)
        // On first launch seed the list with default events
        if (!has){
            events.add(Event(
                "",
                "",DateUtils3.getTodayCompact(),"",200,"",mutableListOf(),mutableListOf()))
            events.add(Event(
                "","",DateUtils3.getTodayCompact(),"",200,"",mutableListOf(),mutableListOf()))
            events.add(Event(
                "","",DateUtils3.getTodayCompact(),"",200,"",mutableListOf(),mutableListOf()))
            events.add(Event(
                "","",DateUtils3.getTodayCompact(),"",200,"",mutableListOf(),mutableListOf()))
            events.add(Event(
                "","",DateUtils3.getTodayCompact(),"",200,"",mutableListOf(),mutableListOf()))
            // Because the flag is written here, the next call takes the else branch, even before
            // saveState has stored anything.
            MmkvManager.getInstance(context).putBoolean("",true)
        }else{
            // Replaces the list reference, so the setList call below hands the adapter the loaded
            // list.
            events = viewModel.loadEvents(context)
            if (events.isEmpty()){
                binding.empImage.visibility = View.VISIBLE
            }else{
                binding.empImage.visibility = View.INVISIBLE
            }
        }
        adapter.setList(events)

    }

    override fun saveState() {
        // Persists the current list, including any deletions and the seeded default events.
        viewModel.saveEvents(context, events)
    }

    override fun onRelease() {}
}
