/*
 * Shows a photo record page in one of three modes read from the launch intent: 0 creates a record,
 * 1 edits one and 2 only views it. On inflate it reads the extras, loads the saved record list
 * through the view model and gathers four background and seven selectable image views, then runs
 * initView, initClicks and initData. Picked photo URLs collect in photoMap, keyed by slot index.
 * Two buttons write that map into records, either as a new entry at the front or over the entry at
 * position, with state 0 or 1, then persist the whole list. The save controls render the container
 * layout to a bitmap and store it as a JPEG in shared Pictures storage.
 */
package com.torrerix.baby.activity

import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import android.widget.ImageView
import android.widget.Toast
import com.torrerix.baby.data.BabyRecordPhotoViewData
import com.torrerix.baby.data.RecordPhotoData
import com.torrerix.baby.databinding.BabyActivityBabyRecordPhotoModel2Binding
import com.torrerix.baby.viewmodel.BabyRecordPhotoViewModel
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.util.ImageSelectUtil
import com.torrerix.component.view.RoundImageView
import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import unnamed.ImageLoader3
import unnamed.PermissionHelper
import unnamed.StringDecoder

class BabyRecordPhotoModel2Activity : BaseActivity<BabyActivityBabyRecordPhotoModel2Binding>() {

    companion object {

        /**
         * 启动Activity
         *
         * @param context 上下文
         * @param viewData 界面显示数据
         * @param code 记录编号
         * @param type 模式:0=新建,1=编辑,2=查看
         * @param position 在列表中的位置
         */
        fun start(context: Context,
            viewData: BabyRecordPhotoViewData, code: Int, type: Int, position: Int
        ) {
            // onViewInflate reads these extras back and defaults mode and position to 0, so an
            // intent without a type opens in create mode at list index 0.
            val intent = Intent(context, BabyRecordPhotoModel2Activity::class.java)
            intent.putExtra(StringDecoder.decode(""), viewData)
            intent.putExtra(StringDecoder.decode(""), code)
            intent.putExtra(StringDecoder.decode(""), type)
            intent.putExtra(StringDecoder.decode(""), position)
            context.startActivity(intent)
        }
    }

    /*界面显示数据*/
    private lateinit var viewData: BabyRecordPhotoViewData

    /*数据仓库*/
    private val viewModel = BabyRecordPhotoViewModel()

    /*记录编号*/
    private var recordId = 0

    /*模式:0=新建,1=编辑,2=查看*/
    private var mode = 0

    /*在列表中的位置*/
    private var position = 0

    /*图片资源列表*/
    private var smallImageViews: MutableList<ImageView> = mutableListOf<ImageView>()

    /*照片资源列表*/
    private var photoImageViews: MutableList<RoundImageView> = mutableListOf<RoundImageView>()

    /*图片资源列表*/
    private var photoUrls = mutableListOf(
        StringDecoder.decode(""),
        StringDecoder.decode(""),
        StringDecoder.decode(""),
        StringDecoder.decode("")
    )

    /*图片选择列表*/
    private var photoMap = mutableMapOf<Int, String>()

    /*本地记录列表*/
    private var records = mutableListOf<RecordPhotoData>()

    /**
     * Modes 0 and 1 share the editable container and mode 2 shows the other one; any other value
     * leaves both layouts as inflated.
     */
    private fun initView() {
        when (mode) {
            0 -> {
                binding.containerLayout0.visibility = View.VISIBLE
                binding.containerLayout1.visibility = View.INVISIBLE
            }
            1 -> {
                binding.containerLayout0.visibility = View.VISIBLE
                binding.containerLayout1.visibility = View.INVISIBLE
            }
            2 -> {
                binding.containerLayout0.visibility = View.INVISIBLE
                binding.containerLayout1.visibility = View.VISIBLE
            }
        }
    }

    private fun initClicks() {
        binding.backImage.setOnClickListener { v: View ->

            finish()
        }
        // Both save controls ask for the permission first and only take the screenshot inside the
        // granted callback.
        binding.saveImage.setOnClickListener { v: View ->
  PermissionHelper.requestPermissionSilently(
            this@BabyRecordPhotoModel2Activity,
            StringDecoder.decode(""),
            StringDecoder.decode("")
        ) {
            saveScreenshot()
        }
        }
        binding.saveButton.setOnClickListener { v ->
            PermissionHelper.requestPermissionSilently(
            this@BabyRecordPhotoModel2Activity,
            StringDecoder.decode(""),
            StringDecoder.decode("")
        ) {
            saveScreenshot()
        }
        }

        // Saves with state 0, while doneButton saves with state 1. In mode 0 the new record goes
        // to index 0, which shifts every stored record down by one, so later positions must come
        // from the reloaded list. Mode 2 matches no branch, but the unchanged list is still saved
        // and the page still closes.
        binding.toWorkingImage.setOnClickListener { v ->
            when (mode) {
                0 -> {
                    records.add(
                        0,
                        RecordPhotoData(
                            recordId,
                            0,
                            photoMap

                        )
                    )
                }
                1 -> {
                    records[position].photoMap = photoMap
                }
            }
            Toast.makeText(this@BabyRecordPhotoModel2Activity, StringDecoder.decode(""), Toast.LENGTH_SHORT)
                .show()

            viewModel.saveRecordPhotos(this@BabyRecordPhotoModel2Activity, records)
            finish()
        }
        // Same flow as toWorkingImage, except that a new record gets state 1 and an edited record
        // is moved to state 1 along with its new photo map.
        binding.doneButton.setOnClickListener { v ->
            when (mode) {
                0 -> {
                    records.add(
                        0,
                        RecordPhotoData(
                            recordId,
                            1,
                            photoMap
                        )
                    )
                }
                1 -> {
                    records[position].photoMap = photoMap
                    records[position].state = 1
                }
            }
            Toast.makeText(this@BabyRecordPhotoModel2Activity, StringDecoder.decode(""), Toast.LENGTH_SHORT)
                .show()

            viewModel.saveRecordPhotos(this@BabyRecordPhotoModel2Activity, records)
            finish()
        }

        // 查看模式下不能选择照片
        if (mode == 2) {
            return
        }

        // Each picker captures its own slot index, so a pick writes photoMap[photoIndex]; picking
        // again for the same slot replaces the earlier URL.
        photoImageViews.forEachIndexed { photoIndex: Int, imageView: RoundImageView ->
            ImageSelectUtil.bindPermissionPicker(
                this@BabyRecordPhotoModel2Activity,
                this@BabyRecordPhotoModel2Activity,
                imageView,
                StringDecoder.decode(""),
                binding.permissionText
            ) { imageUrl: String ->
                photoMap[photoIndex] = imageUrl
                ImageLoader3.with(this@BabyRecordPhotoModel2Activity).load(imageUrl)
                    .into(imageView)
            }
        }
    }

    /**
     * Runs after initClicks, so the pickers are bound before any stored photos are drawn. Each
     * small image takes photoUrls[index], which needs at least as many URLs as views (four each
     * here).
     */
    private fun initData() {

        smallImageViews.forEachIndexed { index: Int, imageView: ImageView ->
            ImageLoader3.with(this@BabyRecordPhotoModel2Activity)
                .load(photoUrls[index])
                .into(imageView)
        }
        // Every photo slot first gets the same default image; in edit and view mode, loadPhotos
        // then draws the stored photos over it.
        photoImageViews.forEach { imageView ->
            ImageLoader3.with(this@BabyRecordPhotoModel2Activity)
                .load(StringDecoder.decode(""))
                .into(imageView)

        }

        binding.titleText.setText(StringDecoder.decode(""))
        // Color.parseColor throws IllegalArgumentException if themeColor is not a colour string it
        // can parse, which would stop setup here.
        binding.doneButton.setBackgroundColor(
            Color.parseColor(
                viewData.themeColor
            )
        )
        binding.saveButton.setBackgroundColor(
            Color.parseColor(
                viewData.themeColor
            )
        )
        ImageLoader3.with(this@BabyRecordPhotoModel2Activity).load(viewData.saveIcon)
            .into(binding.saveImage)
        ImageLoader3.with(this@BabyRecordPhotoModel2Activity).load(viewData.toWorkingIcon)
            .into(binding.toWorkingImage)

        if (mode == 1 || mode == 2) {
            // The stored record's own map becomes photoMap, so later picks change that record
            // object directly. A position outside the loaded list throws
            // IndexOutOfBoundsException.
            photoMap = records[position].photoMap
            loadPhotos()
        }
    }

    private fun loadPhotos() {
        // Keys must be 0 to 6 to match the seven photo views; any other key throws. Slots with no
        // entry keep the default image.
        photoMap.forEach { (key, value) ->
            val imageView = photoImageViews[key]
            ImageLoader3.with(this).load(value).into(imageView)
        }
    }

    private fun saveScreenshot() {
        // 等布局完成后再截图保存
        binding.containerLayout.post {
            val bitmap = createViewBitmap(binding.containerLayout)
            if (bitmap != null) {
                if (saveBitmap(bitmap)) {
                    Toast.makeText(this@BabyRecordPhotoModel2Activity,  StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
                } else {
                    Toast.makeText(this@BabyRecordPhotoModel2Activity,  StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
                }
            } else {
                Toast.makeText(this@BabyRecordPhotoModel2Activity,  StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
            }
        }
    }

    private fun createViewBitmap(view: View): Bitmap? {
        // The bitmap uses 4 bytes per pixel, so a 1080 x 1920 layout needs about 8.3 MB.
        // Bitmap.createBitmap throws IllegalArgumentException if either size is 0.
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        return bitmap
    }

    /**
     * Returns true only when writing finishes without an exception or a null result. The name is a
     * prefix, a timestamp, an underscore and then a suffix added in each branch. The finally block
     * recycles the bitmap on every path, so the caller must not use it after this call.
     */
    private fun saveBitmap(bitmap: Bitmap): Boolean {
        return try {
            val dateFormat = SimpleDateFormat(StringDecoder.decode(""), Locale.getDefault())
            val fileName =
                StringDecoder.decode("") + dateFormat.format(Date()) + "_"

            // On Android 10 and later, the image is written through a MediaStore insert and needs
            // no direct file path.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val contentResolver = contentResolver
                val contentValues = ContentValues().apply {
                    put(StringDecoder.decode(""), fileName + StringDecoder.decode(""))
                    put(StringDecoder.decode(""), StringDecoder.decode(""))
                    put(
                        StringDecoder.decode(""),
                        Environment.DIRECTORY_PICTURES + StringDecoder.decode("")
                    )
                }
                val imageUri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)
                    ?: return false // 插入uri失败直接返回false
                val outputStream = contentResolver.openOutputStream(imageUri)
                outputStream ?: return false // 输出流创建失败也要return

                // Quality 100 is the highest JPEG quality. The Boolean result of compress is not
                // checked, so the method still returns true if encoding fails without throwing.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
                // Flush+close перед return
                outputStream.flush()
                outputStream.close()
            } else {
                // Before Android 10, the file is written straight into a subfolder of the public
                // Pictures directory.
                val picturesDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                val targetDir = File(picturesDir, StringDecoder.decode(""))
                // The result of mkdirs is ignored; if the folder still does not exist,
                // FileOutputStream throws and the catch returns false.
                if (!targetDir.exists()) targetDir.mkdirs()
                val imageFile = File(targetDir, fileName + StringDecoder.decode(""))
                val outputStream = FileOutputStream(imageFile)

                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
                // Flush+close перед return
                outputStream.flush()
                outputStream.close()

                // After the file is written, it is passed to insertImage so the media store's
                // image collection also gets an entry for it.
                MediaStore.Images.Media.insertImage(contentResolver, imageFile.absolutePath, imageFile.name, null)
            }
            true
        } catch (e: Exception) {
            e.printStackTrace()
            false
        } finally {
            // 跳出任何return/异常都 recycle bitmap
            if (!bitmap.isRecycled) bitmap.recycle()
        }
    }

    override fun onViewInflate() {
        // If the extra is missing, the cast of null to a non-null type throws, so callers must go
        // through start.
        viewData = intent.getSerializableExtra(StringDecoder.decode("")) as BabyRecordPhotoViewData
        mode = intent.getIntExtra(StringDecoder.decode(""), 0)
        recordId = intent.getIntExtra(StringDecoder.decode(""), 0)
        position = intent.getIntExtra(StringDecoder.decode(""), 0)

        // Records must be loaded before initData reads records[position] in edit or view mode.
        records = viewModel.loadRecordPhotos(this@BabyRecordPhotoModel2Activity)

        // Both view lists must be filled before initClicks and initData run, because both iterate
        // over them and would do nothing with the initial empty lists.
        smallImageViews = mutableListOf(
            binding.bgImage1,
            binding.bgImage2,
            binding.bgImage3,
            binding.bgImage4
        )
        photoImageViews = mutableListOf(
            binding.selectImage1,
            binding.selectImage2,
            binding.selectImage3,
            binding.selectImage4,
            binding.selectImage5,
            binding.selectImage6,
            binding.selectImage7
        )

        initView()
        initClicks()
        initData()
    }

    override fun inflateBinding() =
        BabyActivityBabyRecordPhotoModel2Binding.inflate(layoutInflater)
}
