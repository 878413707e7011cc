/*
 * Runs a timed idiom chain game against the computer. The player's opening idiom arrives with the
 * intent, and the activity answers with an idiom from an asset list whose first character matches
 * the previous idiom's last character. usedIdioms is the shared history, and findNextIdiom always
 * extends its last entry, so each player submission must be appended before the AI turn runs. A
 * 30-second countdown restarts after each accepted submission. Every ending path opens
 * AIIdiomEndActivity with viewData and an integer result code, then finishes this screen.
 */
package com.torrerix.education.activity

import android.content.Intent
import android.os.CountDownTimer
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.torrerix.component.activity.BaseActivity
import com.torrerix.education.data.AIIdiomViewData
import com.torrerix.education.data.IdiomList
import com.torrerix.education.data.IdiomListData
import com.torrerix.education.databinding.EducationActivityAiIdiom2Binding
import com.torrerix.component.util.GlideUtils
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.AppTextUtil
import unnamed.ImageLoader
import unnamed.StringDecoder

class AIIdiom2Activity : BaseActivity<EducationActivityAiIdiom2Binding>() {
    private lateinit var viewData: AIIdiomViewData
    /**
     * Ticks once per second for 30 seconds, and running out ends the game with result code 3.
     */
    private val timer = object : CountDownTimer(30 * 1000L, 1000L) {
        override fun onTick(millisUntilFinished: Long) {
            // Rounds the remaining seconds up: 9500 ms gives 9 + 1 = 10, and 4200 ms gives 5,
            // which shows as "05S" because values below 10 get a leading zero.
            val picLeft = (millisUntilFinished / 1000 + 1).toInt()
            // Values of 31 or 32 can only appear while the remaining time is at or near the full
            // 30000 ms, so those ticks leave the label unchanged.
            if (picLeft!=31&&picLeft!=32){
                binding.timer.text = buildString {
                    if (picLeft < 10){
                        append('0')
                    }
                    append(picLeft)
                    append('S')
                }


            }


        }

        override fun onFinish() {
            //游戏结束

            //跳转
            startActivity(
                Intent(
                    this@AIIdiom2Activity,
                    AIIdiomEndActivity::class.java
                ).apply {
                    putExtra(StringDecoder.decode(""), viewData)
                    putExtra(StringDecoder.decode(""), 3)
                }
            )
            finish()
        }

    }

    /**
     * Holds every idiom played by either side, in order, and the last element is the one the AI
     * must continue.
     */
    private var usedIdioms = mutableListOf<String>()

    private var idiomList: MutableList<IdiomListData> = mutableListOf()


    /**
     * Counts accepted player submissions starting from 1, and is reported only on give-up.
     */
    private var round = 1

    override fun inflateBinding(): EducationActivityAiIdiom2Binding {
        return EducationActivityAiIdiom2Binding.inflate(layoutInflater)
    }

    override fun onDestroy() {
        super.onDestroy()
        timer.cancel()
    }

    override fun onViewInflate() {
        // The cast throws if the extra is missing or has another type.
        viewData = intent.getSerializableExtra(StringDecoder.decode("")) as AIIdiomViewData
        ImageLoader.with(this).load(viewData.frontImgUrl).into(binding.img)
        GlideUtils.loadBackground(viewData.bgImgUrl, binding.root)
        // 加载成语数据
        idiomList = AppTextUtil.readAssetJson(this, StringDecoder.decode(""), IdiomList::class.java)

        // 获取玩家输入的成语
        val playerIdiom = intent.getStringExtra(StringDecoder.decode(""))
        binding.player.text = playerIdiom
        // Seeds the history so findNextIdiom chains from the player's opening idiom, and a missing
        // extra throws here.
        usedIdioms.add(playerIdiom!!)

        // 获取AI的下一句成语
        val aiIdiom = findNextIdiom()
        if (aiIdiom==null){
            //跳转
            startActivity(
                Intent(this, AIIdiomEndActivity::class.java).apply {
                    putExtra(StringDecoder.decode(""), viewData)
                    putExtra(StringDecoder.decode(""), 2)
                }
            )
            finish()
        }
        binding.ai.text = aiIdiom
        // 添加点击事件
        binding.back.setOnClickListener { onGiveUpClick(it) }
        timer.start()
        binding.continues.setOnClickListener { onSubmitClick(it) }
    }

    /**
     * Returns null when the last idiom is absent from the asset list or when no unused idiom
     * starts with its final character. Otherwise the first match in list order wins, so the order
     * of the asset list fixes the AI's answer.
     */
    private fun findNextIdiom(): String? {
        // 找到上一个成语
        val lastIdiom = usedIdioms.last()
        // 找到上一个成语的数据
        val lastIdiomData = idiomList.find { it.idiom == lastIdiom }?:return null
        // 找到首字与上一个成语尾字相同的下一个成语（必须不重复）
        return idiomList.find { it.first == lastIdiomData.last && it.idiom != lastIdiom && !usedIdioms.contains(it.idiom) }?.idiom
    }

    private fun playAiTurn() {
        // 获取下一个成语
        val nextIdiom = findNextIdiom()
        // 如果没有找到下一个成语，玩家胜利
        if (nextIdiom==null){
            //跳转
            startActivity(
                Intent(this, AIIdiomEndActivity::class.java).apply {
                    putExtra(StringDecoder.decode(""), viewData)
                    putExtra(StringDecoder.decode(""), 2)
                }
            )
            finish()
        } else {
            // The AI's answer is shown and recorded 500 ms later, and the tip stays hidden during
            // that wait.
            lifecycleScope.launch {
                binding.tip.visibility = View.INVISIBLE
                delay(500)
                binding.ai.text = nextIdiom
                usedIdioms.add(nextIdiom)
                binding.tip.visibility = View.VISIBLE
            }
        }

    }

    // 成语不存在或已用过时返回 true
    private fun isValidIdiom(idiom: String): Boolean {
        // 如果成语不存在，成语错误
        if (idiomList.find { it.idiom == idiom } == null) {
            return true
        }
        // 如果重复，成语错误
        if (usedIdioms.contains(idiom)) {
            return true
        }
        return false
    }

    private fun onSubmitClick(view: View) {
        // 提交玩家输入的成语
        val idiom = binding.edit.text.toString()

        // Rejects blank input, anything that is not exactly four characters, and idioms that
        // isValidIdiom flags as unknown or already used, and each of these ends the game with code
        // 3.
        if (idiom.isBlank() || idiom.length != 4 || isValidIdiom(idiom)) {
            //跳转
            startActivity(
                Intent(this, AIIdiomEndActivity::class.java).apply {
                    putExtra(StringDecoder.decode(""), viewData)
                    putExtra(StringDecoder.decode(""), 3)
                }
            )
            finish()
        } else {
            binding.player.text = idiom
            usedIdioms.add(idiom)
            round += 1
            // Cancelling and then starting gives the player a fresh 30 seconds for the next round.
            timer.cancel()
            playAiTurn()
            timer.start()
            // 清空输入框
            binding.edit.text.clear()

        }

    }

    private fun onGiveUpClick(view: View) {
        // 玩家放弃，结束游戏
        //跳转
        startActivity(
            Intent(this, AIIdiomEndActivity::class.java).apply {
                putExtra(StringDecoder.decode(""), viewData)
                putExtra(StringDecoder.decode(""), 1)
                // The round count is sent only on this path.
                putExtra(StringDecoder.decode(""),round)
            }
        )
        finish()
    }
}
