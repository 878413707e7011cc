/*
 * Shows fourteen number tiles over a loaded image and marks how many are unlocked, using a count
 * read through MmkvManager. The host must call setDataJson before onShow, because onShow reads the
 * theme color and the data it passes on. Each onShow reloads the count, recolors every tile,
 * attaches launch listeners to the unlocked tiles and turns clicking back on. Tapping an unlocked
 * tile starts GoldGeniusMathActivity with the tile's one-based position and the parsed data.
 */
package com.torrerix.education.view

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater

import com.google.gson.Gson
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.component.view.JsonBaseView
import com.torrerix.component.view.RoundTextView
import com.torrerix.education.activity.GoldGeniusMathActivity
import com.torrerix.education.databinding.EducationViewGoldGeniusMathBinding

import unnamed.ImageLoader3
import unnamed.MmkvManager
import unnamed.StringDecoder

class GoldGeniusMathView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : JsonBaseView(context, attrs) {
    private lateinit var data: BaseJsonViewData
    private val binding =
        EducationViewGoldGeniusMathBinding.inflate(LayoutInflater.from(context))
    /**
     * The first tile tap clears this, so repeated taps start only one activity until onShow sets
     * it back to true.
     */
    private var clickable: Boolean = true

    /**
     * The list order is the level order: index i counts as unlocked when i is below currentCount.
     */
    private var textViews = mutableListOf<RoundTextView>(
        binding.numberTile1,
        binding.numberTile2,
        binding.numberTile3,
        binding.numberTile4,
        binding.numberTile5,
        binding.numberTile6,
        binding.numberTile7,
        binding.numberTile8,
        binding.numberTile9,
        binding.numberTile10,
        binding.numberTile11,
        binding.numberTile12,
        binding.numberTile13,
        binding.numberTile14
    )
    private var currentCount: Int = 0

    override fun onInit() {
        addView(binding.root)

        ImageLoader3.with(context).load(StringDecoder.decode("")).into(binding.image)

    }

    override fun onRelease() {
    }

    override fun onShow() {

        // The count defaults to 1 when nothing is stored, so on first use only the first tile is
        // colored and clickable.
        currentCount =
            MmkvManager.getInstance2(context).getInt(StringDecoder.decode(""), 1)

        // Tiles below the saved count use the theme color
        for (i in 0 until textViews.size) {
            if (i < currentCount) {
                // Color.parseColor throws IllegalArgumentException if the theme color is not a
                // valid color string.
                textViews[i].setBackgroundColor(Color.parseColor(data.themeColor))
            } else {
                textViews[i].setBackgroundColor(Color.parseColor(StringDecoder.decode("")))
            }
        }

        // Only the unlocked tiles open the activity
        for (i in 0 until currentCount) {
            textViews[i].setOnClickListener {
                if (!clickable) {
                    return@setOnClickListener
                }
                clickable = false
                val intent = Intent(context, GoldGeniusMathActivity::class.java)
                // The level sent is one-based: the tile at index 0 sends 1, and the tile at index
                // 3 sends 4.
                intent.putExtra(StringDecoder.decode(""), i + 1)
                intent.putExtra(StringDecoder.decode(""), data)
                context.startActivity(intent)
            }
        }
        clickable = true
    }

    fun onRefresh() {
    }

    override fun setDataJson(dataJson: String) {
        data = Gson().fromJson(dataJson, BaseJsonViewData::class.java)
    }

    override fun setDataListJson(dataListJson: String) {
    }

    override fun setViewJson(viewJson: String) {
    }

}
