/*
 * Edits one saved album. The album, its list position and its display styling come from the
 * launching intent and fill the title, date, remark and photo grid. The user can then add photos,
 * pick a new date, save or delete. Photos are held in mediaList, which the adapter shows and the
 * view model receives on save. Save and delete go to LuckyBbViewModel together with the position.
 * Each result is stored in MMKV and announced through EventBusManager, and then the screen closes.
 */
package com.torrerix.baby.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.KeyEvent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.torrerix.baby.R
import com.torrerix.baby.adapter.LuckyBabyAddAdapter
import com.torrerix.baby.data.LuckyBBAddData
import com.torrerix.baby.data.LuckyBBAlbumData
import com.torrerix.baby.data.LuckyBabyViewData
import com.torrerix.baby.databinding.BabyActivityLuckybbEditBinding
import com.torrerix.baby.viewmodel.LuckyBbViewModel
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.data.BaseEventData
import com.torrerix.component.data.DateInfo
import com.torrerix.component.dialog.DatePickerDialog
import com.torrerix.component.util.GlideUtils
import unnamed.EventBusManager
import unnamed.MmkvManager
import unnamed.PermissionHelper
import unnamed.StringDecoder

class LuckyBabyEditActivity : BaseActivity<BabyActivityLuckybbEditBinding>() {

    /**
     * Set only by the date dialog; while it stays null, saving keeps the album's original date
     * text.
     */
    private var selectedDate: DateInfo? = null
    private var albumData: LuckyBBAlbumData? = null
    private var viewData: LuckyBabyViewData? = null
    /**
     * Index of the album in the stored list; getIntExtra falls back to 0 when the extra is absent.
     */
    private var position: Int? = null

    private val luckyEditAdapter by lazy { LuckyBabyAddAdapter() }
    /**
     * Photo entries use type 2 and the add tile uses type 1 with a null uri; the add tile is kept
     * as the last entry.
     */
    private val mediaList: MutableList<LuckyBBAddData> = mutableListOf()
    private val viewModel by lazy { LuckyBbViewModel() }
    private var dateText = ""
    private val pickerLauncher =
        registerForActivityResult(ActivityResultContracts.OpenDocument()) { uri ->
            uri?.let {
                // Persistable read permission lets the stored uri string be opened again after the
                // app restarts.
                applicationContext?.contentResolver?.takePersistableUriPermission(
                    it,
                    Intent.FLAG_GRANT_READ_URI_PERMISSION
                )

                // Inserting at index 0 keeps the add tile last: with two photos and the tile, the
                // new photo becomes entry 0 and the tile moves to entry 3.
                mediaList.add(0, LuckyBBAddData(it.toString(), 2))
                luckyEditAdapter.setList(mediaList)
            }
        }

    override fun inflateBinding(): BabyActivityLuckybbEditBinding {
        return BabyActivityLuckybbEditBinding.inflate(layoutInflater)
    }

    @SuppressLint("")
    override fun onViewInflate() {
        // 获取传入的相册信息
        albumData = intent?.getSerializableExtra(StringDecoder.decode("")) as LuckyBBAlbumData
        position = intent?.getIntExtra(StringDecoder.decode(""), 0)
        viewData =
            intent?.getSerializableExtra(StringDecoder.decode("")) as LuckyBabyViewData

        viewData?.let {
            // A background image takes priority; the gradient is used only when bgImgUrl is null
            // or blank.
            if (!it.bgImgUrl.isNullOrBlank()) {
                GlideUtils.loadBackground(it.bgImgUrl!!, binding.root)
            } else {
                // When a colour field is null, a decoded fallback is parsed in its place.
                val startColor = Color.parseColor(it.bgColorStart ?: StringDecoder.decode(""))
                val endColor = Color.parseColor(it.bgColorEnd ?: StringDecoder.decode(""))
                val gradientDrawable = GradientDrawable(
                    GradientDrawable.Orientation.TOP_BOTTOM,
                    intArrayOf(startColor, endColor)
                )
                binding.root.background = gradientDrawable
            }
        }

        // RecyclerView 设置
        binding.editPhotoRv.layoutManager = GridLayoutManager(this, 3)
        (binding.editPhotoRv.layoutManager as GridLayoutManager).orientation =
            GridLayoutManager.VERTICAL
        binding.editPhotoRv.adapter = luckyEditAdapter

        // 初始化相册数据
        albumData?.let {
            binding.apply {
                edTitle.editText.setText(it.title)
                edDate.text = it.date
                dateText = it.date
                edRemark.editText.setText(it.mark)
                edTitle.editText.textSize = 12f
                edRemark.editText.textSize = 12f
                edRemark.editText.gravity = Gravity.START
                edTitle.editText.maxLines = 1
                // Album photos are appended in their saved order before the add tile is added at
                // the end of onViewInflate.
                val uriLis = it.uriList
                uriLis.forEach {
                    mediaList.add(LuckyBBAddData(it, 2))
                }
            }
        }

        // 点击事件
        binding.apply {
            back.setOnClickListener { finish() }
            tvDelete.setOnClickListener {
                //删除相册
                position?.let { viewModel.deleteAlbum(this@LuckyBabyEditActivity, it) }
            }

            edDate.setOnClickListener {
                val dialog = DatePickerDialog(
                    this@LuckyBabyEditActivity
                ) { date ->
                    selectedDate = date
                    // The month is shown as monthOfYear plus one, so a monthOfYear of 4 is
                    // displayed as 5月.
                    edDate.text = "${date.year}年${date.monthOfYear + 1}月${date.dayOfMonth}日"
                }
                dialog.show()
                dialog.setCancelable(true)
                dialog.setCanceledOnTouchOutside(true)
            }
            sure.setOnClickListener {
                val title = edTitle.editText.text
                val date = edDate.text
                // The size check of at least 2 counts the add tile, so at least one real photo is
                // required. For example, a list holding one photo plus the tile passes.
                if (title.isNotEmpty() && date.isNotEmpty() && mediaList.size >= 2) {
                    position?.let { it1 ->
                        val savedPosition = it1
                        // This local shadows the field. It formats the picked date the same way as
                        // the dialog, or it falls back to the album's original date.
                        val selectedDate =
                            selectedDate?.let { date -> "${date.year}年${date.monthOfYear + 1}月${date.dayOfMonth}日" }
                                ?: dateText

                        // mediaList is passed as is, still containing the trailing add entry.
                        viewModel.editAlbum(
                            this@LuckyBabyEditActivity,
                            binding.edTitle.editText.text.toString(),
                            selectedDate,
                            binding.edRemark.editText.text.toString(),
                            savedPosition,
                            mediaList
                        )
                    }
                } else {
                    ToastUtils.showShort(StringDecoder.decode(""))
                }
            }

            // Returning true for Enter consumes the key, so the title cannot gain a line break
            // from the keyboard.
            edTitle.editText.setOnEditorActionListener { _, _, event ->
                if (event?.keyCode == KeyEvent.KEYCODE_ENTER) {

                    true
                } else {
                    false
                }
            }
        }

        // Both observers follow the same steps: they save the returned string, post an event so
        // other screens can refresh, and close this screen.
        viewModel.getEditAlbumResult().observe(this) {
            MmkvManager.getInstance(this).putString(StringDecoder.decode(""), it)
            EventBusManager.getInstance().post(
                BaseEventData(StringDecoder.decode(""))
            )
            finish()
        }
        viewModel.getDeleteResult().observe(this) {
            MmkvManager.getInstance(this).putString(StringDecoder.decode(""), it)
            EventBusManager.getInstance().post(
                BaseEventData(StringDecoder.decode(""))
            )
            finish()
        }

        // Added after the album photos, so the tile ends up last in the grid.
        mediaList.add(LuckyBBAddData(null, 1))
        setupRecyclerView()
    }

    private fun setupRecyclerView() {
        binding.editPhotoRv.layoutManager = GridLayoutManager(this, 3)
        binding.editPhotoRv.adapter = luckyEditAdapter
        luckyEditAdapter.addChildClickViewIds(R.id.addRoot)
        // Every click on an addRoot view opens the picker, whichever row was tapped.
        luckyEditAdapter.setOnItemChildClickListener { _, _, _ ->
            pickPhotoFromAlbum()
        }
        luckyEditAdapter.setList(mediaList)
    }

    private fun pickPhotoFromAlbum() {
        val reason = StringDecoder.decode("")
        // The document picker is launched only from the callback, after the permission request
        // succeeds.
        PermissionHelper.requestPermission(
            this,
            StringDecoder.decode(""),
            reason
        ) {
            pickerLauncher.launch(arrayOf(StringDecoder.decode("")))
        }
    }
}
