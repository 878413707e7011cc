/*
 * Shows a two-column grid of user-picked images over a background taken from the BaseJsonViewData
 * in the intent, and persists the chosen image URI strings through
 * GoodDeedsRecordViewModel.saveStrings after each change. Each refresh builds the adapter list as
 * one empty placeholder followed by imagePaths, so adapter position n maps to imagePaths[n - 1]
 * and position 0 serves as the add tile. onResume reloads the list from storage, tapping the add
 * tile requests a permission and then opens a picker, and deleting an image goes through a
 * YesOrNoDialog. At most 10 images are kept.
 */
package com.torrerix.education.activity

import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.GridLayoutManager
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.component.util.GlideUtils
import com.torrerix.education.R
import com.torrerix.education.adapter.PhotoBannerAdapter
import com.torrerix.education.databinding.EducationActivityPhotoBannerBinding
import com.torrerix.education.view.YesOrNoDialog
import com.torrerix.education.viewmodel.GoodDeedsRecordViewModel
import unnamed.MmkvManager
import unnamed.PermissionHelper
import unnamed.StringDecoder

/**
 * 图片banner
 */
class PhotoBannerActivity : BaseActivity<EducationActivityPhotoBannerBinding>() {
    private val viewModel = GoodDeedsRecordViewModel()
    /**
     * Holds the picked URI strings; on every resume after the first it is replaced by the list
     * from loadStrings, so later edits act on that loaded list.
     */
    private var imagePaths = mutableListOf<String>()
    private lateinit var photoAdapter: PhotoBannerAdapter
    private lateinit var viewData: BaseJsonViewData

    override fun onViewInflate() {
        // The non-null cast throws if the extra is missing or of another type, so the launching
        // screen must pass a BaseJsonViewData.
        val theme = intent.getSerializableExtra(StringDecoder.decode(""))  as BaseJsonViewData
        viewData = theme

        GlideUtils.loadImage(viewData.bgImgUrl, binding.root)
        photoAdapter = PhotoBannerAdapter()

        binding.recyclerView.layoutManager = GridLayoutManager(this, 2)
        binding.recyclerView.adapter = photoAdapter

        initClick()
    }

    override fun onResume() {
        super.onResume()
        // The flag defaults to false, so the first resume after install clears the list instead of
        // loading and then stores true; later resumes take the else branch.
        val isFirstTime =
            MmkvManager.getInstance(this).getBoolean(StringDecoder.decode(""), false)
        if (!isFirstTime) {
            // 是首次安装，清除所有本地存储的数据
            imagePaths.clear()
            MmkvManager.getInstance(this).putBoolean(StringDecoder.decode(""), true)
        } else {
            imagePaths = viewModel.loadStrings(this)
        }
        // Example: with paths [a, b] the adapter receives ["", a, b], three items.
        val adapterData = ArrayList<String>()
        adapterData.add("") // 占位元素
        adapterData.addAll(imagePaths) // 插入图片数据
        photoAdapter.setList(adapterData) // 更新适配器数据
    }

    override fun inflateBinding() = EducationActivityPhotoBannerBinding.inflate(layoutInflater)

    // 初始化按钮点击事件
    private fun initClick() {
        // 返回按钮点击事件
        binding.backButton.setOnClickListener {
            finish()
        }
        photoAdapter.setOnItemClickListener { adapter, view, position ->
        }
        photoAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.cancel) {
                // Position 0 is the placeholder, which has no image to delete.
                if (position == 0) {
                    return@setOnItemChildClickListener
                }
                //刪除照片
                YesOrNoDialog(
                    this@PhotoBannerActivity,
                    viewData,
                    StringDecoder.decode("")
                ) {
                    // Shift past the placeholder, so position 3 removes imagePaths[2]; the bounds
                    // check skips removal if the index no longer fits the current list.
                    val index = position - 1
                    if (index >= 0 && index <= imagePaths.size - 1) {
                        imagePaths.removeAt(index)
                        // Saved right after removal so the next onResume loads the shortened list.
                        viewModel.saveStrings(this@PhotoBannerActivity, imagePaths)
                        val adapterData = ArrayList<String>()
                        adapterData.add("") // 占位元素
                        adapterData.addAll(imagePaths) // 插入图片数据
                        photoAdapter.setList(adapterData) // 更新适配器数据
                        Toast.makeText(this@PhotoBannerActivity, StringDecoder.decode(""), Toast.LENGTH_SHORT)
                            .show()
                    }
                }.show()
            }

            if (view.id == R.id.img) {
                if (position == 0) {
                    // openImagePicker is called from the block handed to PermissionHelper, not
                    // directly from the tap.
                    PermissionHelper.requestPermissionSilently(
                        this@PhotoBannerActivity, StringDecoder.decode(""), StringDecoder.decode("")) {
                        openImagePicker()
                    }
                }
            }

        }
    }

    private fun openImagePicker() {
        // With 10 paths already stored it shows a toast and returns without launching the picker.
        if (imagePaths.size >=10) {
            Toast.makeText(this, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
            return
        }
        val intent = Intent(StringDecoder.decode(""))
        intent.type = StringDecoder.decode("")
        pickImageLauncher.launch(intent)
    }

    // 使用新的 API 处理返回结果
    private val pickImageLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                // Only a successful result that carries a data URI is added; a cancelled or empty
                // result leaves the list unchanged.
                result.data?.data?.let { uri ->
                    addImage(uri)
                }
            }
        }

    private fun addImage(uri: Uri) {
        // Checked again because this runs for each picker result, separately from the check in
        // openImagePicker.
        if (imagePaths.size >= 10) {
            Toast.makeText(this, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
            return
        }
        // The URI string itself, not a file path, is what gets stored and shown.
        val p = uri.toString()
        imagePaths.add(p)
        viewModel.saveStrings(this, imagePaths)

        // 更新适配器数据
        val adapterData = ArrayList<String>()
        adapterData.add("") // 占位元素
        adapterData.addAll(imagePaths) // 插入图片数据
        photoAdapter.setList(adapterData) // 更新适配器数据
        Toast.makeText(this, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
    }
}
