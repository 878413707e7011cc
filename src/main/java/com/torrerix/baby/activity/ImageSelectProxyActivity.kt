/*
 * Opens an image picker as soon as its view is inflated, then closes itself. The picker's answer
 * arrives in pickLauncher's callback. On success, the chosen URI is sent as a string in a local
 * broadcast. A non-OK result finishes without broadcasting.
 */
package com.torrerix.baby.activity

import android.content.Intent
import android.net.Uri
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.torrerix.baby.databinding.BabyActivityEmptyBinding
import com.torrerix.component.activity.BaseActivity
import unnamed.StringDecoder

class ImageSelectProxyActivity : BaseActivity<BabyActivityEmptyBinding>() {

    /**
     * Registered as a property initializer, so the launcher exists before onViewInflate launches
     * it.
     */
    private val pickLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == RESULT_OK) {
            // Only a non-null data URI is relayed.
            result.data?.data?.let { uri ->
                sendResultBroadcast(uri)
            }
        } else {
            finish()
        }
    }

    private fun launchImagePicker() {
        val pickIntent = Intent(StringDecoder.decode("")).apply {
            type = StringDecoder.decode("")
        }
        pickLauncher.launch(pickIntent)
    }

    private fun sendResultBroadcast(uri: Uri) {
        // Holds the URI's string form, not a file system path, so receivers must parse it back
        // into a Uri.
        val imagePath = uri.toString()
        val resultIntent = Intent(StringDecoder.decode(""))
        resultIntent.putExtra(StringDecoder.decode(""), imagePath)
        // Local broadcasts reach only receivers registered through LocalBroadcastManager in this
        // app's process.
        LocalBroadcastManager.getInstance(this).sendBroadcast(resultIntent)
        finish()
    }

    override fun inflateBinding(): BabyActivityEmptyBinding =
        BabyActivityEmptyBinding.inflate(layoutInflater)

    override fun onViewInflate() {
        // The screen has no content of its own, so the picker starts immediately.
        launchImagePicker()
    }
}
