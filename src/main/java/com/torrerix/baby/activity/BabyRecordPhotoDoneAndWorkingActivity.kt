/*
 * Shows a two-column grid of record photos whose state equals the mode passed in the intent, and
 * lets the user open an editor for a photo or delete it. onResume reloads the full list from the
 * view model, then fills filteredPhotos and filteredIndexes in step, so grid position i maps to
 * allPhotos[filteredIndexes[i]]. Each grid cell is the iconUrls entry picked by the photo's type.
 * Deletions change allPhotos in memory, and onPause saves that whole list back through the view
 * model.
 */
package com.torrerix.baby.activity

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.baby.R
import com.torrerix.baby.adapter.BabyPhotoModelAdapter
import com.torrerix.baby.data.BabyRecordPhotoViewData
import com.torrerix.baby.data.IconUrlData
import com.torrerix.baby.data.RecordPhotoData
import com.torrerix.baby.databinding.BabyActivityBabyRecordPhotoDoneAndWorkingBinding
import com.torrerix.baby.viewmodel.BabyRecordPhotoViewModel
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.util.GlideUtils
import com.page.travel.dialog.DeleterDialog
import unnamed.ImageLoader3
import unnamed.StringDecoder

class BabyRecordPhotoDoneAndWorkingActivity : BaseActivity<BabyActivityBabyRecordPhotoDoneAndWorkingBinding>() {


    private lateinit var viewData: BabyRecordPhotoViewData
    /**
     * Compared with each photo's state to filter the grid. A value of 0 picks the working
     * background and passes 1 to the editors; any other value picks the done background and passes
     * 2.
     */
    private var mode = 0
    private lateinit var photoAdapter: BabyPhotoModelAdapter
    private val viewModel = BabyRecordPhotoViewModel()
    /**
     * Indexed by photo type, so a photo of type 3 is drawn with iconUrls[3]. Stays empty when the
     * JSON extra is blank.
     */
    private var iconUrls: List<IconUrlData> = ArrayList()

    private var allPhotos = mutableListOf<RecordPhotoData>()
    private var filteredPhotos = mutableListOf<RecordPhotoData>()
    /**
     * Kept the same length as filteredPhotos. For example, if allPhotos has states [0, 1, 0] and
     * mode is 0, this holds [0, 2].
     */
    private var filteredIndexes = mutableListOf<Int>()

    override fun onViewInflate() {
        viewData = intent.getSerializableExtra(StringDecoder.decode("")) as BabyRecordPhotoViewData
        mode = intent.getIntExtra(StringDecoder.decode(""), 0)
        val iconUrlsString = intent.getStringExtra(StringDecoder.decode("")) ?: ""
        if (iconUrlsString.isNotBlank()) {
            // The TypeToken subclass keeps the generic List<IconUrlData> type, which erasure would
            // otherwise lose for Gson.
            iconUrls = Gson().fromJson(iconUrlsString, object : TypeToken<List<IconUrlData>>() {}.type)
        }
        // initView must run before initClick, because initClick attaches listeners to the adapter
        // that initView creates.
        initView()
        initClick()
        initData()

    }

    override fun inflateBinding(): BabyActivityBabyRecordPhotoDoneAndWorkingBinding {
        return BabyActivityBabyRecordPhotoDoneAndWorkingBinding.inflate(layoutInflater)
    }

    private fun initView() {
        photoAdapter = BabyPhotoModelAdapter()
        binding.recycler.layoutManager = GridLayoutManager(this, 2)
        binding.recycler.adapter = photoAdapter
    }


    private fun initClick() {
        // Drops clicks whose position no longer maps to a photo in either list, such as a click
        // that arrives after a deletion shrank the lists.
        photoAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (position < 0 || position >= filteredPhotos.size
                || position >= filteredIndexes.size
                || filteredIndexes[position] >= allPhotos.size
            ) {
                return@setOnItemChildClickListener
            }
            // The photo is read from the full list through the index map, not from filteredPhotos.
            val photo = allPhotos[filteredIndexes[position]]
            when (view.id) {
                R.id.img -> {
                    when (photo.type) {
                        // Each editor is picked by type: 0 and 4 share one screen, and 1 and 5
                        // share another. Any other type opens nothing. The index passed is the
                        // photo's position in the full list.
                        0, 4 -> BabyRecordPhotoModel0Activity.start(
                            this,
                            viewData,
                            if (mode == 0) 1 else 2,
                            photo.type,
                            filteredIndexes[position]
                        )
                        1, 5 -> BabyRecordPhotoModel1Activity.start(
                            this,
                            viewData,
                            if (mode == 0) 1 else 2,
                            photo.type,
                            filteredIndexes[position]
                        )
                        2 -> BabyRecordPhotoModel2Activity.start(
                            this,
                            viewData,
                            if (mode == 0) 1 else 2,
                            photo.type,
                            filteredIndexes[position]
                        )
                        3 -> BabyRecordPhotoModel3Activity.start(
                            this,
                            viewData,
                            if (mode == 0) 1 else 2,
                            photo.type,
                            filteredIndexes[position]
                        )
                    }
                }
                R.id.del -> {
                    // Only the dialog's callback deletes, so closing the dialog another way leaves
                    // all lists unchanged.
                    DeleterDialog(this, viewData.themeColor, StringDecoder.decode("")) {
                        val index = filteredIndexes[position]
                        allPhotos.removeAt(index)
                        // 被删除项之后的索引前移一位
                        for (i in filteredIndexes.indices) {
                            if (filteredIndexes[i] > index) {
                                filteredIndexes[i] -= 1
                            }
                        }
                        // Example: with filteredIndexes [0, 2, 5], deleting position 1 removes
                        // allPhotos[2]. The shift turns 5 into 4, and this removal leaves [0, 4].
                        filteredIndexes.removeAt(position)
                        filteredPhotos.removeAt(position)
                        
                        // 构建新的 photoBg 列表
                        val photoBg = mutableListOf<IconUrlData>()
                        for (photo in filteredPhotos) {
                            photoBg.add(iconUrls[photo.type])
                        }
                        photoAdapter.setList(photoBg)
                        
                        // 更新空视图可见性
                        binding.emptyView.visibility =
                            if (filteredPhotos.isNotEmpty()) View.INVISIBLE else View.VISIBLE
                    }.show()
                }
            }
        }
        binding.edit.setOnClickListener {
            // Switches between two label texts and turns the delete buttons on or off to match.
            // Any other label text does nothing.
            if (binding.edit.text.toString() == StringDecoder.decode("")) {
                binding.edit.text = StringDecoder.decode("")
                photoAdapter.setDeleteVisible(true)
            } else if (binding.edit.text.toString() == StringDecoder.decode("")) {
                binding.edit.text = StringDecoder.decode("")
                photoAdapter.setDeleteVisible(false)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // 暂停时保存所有数据
        viewModel.saveRecordPhotos(this, allPhotos)
    }

    override fun onResume() {
        super.onResume()

        // 先清空所有数据，避免重复
        filteredPhotos.clear()
        filteredIndexes.clear()
        
        // 从 ViewModel 获取最新数据
        allPhotos = viewModel.loadRecordPhotos(this)
        
        // 筛选出符合当前 mode 的照片
        allPhotos.forEachIndexed { index, photo ->
            if (photo.state == mode) {
                filteredPhotos.add(photo)
                filteredIndexes.add(index)
            }
        }
        
        // 构建新的 photoBg 列表
        val photoBg = mutableListOf<IconUrlData>()
        for (photo in filteredPhotos) {
            photoBg.add(iconUrls[photo.type])
        }
        
        // 更新空视图可见性
        binding.emptyView.visibility =
            if (filteredPhotos.isNotEmpty()) View.INVISIBLE else View.VISIBLE
        // The adapter gets a new list built from the filter, so its positions line up with
        // filteredIndexes.
        photoAdapter.setList(photoBg)
    }

    private fun initData() {
        if (mode == 0) {
            GlideUtils.loadBackground(
                viewData.workingBgImgUrl,
                binding.root
            )
        } else {
            GlideUtils.loadBackground(viewData.doneBgImgUrl, binding.root)
        }
        // This image only appears when the empty view is made visible, which happens when no photo
        // matches the mode.
        ImageLoader3.with(this).load(viewData.empImgUrl)
            .into(binding.emptyView)
    }

}
