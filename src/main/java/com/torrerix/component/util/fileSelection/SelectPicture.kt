/*
 * Activity-result contract that launches ACTION_PICK for any image type and wraps the outcome in
 * PictureResult.
 */
package com.torrerix.component.util.fileSelection

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.result.contract.ActivityResultContract

/**
 * 从相册选一张图片
 */
class SelectPicture : ActivityResultContract<Void?, SelectPicture.PictureResult>() {

    override fun createIntent(context: Context, input: Void?): Intent =
        Intent(Intent.ACTION_PICK).setType("image/*")

    /**
     * Only RESULT_OK counts as success. The Uri can still be null when the returned intent carries
     * no data.
     */
    override fun parseResult(resultCode: Int, intent: Intent?): PictureResult =
        PictureResult(resultCode == Activity.RESULT_OK, intent?.data)

    class PictureResult(private val success: Boolean, private val uri: Uri?) {
        fun isSuccess(): Boolean = success

        fun getUriValue(): Uri? = uri
    }
}
