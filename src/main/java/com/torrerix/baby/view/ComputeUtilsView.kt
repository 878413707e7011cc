/*
 * Shows a single card whose background, image and tap target come from JSON given to setDataJson,
 * which must run before onInit for anything to appear. onInit calls refreshView, which paints the
 * background, loads the card image and, when a utility type is set, attaches a click listener
 * chosen by that type. Each click serializes the whole data object back to JSON and starts an
 * activity with it as a string extra.
 */
package com.torrerix.baby.view

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import com.google.gson.Gson
import com.torrerix.baby.activity.ComputeCommonActivity
import com.torrerix.baby.activity.ComputeRelationShipActivity
import com.torrerix.baby.data.ComputeUtilsData
import com.torrerix.baby.databinding.BabyViewComputeRelationshipBinding
import com.torrerix.component.util.GlideUtils
import com.torrerix.component.view.JsonBaseView
import unnamed.ImageLoader3
import unnamed.StringDecoder

class ComputeUtilsView(context: Context) : JsonBaseView(context) {

    private val binding: BabyViewComputeRelationshipBinding =
        BabyViewComputeRelationshipBinding.inflate(LayoutInflater.from(context))


    var data: ComputeUtilsData? = null

    init {
        addView(binding.root)
    }

    override fun onInit() {
        refreshView()
    }

    /**
     * Blank input leaves data unchanged; while it is null, refreshView does nothing and the card
     * gets no listener.
     */
    override fun setDataJson(dataJson: String) {
        if (dataJson.isNotBlank()) {
            data = Gson().fromJson(dataJson, ComputeUtilsData::class.java)
        }
    }

    override fun onShow() {
    }

    override fun onHide() {
    }

    // The utility type decides which screen the card opens.
    private fun bindClickByType() {
        // The type is compared with four decoded constants: the first opens the relationship
        // screen and the other three open ComputeCommonActivity. A type that matches none of them
        // leaves the card without a listener.
        when (data?.babyUtilsType) {
            StringDecoder.decode("") -> {
                binding.computeIv.setOnClickListener { v ->
                    openRelationShip(v)
                }
            }

            StringDecoder.decode("") -> {
                binding.computeIv.setOnClickListener { v ->
                    openCommonActivityB(v)
                }
            }

            StringDecoder.decode("") -> {
                binding.computeIv.setOnClickListener { v ->
                    openCommonActivityC(v)
                }
            }

            StringDecoder.decode("") -> {
                binding.computeIv.setOnClickListener { v ->
                    openCommonActivityA(v)
                }
            }
        }
    }

    private fun openRelationShip(view: View) {
        val intent =
            Intent(context, ComputeRelationShipActivity::class.java)
        // The receiving activity gets the entire ComputeUtilsData as one JSON string under a
        // decoded key, so it must parse the same shape.
        val json = Gson().toJson(data)
        intent.putExtra(StringDecoder.decode(""), json)
        context.startActivity(intent)
    }


    private fun openCommonActivityA(view: View) {
        val intent =
            Intent(context, ComputeCommonActivity::class.java)
        val json = Gson().toJson(data)
        intent.putExtra(StringDecoder.decode(""), json)
        context.startActivity(intent)
    }

    /**
     * The three common variants build the same intent; they differ only in which type selects
     * them.
     */
    private fun openCommonActivityB(view: View) {
        val intent =
            Intent(context, ComputeCommonActivity::class.java)
        val json = Gson().toJson(data)
        intent.putExtra(StringDecoder.decode(""), json)
        context.startActivity(intent)
    }

    private fun openCommonActivityC(view: View) {
        val intent =
            Intent(context, ComputeCommonActivity::class.java)
        val json = Gson().toJson(data)
        intent.putExtra(StringDecoder.decode(""), json)
        context.startActivity(intent)
    }


    private fun refreshView() {
        data?.let { data ->
            if (!data.bgImgUrl.isNullOrBlank()) {
                GlideUtils.loadBackground(data.bgImgUrl ?: "", binding.root)
            } else if (!data.bgColorStart.isNullOrBlank() && !data.bgColorEnd.isNullOrBlank()) {
                // RIGHT_LEFT starts bgColorStart at the right edge; Color.parseColor throws
                // IllegalArgumentException for a string that is not a #RRGGBB, #AARRGGBB or known
                // color name.
                val gd =
                    GradientDrawable(
                        GradientDrawable.Orientation.RIGHT_LEFT, intArrayOf(
                            Color.parseColor(data.bgColorStart),
                            Color.parseColor(data.bgColorEnd)
                        )
                    )
                binding.root.background = gd
            }
            if (!data.cardUrl.isNullOrBlank()) {
                ImageLoader3.with(context.applicationContext)
                    .load(data.cardUrl).into(binding.computeIv)
            }

            // A blank or missing type leaves the card unclickable.
            if (!this.data?.babyUtilsType.isNullOrBlank()) {
                bindClickByType()
            }

        }
    }

    override fun setDataListJson(dataListJson: String) {
    }

    override fun setViewJson(viewJson: String) {
    }

    override fun onRelease() {
    }
}
