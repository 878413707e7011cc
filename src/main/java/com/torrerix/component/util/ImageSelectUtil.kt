/*
 * Lets an image be picked from the UI, asking for a storage or media permission first when it is
 * missing, and copies the picked content into the app's files directory. Each public entry point
 * checks the permission, launches the permission request when it is missing, and then calls
 * launchImageIntent on a picker launcher. The pick result goes to copyUriToFile, which streams the
 * content through copyStream into a file named from the current time. bindPermissionPicker owns
 * both of its launchers, while getStorageImage and bindTextPermissionPicker use a picker launcher
 * supplied by the caller, whose results they never see.
 */
package com.torrerix.component.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.view.View
import android.widget.TextView
import android.widget.Toast

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner

import com.blankj.utilcode.util.PermissionUtils

import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.util.Calendar

import unnamed.PermissionHelper
import unnamed.StringDecoder

object ImageSelectUtil {
    /**
     * Builds an Intent from a decoded action and MIME type and starts it through the given
     * launcher, so the pick result goes to whatever callback was registered with that launcher.
     */
    private fun launchImageIntent(launcher: ActivityResultLauncher<Intent>){
        val selectImageIntent = Intent(StringDecoder.decode(""))
        selectImageIntent.type = StringDecoder.decode("")
        launcher.launch(selectImageIntent)
    }

    /**
     * @param obtainPath uri of the picked content
     * @param context context used to open the uri
     * @return saveFilePath in the app's files dir
     */
    fun copyUriToFile(obtainPath: Uri, context: Context): String {
        val fileDir = context.filesDir
        // The file name is the current epoch milliseconds plus a decoded suffix, so a time of
        // 12345 ms gives "<filesDir>/12345<suffix>". Two calls in the same millisecond get the
        // same path.
        val saveFilePath = (fileDir.toString() + "/"
                + Calendar.getInstance().timeInMillis + StringDecoder.decode(""))
        val saveFile = File(saveFilePath)
        context.contentResolver.openInputStream(
            obtainPath
        )?.let { inputStream ->
            val outputStream = FileOutputStream(saveFile)
            copyStream(inputStream, outputStream)
            inputStream.close()
            outputStream.close()
        }?:return StringDecoder.decode("")
        return saveFilePath
    }

    private fun copyStream(input: InputStream?, output: OutputStream?) {
        // The buffer holds 1024 * 2 = 2048 bytes.
        val bufferSize = 1024 * 2
        val bufferedInputStream = BufferedInputStream(input)
        val bufferedOutputStream = BufferedOutputStream(output)
        val buffer = ByteArray(bufferSize)
        try {
            // read returns -1 at end of stream, which ends the loop. For example, a 5000-byte
            // source is copied as 2048, 2048 and 904 bytes, and the next read returns -1.
            do {
                val read: Int = bufferedInputStream.read(buffer, 0, bufferSize)
                if (read > 0) {
                    bufferedOutputStream.write(buffer, 0, read)
                }
            } while (read > 0)
            bufferedOutputStream.flush()
            bufferedOutputStream.close()
            bufferedInputStream.close()
        } catch (exception: IOException) {
            exception.printStackTrace()
        }
    }



    // 没有存储权限时先通过PermissionHelper申请，之后再选择图片
    fun getStorageImage(
        activity: FragmentActivity,
        ifTips: String,
        launcher: ActivityResultLauncher<Intent>
    ){
        // The permission string is chosen by API level: one decoded value for SDK 33 and above,
        // another for older releases.
        if (!PermissionUtils
                .isGranted(if(Build.VERSION.SDK_INT >= 33) StringDecoder.decode("") else StringDecoder.decode(""))
        ){
            // PermissionHelper receives the activity, a decoded permission and the tip text, and
            // takes launching the picker as its callback.
            PermissionHelper.requestPermission(
                activity,
                StringDecoder.decode(""),
                ifTips
            ) { launchImageIntent(launcher) }
        }else{
            launchImageIntent(launcher)
        }
    }


    /**
     * bindPermissionPicker(this,context,btn,"取消",permissionTipView, callback: (String) -> Unit)
     * @param lifecycleOwner 通常传this
     * @param dialogStatement tip提示，传空串就是默认
     * @param permissionView 如果传null，那么就不显示权限提示了
     * @param callback 回传的路径，不会是null
     */
    fun bindPermissionPicker(lifecycleOwner: LifecycleOwner, context: Context, btn:View, dialogStatement:String, permissionView: View?, callback: (String) -> Unit) {
        // Captured by the click listener, so this count persists across clicks for the life of the
        // binding.
        var dialogTimes = 0
        // registerForActivityResult has to be called before the owner reaches STARTED, so this
        // method belongs in setup code. An owner that is not a Fragment is cast to
        // AppCompatActivity, and any other type throws ClassCastException.
        val pickImageLauncher = if(lifecycleOwner is Fragment) lifecycleOwner.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                val obtainPath = it.data?.data
                permissionView?.visibility = View.GONE
                // If the result carries no Uri, the callback receives "", otherwise the copied
                // file's path. The callback is not called for results other than RESULT_OK.
                callback(if (obtainPath == null) "" else ImageSelectUtil.copyUriToFile(obtainPath, context))
            }
        }else (lifecycleOwner as AppCompatActivity).registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                val obtainPath = it.data?.data
                permissionView?.visibility = View.GONE
                callback(if (obtainPath == null) "" else ImageSelectUtil.copyUriToFile(obtainPath, context))
            }
        }
        // After the permission dialog closes, the tip view is hidden. A grant opens the picker and
        // a denial shows a decoded toast.
        val permissionLauncher = if(lifecycleOwner is Fragment) lifecycleOwner.registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            permissionView?.visibility = View.GONE
            if(isGranted) launchImageIntent(pickImageLauncher)
            else
                Toast.makeText(context, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
        }else (lifecycleOwner as AppCompatActivity).registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            permissionView?.visibility = View.GONE
            if(isGranted) launchImageIntent(pickImageLauncher)
            else
                Toast.makeText(context, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
        }
        btn.setOnClickListener {
            val permission = if(Build.VERSION.SDK_INT >= 33) StringDecoder.decode("") else StringDecoder.decode("")
            if(
                !PermissionUtils.isGranted(permission)
            ){
                // Once a request has been made, later clicks that still lack the permission only
                // show a toast and do not ask again.
                if(dialogTimes>0){
                    Toast.makeText(context, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
                        return@setOnClickListener
                }
                dialogTimes++
                if(dialogStatement.isNotBlank())
                    // The tip is set only when the statement is non-blank, and the view must be a
                    // TextView or the cast throws.
                    permissionView?.let { (it as TextView).text = dialogStatement }
                permissionView?.visibility = View.VISIBLE
                permissionLauncher.launch(permission)

            }else{
                launchImageIntent(pickImageLauncher)
            }
        }
    }


    /**
     * bindTextPermissionPicker(this,context,btn,launcher,"取消",permissionTipView)
     * @param lifecycleOwner 通常传this
     * @param dialogStatement tip提示，传空串就是默认
     * @param permissionView 如果传null，那么就不显示权限提示了
     */
    fun bindTextPermissionPicker(lifecycleOwner: LifecycleOwner, context: Context, btn:View, launcher: ActivityResultLauncher<Intent>, dialogStatement:String, permissionView: TextView?) {
        var dialogTimes = 0
        // A blank statement is replaced on the first click with a decoded default, which is kept
        // for later clicks.
        var statement = dialogStatement
        val permissionLauncher = if(lifecycleOwner is Fragment) lifecycleOwner.registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            permissionView?.visibility = View.GONE
            if(isGranted) launchImageIntent(launcher)
            else
                Toast.makeText(context, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
        }else (lifecycleOwner as AppCompatActivity).registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            permissionView?.visibility = View.GONE
            if(isGranted) launchImageIntent(launcher)
            else
                Toast.makeText(context, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
        }
        btn.setOnClickListener {
            if(statement.isBlank()){
                statement = StringDecoder.decode("")
            }
            // Unlike bindPermissionPicker, this method checks and requests a single decoded
            // permission with no API-level branch.
            if(
                !PermissionUtils.isGranted(StringDecoder.decode(""))
            ){
                if(dialogTimes>0){
                    Toast.makeText(context, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
                    return@setOnClickListener
                }
                dialogTimes++
                permissionView?.text = statement
                permissionView?.visibility = View.VISIBLE
                permissionLauncher.launch(StringDecoder.decode(""))

            }else{
                launchImageIntent(launcher)
            }
        }
    }

}
