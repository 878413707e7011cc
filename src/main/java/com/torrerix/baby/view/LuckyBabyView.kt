/*
 * Hosts a two-column grid of saved baby albums inside a JSON-driven container view and opens the
 * add, check or edit screen with the current view data attached. The album list is read as JSON
 * from MMKV storage when onInit runs, and read again whenever a matching event arrives on the
 * event bus. setDataJson must run before any click, or the screens receive a null viewData. onInit
 * registers with the event bus and onRelease unregisters, so the two must be called as a pair.
 */
package com.torrerix.baby.view

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.baby.R
import com.torrerix.baby.activity.LuckyBabyAddActivity
import com.torrerix.baby.activity.LuckyBabyCheckActivity
import com.torrerix.baby.activity.LuckyBabyEditActivity
import com.torrerix.baby.adapter.LuckyBBHomeAdapter
import com.torrerix.baby.data.LuckyBBAlbumData
import com.torrerix.baby.data.LuckyBabyViewData
import com.torrerix.baby.databinding.BabyLuckyBabyViewBinding
import com.torrerix.component.data.BaseEventData
import com.torrerix.component.view.JsonBaseView
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.EventBusManager
import unnamed.MmkvManager
import unnamed.StringDecoder

class LuckyBabyView : JsonBaseView {
    /**
     * Inflated with no parent and attached in the constructor, so every binding view exists before
     * onInit touches it.
     */
    private val binding: BabyLuckyBabyViewBinding =
        BabyLuckyBabyViewBinding.inflate(LayoutInflater.from(context))
    /**
     * Set only by setDataJson and null until then; every launched screen receives it as it is at
     * click time.
     */
    private var viewData: LuckyBabyViewData? = null

    private val luckyBBHomeAdapter: LuckyBBHomeAdapter by lazy {
        LuckyBBHomeAdapter()
    }

    /**
     * Replaced as a whole on each successful load, and always handed straight to the adapter.
     */
    private var albumList: List<LuckyBBAlbumData> = arrayListOf()

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        addView(binding.root)
    }

    /**
     * Starts the add screen with viewData under decoded keys, then reports the click to the
     * analytics auto-track helper.
     */
    @SensorsDataInstrumented
    private fun onAddClick(view: LuckyBabyView, v: View?) {
        view.context.startActivity(Intent(view.context, LuckyBabyAddActivity::class.java)
            .putExtra(StringDecoder.decode(""), viewData)
            .putExtra(StringDecoder.decode(""), viewData)
        )
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    private fun initView() {
        binding.luckyBabyAdd.setOnClickListener {
            onAddClick(this, it)
        }
        initAlbumList()
    }

    /**
     * Registering here and unregistering in onRelease keeps the view from getting events after it
     * is released.
     */
    override fun onInit() {
        EventBusManager.instance.register(this)
        initView()
    }

    override fun onShow() {
    }

    override fun onHide() {
    }

    override fun setViewJson(viewJson: String) {
    }

    /**
     * Gson throws on malformed JSON, which leaves viewData unchanged.
     */
    override fun setDataJson(dataJson: String) {
        viewData = Gson().fromJson(dataJson, LuckyBabyViewData::class.java)
    }

    override fun setDataListJson(dataListJson: String) {
    }

    override fun onRelease() {
        EventBusManager.instance.unregister(this)
    }

    private fun initAlbumList() {
        val mmwkv = MmkvManager.instance.getInstance(context)
        // getString falls back to "", so a missing key and a stored empty string both show the
        // empty placeholder and leave the adapter untouched.
        when (val imgStr = mmwkv.getString(StringDecoder.decode(""), "")) {
            null, "" -> {
                binding.luckyBabyEmpty.visibility = View.VISIBLE
            }

            else -> {
                // The TypeToken keeps the element type that erasure would drop, so Gson builds
                // LuckyBBAlbumData objects rather than maps.
                val type = object : TypeToken<java.util.ArrayList<LuckyBBAlbumData>>() {}.type
                albumList = Gson().fromJson<List<LuckyBBAlbumData>>(imgStr, type)
                luckyBBHomeAdapter.setList(albumList)
                binding.luckyBabyEmpty.visibility = View.GONE
            }
        }
        // Two columns stacked vertically, so items 0 and 1 share the first row.
        binding.rvAlbum.layoutManager = GridLayoutManager(context, 2)
        (binding.rvAlbum.layoutManager as GridLayoutManager).orientation = RecyclerView.VERTICAL
        binding.rvAlbum.adapter = luckyBBHomeAdapter
        // Only these two ids produce child clicks, so the else branch below handles tvEdit alone.
        luckyBBHomeAdapter.addChildClickViewIds(R.id.tvCheck, R.id.tvEdit)
        luckyBBHomeAdapter.setOnItemChildClickListener { adapter, view, pos ->
            if (view?.id == R.id.tvCheck) {
                val intent = Intent(context, LuckyBabyCheckActivity::class.java)
                // pos is the adapter position, which the target screen receives next to the item.
                intent.putExtra(StringDecoder.decode(""), adapter.getItem(pos) as LuckyBBAlbumData)
                intent.putExtra(StringDecoder.decode(""), pos)
                intent.putExtra(StringDecoder.decode(""), viewData)
                context.startActivity(intent)
            } else {
                val intent = Intent(context, LuckyBabyEditActivity::class.java)
                intent.putExtra(StringDecoder.decode(""), adapter.getItem(pos) as LuckyBBAlbumData)
                intent.putExtra(StringDecoder.decode(""), pos)
                intent.putExtra(StringDecoder.decode(""), viewData)
                context.startActivity(intent)
            }
        }
    }

    /**
     * Runs on the main thread because it changes views and the adapter.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(baseEventData: BaseEventData?) {
        // Case-sensitive comparison with a decoded event name; any other event is ignored.
        if (baseEventData?.event.equals(StringDecoder.decode(""), false)) {
            val mmwkv = MmkvManager.instance.getInstance(context)
            // Repeats the storage read from initAlbumList, but keeps the existing layout manager
            // and click listener.
            when (val imgStr = mmwkv.getString(StringDecoder.decode(""), "")) {
                null, "" -> {
                    binding.luckyBabyEmpty.visibility = View.VISIBLE
                }

                else -> {
                    val type = object : TypeToken<java.util.ArrayList<LuckyBBAlbumData>>() {}.type
                    albumList = Gson().fromJson<List<LuckyBBAlbumData>>(imgStr, type)
                    luckyBBHomeAdapter.setList(albumList)
                    binding.luckyBabyEmpty.visibility = View.GONE
                }
            }
        }
    }
}
