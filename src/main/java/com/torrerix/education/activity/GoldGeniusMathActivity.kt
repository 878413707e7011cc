/*
 * Runs one arithmetic puzzle per level. A random operation and two digits from 1 to 9 set a target
 * shown in ans, and a 4-column grid of 16 number cells lets the player pick two cells whose result
 * must equal it. Taps alternate between a first and a second pick, tracked by the parity of step,
 * and busy blocks item taps while a pair is judged. A wrong pair is greyed out and locked after
 * half a second. A correct pair, or the tip button, may raise the stored unlocked level and opens
 * a GoldGeniusDialog whose next() resets the board and builds the following level.
 */
package com.torrerix.education.activity

import android.graphics.Color
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.education.adapter.GoldGeniusMathAdapter
import com.torrerix.education.databinding.EducationActivityGoldGeniusMathBinding
import com.torrerix.education.dialog.GoldGeniusDialog
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.ImageLoader3
import unnamed.MmkvManager
import unnamed.StringDecoder

class GoldGeniusMathActivity : BaseActivity<EducationActivityGoldGeniusMathBinding>() {

    /**
     * Starts at 0 but is overwritten from the intent in onViewInflate before any question is
     * built.
     */
    private var level = 0                 // 当前关卡
    /**
     * Reset to 1 by resetBoard, and the number1 cancel action decrements it back to odd.
     */
    private var step = 1                  // 点击步数（奇数选第一个数，偶数选第二个数）
    private var busy = false              // 动画锁
    /**
     * Grid index of the first pick, or -1 when there is none; the click handler refuses this index
     * as the second pick.
     */
    private var firstIndex = -1
    private var secondIndex = -1
    /**
     * 1 is add, 2 subtract and 3 multiply; it is chosen in generateQuestion and read again when a
     * pair is judged.
     */
    private var operation = 1
    private lateinit var adapter: GoldGeniusMathAdapter
    private val items = mutableListOf<Item>()

    override fun inflateBinding(): EducationActivityGoldGeniusMathBinding =
        EducationActivityGoldGeniusMathBinding.inflate(layoutInflater)

    override fun onViewInflate() {
        binding.back.setOnClickListener {
            finish()
        }

        val data =
            intent.getSerializableExtra(StringDecoder.decode("")) as BaseJsonViewData

        // Defaults to level 1 when the extra is missing.
        level = intent.getIntExtra(StringDecoder.decode(""), 1)

        // 背景/返回按钮
        ImageLoader3.with(this).load(data.bgImgUrl).into(binding.img)
        ImageLoader3.with(this).load(StringDecoder.decode("")).into(binding.back)

        // 适配器
        adapter = GoldGeniusMathAdapter(data)

        // 生成题目数据
        generateQuestion()

        // UI 配置
        binding.apply {
            number1.setBackgroundColor(Color.parseColor(data.themeColor))
            number2.setBackgroundColor(Color.parseColor(data.themeColor))
            ans.setBackgroundColor(Color.parseColor(data.themeColor))

            // Four columns lay out the 16 cells from fillItems as four rows.
            recycler.layoutManager = GridLayoutManager(this@GoldGeniusMathActivity, 4)

            // Out-of-range positions, re-picking the first cell, a pending judgement and locked
            // cells are all ignored without changing step.
            adapter.setOnItemClickListener { _, _, pos ->
                if (pos < 0 || pos >= items.size) return@setOnItemClickListener
                if (pos == firstIndex) return@setOnItemClickListener // 不可重复选
                if (busy) return@setOnItemClickListener
                if (!items[pos].clickable) return@setOnItemClickListener

                // An even step means a first number is already chosen, so this tap completes the
                // pair.
                if (step % 2 ==0) {
                    busy = true
                    secondIndex = pos

                    // If no valid first pick exists, the lock is released and step stays even.
                    if (firstIndex < 0 || firstIndex >= items.size ||
                        secondIndex < 0 || secondIndex >= items.size) {
                        busy = false
                        return@setOnItemClickListener
                    }

                    binding.number2.setText(items[secondIndex].number.toString())
                    items[secondIndex].state = 0
                    adapter.setList(items)

                    // The first pick is always the left operand, which matters for subtraction:
                    // with target 4 from 7 and 3, picking 7 then 3 gives 4, but 3 then 7 gives -4
                    // and fails.
                    val goalNum: Int =when(operation){
                        1->{
                            items[firstIndex].number+items[secondIndex].number
                        }
                        2->{
                            items[firstIndex].number-items[secondIndex].number
                        }
                        3->{
                            items[firstIndex].number*items[secondIndex].number
                        }
                        else ->{
                            0
                        }
                    }
                    // Compared as text against ans; a negative target such as -6 still matches
                    // because both sides come from Int.toString().
                    if (goalNum.toString() != binding.ans.text.toString()) {
                        // Snapshots the pair so the delayed block greys out the cells chosen at
                        // this moment.
                        val currentFirst = firstIndex
                        val currentSecond = secondIndex
                        lifecycleScope.launch {
                            // The wrong pair stays visible for half a second, and busy stays true
                            // meanwhile.
                            delay(500)
                            binding.number1.setText("")  // ★ 清空数字1
                            binding.number2.setText("")  // ★ 清空数字2

                            // 把连线数字置灰
                            if (currentFirst in 0..items.size - 1) {
                                // State 1 with clickable false makes the click guard reject this
                                // cell for the rest of the level.
                                items[currentFirst].state = 1
                                items[currentFirst].clickable=false
                            }
                            if (currentSecond in 0..items.size  - 1) {
                                items[currentSecond].state = 1
                                items[currentSecond].clickable=false
                            }
                            // 刷新背景
                            adapter.setList(items)

                            // 重置
                            firstIndex = -1
                            secondIndex = -1
                            busy = false

                        }
                    } else {
                        // 记录已解锁的关卡
                        if (level >= MmkvManager.getMmkv(this@GoldGeniusMathActivity)
                                .getInt(StringDecoder.decode(""), level)) {
                            // Writes level+1 only when level is at least the stored value, and
                            // getInt falls back to level itself, so a missing key also passes. For
                            // example, level 5 with 5 stored writes 6, and level 3 with 5 stored
                            // writes nothing.
                            MmkvManager.getMmkv(this@GoldGeniusMathActivity)
                                .putInt(StringDecoder.decode(""), level + 1)
                        }
                        // At level 14 the value just written as 15 is overwritten with 14, capping
                        // the stored level.
                        if (level == 14) {
                            MmkvManager.getMmkv(this@GoldGeniusMathActivity)
                                .putInt(StringDecoder.decode(""), 14)
                        }
                        GoldGeniusDialog(
                            this@GoldGeniusMathActivity,
                            if(this@GoldGeniusMathActivity.level==14){
                                2
                            }else{
                                3
                            },
                            data,
                            object : GoldGeniusDialog.GoldGeniusActionListener {
                                override fun next() {
                                    // Advances the level, then clears selection state before
                                    // generateQuestion refills the grid.
                                    level ++
                                    resetBoard()
                                    generateQuestion()
                                }

                                override fun finish() {
                                    this@GoldGeniusMathActivity.finish()
                                }
                            }).show()
                        // firstIndex and secondIndex stay set until next() calls resetBoard.
                        busy=false
                    }
                    // Both outcomes advance step to odd, so the following tap is a first pick.
                    step++
                } else {
                    // On an odd step, records the first pick, shows it in number1 and redraws only
                    // that cell.
                    firstIndex = pos
                    step++
                    items[pos].state = 0

                    binding.number1.setText(items[firstIndex].number.toString())

                    adapter.notifyItemChanged(firstIndex)
                }

            }
            recycler.adapter = adapter

            // Cancels the first pick when one exists and no pair is being judged; the cell returns
            // to state 1 and step goes back to odd.
            number1.setOnClickListener {
                val lastIndex = items.size -1
                if (firstIndex != -1 && !busy) {
                    binding.number1.setText("")
                    if (firstIndex  in 0..lastIndex) {

                        items[firstIndex].state = 1
                    }
                    adapter.setList(items)
                    step--
                    firstIndex = -1
                }
            }

            tip.setOnClickListener {
                // fillItems always makes 16 cells, so this holds after any question. Indices 14
                // and 15 hold num2 and num1, appended after the shuffle; they get state 2 and are
                // shown in number1 and number2.
                if (items.size > 15) {
                    items[14].state =2
                    items[15].state =2
                    binding.number1.setText(items[14].number.toString())
                    binding.number2.setText(items[15].number.toString())
                }
                // 记录已解锁的关卡
                if (level >= MmkvManager.getMmkv(this@GoldGeniusMathActivity)
                        .getInt(StringDecoder.decode(""), level)) {
                    // This is the same unlock bookkeeping as a correct pair, applied without any
                    // pick being judged.
                    MmkvManager.getMmkv(this@GoldGeniusMathActivity)
                        .putInt(StringDecoder.decode(""), level + 1)
                }
                if (level == 14) {
                    MmkvManager.getMmkv(this@GoldGeniusMathActivity)
                        .putInt(StringDecoder.decode(""), 14)
                }
                GoldGeniusDialog(
                    this@GoldGeniusMathActivity,
                    if(this@GoldGeniusMathActivity.level==14){
                        2
                    }else{
                        3
                    },
                    data,
                    object : GoldGeniusDialog.GoldGeniusActionListener {
                        override fun next() {
                            level ++
                            resetBoard()
                            generateQuestion()
                        }

                        override fun finish() {
                            this@GoldGeniusMathActivity.finish()
                        }
                    }).show()
            }
        }

    }

    // 重置页面
    private fun resetBoard() {
        // Clears the three text fields and all selection state but leaves items alone, so
        // generateQuestion must follow to rebuild the grid.
        binding.number1.setText("")
        binding.number2.setText("")
        binding.ans.setText("")
        firstIndex = -1
        secondIndex = -1
        step = 1
        busy = false
    }

    // 生成题目
    private fun generateQuestion() {
        // Shows the level as the title, then picks the operation and two digits; the target
        // written to ans is what the click handler compares against.
        binding.title.text = "$level"
        operation=(1..3).random()

        when (operation) {
            1 -> {   // 加法
                binding.signature.text = StringDecoder.decode("")
                val n1= (1..9).random()
                val n2=(1..9).random()
                fillItems(n1,n2)
                binding.ans.text = (n2+n1).toString()
            }
            2 -> {   // 减法
                binding.signature.text = StringDecoder.decode("")
                val n1= (1..9).random()
                val n2=(1..9).random()

                fillItems(n1,n2)
                binding.ans.text = (n1-n2).toString()
            }
            3 -> {   // 乘法
                binding.signature.text = StringDecoder.decode("")
                val n1= (1..9).random()
                val n2=(1..9).random()
                fillItems(n1,n2)
                binding.ans.text = (n2*n1).toString()
            }
        }
    }
    private fun fillItems(num1: Int, num2: Int) {
        // Builds 16 cells: three copies of each operand plus four random pairs summing to 9,
        // shuffled together, then one more num2, num1 pair appended at indices 14 and 15.
        items.clear()

        // 确保至少 3 对
        repeat(3) {
            items.add(Item(num2, 1))
            items.add(Item(num1, 1))
        }

        // 再加 4 对和为 9 的干扰数字
        repeat(4) {
            // An r of 9 gives a partner of 0, so a 0 cell can appear.
            val r = (1..9).random()
            items.add(Item(r, 1))
            items.add(Item(9 - r,1))
        }

        // The shuffle runs before the last two adds, so those two cells always sit at indices 14
        // and 15, which the tip button relies on.
        items.shuffle()
        items.add(Item(num2, 1))
        items.add(Item(num1, 1))
        adapter.setList(items)
    }

    // 数字格子：state 为显示状态，clickable 表示能否被选中
    data class Item(var number: Int, var state: Int, var clickable: Boolean = true)

}
