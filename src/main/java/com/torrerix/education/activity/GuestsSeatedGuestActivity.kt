/*
 * Shows the guest list of one event, chosen by an index passed in the launching intent, and lets
 * the user toggle, delete, edit or add guests. onViewInflate reads the view data and event index
 * and sets up the recycler. onResume reloads every event from the view model and shows the chosen
 * event's people. onPause writes the whole list back, so toggles and deletions made here are kept
 * only through that save. Edit and add open GuestsSeatedGuestAddActivity with the view data and
 * event index, and edit also passes the row index and the value 1.
 */
package com.torrerix.education.activity

import android.content.Intent
import android.graphics.Color
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import com.d.lib.slidelayout.SlideLayout
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.component.util.GlideUtils
import com.torrerix.education.R
import com.torrerix.education.adapter.GuestsSeatedGuestAdapter
import com.torrerix.education.data.Event
import com.torrerix.education.databinding.EducationActivityGuestsSeatedGuestBinding
import com.torrerix.education.view.YesOrNoDialog
import com.torrerix.education.viewmodel.GuestsSeatedViewModel
import unnamed.ImageLoader3
import unnamed.StringDecoder

class GuestsSeatedGuestActivity :
    BaseActivity<EducationActivityGuestsSeatedGuestBinding>() {
    private lateinit var adapter: GuestsSeatedGuestAdapter
    private val viewModel = GuestsSeatedViewModel()
    /**
     * Holds every event, not just the shown one; onResume replaces it and onPause saves it.
     */
    private var eventList = mutableListOf<Event>()
    /**
     * Index of the shown event in eventList. It stays -1 until onViewInflate reads it, so onResume
     * indexing with it depends on that having run first.
     */
    private var position = -1
    private lateinit var viewData: BaseJsonViewData

    override fun inflateBinding(): EducationActivityGuestsSeatedGuestBinding  = EducationActivityGuestsSeatedGuestBinding.inflate(layoutInflater)

    override fun onPause() {
        super.onPause()
        viewModel.saveEvents(this,eventList)
    }

    override fun onResume() {
        super.onResume()
        // Reloading on each resume picks up whatever was saved while another screen was in front,
        // such as a guest added or edited there.
        eventList = viewModel.loadEvents(this)
        if (eventList[position].peopleList.isEmpty())
            binding.empty.visibility= View.VISIBLE
        else
            binding.empty.visibility= View.INVISIBLE
        adapter.setList(eventList[position].peopleList)
    }

    override fun onViewInflate() {
        ImageLoader3.with(this).load(StringDecoder.decode("")).into(binding.empty)
        viewData = intent.getSerializableExtra(StringDecoder.decode("")) as BaseJsonViewData
        // Falls back to event 0 if the extra is absent.
        position = intent.getIntExtra(StringDecoder.decode(""), 0)
        GlideUtils.loadImage(viewData.bgImgUrl, binding.root)
        binding.recycler.layoutManager = LinearLayoutManager(this)
        adapter = GuestsSeatedGuestAdapter()
        binding.recycler.adapter =adapter

        initClick()
        initData()
    }

    private fun initData() {
        binding.add.setBackgroundColor(Color.parseColor(viewData.themeColor))
    }

    private fun initClick() {
        binding.back.setOnClickListener {
            finish()
        }
        // Inside this lambda the parameter position is the tapped row, while this.position is the
        // event index, so both appear together when indexing.
        adapter.setOnItemChildClickListener{ adapter, view, position ->
            if (view.id==R.id.box)
            {
                // Flips the guest's state in memory only; it reaches storage when onPause saves
                // eventList.
                eventList[this.position].peopleList[position].state = !eventList[this.position].peopleList[position].state
                this.adapter.setList(eventList[this.position].peopleList)
            }
            else if (view.id==R.id.container)
            {
                val intent = Intent(this@GuestsSeatedGuestActivity, GuestsSeatedGuestAddActivity::class.java)
                intent.putExtra(StringDecoder.decode(""), viewData)
                intent.putExtra(StringDecoder.decode(""), this.position)
                intent.putExtra(StringDecoder.decode(""),position)
                intent.putExtra(StringDecoder.decode(""),1)
                startActivity(intent)
            }
            else if (view.id==R.id.cancle)
            {
                YesOrNoDialog(this@GuestsSeatedGuestActivity,viewData,StringDecoder.decode("")){
                    // Runs only after the dialog confirms, removing the row at the tapped index
                    // before the empty view and list are refreshed.
                    eventList[this.position].peopleList.removeAt(position)
                    if (eventList[this.position].peopleList.isEmpty())
                        binding.empty.visibility= View.VISIBLE
                    else
                        binding.empty.visibility= View.INVISIBLE
                    this.adapter.setList(eventList[this.position].peopleList)
                    findViewById<SlideLayout>(R.id.slideLayout).setOpen(false, false)
                    Toast.makeText(this@GuestsSeatedGuestActivity, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
                }.show()
            }
        }
        // Tapping a whole row opens the same edit screen as the container child view, with the
        // same extras.
        adapter.setOnItemClickListener{adapter,_,position ->
            val intent = Intent(this, GuestsSeatedGuestAddActivity::class.java)
            intent.putExtra(StringDecoder.decode(""), viewData)
            intent.putExtra(StringDecoder.decode(""), this.position)
            intent.putExtra(StringDecoder.decode(""),position)
            intent.putExtra(StringDecoder.decode(""),1)
            startActivity(intent)
        }
        // Adding sends no row index or flag, unlike editing, so the next screen receives only the
        // view data and event index.
        binding.add.setOnClickListener {
            val intent = Intent(this, GuestsSeatedGuestAddActivity::class.java)
            intent.putExtra(StringDecoder.decode(""), viewData)
            intent.putExtra(StringDecoder.decode(""), position)
            startActivity(intent)
        }
    }
}
