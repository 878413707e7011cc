/*
 * Shows one saved record of a scoring game. It reads the record, a theme and a list position from
 * the launching intent. It then paints the background, loads fixed images, fills in the name,
 * date, player names and colour-coded signed scores, and shows only as many player columns as
 * there are players. Two delete controls remove the record at that position through
 * HappyPlayViewModel and close the screen, while the back image only closes it.
 */
package com.torrerix.education.activity

import android.graphics.Color
import android.view.View
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.education.databinding.EducationActivityHappyPlayRecordsBinding
import com.torrerix.education.view.HappyPlayScoreView
import com.torrerix.education.viewmodel.HappyPlayViewModel
import unnamed.ImageLoader3
import unnamed.StringDecoder

class HappyPlayRecordsActivity : BaseActivity<EducationActivityHappyPlayRecordsBinding>() {

    override fun inflateBinding(): EducationActivityHappyPlayRecordsBinding {
        return EducationActivityHappyPlayRecordsBinding.inflate(layoutInflater)
    }

    override fun onViewInflate() {


        //从 intent 取出数据
        val data = intent.getSerializableExtra(StringDecoder.decode("")) as HappyPlayScoreView.countData
        val viewData = intent.getSerializableExtra(StringDecoder.decode("")) as BaseJsonViewData
        // Defaults to -1 when the extra is absent, and that value is passed unchanged to
        // removeScore below.
        val index = intent.getIntExtra(StringDecoder.decode(""), -1)


        // Color.parseColor throws IllegalArgumentException if themeColor is not a colour string it
        // accepts.
        binding.root.setBackgroundColor(Color.parseColor(viewData.themeColor))

        ImageLoader3.with(this)
            .load(StringDecoder.decode(""))
            .into(binding.back)

        ImageLoader3.with(this)
            .load(StringDecoder.decode(""))
            .into(binding.img1)

        ImageLoader3.with(this)
            .load(StringDecoder.decode(""))
            .into(binding.img3)

        ImageLoader3.with(this)
            .load(StringDecoder.decode(""))
            .into(binding.img2)

        ImageLoader3.with(this)
            .load(StringDecoder.decode(""))
            .into(binding.img4)

        ImageLoader3.with(this)
            .load(StringDecoder.decode(""))
            .into(binding.img5)

        ImageLoader3.with(this)
            .load(StringDecoder.decode(""))
            .into(binding.img6)

        ImageLoader3.with(this)
            .load(StringDecoder.decode(""))
            .into(binding.img7)

        binding.name.setText(data.name)
        binding.time.setText(data.date)
        // Reads players 0 and 1 directly, so the record needs at least two players.
        binding.player1.setText(data.players[0].name)
        binding.player2.setText(data.players[1].name)
        // Player i's score goes into score view i+1, so these four views cover rosters of up to
        // four players.
        val viewArray = arrayOf(
            binding.score1,
            binding.score2,
            binding.score3,
            binding.score4,
        ).toMutableList()

        // The lambda's index shadows the intent index above. A positive score shows a decoded
        // prefix before the number, for example 5 becomes prefix plus "5". A negative score uses
        // toString, so -3 shows "-3". A zero score shows fixed decoded text instead of a number.
        data.players.forEachIndexed { index, teamData ->

            if (data.players[index].score > 0) {
                viewArray[index].setTextColor(Color.parseColor(StringDecoder.decode("")))
                viewArray[index].setText(StringDecoder.decode("") + data.players[index].score)
            }
            if (data.players[index].score < 0) {
                viewArray[index].setTextColor(Color.parseColor(StringDecoder.decode("")))
                viewArray[index].setText(data.players[index].score.toString())
            }

            if (data.players[index].score == 0) {
                viewArray[index].setTextColor(Color.parseColor(StringDecoder.decode("")))
                viewArray[index].setText(StringDecoder.decode(""))
            }
        }

        // Only sizes 2, 3 and 4 change visibility, so any other count keeps the layout's default
        // visibility.
        when (data.players.size) {
            2 -> {

                binding.container2.visibility = View.VISIBLE
                binding.container3.visibility = View.INVISIBLE
                binding.container4.visibility = View.INVISIBLE
                binding.ver3.visibility = View.INVISIBLE
                binding.ver4.visibility = View.INVISIBLE
                binding.score3.visibility = View.INVISIBLE
                binding.score4.visibility = View.INVISIBLE
            }

            3 -> {
                binding.container2.visibility = View.VISIBLE
                binding.container3.visibility = View.VISIBLE
                binding.container4.visibility = View.INVISIBLE
                binding.ver3.visibility = View.VISIBLE
                binding.ver4.visibility = View.INVISIBLE
                binding.score3.visibility = View.VISIBLE
                binding.score4.visibility = View.INVISIBLE
                binding.player3.setText(data.players[2].name)
            }

            4 -> {

                binding.container2.visibility = View.VISIBLE
                binding.container3.visibility = View.VISIBLE
                binding.container4.visibility = View.VISIBLE
                binding.ver3.visibility = View.VISIBLE
                binding.ver4.visibility = View.VISIBLE
                binding.score3.visibility = View.VISIBLE
                binding.score4.visibility = View.VISIBLE
                binding.player3.setText(data.players[2].name)
                binding.player4.setText(data.players[3].name)
            }
        }


        // A plain instance made here and used only by the click handlers below.
        val gameViewModel = HappyPlayViewModel()

        // The record is removed before finish, so the deletion happens even though the screen
        // closes right after.
        binding.textView91.setOnClickListener {
            gameViewModel.removeScore(this, index)
            finish()

        }

        binding.img2.setOnClickListener {
            gameViewModel.removeScore(this, index)
            finish()

        }


        // Closes the screen without changing any stored scores.
        binding.back.setOnClickListener {
            finish()
        }
    }
}
