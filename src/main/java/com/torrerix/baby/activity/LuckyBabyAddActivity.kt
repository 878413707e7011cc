/*
 * Screen for creating a photo album: it reads previously saved albums from MMKV, styles itself
 * from the LuckyBabyViewData passed in the intent, and collects a title, a date, a remark and
 * photos picked through the system document picker. Picked photos are stored as LuckyBBAddData
 * entries in photoList, which feeds the grid adapter. Saving hands the form values, photoList and
 * the loaded albumList to LuckyBbViewModel. When the view model's result arrives, the activity
 * stores it in MMKV, posts an EventBus event and closes.
 */
package com.torrerix.baby.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.InputType
import android.view.Gravity
import android.view.KeyEvent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.baby.R
import com.torrerix.baby.adapter.LuckyBabyAddAdapter
import com.torrerix.baby.data.LuckyBBAddData
import com.torrerix.baby.data.LuckyBBAlbumData
import com.torrerix.baby.data.LuckyBabyViewData
import com.torrerix.baby.databinding.BabyActivityLuckybbAddBinding
import com.torrerix.baby.viewmodel.LuckyBbViewModel
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.data.BaseEventData
import com.torrerix.component.data.DateInfo
import com.torrerix.component.dialog.DatePickerDialog
import com.torrerix.component.util.GlideUtils
import com.tencent.mmkv.MMKV
import unnamed.EventBusManager
import unnamed.MmkvManager
import unnamed.PermissionHelper
import unnamed.StringDecoder

class LuckyBabyAddActivity : BaseActivity<BabyActivityLuckybbAddBinding>() {

    /**
     * Assigned at the start of onViewInflate, before the save observer that writes to it is
     * registered.
     */
    private lateinit var mmkv: MMKV
    private var viewData: LuckyBabyViewData? = null
    private var selectedDate: DateInfo? = null

    private val viewModel by lazy { LuckyBbViewModel() }
    private val luckyAdapter by lazy { LuckyBabyAddAdapter() }
    /**
     * Starts with one entry that has a null path and type 1. Picked photos are inserted before it,
     * so that entry always stays last.
     */
    private val photoList = mutableListOf(LuckyBBAddData(null, 1))
    /**
     * Stays an empty list when nothing has been saved yet. Otherwise it is replaced by the decoded
     * saved list.
     */
    private var albumList: MutableList<LuckyBBAlbumData> = arrayListOf()

    /**
     * 选择图片的 Launcher
     */
    private val pickImageLauncher = registerForActivityResult(
        ActivityResultContracts.OpenDocument()
    ) { uri ->
        uri?.let {
            // Keeps read access to the picked document, so the stored URI string can still be
            // opened later.
            applicationContext?.contentResolver?.takePersistableUriPermission(
                it,
                Intent.FLAG_GRANT_READ_URI_PERMISSION
            )

            // 将图片添加到列表
            photoList.add(0, LuckyBBAddData(it.toString(), 2))
            // The whole list is pushed again, so the adapter always mirrors photoList in its
            // current order.
            luckyAdapter.setList(photoList)
        }
    }


    @SuppressLint("")
    override fun onViewInflate() {
        mmkv = MmkvManager.getInstance(this)

        // 获取已保存的相册列表
        val albumString = mmkv.getString(StringDecoder.decode(""), "")
        // Gson parsing is skipped for a missing or empty value, which would not decode into a
        // list.
        if (albumString.isNullOrEmpty().not()) {
            albumList = Gson().fromJson(
                albumString, object : TypeToken<List<LuckyBBAlbumData>>() {}.type
            )
        }

        // 获取传入的数据
        viewData = intent?.getSerializableExtra(StringDecoder.decode("")) as LuckyBabyViewData
        // A non-blank image URL takes priority. Otherwise a top-to-bottom gradient is built from
        // the two colour strings.
        if (viewData!!.bgImgUrl.isNullOrBlank().not()) {
            GlideUtils.loadImage(viewData!!.bgImgUrl!!, binding.root)
        } else {
            // Color.parseColor throws on a string it cannot parse, so both colour values must be
            // valid colour strings.
            val startColor = Color.parseColor(viewData?.bgColorStart ?: StringDecoder.decode(""))
            val endColor = Color.parseColor(viewData?.bgColorEnd ?: StringDecoder.decode(""))
            // 创建线性渐变 Drawable
            val gradientDrawable = GradientDrawable(
                GradientDrawable.Orientation.TOP_BOTTOM,
                intArrayOf(startColor, endColor)
            )
            binding.root.background = gradientDrawable
        }

        binding.apply {
            // 设置标题
            edTitle.editText.setHint(StringDecoder.decode(""))
            edDate.hint = StringDecoder.decode("")
            edRemark.editText.setHint(StringDecoder.decode(""))

            edTitle.editText.setTextSize(12f)
            edRemark.editText.setTextSize(12f)
            // Anchors the remark text at the start edge instead of centring it.
            edRemark.editText.setGravity(Gravity.START or Gravity.LEFT)
            edTitle.editText.setMaxLines(1)
            edDate.maxLines = 1
            edDate.inputType = InputType.TYPE_CLASS_TEXT

            // 设置点击事件 - 返回
            back.setOnClickListener {
                finish()
            }

            // 设置点击事件
            tvBack.setOnClickListener {
                finish()
            }

            // 设置点击事件 - 保存
            sure.setOnClickListener {
                // The title is checked first. The date and photo checks run only when a title
                // exists, and each failure shows its own toast.
                if (binding.edTitle.editText.text.isNotEmpty()) {
                    // A size of at least 2 means at least one picked photo in addition to the
                    // permanent initial entry.
                    if (binding.edDate.text.isNotEmpty() && photoList.size >= 2) {
                        // 次方法是插入一个数据
                        viewModel.addAlbum(
                            binding.edTitle.editText.text.toString(),
                            binding.edDate.text.toString(),
                            binding.edRemark.editText.text.toString(),
                            photoList, albumList
                        )
                    } else {
                        ToastUtils.showShort(StringDecoder.decode(""), *arrayOf<Any>())
                    }
                } else {
                    ToastUtils.showShort(StringDecoder.decode(""), *arrayOf<Any>())
                }
            }

            // 日期
            edDate.setOnClickListener {

                val dialog = DatePickerDialog(this@LuckyBabyAddActivity) { timeInfo ->
                    selectedDate = timeInfo
                    // monthOfYear is zero-based, so 11 is shown as 12月.
                    binding.edDate.text =
                        "${selectedDate?.year}年${selectedDate?.monthOfYear?.plus(1)}月${selectedDate?.dayOfMonth}日"
                }

                dialog.apply {
                    show()
                    // 设置是否可以直接取消
                    setCancelable(true)
                    // 设置是否可以点击外部取消
                    setCanceledOnTouchOutside(true)
                }
            }
            // Returning true for an Enter key event consumes it. Any other action returns false
            // and keeps its default handling.
            edTitle.editText.setOnEditorActionListener { v, actionId, event ->
                if (event?.keyCode == KeyEvent.KEYCODE_ENTER) {
                    // 在这里取消键盘输入
                    true
                } else {
                    false
                }
            }
            // 保存结果，发送事件后关闭页面
            viewModel.getSaveAlbumResult().observe(this@LuckyBabyAddActivity) {
                // The result string is persisted first, then the event is posted, and only then
                // does the screen close.
                mmkv.putString(StringDecoder.decode(""), it)
                EventBusManager.getInstance().post(BaseEventData(StringDecoder.decode("")))
                finish()
            }
        }

        initRecyclerView()
    }

    private fun initRecyclerView() {

        // Three columns, filled row by row.
        binding.addPhotoRv.layoutManager = GridLayoutManager(this, 3).apply {
            orientation = GridLayoutManager.VERTICAL
        }
        binding.addPhotoRv.adapter = luckyAdapter
        // Registers the item's addRoot view for child-click callbacks.
        luckyAdapter.addChildClickViewIds(R.id.addRoot)

        // 设置 Item 点击事件
        luckyAdapter.setOnItemClickListener { adapter, view, position ->
            pickPhotoFromAlbum()
        }
        luckyAdapter.setList(photoList)
    }

    /**
     * 打开系统相册选择图片
     */
    private fun pickPhotoFromAlbum() {
        val permission = StringDecoder.decode("")
        // The picker is launched only inside the callback, after the permission request grants
        // access.
        PermissionHelper.requestPermission(this, StringDecoder.decode(""), permission) {
            pickImageLauncher.launch(arrayOf(StringDecoder.decode("")))
        }
    }

    override fun inflateBinding(): BabyActivityLuckybbAddBinding {
        return BabyActivityLuckybbAddBinding.inflate(layoutInflater)
    }
}
