/*
 * Shows one image from a list carried in the launching intent, with back and next buttons stepping
 * through it, a button that shows or hides a second image, and a button that saves the current
 * image to the device's pictures folder. onViewInflate reads the intent extras, themes the
 * buttons, loads the first image and only then wires the listeners in initView. imageIndex is the
 * shared cursor: the arrows move it, and the download reads it. The download runs on an IO
 * coroutine, streams the HTTP body into a timestamped file, broadcasts the file's Uri and reports
 * back with a toast on the main thread.
 */
package com.torrerix.education.activity

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Environment
import android.view.View
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.util.GlideUtils
import com.torrerix.education.data.JiXiangRedBagPackageData
import com.torrerix.education.data.JiXiangRedBagPackageViewData
import com.torrerix.education.databinding.EducationActivityJixiangRed2Binding
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.ImageLoader3
import unnamed.PermissionHelper
import unnamed.StringDecoder
import unnamed.ToastHelper

class JiXiangRedBagPackageActivity2: BaseActivity<EducationActivityJixiangRed2Binding>() {

    private lateinit var viewData: JiXiangRedBagPackageViewData
    private lateinit var packageData: JiXiangRedBagPackageData

    /**
     * Index into packageData.imgList; its starting value comes from the intent, defaulting to 0.
     */
    private var imageIndex = 0

    /**
     * Starts false, so the first press of checkButton takes the show branch.
     */
    private var infoVisible = false

    private fun initView(){
        binding.backButton.setOnClickListener { finish() }
        binding.lastButton.setOnClickListener {
            // Index 0 is the lower bound, so pressing back there only shows a toast; from index 1
            // it moves to 0 and loads imgList[0].
            if (imageIndex == 0) {
                ToastHelper.showToast(this, StringDecoder.decode(""), 600L)
            } else {
                imageIndex--
                ImageLoader3.with(this)
                    .load(packageData.imgList[imageIndex])
                    .into(binding.image)
            }
        }
        binding.nextButton.setOnClickListener {
            // The upper bound is the fixed value 5, not imgList's size. From index 4 a press moves
            // to 5 and loads imgList[5]; any later press only shows a toast.
            if (imageIndex == 5) {
                ToastHelper.showToast(this, StringDecoder.decode(""), 600L)
            } else {
                // 切换到下一张
                imageIndex++
                ImageLoader3.with(this)
                    .load(packageData.imgList[imageIndex])
                    .into(binding.image)
            }
        }
        binding.checkButton.setOnClickListener {
            if(infoVisible){
                binding.redBagImage.visibility = View.INVISIBLE
                binding.checkButton.text = StringDecoder.decode("")
            }else{
                binding.redBagImage.visibility = View.VISIBLE
                binding.checkButton.text = StringDecoder.decode("")
            }
            infoVisible = !infoVisible
        }
        binding.downloadButton.setOnClickListener {
            // The download starts only inside the callback. imageIndex is read when the callback
            // runs, not when the button is pressed.
            PermissionHelper.requestPermissionSilently(this, StringDecoder.decode(""), StringDecoder.decode("")) {
                downloadImageToGallery(packageData.imgList[imageIndex])
            }
        }
    }

    private fun downloadImageToGallery(imageUrl: String) {
        // Network and file work run on the IO dispatcher; each toast switches to Main through
        // withContext.
        CoroutineScope(Dispatchers.IO).launch {
            var inputStream: InputStream? = null
            var outputStream: FileOutputStream? = null
            try {
                val url = URL(imageUrl)
                val connection = url.openConnection() as HttpURLConnection
                connection.connectTimeout = 5000
                connection.readTimeout = 5000
                connection.requestMethod = StringDecoder.decode("")

                // Only a 200 response writes a file; any other code shows a toast and creates
                // nothing.
                if (connection.responseCode == HttpURLConnection.HTTP_OK) {
                    inputStream = connection.inputStream

                    // 定义图片保存的目录和文件名
                    val folder = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).absolutePath + File.separator + StringDecoder.decode(""))
                    // mkdirs also creates missing parent folders; its result is not checked before
                    // the file is opened.
                    if (!folder.exists()) {
                        folder.mkdirs()
                    }

                    // The millisecond timestamp gives saves made at different times different file
                    // names.
                    val fileName = StringDecoder.decode("") + System.currentTimeMillis() + StringDecoder.decode("")
                    val imageFile = File(folder, fileName)

                    // 保存图片到本地
                    outputStream = FileOutputStream(imageFile)
                    val buffer = ByteArray(1024)
                    var bytesRead: Int
                    // Copies in 1024-byte chunks until read returns -1. bytesRead limits each
                    // write, so a final chunk of, say, 300 bytes writes only 300.
                    while (inputStream.read(buffer).also { bytesRead = it } != -1) {
                        outputStream.write(buffer, 0, bytesRead)
                    }
                    outputStream.flush()

                    // 广播已保存的文件
                    broadcastSavedFile(imageFile.absolutePath)

                    // 回到主线程提示用户
                    withContext(Dispatchers.Main) {
                        ToastHelper.showToast(this@JiXiangRedBagPackageActivity2, StringDecoder.decode(""), 600L)
                    }
                } else {
                    // 网络请求失败
                    withContext(Dispatchers.Main) {
                        ToastHelper.showToast(this@JiXiangRedBagPackageActivity2, StringDecoder.decode(""), 600L)
                    }
                }
            } catch (e: Exception) {
                // Any failure, from a bad URL to an I/O error during the copy, ends up here. A
                // null message is appended as the text "null".
                e.printStackTrace()
                withContext(Dispatchers.Main) {
                    ToastHelper.showToast(this@JiXiangRedBagPackageActivity2, StringDecoder.decode("") + e.message, 600L)
                }
            } finally {
                try {
                    inputStream?.close()
                    outputStream?.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
        }
    }

    // 以文件 Uri 发送广播
    private fun broadcastSavedFile(filePath: String) {
        try {
            // Exceptions here are caught and only printed, so the caller still shows its success
            // toast.
            val intent = Intent(StringDecoder.decode(""), Uri.fromFile(File(filePath)))
            sendBroadcast(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun inflateBinding(): EducationActivityJixiangRed2Binding {
        return EducationActivityJixiangRed2Binding.inflate(layoutInflater)
    }

    override fun onViewInflate() {
        // A missing extra makes the cast to a non-null type throw, so both extras are required.
        viewData = intent.getSerializableExtra(StringDecoder.decode("")) as JiXiangRedBagPackageViewData
        packageData = intent.getSerializableExtra(StringDecoder.decode("")) as JiXiangRedBagPackageData
        imageIndex = intent.getIntExtra(StringDecoder.decode(""), 0)

        binding.checkButton.setBackgroundColor(Color.parseColor(viewData.themeColor))
        GlideUtils.loadBackground(viewData.bgImgUrl, binding.root)
        ImageLoader3.with(this)
            .load(StringDecoder.decode(""))
            .into(binding.redBagImage)
        ImageLoader3.with(this)
            .load(viewData.lastImgUrl)
            .into(binding.lastButton)
        ImageLoader3.with(this)
            .load(viewData.nextImgUrl)
            .into(binding.nextButton)
        ImageLoader3.with(this)
            .load(viewData.download)
            .into(binding.downloadButton)
        ImageLoader3.with(this)
            .load(packageData.imgList[imageIndex])
            .into(binding.image)
        // Listeners read packageData, so they are wired only after the extras are loaded.
        initView()
    }
}
