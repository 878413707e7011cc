/*
 * A custom view that shows a baby's profile and a list of happy-moment entries, and stores both
 * through BabyGrowViewModel. setDataJson parses the view settings into viewData. That must happen
 * before onInit, which builds the adapter and theme from viewData. onInit must in turn come before
 * restoreState, which loads the profile and list and hands the list to the adapter. Picking an
 * image starts ImageSelectProxyActivity, and the chosen uri comes back through a local broadcast.
 * It is routed by actionType to either the profile photo or one list item.
 */
package com.torrerix.baby.view

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.Toast
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.d.lib.slidelayout.SlideLayout
import com.google.gson.Gson
import com.torrerix.baby.R
import com.torrerix.baby.activity.ImageSelectProxyActivity
import com.torrerix.baby.data.BabyGrowHappyData
import com.torrerix.baby.data.BabyInfoData
import com.torrerix.baby.data.BabyInfoViewData
import com.torrerix.baby.databinding.BabyViewBabyInfoBinding
import com.torrerix.baby.dialog.BabyGrowInfoAddDialog
import com.torrerix.baby.dialog.BabyGrowInfoEditDialog
import com.torrerix.baby.viewmodel.BabyGrowViewModel
import com.torrerix.component.view.JsonBaseView
import com.page.travel.dialog.DeleterDialog
import unnamed.ImageLoader3
import unnamed.PermissionHelper
import unnamed.StringDecoder

class BabyGrowInfoView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : JsonBaseView(context, attrs) {
    private val binding = BabyViewBabyInfoBinding.inflate(LayoutInflater.from(context))
    private val viewModel = BabyGrowViewModel()
    private lateinit var viewData: BabyInfoViewData
    private lateinit var babyInfo: BabyInfoData
    /**
     * This is the same list object the adapter is given, so adapter positions index it directly.
     * restoreState replaces it with a freshly loaded list.
     */
    private var happyList = mutableListOf<BabyGrowHappyData>()
    private lateinit var adapter: BabyGrowInfoAdapter

    // 1: the baby's photo is being picked, 2: the image of the happy item at selectedPosition
    private var actionType = -1
    /**
     * This is only meaningful while actionType is 2. It is set in the same callback that sets that
     * type.
     */
    private var selectedPosition = -1

    private val actionName = StringDecoder.decode("")
    private val extraKey = StringDecoder.decode("")

    /**
     * Only intents whose action equals actionName are handled. Their string extra is taken as the
     * picked image's uri, and a missing extra is ignored.
     */
    private val imageSelectReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if (intent?.action == actionName){
                intent.getStringExtra(extraKey)?.let {
                    onImageSelected(it)
                }
            }
        }
    }

    override fun setViewJson(viewJson: String) {
        //do nothing
    }

    override fun setDataJson(dataJson: String) {
        // This must run before onInit, because the adapter, the dialogs and applyTheme all read
        // the lateinit viewData.
        this.viewData = Gson().fromJson(dataJson, BabyInfoViewData::class.java)
    }

    override fun setDataListJson(dataListJson: String) {
        //do nothing
    }

    override fun restoreState() {
        // This depends on onInit having created the adapter, which is used at the end of this
        // method.
        babyInfo = viewModel.getBabyInfo(context)
        bindBabyInfo()
        happyList = viewModel.getHappyItems(context)
        binding.emp.visibility = if (happyList.isEmpty()) VISIBLE else INVISIBLE
        adapter.setList(happyList)
    }

    override fun onRelease() {
        LocalBroadcastManager.getInstance(context).unregisterReceiver(imageSelectReceiver)
    }

    /**
     * Edits and deletions made through the dialogs are persisted only here. The image picks are
     * the exception, because onImageSelected saves at once.
     */
    override fun saveState() {
        viewModel.saveBabyInfo(context, babyInfo)
        viewModel.saveHappyItems(context, happyList)
    }

    override fun onInit() {
        addView(binding.root)

        // This registration is paired with the unregister call in onRelease.
        LocalBroadcastManager.getInstance(context).registerReceiver(imageSelectReceiver, IntentFilter(actionName))

        adapter = BabyGrowInfoAdapter(viewData)
        binding.recycler.layoutManager = LinearLayoutManager(context)
        binding.recycler.adapter = adapter
        initListeners()
        applyTheme()
    }

    private fun initListeners() {
        binding.edit.setOnClickListener {
            // The dialog callback replaces babyInfo with its result and redraws the profile, but
            // it does not save it.
            BabyGrowInfoEditDialog(context, viewData, babyInfo) {
               babyInfo = it
               bindBabyInfo()
            }.apply {
                show()
                setCancelable(true)
                setCanceledOnTouchOutside(true)
            }
        }

        binding.photo.setOnClickListener {
            // actionType is set only once the permission callback runs. onImageSelected reads it
            // later to decide where the uri goes.
            PermissionHelper.requestPermission(getHostActivity(), StringDecoder.decode(""), StringDecoder.decode("")) {
                actionType = 1
                openImageSelect()
            }
        }

        // position comes from the adapter, which shares happyList, so it can be used directly as
        // the list index.
        adapter.setOnItemChildClickListener { baseQuickAdapter, view, position ->
            if (view.id == R.id.img) {
                PermissionHelper.requestPermission(getHostActivity(), StringDecoder.decode(""), StringDecoder.decode("")) {
                    actionType = 2
                    selectedPosition = position
                    openImageSelect()
                }
            } else if (view.id == R.id.del) {
                DeleterDialog(context, viewData.themeColor, StringDecoder.decode("")){
                    // The empty placeholder is recomputed after removal. For example, deleting the
                    // only item shows it again.
                    happyList.removeAt(position)
                    binding.emp.visibility = if(happyList.isEmpty()) VISIBLE else INVISIBLE
                    adapter.setList(happyList)

                    findViewById<SlideLayout>(R.id.slideLayout).setOpen(false, false)
                }.show()
            }
        }

        binding.add.setOnClickListener {
            BabyGrowInfoAddDialog(context, viewData){
                // New entries go to index 0, so the newest appears first. A list of 2 becomes 3
                // with the new item at position 0.
                happyList.add(0, BabyGrowHappyData(it))
                adapter.setList(happyList)
                binding.emp.visibility = INVISIBLE
            }.apply {
                show()
                setCancelable(true)
                setCanceledOnTouchOutside(true)
            }
        }
    }

    private fun bindBabyInfo() {
        binding.name.text = babyInfo.name
        binding.birth.text = babyInfo.birth
        binding.gender.text = babyInfo.gender
        binding.height.text = babyInfo.height
        binding.weight.text = babyInfo.weight

        // A blank photoUrl falls back to the cover image from viewData.
        if(babyInfo.photoUrl.isNotBlank()) {
            ImageLoader3.with(context).load(babyInfo.photoUrl).into(binding.photo)
        }else{
            ImageLoader3.with(context).load(viewData.coverImgUrl).into(binding.photo)
        }
    }

    private fun openImageSelect() {
        val intent = Intent(context, ImageSelectProxyActivity::class.java)
        // No result is returned here. The uri arrives later through imageSelectReceiver.
        context.startActivity(intent)
    }

    private fun onImageSelected(uri: String) {
        // actionType is not reset after handling. Any other value, such as the initial -1, changes
        // nothing, but the toast below is still shown.
        when (actionType) {
            1 -> {
                babyInfo.photoUrl = uri
                viewModel.saveBabyInfo(context, babyInfo)
                bindBabyInfo()
            }
            2 -> {
                happyList[selectedPosition].url = uri
                viewModel.saveHappyItems(context, happyList)
                adapter.notifyItemChanged(selectedPosition)
            }
        }

        Toast.makeText(context, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
    }

    private fun applyTheme() {
        // Color.parseColor throws IllegalArgumentException if themeColor is not a colour string it
        // can parse.
        binding.edit.setBackgroundColor(Color.parseColor(viewData.themeColor))
        binding.title.text = StringDecoder.decode("")
        binding.add.setBackgroundColor(Color.parseColor(viewData.themeColor))
        ImageLoader3.with(context).load(viewData.empImgUrl).into(binding.emp)

        // A styleStyle of 1 removes container2 from the layout entirely; other values leave it as
        // inflated.
        if (viewData.styleStyle == 1) {
            binding.container2.visibility = GONE
        }
    }
}
