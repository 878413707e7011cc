/*
 * Shows three game tiles and opens a game screen when one is tapped. setDataJson parses
 * TopGeniusGameViewData. onInit attaches the layout, wires the tile click listeners and applies
 * the image URLs and theme colors from gameData. Each tap builds an Intent carrying gameData: two
 * tiles launch the same two-game activity and differ only by the integer 1 or 2 sent as a second
 * extra, and the third launches the count activity. Images and colors are read from gameData as it
 * is when onInit runs, so later setDataJson calls don't redraw them.
 */
package com.torrerix.education.view

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater

import com.google.gson.Gson
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.activity.TopGeniusCountActivity
import com.torrerix.education.activity.TopGeniusTwoGamesActivity
import com.torrerix.education.data.TopGeniusGameViewData
import com.torrerix.education.databinding.EducationTopGeniusGameViewBinding

import unnamed.ImageLoader3
import unnamed.StringDecoder

class TopGeniusGameView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : JsonBaseView(context, attrs) {

    /**
     * This stays null until setDataJson parses data, and it is passed as-is to each launched
     * activity.
     */
    private var gameData: TopGeniusGameViewData? = null

    private val binding = EducationTopGeniusGameViewBinding.inflate(LayoutInflater.from(context))

    override fun onInit() {
        bindClickListeners()
        loadGameImages()

    }

    private fun bindClickListeners() {
        // The root is attached inside this method, so onInit adds the layout only by way of
        // bindClickListeners.
        addView(binding.root)
        binding.gameRememberImage.setOnClickListener {
            openTwoGamesActivityGame1()
        }
        binding.gameCountImage.setOnClickListener {
            openCountActivity()
        }
        binding.gameIn10Image.setOnClickListener {
            openTwoGamesActivityGame2()
        }
    }

    private fun loadGameImages() {
        ImageLoader3.with(context).load(gameData?.rememberImgUrl).into(binding.gameRememberImage)
        ImageLoader3.with(context).load(gameData?.countImgUrl).into(binding.gameCountImage)
        ImageLoader3.with(context).load(gameData?.in10ImgUrl).into(binding.gameIn10Image)
        // Color.parseColor throws IllegalArgumentException for a string it can't parse, so
        // themeColor and container must hold valid color strings such as #RRGGBB.
        binding.gameTitleText.setTextColor(Color.parseColor(gameData?.themeColor))
        binding.container.setBackgroundColor(Color.parseColor(gameData?.container))
    }

    private fun openTwoGamesActivityGame1() {
        val intent = Intent(context, TopGeniusTwoGamesActivity::class.java)
        intent.putExtra(StringDecoder.decode(""), gameData)
        // The integer 1 is the only difference from openTwoGamesActivityGame2, which sends 2 to
        // the same activity under the same key argument.
        intent.putExtra(StringDecoder.decode(""), 1)
        context.startActivity(intent)
    }

    private fun openCountActivity() {
        // Unlike the two-game launches, only gameData is passed here.
        val intent = Intent(context, TopGeniusCountActivity::class.java)
        intent.putExtra(StringDecoder.decode(""), gameData)
        context.startActivity(intent)
    }

    private fun openTwoGamesActivityGame2() {
        val intent = Intent(context, TopGeniusTwoGamesActivity::class.java)
        intent.putExtra(StringDecoder.decode(""), gameData)
        intent.putExtra(StringDecoder.decode(""), 2)
        context.startActivity(intent)
    }

    override fun setViewJson(viewJson: String) {

    }

    override fun setDataJson(dataJson: String) {
        gameData = Gson().fromJson(dataJson, TopGeniusGameViewData::class.java)
    }

    override fun onShow() {

    }

    override fun onHide() {

    }

    override fun onRelease() {

    }

    override fun setDataListJson(dataListJson: String) {

    }
}
