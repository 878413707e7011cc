/*
 * Runs a 30-second card-matching round in one of two modes read from the intent, showing a
 * shuffled deck of Items in a grid. initView reads the extras, starts the countdown, builds the
 * deck and gives the same items list to both adapters, attaching only the one for the current
 * mode. The countdown's end, or an adapter's callback, opens a TopGeniusGameDialog that either
 * finishes the activity or calls restartGame, which refills the list and restarts the timer.
 */
package com.torrerix.education.activity

import android.graphics.Color
import android.os.CountDownTimer
import androidx.recyclerview.widget.GridLayoutManager
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.util.GlideUtils
import com.torrerix.education.adapter.TopGeniusIn10Adapter
import com.torrerix.education.adapter.TopGeniusRememberAdapter
import com.torrerix.education.data.TopGeniusGameViewData
import com.torrerix.education.databinding.EducationActivityTwoGamesTopGeniusBinding
import com.torrerix.education.dialog.TopGeniusGameDialog
import unnamed.ImageLoader3
import unnamed.StringDecoder

class TopGeniusTwoGamesActivity : BaseActivity<EducationActivityTwoGamesTopGeniusBinding>() {

    private lateinit var gameData: TopGeniusGameViewData
    private var gameType = 0
    private var remainingSeconds:Long = 0
    private val items = mutableListOf<Item>()
    /**
     * Counts 31000 ms in 1000 ms steps; the first tick arrives near 30999 ms, so integer division
     * shows 30.
     */
    private val timer = object: CountDownTimer(31000L, 1000L){
        override fun onTick(millisUntilFinished: Long) {
            remainingSeconds = millisUntilFinished/1000
            binding.topGeniusTimer.text = "${StringDecoder.decode("")}$remainingSeconds"
        }

        // Zeroes the matched count on both adapters, then shows the dialog with code 2 and the
        // last tick's seconds, skipping show() when the activity is finishing or destroyed.
        override fun onFinish() {
            with(rememberAdapter){
                matchedCount = 0
            }
            with(in10Adapter){
                matchedCount = 0
            }
            val gameDialog = TopGeniusGameDialog(this@TopGeniusTwoGamesActivity, 2, remainingSeconds, { finish() }, ::restartGame)
            if(!isFinishing&&!isDestroyed){
                gameDialog.show()
            }
        }
    }

    /**
     * Mode 1 adds 8 pairs of equal types (16 cards); any other mode adds 18 pairs whose types sum
     * to 10, such as 3 and 7 (36 cards). Types repeat freely, and the list is appended to, so
     * callers clear it first.
     */
    private fun initItems() {
        if (gameType == 1) {
            repeat(8) {
                val randomNum = (1..9).random()
                items.add(
                    Item(
                        state = 0,
                        type = randomNum
                    )
                )
                items.add(
                    Item(
                        state = 0,
                        type = randomNum
                    )
                )
            }
        } else {
            repeat(18) {
                val randomNum = (1..9).random()
                items.add(
                    Item(
                        state = 0,
                        type = randomNum
                    )
                )
                items.add(
                    Item(
                        state = 0,
                        type = 10 - randomNum
                    )
                )
            }
        }
        items.shuffle()
    }

    /**
     * Every card starts with state 0; state may change while type stays fixed.
     */
    class Item(
        var state: Int, // 卡片状态
        val type: Int // 卡片类型
    )

    override fun inflateBinding(): EducationActivityTwoGamesTopGeniusBinding {
        return EducationActivityTwoGamesTopGeniusBinding.inflate(
            layoutInflater
        )
    }

    override fun onViewInflate() {
        initView()
        initData()
    }

    private fun initData() {
        ImageLoader3.with(this).load(gameData.docImgUrl).into(binding.topGeniusDoc)
        ImageLoader3.with(this).load(gameData.twoGamesContainerImgUrl).into(binding.topGeniusContainer)
        ImageLoader3.with(this).load(StringDecoder.decode("")).into(binding.topGeniusExe)
        GlideUtils.loadBackground(gameData.bgImgUrl, binding.root)
        val color =  Color.parseColor(gameData.themeColor)
        binding.topGeniusTimer.setTextColor(color)
        binding.topGeniusTip.setTextColor(color)
    }

    private fun initView() {
        gameData = intent.getSerializableExtra(StringDecoder.decode("")) as TopGeniusGameViewData
        gameType = intent.getIntExtra(StringDecoder.decode(""), -1)
        timer.start()
        // The deck is built before the adapters because they hold this list itself, which
        // restartGame later refills.
        initItems()
        // Stopping the countdown first keeps onFinish from also firing, then the dialog opens with
        // code 1.
        in10Adapter = TopGeniusIn10Adapter(this, items, {
            timer.cancel()
            TopGeniusGameDialog(this, 1, remainingSeconds, { finish() }, ::restartGame).show()
        })
        rememberAdapter = TopGeniusRememberAdapter(this, items, {
            timer.cancel()
            TopGeniusGameDialog(this, 1, remainingSeconds, { finish() }, ::restartGame).show()
        })

        // 4 columns fit mode 1's 16 cards into a 4×4 grid; 6 columns fit the 36 cards into 6×6.
        if (gameType == 1) {
            binding.topGeniusTitle.text = StringDecoder.decode("")
            binding.topGeniusTip.text = StringDecoder.decode("")
            binding.topGeniusRecycler.layoutManager =
                GridLayoutManager(this, 4)
            binding.topGeniusRecycler.adapter = rememberAdapter
        } else if (gameType == 2) {
            binding.topGeniusTitle.text = StringDecoder.decode("")
            binding.topGeniusTip.text = StringDecoder.decode("")
            binding.topGeniusRecycler.layoutManager =
                GridLayoutManager(this, 6)
            binding.topGeniusRecycler.adapter = in10Adapter
        }

        binding.topGeniusExe.setOnClickListener {
            finish()
        }
    }

    private fun restartGame() {
        items.clear()
        initItems()
        remainingSeconds = 0
        // Cancelling before start gives a fresh 31 s countdown.
        timer.cancel()
        timer.start()
        if (gameType == 1) {
            with(rememberAdapter) {
                matchedCount = 0
                updateItems(items, 0)
            }
        } else {
            // The sum-to-10 adapter also needs resetGame besides the new list and zeroed count.
            with(in10Adapter) {
                matchedCount = 0
                updateItems(items, 0)
                resetGame()
            }
        }

    }

    lateinit var rememberAdapter: TopGeniusRememberAdapter
    lateinit var in10Adapter: TopGeniusIn10Adapter

    override fun onDestroy() {
        super.onDestroy()
        // Stops ticks from writing to the binding after destruction.
        timer.cancel()
    }
}
