/*
 * Runs a greeting card editing screen that reads a card's view data and a template from the
 * launching intent, applies the card's theme colour and background, and lets the user fill two
 * photo slots before saving the card as an image. initView must run before initData, because
 * initData looks up the card text by the type taken from cardViewData. The photo click listeners
 * set isFrontImage and then ask for permission. The picker callback reads that flag to choose the
 * slot. saveCardImage captures the scroll view once the permission is held or granted.
 */
package com.torrerix.component.activity

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.widget.Toast
import com.torrerix.component.data.GreetingCardTempleData
import com.torrerix.component.data.GreetingCardTempleViewData
import com.torrerix.component.data.GreetingData
import com.torrerix.component.databinding.ComponentActivityGreetingCommonTempleTypeBinding
import com.torrerix.component.util.GlideUtils
import com.torrerix.component.util.fileSelection.SelectPicture
import unnamed.ImageLoader3
import unnamed.ImageUtils
import unnamed.PermissionHelper
import unnamed.ScreenshotHelper
import unnamed.StringDecoder

class GreetingCommonTempleActivity : BaseActivity<ComponentActivityGreetingCommonTempleTypeBinding>() {
    private var cardViewData: GreetingCardTempleViewData? = null
    private var templeData: GreetingCardTempleData.TempleData? = null
    private var selectedImageUri: Uri? = null
    /**
     * Set to true by ivPhoto1's listener and false by ivPhoto2's, just before the picker opens, so
     * the shared picker callback knows which slot to fill.
     */
    private var isFrontImage = true

    /**
     * Registered as a property initializer, which runs before the activity is started, as activity
     * result registration requires.
     */
    private val imagePickerLauncher = registerForActivityResult(SelectPicture()) { result ->
        if (result.isSuccess() && result.getUriValue() != null){
            selectedImageUri = result.getUriValue()
            // If this returns null, no image is shown, yet selectedImageUri already holds the new
            // URI.
            val bitmap = ImageUtils.loadCompressedBitmap(this,selectedImageUri.toString())
            bitmap?.let {
                if (isFrontImage) {
                    ImageLoader3.with(this)
                        .load(it)
                        .into(binding.ivPhoto1)
                } else {
                    ImageLoader3.with(this)
                        .load(it)
                        .into(binding.ivPhoto2)
                }
            }
        }
    }
    override fun inflateBinding(): ComponentActivityGreetingCommonTempleTypeBinding {
        return ComponentActivityGreetingCommonTempleTypeBinding.inflate(layoutInflater)
    }

    /**
     * Order matters: initData indexes the data map by cardViewData's type, which initView fills.
     */
    override fun onViewInflate() {
        initView()
        initData()
    }

    private fun initData() {
        // A null cardViewData or an unknown type gives a null entry, so both text calls receive
        // null.
        val greetingCardData = GreetingData.getDataMap()[cardViewData?.type]
            binding.tv1.setText(greetingCardData?.title)
            binding.tv6.setText(greetingCardData?.statement)
    }

    private fun initView() {
        // A missing extra throws NullPointerException, and an extra of another type fails the
        // cast, so the activity cannot start without both.
        cardViewData = (intent.getSerializableExtra(StringDecoder.decode(""))
            ?: throw NullPointerException(StringDecoder.decode(""))) as GreetingCardTempleViewData
        templeData = (intent.getSerializableExtra(StringDecoder.decode(""))
            ?: throw NullPointerException(StringDecoder.decode(""))) as GreetingCardTempleData.TempleData

        // Both fields are non-null once the lines above return, so these blocks always run.
        templeData?.also { temple ->
            cardViewData?.also { card ->
                binding.run {
                    tv1.setThemeColor(card.themeColor)
                    tv4.setThemeColor(card.themeColor)
                    tv5.setThemeColor(card.themeColor)
                    tv6.setThemeColor(card.themeColor)
                    // Color.parseColor throws IllegalArgumentException on a colour string it
                    // cannot parse; the same holds for the gradient colours below.
                    downLoad.setTextColor(Color.parseColor(card.themeColor))
                    GlideUtils.loadImage(temple.templeBgImg, ivBg)

                    //这一块是编辑页的bg
                    if (card.bgImgUrl.isNotBlank()) {
                        GlideUtils.loadImage(card.bgImgUrl, root)
                    }else{
                        val colorStart = Color.parseColor(card.bgColorStart)
                        val colorEnd = Color.parseColor(card.bgColorEnd)
                        val gradientDrawable = GradientDrawable(
                            GradientDrawable.Orientation.TOP_BOTTOM,
                            intArrayOf(colorStart, colorEnd)
                        )
                        binding.root.background = gradientDrawable
                    }
                    //上传照片的点击事件
                    ivPhoto1.setOnClickListener {
                        isFrontImage = true
                        requestPickPicture()
                    }
                    ivPhoto2.setOnClickListener {
                        isFrontImage = false
                        requestPickPicture()
                    }
                    back.setOnClickListener {
                        finish()
                    }
                    downLoad.setOnClickListener {
                        saveCardImage()
                    }
                }
            }
        }
    }

    private fun requestPickPicture() {
        val message = StringDecoder.decode("")
        PermissionHelper.requestPermission(
            this,
            StringDecoder.decode(""),
            message,
        ) {
            // The picker opens only inside the permission callback, with no input passed to
            // SelectPicture.
            imagePickerLauncher.launch(null)
        }
    }

    private fun saveCardImage() {
        if (PermissionHelper.hasPermission(this, StringDecoder.decode(""))){
            // Resets the scroll position to the top before the view is captured. The else branch
            // repeats the same three steps after the permission is granted.
            binding.scView.scrollTo(0,0)
            ScreenshotHelper.saveScrollView(this,binding.scView)
            // The toast is shown right after the save call, whatever that call produced.
            Toast.makeText(this,StringDecoder.decode(""),Toast.LENGTH_SHORT).show()
        }else{
            PermissionHelper.requestPermission(
                this,
                StringDecoder.decode(""),
                StringDecoder.decode("")
            ) {
                binding.scView.scrollTo(0,0)
                ScreenshotHelper.saveScrollView(this,binding.scView)
                Toast.makeText(this,StringDecoder.decode(""),Toast.LENGTH_SHORT).show()
            }
        }
    }
}
