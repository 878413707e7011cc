/*
 * Drives a daily idiom-study screen: it styles the page from a serializable view-data extra,
 * requests the idiom list and shows it in groups of five as flash cards. onViewInflate restores
 * the two persisted lists and the stored group index. The observer in initHttp then passes the
 * fetched list to loadIdioms, which builds the working deck and calls updateCard. The two buttons
 * move the current card between memorizedList and unmemorizedList, and emptying the deck opens
 * DailyNewIdiomEndActivity with the same view data. onPause writes back the exit time, the group
 * index and both lists so the next visit can decide whether to advance.
 */
package com.torrerix.education.activity

import android.content.Intent
import android.graphics.Color
import android.text.format.DateUtils
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.torrerix.component.activity.BaseActivity
import com.torrerix.education.data.DailyIdiomData
import com.torrerix.education.data.DailyNewIdiomViewData
import com.torrerix.education.databinding.EducationActivityDailyNewIdiomBinding
import com.torrerix.education.viewmodel.DailyNewIdiomViewModel
import com.torrerix.education.viewmodel.JsonEducationViewModel
import com.torrerix.component.util.GlideUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.ImageLoader3
import unnamed.MmkvManager
import unnamed.StringDecoder
import unnamed.ToastHelper
import kotlin.math.min

class DailyNewIdiomActivity : BaseActivity<EducationActivityDailyNewIdiomBinding>() {
    /**
     * Set only in initData; the end-screen and icon intents read it, so initData must run before
     * them.
     */
    private lateinit var viewData: DailyNewIdiomViewData
    /**
     * Index of the current five-idiom group within allIdioms; restored in onViewInflate and saved
     * in onPause.
     */
    private var pageIndex = 0
    private var allIdioms: List<DailyIdiomData> = ArrayList()
    private var idiomList: MutableList<DailyIdiomData> = ArrayList()
    private val viewModel: DailyNewIdiomViewModel = DailyNewIdiomViewModel()
    private var memorizedList: MutableList<DailyIdiomData> = ArrayList()
    private var unmemorizedList: MutableList<DailyIdiomData> = ArrayList()
    /**
     * Number shown before the slash in the progress text; starts at 1 and only grows when the
     * control button removes a card from the deck.
     */
    private var displayNumber: Int = 1

    private fun initData() {
        viewData = intent.getSerializableExtra(StringDecoder.decode("")) as DailyNewIdiomViewData
        ImageLoader3.with(this)
            .load(StringDecoder.decode(""))
            .into(binding.img1)
        ImageLoader3.with(this)
            .load(StringDecoder.decode(""))
            .into(binding.img2)
        ImageLoader3.with(this)
            .load(StringDecoder.decode(""))
            .into(binding.img3)
        ImageLoader3.with(this)
            .load(StringDecoder.decode(""))
            .into(binding.img4)
        ImageLoader3.with(this)
            .load(viewData.iconImgUrl)
            .into(binding.icon)
        ImageLoader3.with(this)
            .load(viewData.lineImgUrl)
            .into(binding.line)
        // One parsed theme color tints the four section labels and the uncontrol text, and fills
        // the progress badge and the control button.
        val color = Color.parseColor(viewData.themeColor)
        binding.py.setTextColor(color)
        binding.js.setTextColor(color)
        binding.dh.setTextColor(color)
        binding.wj.setTextColor(color)
        binding.uncontrol.setTextColor(color)
        binding.half.setBackgroundColor(color)
        binding.control.setBackgroundColor(color)
        GlideUtils.loadImage(viewData.bgImgUrl, binding.root)
    }

    private var currentIndex = 0
    private var totalCount = 0
    /**
     * Renders the card at currentIndex; the four character slots index the idiom string directly,
     * so each idiom needs at least four characters.
     */
    private fun updateCard() {
        binding.half.text = "$displayNumber/$totalCount"
        binding.text1.text = idiomList[currentIndex].idiom[0].toString()
        binding.text2.text = idiomList[currentIndex].idiom[1].toString()
        binding.text3.text = idiomList[currentIndex].idiom[2].toString()
        binding.text4.text = idiomList[currentIndex].idiom[3].toString()
        binding.pyText.text = idiomList[currentIndex].spell
        binding.jsText.text = idiomList[currentIndex].explain
        binding.dhText.text = idiomList[currentIndex].situation
        binding.wjText.text = idiomList[currentIndex].mistakes
    }

    private var initialCount: Int = 0
    private fun loadIdioms() {
        val comePage =
            intent.getIntExtra(StringDecoder.decode(""), -1)
        // The group advances unless the stored exit time is today. The stored time defaults to
        // now, so a first visit with nothing saved counts as today and stays on the restored
        // group.
        var isJumpCurrPage = true
        if (DateUtils.isToday(
                MmkvManager.instance.getInstance2(this).getLong(
                    StringDecoder.decode(""),
                    System.currentTimeMillis()
                )
            )) {
            isJumpCurrPage = false
        }
        // 非今日进入或从其他页面返回时翻到下一组，每组 5 个成语
        if (isJumpCurrPage || comePage == 1) {
            // Wraps after the last full group: with 50 idioms, 50 / 5 = 10, so pageIndex 9 becomes
            // 10, resets to 0, and both lists are emptied for a new cycle.
            pageIndex++
            if (pageIndex >= allIdioms.size / 5) {
                pageIndex = 0
                memorizedList.clear()
                unmemorizedList.clear()
            }
        }

        currentIndex = 0
        // For pageIndex 2 this takes items 10 to 14; min keeps the end inside a shorter list.
        val subList = allIdioms.subList(
            pageIndex * 5,
            min(
                (pageIndex + 1) * 5,
                allIdioms.size
            )
        )
        // Cards already in unmemorizedList are left out of the current group.
        for (idiom in subList) {
            if (!unmemorizedList.contains(idiom)) {
                idiomList.add(idiom)
            }
        }
        // Counts only the cards taken from the group, before older memorizedList entries are
        // appended.
        initialCount = idiomList.size


        // Deduplicates by idiom text rather than object equality. For example, a group of 5 with 2
        // cards in unmemorizedList keeps 3, and two memorizedList entries with new text bring the
        // deck back to 5.
        val contains = HashSet<String?>()
        for (idiom in idiomList) {
            contains.add(idiom.idiom)
        }
        for (idiom in memorizedList) {
            if (!contains.contains(idiom.idiom)) {
                idiomList.add(idiom)
                contains.add(idiom.idiom)
            }
        }
        // An empty deck goes straight to the end screen, and return skips updateCard, which would
        // index an empty list.
        if (idiomList.size == 0) {
            finish()
            val intent = Intent(this, DailyNewIdiomEndActivity::class.java)
            intent.putExtra(StringDecoder.decode(""), viewData)
            startActivity(intent)
            return
        }
        totalCount = idiomList.size
        updateCard()
    }

    private fun initHttp() {
        val viewmodel = JsonEducationViewModel()
        val temp = this
        // The observer is registered before the request starts, so the result reaches loadIdioms;
        // a null or empty result shows a toast and closes the screen instead.
        viewmodel.dailyIdiomList.observe(this) { idioms ->
            lifecycleScope.launch {
                if (!idioms.isNullOrEmpty()) {
                    allIdioms = idioms
                    // 切换回主线程，确保UI更新是安全的
                    withContext(Dispatchers.Main) {
                        loadIdioms()
                    }
                } else {
                    // 在主线程中执行UI操作
                    withContext(Dispatchers.Main) {
                        ToastHelper.showToast(
                            temp,
                            StringDecoder.decode(""),
                            1000L
                        )
                        finish()
                    }
                }
            }
        }

        lifecycleScope.launch {
            // The result target is viewmodel.dailyIdiomList, the field observed above, even though
            // the call runs on a separate JsonEducationViewModel instance.
            JsonEducationViewModel().requestSplitData(
                StringDecoder.decode(""),
                1,
                50,
                DailyIdiomData::class.java,
                viewmodel.dailyIdiomList
            )
        }
    }

    /**
     * Saving here lets loadIdioms compare the exit time with today on the next visit and restore
     * the group and both lists.
     */
    override fun onPause() {
        super.onPause()
        // 记录退出时间
        MmkvManager.instance.getInstance2(this).putLong(
            StringDecoder.decode(""),
            System.currentTimeMillis()
        )
        // 记录退出时的页数
        MmkvManager.instance.getInstance2(this).putInt(
            StringDecoder.decode(""),
            pageIndex
        )
        viewModel.saveIdiomList(this, memorizedList)
        viewModel.saveIdiomList2(this, unmemorizedList)
    }


    override fun onViewInflate() {
        unmemorizedList = viewModel.getIdiomList2(this)
        memorizedList = viewModel.getIdiomList(this)
        initData()
        initHttp()
        // Restored group index; defaults to 0 when nothing was stored.
        pageIndex =
            MmkvManager.instance.getInstance2(this).getInt(StringDecoder.decode(""), 0)

        binding.back.setOnClickListener {
            finish()
        }
        // Keeps the card in the deck: it is added to memorizedList once, and the index moves on,
        // wrapping to 0 after the last card. A toast appears when this is the only card left.
        binding.uncontrol.setOnClickListener {
            if (idiomList.isEmpty()) return@setOnClickListener
            if (!memorizedList.contains(
                    idiomList[currentIndex]
                )
            ) memorizedList.add(idiomList[currentIndex])
            if (idiomList.size == 1) {
                Toast.makeText(this, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
            }
            currentIndex++
            if (currentIndex >= idiomList.size) currentIndex = 0
            updateCard()
        }
        // Removes the card from the deck: it leaves memorizedList and goes to the front of
        // unmemorizedList if absent, so loadIdioms filters it out of later groups.
        binding.control.setOnClickListener {
            if (idiomList.isEmpty()) return@setOnClickListener
            if (memorizedList.contains(
                    idiomList[currentIndex]
                )
            ) memorizedList.remove(
                idiomList[currentIndex]
            )
            if (!unmemorizedList.contains(
                    idiomList[currentIndex]
                )
            ) unmemorizedList.add(
                0, idiomList[currentIndex]
            )
            idiomList.removeAt(currentIndex)
            // The index resets to 0, so the next card shown is the first remaining one, not the
            // one after the removed card.
            displayNumber++
            currentIndex = 0
            if (idiomList.isEmpty()) {
                finish()
                val intent = Intent(this, DailyNewIdiomEndActivity::class.java)
                intent.putExtra(StringDecoder.decode(""), viewData)
                startActivity(intent)
                return@setOnClickListener
            }
            updateCard()
        }

        // 处理图标点击事件
        binding.icon.setOnClickListener {
            // Opens ControlIdiomActivity with the same view data while this screen stays open.
            val intent = Intent(this, ControlIdiomActivity::class.java)
            intent.putExtra(StringDecoder.decode(""), viewData)
            startActivity(intent)
        }
    }

    override fun inflateBinding(): EducationActivityDailyNewIdiomBinding {
        return EducationActivityDailyNewIdiomBinding.inflate(layoutInflater)
    }
}
