/*
 * Shows a template of four backgrounds and six photo slots. The user fills the slots with picked
 * images, then either saves a snapshot of the layout to the device gallery or stores the
 * slot-to-path map in the record list. The launching intent supplies theme data, a template code,
 * a mode and an index. onViewInflate reads these, loads the records, collects the views, then runs
 * initView, initClick and initData in that order. photoMap is the shared state: picker callbacks
 * write to it, loadPhotoMap reads it, and the done and toWorking handlers put it into records
 * before saving them all and finishing.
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
import com.torrerix.baby.databinding.BabyActivityBabyRecordPhotoModel0Binding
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

class BabyRecordPhotoModel0Activity : BaseActivity<BabyActivityBabyRecordPhotoModel0Binding>() {
    private val viewModel = BabyRecordPhotoViewModel()

    /**
     * Mode: 0 creates a new record, 1 edits records[position], and 2 shows container1 instead of
     * container0 with slot picking disabled; other values leave visibility as the layout sets it.
     */
    private var type = 0

    /**
     * Index into records, read only when type is 1 or 2, where it must be within range or indexing
     * throws.
     */
    private var position = 0

    /**
     * Template code; initData styles the views only for 0 and 4, and it becomes the first argument
     * of each new RecordPhotoData.
     */
    private var code = 0

    private lateinit var viewData: BabyRecordPhotoViewData

    /**
     * Replaced in onViewInflate by bg1 to bg4; its indices match defaultPhotos and photoUrls, so
     * both lists need at least four entries.
     */
    private var imageViews = mutableListOf<ImageView>()

    /**
     * Six slots; a photoMap key is a slot index, so valid keys run from 0 to 5.
     */
    private var roundImageViews = mutableListOf<RoundImageView>()

    private var defaultPhotos = mutableListOf(
        StringDecoder.decode(""),
        StringDecoder.decode(""),
        StringDecoder.decode(""),
        StringDecoder.decode("")
    )

    private var photoUrls = mutableListOf(
        StringDecoder.decode(""),
        StringDecoder.decode(""),
        StringDecoder.decode(""),
        StringDecoder.decode("")
    )

    /**
     * Slot index to picked file path. For types 1 and 2 it becomes the same map object as
     * records[position].photoMap, so picks change that record in memory directly.
     */
    private var photoMap = mutableMapOf<Int, String>()

    private var records = mutableListOf<RecordPhotoData>()

    companion object {
        // Each extra key must match the one read in onViewInflate, and viewData must be
        // Serializable since it is read back with getSerializableExtra.
        fun start(context: Context, viewData: BabyRecordPhotoViewData, code: Int, type: Int, position: Int) {
            val intent = Intent(context, BabyRecordPhotoModel0Activity::class.java)
            intent.putExtra(StringDecoder.decode(""), viewData)
            intent.putExtra(StringDecoder.decode(""), code)
            intent.putExtra(StringDecoder.decode(""), type)
            intent.putExtra(StringDecoder.decode(""), position)
            context.startActivity(intent)
        }
    }


    override fun onViewInflate() {
        // The non-null cast throws if the extra is missing, because getSerializableExtra then
        // returns null.
        viewData = intent.getSerializableExtra(StringDecoder.decode("")) as BabyRecordPhotoViewData
        type = intent.getIntExtra(StringDecoder.decode(""), 0)
        code = intent.getIntExtra(StringDecoder.decode(""), 0)
        position = intent.getIntExtra(StringDecoder.decode(""), 0)

        // Loaded before initData, which indexes it for types 1 and 2, and before the click
        // handlers that add to it.
        records = viewModel.loadRecordPhotos(this)

        imageViews = mutableListOf(
            binding.bg1,
            binding.bg2,
            binding.bg3,
            binding.bg4
        )


        roundImageViews = mutableListOf(
            binding.select1,
            binding.select2,
            binding.select3,
            binding.select4,
            binding.select5,
            binding.select6,
        )

        // initClick must follow the list setup because it binds pickers to roundImageViews.
        // initData runs last, so its saved photoMap loads are requested after the placeholder
        // loads for the same slots.
        initView()
        initClick()
        initData()
    }

    private fun initData() {
        // Code 0 fills the backgrounds from defaultPhotos and code 4 from photoUrls; any other
        // code leaves the backgrounds, slots and title unchanged.
        when (code) {
            0 -> {
                imageViews.forEachIndexed { index, imageView ->
                    ImageLoader3.with(this).load(defaultPhotos[index]).into(imageView)
                }

                roundImageViews.forEach {
                    ImageLoader3.with(this).load(StringDecoder.decode("")).into(it)
                }

                binding.title.text = StringDecoder.decode("")
            }
            4 -> {
                imageViews.forEachIndexed { index, imageView ->
                    ImageLoader3.with(this).load(photoUrls[index]).into(imageView)
                }

                roundImageViews.forEach {
                    ImageLoader3.with(this).load(StringDecoder.decode("")).into(it)
                }
                binding.title.text = StringDecoder.decode("")
            }
        }

        // Color.parseColor throws IllegalArgumentException if themeColor is not a valid color
        // string.
        binding.done.setBackgroundColor(Color.parseColor(viewData.themeColor))
        binding.save1.setBackgroundColor(Color.parseColor(viewData.themeColor))

        ImageLoader3.with(this).load(viewData.saveIcon).into(binding.save)
        ImageLoader3.with(this).load(viewData.toWorkingIcon).into(binding.toWorking)

        // Only an existing record is restored; for type 0, photoMap stays empty until the user
        // picks.
        if (type == 1 || type == 2) {
            photoMap = records[position].photoMap
            loadPhotoMap()
        }
    }

    private fun initView() {
        // Types 0 and 1 share container0; only type 2 switches to container1.
        when (type) {
            0 -> {
                binding.container0.visibility = View.VISIBLE
                binding.container1.visibility = View.INVISIBLE
            }
            1 -> {
                binding.container0.visibility = View.VISIBLE
                binding.container1.visibility = View.INVISIBLE
            }
            2 -> {
                binding.container0.visibility = View.INVISIBLE
                binding.container1.visibility = View.VISIBLE
            }
        }
    }

    /**
     * A key outside 0 to 5 would make roundImageViews throw IndexOutOfBoundsException.
     */
    private fun loadPhotoMap() {
        photoMap.forEach { entry ->
            val position = entry.key
            val path = entry.value

            ImageLoader3.with(this).load(path).into(roundImageViews[position])
        }
    }

    private fun drawToBitmap(view: View): Bitmap? {
        // createBitmap throws IllegalArgumentException for a zero width or height, so the view
        // must already be laid out.
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888) // 与view宽高一致
        val canvas = Canvas(bitmap)
        view.draw(canvas) //核心，就是把view画在canvas上！
        return bitmap
    }

    private fun postCapture() {
        // Posting runs the capture on the UI thread in a later message, after the permission
        // callback has returned.
        binding.container.post { captureAndSave() }
    }

    private fun captureAndSave() {
        // The snapshot covers the whole container, including whichever of container0 or container1
        // is visible.
        val bitmap = drawToBitmap(binding.container)
        if (bitmap != null) {
            if (saveBitmapToGallery(bitmap)) {
                Toast.makeText(this, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
            } else {
                Toast.makeText(this, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
            }
        } else {
            Toast.makeText(this, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Returns true only when no step threw or returned early. The finally block recycles the
     * bitmap in every outcome, so the caller must not use it afterwards.
     */
    private fun saveBitmapToGallery(bitmap: Bitmap): Boolean {
        try {
            try {
                val sdf = SimpleDateFormat(StringDecoder.decode(""), Locale.getDefault())
                val timeStamp = sdf.format(Date())
                // The name is a constant prefix, then the formatted time, then an underscore; each
                // branch below appends the extension.
                val fileName = StringDecoder.decode("") + timeStamp + "_"

                // Android 10 及以上通过 MediaStore 写入相册
                if (Build.VERSION.SDK_INT >= 29) {
                    val contentResolver = contentResolver
                    val contentValues = ContentValues()
                    contentValues.put(StringDecoder.decode(""), fileName + StringDecoder.decode(""))
                    contentValues.put(StringDecoder.decode(""), StringDecoder.decode(""))
                    contentValues.put(StringDecoder.decode(""), Environment.DIRECTORY_PICTURES + StringDecoder.decode(""))
                    val uri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)
                    if (uri == null) {
                        return false
                    } else {
                        val outputStream = contentResolver.openOutputStream(uri) ?: return false
                        // 100 is the highest JPEG quality, so the compression is as light as the
                        // format allows.
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
                        outputStream.flush()
                        outputStream.close()
                    }
                } else {
                    // Older versions write the file directly into the public Pictures folder,
                    // creating the app folder if it is missing.
                    val picturesDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                    val appDir = File(picturesDir, StringDecoder.decode(""))
                    if (!appDir.exists()) {
                        appDir.mkdirs()
                    }


                    val imageFile = File(appDir, fileName + StringDecoder.decode(""))
                    val outputStream = FileOutputStream(imageFile)
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
                    outputStream.flush()
                    outputStream.close()

                    // insertImage adds the written file to the media store so the gallery lists
                    // it.
                    MediaStore.Images.Media.insertImage(contentResolver, imageFile.absolutePath, imageFile.name, null)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                return false
            }

            return true
        } finally {//保存完回收资源
            if (!bitmap.isRecycled) {
                bitmap.recycle()
            }
        }
    }

    /**
     * back finishes without saving; save and save1 capture only after the permission is granted.
     */
    private fun initClick() {
        binding.back.setOnClickListener {
            finish()
        }

        binding.save.setOnClickListener {
            PermissionHelper.requestPermissionSilently(this, StringDecoder.decode(""), StringDecoder.decode(""), onGranted = {
                postCapture()
            })
        }

        binding.save1.setOnClickListener {
            PermissionHelper.requestPermissionSilently(this, StringDecoder.decode(""), StringDecoder.decode(""), onGranted = {
                postCapture()
            })
        }

        // Type 0 inserts a new record at the front with state 0, and type 1 replaces the map at
        // position. Type 2 changes nothing but still saves and finishes.
        binding.toWorking.setOnClickListener {
            when (type) {
                0 -> {
                    records.add(0, RecordPhotoData(code, 0, photoMap))
                }
                1 -> {
                    records[position].photoMap = photoMap
                }
            }

            Toast.makeText(this, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()

            viewModel.saveRecordPhotos(this, records)
            finish()
        }

        // Works like toWorking but uses state 1; for type 1, the existing record's state is also
        // set to 1.
        binding.done.setOnClickListener {
            when (type) {
                0 -> {
                    records.add(0, RecordPhotoData(code, 1, photoMap))
                }
                1 -> {
                    records[position].photoMap = photoMap
                    records[position].state = 1
                }
            }

            Toast.makeText(this, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()

            viewModel.saveRecordPhotos(this, records)
            finish()
        }

        // Type 2 returns before the pickers are bound, so its slots only display the saved photos.
        if (type == 2) {
            return
        }

        // Each callback writes the chosen path under its own slot index, so picking again for a
        // slot replaces the earlier path.
        roundImageViews.forEachIndexed { imageIndex, imageView ->
            ImageSelectUtil.bindPermissionPicker(
                lifecycleOwner = this@BabyRecordPhotoModel0Activity, context = this,
                imageView, dialogStatement = StringDecoder.decode(""),
                permissionView = binding.permission
            ) { filePath ->
                photoMap[imageIndex] = filePath
                ImageLoader3.with(this).load(filePath).into(imageView)
            }
        }
    }

    override fun inflateBinding(): BabyActivityBabyRecordPhotoModel0Binding {
        return BabyActivityBabyRecordPhotoModel0Binding.inflate(layoutInflater)
    }
}
