/*
 * Drives a photo-record screen that shows up to seven user-picked photos over five placeholder
 * backgrounds, then either stores the picks as a record or exports the screen as an image.
 * onViewInflate reads the launch extras and the saved record list, collects the views, and then
 * runs initView, initClick and initData in that order. photoMap holds the current picks keyed by
 * slot index; picker callbacks fill it, and the draft and submit handlers write it into records
 * before saving the whole list through the view model. The save and share buttons instead capture
 * containerLayout to a bitmap and write it to the shared picture gallery.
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
import com.torrerix.baby.databinding.BabyActivityBabyRecordPhotoModel3Binding
import com.torrerix.baby.viewmodel.BabyRecordPhotoViewModel
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.util.ImageSelectUtil
import com.torrerix.component.view.RoundImageView
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import unnamed.ImageLoader3
import unnamed.PermissionHelper
import unnamed.StringDecoder

class BabyRecordPhotoModel3Activity : BaseActivity<BabyActivityBabyRecordPhotoModel3Binding>() {

    private var type = 0
    private var mode = 0 //使用方式0：新增 1：编辑 2：查看
    private lateinit var viewData: BabyRecordPhotoViewData
    /**
     * Index into records of the record being edited or viewed; it is only read when mode is 1 or
     * 2, and then it must lie inside the loaded list.
     */
    private var position = 0
    private val viewModel = BabyRecordPhotoViewModel()
    /**
     * Filled in onViewInflate; the five backgrounds pair by index with placeholderUrls.
     */
    private var imageViews = mutableListOf<ImageView>()
    /**
     * The seven picker slots; a slot's index here is the key used in photoMap, so stored keys must
     * stay in 0..6.
     */
    private var roundImageViews = mutableListOf<RoundImageView>()
    private var placeholderUrls =
        mutableListOf(
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode("")
        )
    /**
     * Maps slot index to picked image uri. In modes 1 and 2, initData replaces it with the stored
     * record's map, so later picks go into that object.
     */
    private var photoMap = mutableMapOf<Int, String>()
    /**
     * The whole saved list; every save writes all of it back, not just the current record.
     */
    private var records = mutableListOf<RecordPhotoData>()

    override fun onViewInflate() {
        viewData = intent.getSerializableExtra(StringDecoder.decode("")) as BabyRecordPhotoViewData
        // A missing extra reads as 0, which puts the screen in add mode.
        mode = intent.getIntExtra(StringDecoder.decode(""), 0)
        type = intent.getIntExtra(StringDecoder.decode(""), 0)
        position = intent.getIntExtra(StringDecoder.decode(""), 0)
        // Must be loaded before initData, which indexes this list with position.
        records = viewModel.loadRecordPhotos(this)
        imageViews = mutableListOf(
            binding.bgImage1,
            binding.bgImage2,
            binding.bgImage3,
            binding.bgImage4,
            binding.bgImage5
        )
        roundImageViews = mutableListOf(
            binding.selectImage1,
            binding.selectImage2,
            binding.selectImage3,
            binding.selectImage4,
            binding.selectImage5,
            binding.selectImage6,
            binding.selectImage7
        )
        // initClick reads mode to decide whether to bind pickers, and initData reads records, so
        // both depend on the extras and list set above.
        initView()
        initClick()
        initData()
    }

    /**
     * 页面数据
     */
    private fun initData(){
        // Background i takes placeholderUrls[i]; both lists hold five entries.
        imageViews.forEachIndexed(){index, imageView ->
            ImageLoader3.with(this).load(placeholderUrls.get(index)).into(imageView)
        }
        roundImageViews.forEach(){
            ImageLoader3.with(this).load(StringDecoder.decode("")).into(it)
        }
        binding.titleText.text = StringDecoder.decode("")
        binding.doneButton.setBackgroundColor(Color.parseColor(viewData.themeColor))
        binding.saveButton.setBackgroundColor(Color.parseColor(viewData.themeColor))
        ImageLoader3.with(this).load(viewData.saveIcon).into( binding.saveImage)
        ImageLoader3.with(this).load(viewData.toWorkingIcon).into( binding.toWorkingImage)
        // Add mode starts from an empty map, while edit and view take the stored one; for example,
        // position 2 shows the photos of records[2].
        if(mode==1||mode==2) {
            photoMap = records[position].photoMap
            loadPhotos()
        }
    }

    /**
     * 页面布局
     */
    private fun initView() {
        // Edit uses the same layout as add, and only view mode swaps to containerLayout1. Any
        // other mode value leaves both visibilities as inflated.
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

    /**
   * 页面点击事件
    */

        @SensorsDataInstrumented
    private fun onCloseClick(activity: BabyRecordPhotoModel3Activity, view: View) {
        activity.finish()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

        @SensorsDataInstrumented
        private fun onSaveClick(activity: BabyRecordPhotoModel3Activity, view: View) {
            // captureAndSave is handed to the permission helper as its callback; the click is
            // reported right after, without waiting for that callback.
            PermissionHelper.requestPermissionSilently(activity, StringDecoder.decode(""), StringDecoder.decode("")) { captureAndSave() }
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

        @SensorsDataInstrumented
        private fun onShareClick(activity: BabyRecordPhotoModel3Activity, view: View) {
            // Same path as onSaveClick: the share button also captures and saves the screen.
            PermissionHelper.requestPermissionSilently(activity, StringDecoder.decode(""), StringDecoder.decode("")) { captureAndSave() }
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

        @SensorsDataInstrumented
        private fun onDraftClick(activity: BabyRecordPhotoModel3Activity, view: View) {
            // Add mode puts a draft (state 0) at the front, so each older record moves up one
            // index; for example, a list of 3 becomes 4, with the old record 0 now at 1. View mode
            // changes nothing but still saves and closes.
            if (mode == 0) {
                records.add(0, RecordPhotoData(type, 0, activity.photoMap))
            } else if (mode == 1) {
                records[position].photoMap = activity.photoMap
            }
            Toast.makeText(activity, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
            // Writes the entire list, including unchanged records.
            viewModel.saveRecordPhotos(activity, records)
            activity.finish()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

        @SensorsDataInstrumented
        private fun onSubmitClick(activity: BabyRecordPhotoModel3Activity, view: View) {
            // Same as onDraftClick but with state 1; in edit mode the existing record's state is
            // also set to 1, whatever it was before.
            if (mode == 0) {
                records.add(0, RecordPhotoData(type, 1, activity.photoMap))
            } else if (mode == 1) {
                records[position].photoMap = activity.photoMap
                records[position].state = 1
            }
            Toast.makeText(activity, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
            viewModel.saveRecordPhotos(activity, records)
            activity.finish()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }


    private fun captureAndSave() {
        // Posting waits until the layout has been measured, because createBitmap throws for a zero
        // width or height.
        binding.containerLayout.post {
            // 获取整个页面布局
            val rootLayout = binding.containerLayout

            // 截取整个页面布局
            val bitmap = captureView(rootLayout)

            // 保存截图
            bitmap?.let {
                if (saveBitmap(it)) {
                    Toast.makeText(this, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
                } else {
                    Toast.makeText(this, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
                }
            } ?: run {
                Toast.makeText(this, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
            }
        }
    }


    private fun loadPhotos() {
        // Each key picks the slot to fill; a key of 7 or more would throw for this seven-slot
        // list.
        photoMap.forEach { (index, url) ->
           ImageLoader3.with(this).load(url).into(roundImageViews[index])
        }
    }


    /**
     * 页面点击逻辑
     */
    private fun initClick() {
        val activity=this
        binding.backImage.setOnClickListener {onCloseClick(activity,it)}
        binding.saveImage.setOnClickListener {onSaveClick(activity,it)}
        binding.saveButton.setOnClickListener {onShareClick(activity,it)}
        binding.toWorkingImage.setOnClickListener {onDraftClick(activity,it)}
        binding.doneButton.setOnClickListener {onSubmitClick(activity,it)}
        // View mode binds no pickers, so its slots stay read-only.
        if(mode!=2) {
            // The callback captures index, so each slot writes only its own key, and picking twice
            // for the same slot replaces the earlier uri.
            roundImageViews.forEachIndexed() { index, imageRoundView ->
                ImageSelectUtil.bindPermissionPicker(
                    this,
                    this,
                    imageRoundView,
                    StringDecoder.decode(""),
                    binding.permissionText
                ) { uri ->
                    photoMap[index] = uri
                    ImageLoader3.with(this).load(uri).into(imageRoundView)
                }
            }
        }
    }

    /**
     * 页面截图逻辑
     */
    private fun captureView(view: View): Bitmap {
        // ARGB_8888 uses 4 bytes per pixel, so a 1080 by 1920 layout needs about 8.3 MB.
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        // Renders the view and its children as currently shown, including the loaded photos.
        view.draw(canvas)
        return bitmap
    }



    /**
     * Returns true only once a JPEG has been written. Every path, failure included, recycles the
     * bitmap in finally, so callers must not use it afterwards.
     */
    private fun saveBitmap(bitmap: Bitmap): Boolean {
        try {
            val timeStamp = SimpleDateFormat(StringDecoder.decode(""), Locale.getDefault()).format(Date())
            // The timestamp gives each export a different name, so repeated saves add new images
            // instead of replacing one.
            val fileName =  StringDecoder.decode("") + timeStamp + "_"

            // From Android 10 the image goes through MediaStore, with its name, type and relative
            // path set in contentValues; older versions write a file directly.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // Android 10 (Q) 以后，使用 MediaStore API 保存图片
                val contentValues = ContentValues().apply {
                    put(StringDecoder.decode(""), fileName + StringDecoder.decode(""))
                    put(StringDecoder.decode(""), StringDecoder.decode(""))
                    put(StringDecoder.decode(""), Environment.DIRECTORY_PICTURES + StringDecoder.decode(""))
                }

                val contentResolver = contentResolver
                val uri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)
                // A null uri or a null stream skips the write and falls through to return false.
                uri?.let {
                    val outputStream: OutputStream? = contentResolver.openOutputStream(it)
                    outputStream?.let {
                        // Quality 100 is the highest JPEG setting.
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
                        outputStream.flush()
                        outputStream.close()
                        return true
                    }
                }
            } else {
                // Android 9 及以前，直接写入文件
                val picturesDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                // Creates the app subfolder of public Pictures on first use.
                val appDir = File(picturesDir, StringDecoder.decode(""))
                if (!appDir.exists()) {
                    appDir.mkdirs()
                }
                val file = File(appDir, fileName + StringDecoder.decode(""))
                val fos = FileOutputStream(file)
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos)
                fos.flush()
                fos.close()
                // Registers the written file with the gallery; the result of this call does not
                // affect the true that follows.
                MediaStore.Images.Media.insertImage(contentResolver, file.absolutePath, file.name, null)
                return true
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            if (!bitmap.isRecycled) {
                bitmap.recycle()
            }
        }
        // Reached after an exception, or when the MediaStore insert or the stream yields null.
        return false
    }


    override fun inflateBinding(): BabyActivityBabyRecordPhotoModel3Binding =
        BabyActivityBabyRecordPhotoModel3Binding.inflate(layoutInflater)

    companion object {
        // Each key written here must match what onViewInflate reads. A missing viewData makes its
        // non-null cast throw, and missing ints read as 0.
        fun start(context: Context, viewData: BabyRecordPhotoViewData, code: Int, type: Int, position: Int) {
            val intent = Intent(context, BabyRecordPhotoModel3Activity::class.java)
            intent.putExtra(StringDecoder.decode(""), viewData)
            intent.putExtra(StringDecoder.decode(""), code)
            intent.putExtra(StringDecoder.decode(""), type)
            intent.putExtra(StringDecoder.decode(""), position)
            context.startActivity(intent)
        }
    }
}
