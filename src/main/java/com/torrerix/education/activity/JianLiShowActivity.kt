/*
 * Shows one person's profile inside a styled template and can save a picture of it. onViewInflate
 * loads a PersonData through JianLiViewModel and reads a JianLiViewData and a JianLiModelData from
 * the launching Intent. fillPersonInfo then puts the person's fields into the binding, and
 * initData applies the template's images and colors. The save button asks PermissionHelper for
 * permission, and its callback starts requestScreenshot. That method draws the container into a
 * Bitmap, saveBitmap writes the Bitmap out as a JPEG, and a Toast reports the outcome.
 */
package com.torrerix.education.activity

import android.content.ContentValues
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import android.widget.Toast
import com.torrerix.component.activity.BaseActivity
import com.torrerix.education.data.JianLiModelData
import com.torrerix.education.data.JianLiViewData
import com.torrerix.education.data.PersonData
import com.torrerix.education.databinding.EducationActivityJianLiShowBinding
import com.torrerix.education.viewmodel.JianLiViewModel
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import unnamed.ImageLoader3
import unnamed.PermissionHelper
import unnamed.StringDecoder

class JianLiShowActivity : BaseActivity<EducationActivityJianLiShowBinding>() {

    /**
     * These lateinit fields are set at the start of onViewInflate, before any reader runs; reading
     * one earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var viewData: JianLiViewData
    private lateinit var modelData: JianLiModelData
    private lateinit var personData: PersonData

    override fun inflateBinding(): EducationActivityJianLiShowBinding {
        return EducationActivityJianLiShowBinding.inflate(layoutInflater)
    }

    /**
     * Order matters here: the data must be assigned before fillPersonInfo and initData read it,
     * while bindClickListeners only registers lambdas.
     */
    override fun onViewInflate() {
        personData = JianLiViewModel().loadPerson(this)

        // If the extra is absent, getSerializableExtra returns null and the cast to a non-null
        // type throws, so callers must always supply both extras.
        viewData = intent.getSerializableExtra(StringDecoder.decode("")) as JianLiViewData
        modelData = intent.getSerializableExtra(StringDecoder.decode("")) as JianLiModelData

        bindClickListeners()
        fillPersonInfo()
        initData()

    }

    private fun fillPersonInfo() {
        binding.name.text = personData.name
        // Only a gander value of exactly 1 selects the first string; every other value, including
        // 0, selects the second.
        binding.gender.text = StringDecoder.decode(if (personData.gander == 1) "" else "")
        binding.age.text = "${personData.age}岁"
        binding.phNumber.text = personData.phNumber
        binding.email.text = personData.email
        binding.jobName.text = StringDecoder.decode("") + personData.job.jobName
        binding.jobLocation.text = StringDecoder.decode("") + personData.job.location
        // The prefix comes first, then low and high are joined by a hyphen, so lowSalary 5000 and
        // hiSalary 8000 show the prefix followed by "5000-8000".
        binding.salary.text = "${StringDecoder.decode("")}${personData.job.lowSalary}-${personData.job.hiSalary}"
        binding.schoolName.text = personData.education.schoolName
        binding.shoolLevel.text = personData.education.schoolLeve
        binding.professional.text = personData.education.professional
        binding.subjects.text = personData.education.subjects
        binding.schoolDate.text =
            "${personData.education.startTime}-${personData.education.endTime}"
        binding.officeName.text = "${personData.work.officeName}"
        binding.officeLocation.text = personData.work.locatio
        binding.workDate.text =
            "${personData.work.startOnTime}-${personData.work.endOnTime}"
        binding.workContent.text = personData.work.workContent
        // Blank entries are dropped before joining so no empty segment appears between separators;
        // ["a", " ", "b"] joins as two items, and an all-blank list gives empty text.
        val skill = personData.skills
            .filter { it.isNotBlank() }                                        // 只保留非空字符串
            .joinToString(separator = StringDecoder.decode(""))
        val hobby = personData.hobbies
            .filter { it.isNotBlank() }                                        // 只保留非空字符串
            .joinToString(separator = StringDecoder.decode(""))
        binding.skill.text = skill
        binding.hobby.text = hobby

        binding.self.text = personData.comment


        ImageLoader3.with(this).load(personData.photoImgUrl).into(binding.photo)


    }

    /**
     * Applies the template in modelData and the theme color in viewData; Color.parseColor throws
     * IllegalArgumentException on any string it cannot parse, which would stop the screen from
     * opening.
     */
    private fun initData() {
        ImageLoader3.with(this).load(modelData.headImgUrl)
            .into(binding.head) //头部背景

        ImageLoader3.with(this).load(modelData.bodyImgUrl)
            .into(binding.body) //简历主体背景

        // The five accent views share color1, while view alone takes color2.
        binding.view1.setBackgroundColor(Color.parseColor(modelData.color1))
        binding.view2.setBackgroundColor(Color.parseColor(modelData.color1))
        binding.view3.setBackgroundColor(Color.parseColor(modelData.color1))
        binding.view4.setBackgroundColor(Color.parseColor(modelData.color1))
        binding.view5.setBackgroundColor(Color.parseColor(modelData.color1))

        binding.view.setBackgroundColor(Color.parseColor(modelData.color2))

        binding.save.setBackgroundColor(Color.parseColor(viewData.themeColor))//按钮颜色

        // When isBlack is false, every label keeps the text color set in the layout; when true,
        // each filled field and the titles text1 to text5 are recolored.
        if (modelData.isBlack) {
            binding.name.setTextColor(Color.parseColor(StringDecoder.decode("")))
            binding.gender.setTextColor(Color.parseColor(StringDecoder.decode("")))
            binding.age.setTextColor(Color.parseColor(StringDecoder.decode("")))
            binding.phNumber.setTextColor(Color.parseColor(StringDecoder.decode("")))
            binding.email.setTextColor(Color.parseColor(StringDecoder.decode("")))
            binding.jobName.setTextColor(Color.parseColor(StringDecoder.decode("")))
            binding.jobLocation.setTextColor(Color.parseColor(StringDecoder.decode("")))
            binding.salary.setTextColor(Color.parseColor(StringDecoder.decode("")))
            binding.schoolName.setTextColor(Color.parseColor(StringDecoder.decode("")))
            binding.shoolLevel.setTextColor(Color.parseColor(StringDecoder.decode("")))
            binding.professional.setTextColor(Color.parseColor(StringDecoder.decode("")))
            binding.subjects.setTextColor(Color.parseColor(StringDecoder.decode("")))
            binding.schoolDate.setTextColor(Color.parseColor(StringDecoder.decode("")))
            binding.officeName.setTextColor(Color.parseColor(StringDecoder.decode("")))
            binding.officeLocation.setTextColor(Color.parseColor(StringDecoder.decode("")))
            binding.workDate.setTextColor(Color.parseColor(StringDecoder.decode("")))
            binding.workContent.setTextColor(Color.parseColor(StringDecoder.decode("")))
            binding.skill.setTextColor(Color.parseColor(StringDecoder.decode("")))
            binding.hobby.setTextColor(Color.parseColor(StringDecoder.decode("")))
            binding.self.setTextColor(Color.parseColor(StringDecoder.decode("")))

            binding.text1.setTextColor(Color.parseColor(StringDecoder.decode("")))
            binding.text2.setTextColor(Color.parseColor(StringDecoder.decode("")))
            binding.text3.setTextColor(Color.parseColor(StringDecoder.decode("")))
            binding.text4.setTextColor(Color.parseColor(StringDecoder.decode("")))
            binding.text5.setTextColor(Color.parseColor(StringDecoder.decode("")))
        }
    }

    /**
     * post defers the capture until after the pending layout pass, so container has a measured
     * width and height; createBitmap throws on a zero size. Capture, compression and the Toast all
     * run on the main thread.
     */
    private fun requestScreenshot() {
        val container = binding.container
        container.post {
            val bitmap = captureView(container)
            // The three Toasts cover a saved image, a failed save and a missing bitmap.
            if (bitmap != null) {
                val isSaved = saveBitmap(bitmap)
                if (isSaved) {
                    Toast.makeText(this, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
                } else {
                    Toast.makeText(this, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
                }
            } else {
                Toast.makeText(this, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
            }
        }
    }
    /**
     * The bitmap matches the view's current size at 4 bytes per pixel in ARGB_8888, so a 1080x3000
     * view needs about 13 MB.
     */
    private fun captureView(view: View): Bitmap? {
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        view.draw(canvas)
        return bitmap
    }

    private fun bindClickListeners() {
        binding.back.setOnClickListener {
            finish()
        }
        // The trailing lambda given to PermissionHelper.requestPermission is what calls
        // requestScreenshot, so a screenshot is only taken through that callback.
        binding.save.setOnClickListener {
            PermissionHelper.requestPermission(
                this,
                StringDecoder.decode(""),
                StringDecoder.decode("")
            ) {
                requestScreenshot()
            }
        }
    }

    /**
     * Returns true only when the JPEG was written. The finally block recycles the bitmap on every
     * path, so the caller must not touch it after this returns.
     */
    private fun saveBitmap(bitmap: Bitmap): Boolean {
        try {
            val sdf = SimpleDateFormat(StringDecoder.decode(""), Locale.getDefault())
            val timeStamp = sdf.format(Date())
            // The file name is built from the current time formatted with the decoded pattern, so
            // saves at different times get different names.
            val fileName = "${StringDecoder.decode("")}${timeStamp}_"

            // On API 29 and later, the image goes through MediaStore: a row is inserted with
            // ContentValues and the bytes are written to the returned Uri. A null Uri or a null
            // stream yields false.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val resolver = contentResolver
                val contentValues = ContentValues().apply {
                    put(StringDecoder.decode(""), fileName + StringDecoder.decode(""))
                    put(StringDecoder.decode(""), StringDecoder.decode(""))
                    // 指定存储到 Pictures 目录
                    put(StringDecoder.decode(""), Environment.DIRECTORY_PICTURES + StringDecoder.decode(""))
                }

                val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)
                uri?.let {
                    val outputStream: OutputStream? = resolver.openOutputStream(it)
                    return if (outputStream != null) {
                        // Quality 100 keeps the most detail but produces the largest JPEG.
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
                        outputStream.flush()
                        outputStream.close()
                        true
                    } else false
                }
                return false
            } else {
                // Android 10 以下
                val imagesDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                // Below API 29, the file is written straight into a subfolder of the public
                // Pictures directory, and the folder is created with mkdirs if it is missing.
                val appDir = File(imagesDir, StringDecoder.decode(""))
                if (!appDir.exists()) appDir.mkdirs()

                val file = File(appDir, fileName + StringDecoder.decode(""))
                val fos = FileOutputStream(file)
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos)
                fos.flush()
                fos.close()

                // After the file is written, insertImage adds it to MediaStore.
                MediaStore.Images.Media.insertImage(contentResolver, file.absolutePath, file.name, null)
                return true
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return false
        } finally {

            // The isRecycled check avoids recycling twice; recycle frees the pixel memory without
            // waiting for garbage collection.
            if (!bitmap.isRecycled) {
                bitmap.recycle()
            }
        }
    }
}
