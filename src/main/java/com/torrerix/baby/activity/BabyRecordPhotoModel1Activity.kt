/*
 * Shows a photo-record template screen where the user fills up to seven photo slots, then keeps
 * the result as a stored record or exports a picture of it. onViewInflate reads the launch extras
 * and loads every saved record from the view model. It gathers the view lists, then calls
 * initView, bindClickListeners and initData, in that order. Picked photos go into photoMap, keyed
 * by slot index. The toWorking and done buttons write that map into recordList and save the whole
 * list back. The save and save1 buttons ask for a permission first, then render the container into
 * a JPEG in the device's pictures collection.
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
import com.torrerix.baby.databinding.BabyActivityBabyRecordPhotoModel1Binding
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

class BabyRecordPhotoModel1Activity : BaseActivity<BabyActivityBabyRecordPhotoModel1Binding>() {

    /**
     * Gives the theme colour for done and save1 and the icon sources for save and toWorking. It is
     * set from the launch intent in onViewInflate before anything reads it.
     */
    private lateinit var viewData: BabyRecordPhotoViewData
    // 0: new record, 1: edit an existing record, 2: view only
    private var editMode: Int = 0
    /**
     * Selects the image set in initData, where only 1 and 5 are handled. It is also stored as the
     * first field of any new RecordPhotoData.
     */
    private var sourceType: Int = 0

    private val viewModel: BabyRecordPhotoViewModel = BabyRecordPhotoViewModel()
    /**
     * Index into recordList of the record being edited or viewed. It is read only when editMode is
     * 1 or 2.
     */
    private var position: Int = 0
    /**
     * Background sources for sourceType 1, matched to imageViews by index, so there must be at
     * least as many entries as image views.
     */
    private var defaultPhotoUrls: MutableList<String> = mutableListOf(
        StringDecoder.decode(""),
        StringDecoder.decode(""),
        StringDecoder.decode(""),
        StringDecoder.decode(""),
        StringDecoder.decode("")
    )
    /**
     * Background sources for sourceType 5, indexed the same way as defaultPhotoUrls.
     */
    private var photoUrls: MutableList<String> = mutableListOf(
        StringDecoder.decode(""),
        StringDecoder.decode(""),
        StringDecoder.decode(""),
        StringDecoder.decode(""),
        StringDecoder.decode("")
    )

    private var imageViews: MutableList<ImageView> = mutableListOf()
    /**
     * A slot's position in this list is the key its photo gets in photoMap, so keys stay in the
     * range 0 to 6.
     */
    private var roundImageViews: MutableList<RoundImageView> = mutableListOf()
    /**
     * Holds only the slots that have a photo, for example {0 to pathA, 4 to pathB}; unfilled slots
     * have no entry.
     */
    private var photoMap: MutableMap<Int, String> = mutableMapOf()
    /**
     * Every saved record, not just this one. New records are inserted at index 0, and the full
     * list is written back on toWorking or done.
     */
    private var recordList: MutableList<RecordPhotoData> = mutableListOf()

    override fun inflateBinding(): BabyActivityBabyRecordPhotoModel1Binding {
        return BabyActivityBabyRecordPhotoModel1Binding.inflate(layoutInflater)
    }

    override fun onViewInflate() {
        // The launcher must supply this extra, as start does; the cast leaves no fallback if it is
        // absent.
        viewData = intent.getSerializableExtra(
            StringDecoder.decode("")
        ) as BabyRecordPhotoViewData
        // A missing extra reads as 0, which means a new record of source type 0 at position 0.
        editMode = intent.getIntExtra(StringDecoder.decode(""), 0)
        sourceType = intent.getIntExtra(StringDecoder.decode(""), 0)
        position = intent.getIntExtra(StringDecoder.decode(""), 0)
        // Must be loaded before initData, which reads recordList[position] in modes 1 and 2.
        recordList = viewModel.loadRecordPhotos(this@BabyRecordPhotoModel1Activity)

        // List order matters because initData pairs imageViews[i] with defaultPhotoUrls[i] or
        // photoUrls[i].
        imageViews = mutableListOf(
            binding.bg1,
            binding.bg2,
            binding.bg3,
            binding.bg4,
            binding.bg5
        )
        roundImageViews = mutableListOf(
            binding.select1,
            binding.select2,
            binding.select3,
            binding.select4,
            binding.select5,
            binding.select6,
            binding.select7
        )

        // initData runs last, so saved photos are requested after the placeholder images for the
        // slots.
        initView()
        bindClickListeners()
        initData()
    }

    private fun initView() {
        // Modes 0 and 1 share the editing container. INVISIBLE keeps the hidden container's space
        // in the layout, and any other mode leaves the layout's own visibility.
        when (editMode) {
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

    private fun initData() {
        when (sourceType) {
            1 -> {
                imageViews.forEachIndexed { index, imageView ->
                    ImageLoader3.with(this@BabyRecordPhotoModel1Activity)
                        .load(defaultPhotoUrls[index])
                        .into(imageView)
                }

                // Every slot receives the same placeholder image until a photo is picked or
                // restored.
                roundImageViews.forEach {  roundImageView ->
                    ImageLoader3.with(this@BabyRecordPhotoModel1Activity)
                        .load(
                            StringDecoder.decode("")
                        )
                        .into(roundImageView)
                }
                binding.title.text = StringDecoder.decode("")
            }
            5 -> {
                imageViews.forEachIndexed { index, imageView ->
                    ImageLoader3.with(this@BabyRecordPhotoModel1Activity)
                        .load(photoUrls[index])
                        .into(imageView)
                }


                roundImageViews.forEachIndexed { _, roundImageView ->
                    ImageLoader3.with(this@BabyRecordPhotoModel1Activity)
                        .load(
                            StringDecoder.decode("")
                        )
                        .into(roundImageView)
                }
                binding.title.text = StringDecoder.decode("")
            }
        }

        // Color.parseColor throws IllegalArgumentException unless themeColor is a colour string
        // such as "#RRGGBB" or a named colour.
        binding.done.setBackgroundColor(Color.parseColor(viewData.themeColor))
        binding.save1.setBackgroundColor(Color.parseColor(viewData.themeColor))
        ImageLoader3.with(this@BabyRecordPhotoModel1Activity)
            .load(viewData.saveIcon)
            .into(binding.save)
        ImageLoader3.with(this@BabyRecordPhotoModel1Activity)
            .load(viewData.toWorkingIcon)
            .into(binding.toWorking)

        // Only these modes refer to an existing record, so position must be a valid index into
        // recordList.
        if (editMode == 1 || editMode == 2) {
            photoMap = recordList[position].photoMap
            refreshPhotoViews()
        }
    }

    /**
     * Each saved path is loaded into the slot whose index is the map key; slots missing from the
     * map keep their placeholder.
     */
    private fun refreshPhotoViews() {
        photoMap.forEach { entry ->
            ImageLoader3.with(this@BabyRecordPhotoModel1Activity)
                .load(entry.value)
                .into(roundImageViews[entry.key])
        }
    }

    private fun bindClickListeners() {

        binding.back.setOnClickListener {
            finish()
        }

        // save and save1 run the same flow: the snapshot is scheduled only from the permission
        // callback.
        binding.save.setOnClickListener {
            PermissionHelper.requestPermissionSilently(
                this,
                StringDecoder.decode(""),
                StringDecoder.decode("")
            ) {
                scheduleSnapshot()
            }
        }

        // Saves with state 0. Mode 0 inserts a new record at the front, so a list of three becomes
        // four with the old records at indexes 1 to 3. Mode 1 replaces only the photos and keeps
        // the record's state. Mode 2 changes nothing but still saves and closes.
        binding.toWorking.setOnClickListener {
            if (editMode == 0) {
                recordList.add(
                    0,
                    RecordPhotoData(
                        sourceType,
                        0,
                        photoMap
                    )
                )
            } else {
                if (editMode == 1) {
                    recordList[position].photoMap = photoMap
                }
            }
            Toast.makeText(this@BabyRecordPhotoModel1Activity, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
            // The whole list is persisted, so the insert or update above must come first.
            viewModel.saveRecordPhotos(
                this,
                recordList
            )
            finish()
        }

        binding.save1.setOnClickListener {
            PermissionHelper.requestPermissionSilently(
                this,
                StringDecoder.decode(""),
                StringDecoder.decode("")
            ) {
                scheduleSnapshot()
            }
        }

        // Same as toWorking but with state 1. In mode 1 it also sets state 1, turning a state-0
        // record into state 1.
        binding.done.setOnClickListener {
            if (editMode == 0) {
                recordList.add(
                    0,
                    RecordPhotoData(
                        sourceType,
                        1,
                        photoMap
                    )
                )
            } else {
                if (editMode == 1) {
                    recordList[position].photoMap = photoMap
                    recordList[position].state = 1
                }
            }
            Toast.makeText(this@BabyRecordPhotoModel1Activity, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
            viewModel.saveRecordPhotos(
                this@BabyRecordPhotoModel1Activity,
                recordList
            )
            finish()

        }

        // View-only mode returns here, so its slots get no picker.
        if (editMode == 2) {
            return
        } else {
            // Each photo slot lets the user pick an image and remembers it by slot index
            roundImageViews.forEachIndexed { index, roundImageView ->
                ImageSelectUtil.bindPermissionPicker(
                    this,
                    this,
                    roundImageView,
                    StringDecoder.decode(""),
                    binding.permission
                ) { path ->
                    photoMap[index] = path
                    // Picking again for the same slot overwrites its map entry, and the new image
                    // is shown at once.
                    ImageLoader3.with(this@BabyRecordPhotoModel1Activity)
                        .load(path)
                        .into(roundImageView)
                }
            }
        }
    }

    private fun scheduleSnapshot() {
        // post queues the capture on the UI thread's message queue, so it runs after work already
        // queued there, such as a pending layout pass.
        binding.container.post {
            takeSnapshotAndSave()
        }
    }

    /**
     * Three outcomes get their own toast: saved, save failed, or no bitmap produced.
     */
    private fun takeSnapshotAndSave() {
        val view = binding.container
        val bitmap = createBitmapFromView(view)
        if (bitmap != null) {
            if (saveBitmap(bitmap)) {
                Toast.makeText(this, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
            } else {
                Toast.makeText(this, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
            }
        } else {
            Toast.makeText(this, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
        }
    }

    @Suppress("NestedBlockDepth")
    private fun saveBitmap(bitmap: Bitmap): Boolean {
        return try {
            val timeStamp = SimpleDateFormat(StringDecoder.decode(""), Locale.getDefault()).format(Date())
            // The name is a prefix, a timestamp and a trailing underscore; the extension is
            // appended when the name is used.
            val fileName = "${StringDecoder.decode("")}${timeStamp}_"

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val contentValues = ContentValues().apply {
                    put(StringDecoder.decode(""), fileName + StringDecoder.decode(""))
                    put(StringDecoder.decode(""), StringDecoder.decode(""))
                    put(StringDecoder.decode(""), Environment.DIRECTORY_PICTURES + StringDecoder.decode(""))
                }
                // A null Uri or null stream returns false, and the bitmap is still recycled by
                // finally.
                val uri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)
                if (uri == null) {
                    return false
                }
                val outputStream = contentResolver.openOutputStream(uri)
                if (outputStream == null) {
                    return false
                }
                // Quality 100 is the highest JPEG quality setting.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
                outputStream.flush()
                outputStream.close()
            } else {
                val picturesDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                val appDir = File(picturesDir, StringDecoder.decode(""))
                if (!appDir.exists()) {
                    // If mkdirs fails, opening the stream below throws, and the catch turns that
                    // into false.
                    appDir.mkdirs()
                }
                val file = File(appDir, fileName + StringDecoder.decode(""))
                val outputStream = FileOutputStream(file)
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
                outputStream.flush()
                outputStream.close()
                // Registers the written file with the media store so gallery apps can list it.
                MediaStore.Images.Media.insertImage(contentResolver, file.absolutePath, file.name, null)
            }
            true
        } catch (e: Exception) {
            e.printStackTrace()
            false
        } finally {
            if (!bitmap.isRecycled) {
                bitmap.recycle()
            }
        }
    }

    private fun createBitmapFromView(view: View): Bitmap {
        // The bitmap matches the view's pixel size at 4 bytes per pixel, so a 1080x1920 container
        // takes 8,294,400 bytes.
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        view.draw(canvas)
        return bitmap
    }

    companion object {
        /**
         * Puts code, type and position in the same order in which onViewInflate reads editMode,
         * sourceType and position. No new-task flag is added, so callers pass an Activity context.
         */
        fun start(context: Context,
            viewData: BabyRecordPhotoViewData,
            code: Int,
            type: Int,
            position: Int,
        ) {
            val intent = Intent(context, BabyRecordPhotoModel1Activity::class.java)
            intent.putExtra(StringDecoder.decode(""), viewData)
            intent.putExtra(StringDecoder.decode(""), code)
            intent.putExtra(StringDecoder.decode(""), type)
            intent.putExtra(StringDecoder.decode(""), position)
            context.startActivity(intent)
        }
    }
}
