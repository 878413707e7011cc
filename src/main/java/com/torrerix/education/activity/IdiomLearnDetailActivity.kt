/*
 * Shows one four-character idiom at a time, each character in its own cell above its pinyin
 * syllable, with the explanation, source and example below. onViewInflate stores the MMKV handle
 * and only then calls initView, which reads the learn data, start index and mode from the intent
 * and loads two idiom lists from MMKV as Gson JSON. initView then styles the screen from the learn
 * data and wires the buttons. Those buttons share currentIndex, randomMode and both lists. Ordered
 * mode steps through orderedIdioms and wraps around, while random mode picks random positions in
 * randomIdioms, which is replaced whenever the view model's LiveData emits.
 */
package com.torrerix.education.activity

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.method.ScrollingMovementMethod
import android.view.View
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.data.IdiomStoreData
import com.torrerix.component.util.GlideUtils
import com.torrerix.education.data.IdiomLearnViewData
import com.torrerix.education.databinding.EducationActivityIdiomLearnDetailBinding
import com.torrerix.education.viewmodel.IdiomLearnViewModel
import com.tencent.mmkv.MMKV
import unnamed.ImageLoader
import unnamed.MmkvManager
import unnamed.StringDecoder

class IdiomLearnDetailActivity : BaseActivity<EducationActivityIdiomLearnDetailBinding>() {

    /**
     * Required: initView throws if the intent lacks it, and its colors and background URL drive
     * all styling.
     */
    private var learnData: IdiomLearnViewData? = null //成语学习信息

    private var randomMode: Boolean = false //是否是随机模式（不是是顺序模式）

    /**
     * Index into randomIdioms when randomMode is true, otherwise into orderedIdioms; it must stay
     * within that list's range.
     */
    private var currentIndex = 0   //当前
    private lateinit var mmkv: MMKV
    /**
     * Starts empty and is replaced both by the stored JSON and by each emission of getLearnIdioms.
     */
    private var randomIdioms: List<IdiomStoreData> = mutableListOf() //随机模式用的成语
    private var orderedIdioms: List<IdiomStoreData> = mutableListOf() //顺序模式用的成语
    private val viewModel by lazy {
        IdiomLearnViewModel()
    }


    /*显示当前成语*/
    private fun showCurrentIdiom() {
        // Only ordered mode sends the view model's update broadcast, and it does so every time an
        // idiom is shown.
        val currentIdiom = if (randomMode) {
            randomIdioms[currentIndex]
        } else {
            val orderedItem = orderedIdioms[currentIndex]
            viewModel.sendUpdateBroadcast(this)
            orderedItem
        }
        // Assumes the name has at least four characters; a shorter name throws
        // StringIndexOutOfBoundsException.
        binding.idiom1.idiomTv.text = currentIdiom.name[0].toString()
        binding.idiom2.idiomTv.text = currentIdiom.name[1].toString()
        binding.idiom3.idiomTv.text = currentIdiom.name[2].toString()
        binding.idiom4.idiomTv.text = currentIdiom.name[3].toString()

        // Splits on single spaces, so three separators give four syllables. Fewer pieces throw,
        // extra pieces are not shown, and a double space yields an empty piece.
        val pinyin = currentIdiom.pinyin.split(" ")
        binding.pinyin1.text = pinyin[0]
        binding.pinyin2.text = pinyin[1]
        binding.pinyin3.text = pinyin[2]
        binding.pinyin4.text = pinyin[3]

        binding.idiomExplain.text = currentIdiom.explain
        binding.idiomFrom.text = currentIdiom.from
        binding.idiomExample.text = currentIdiom.example
    }

    override fun inflateBinding(): EducationActivityIdiomLearnDetailBinding =
        EducationActivityIdiomLearnDetailBinding.inflate(layoutInflater)


    // 初始化
    private fun initView() {
        // A missing extra throws NullPointerException before the cast, so learnData is non-null
        // afterwards.
        learnData =
            (intent.getSerializableExtra(StringDecoder.decode(""))
                ?: throw NullPointerException(StringDecoder.decode(""))) as IdiomLearnViewData

        currentIndex = intent.getIntExtra(StringDecoder.decode(""), 0)
        randomMode = intent.getBooleanExtra(StringDecoder.decode(""), false)


        // A missing or empty value keeps the initial empty list.
        val randomIdiomJson = mmkv.getString(StringDecoder.decode(""), "") ?: ""
        if (randomIdiomJson.isNotEmpty()) {
            randomIdioms = Gson().fromJson(
                randomIdiomJson,
                object : TypeToken<MutableList<IdiomStoreData>>() {}.type,
            )
        }

        val idiomJson = mmkv.getString(StringDecoder.decode(""), "") ?: ""
        if (idiomJson.isNotEmpty()) {
            orderedIdioms = Gson().fromJson(
                idiomJson,
                object : TypeToken<MutableList<IdiomStoreData>>() {}.type,
            )
        }

        // Always runs, because the earlier throw rules out null.
        learnData?.let {
            //顺序模式，显示下一个按钮和详情

            if (!randomMode) {

                // Ordered mode shows details at once and hides the reveal button.
                binding.tvNext.visibility = View.VISIBLE
                binding.detailGp.visibility = View.VISIBLE
                binding.tvShowDetail.visibility = View.GONE

            } else {  //随机模式，隐藏下一个按钮和详情
                binding.tvNext.visibility = View.GONE
                binding.detailGp.visibility = View.GONE
            }

            // Color.parseColor throws IllegalArgumentException for any color string it cannot
            // parse.
            if (it.bgImgUrl.isNotBlank()) {
                GlideUtils.loadBackground(it.bgImgUrl, binding.root)
            } else {
                // 背景图不存在则用主题色
                binding.root.setBackgroundColor(Color.parseColor(it.themeColor))
            }

            // The first color is the top and the second the bottom of the vertical gradient.
            val leftColor = Color.parseColor(it.bgColorStart)
            val rightColor = Color.parseColor(it.bgColorEnd)
            //垂直渐变
            val gradientDrawable = GradientDrawable(
                GradientDrawable.Orientation.TOP_BOTTOM,
                intArrayOf(leftColor, rightColor)
            )

            binding.idiomLayout.background = gradientDrawable
            binding.tvShowDetail.setBackgroundColor(Color.parseColor(it.themeColor))
            // Lets long text scroll inside each fixed-size TextView.
            binding.idiomExplain.movementMethod = ScrollingMovementMethod.getInstance()
            binding.idiomFrom.movementMethod = ScrollingMovementMethod.getInstance()
            binding.idiomExample.movementMethod = ScrollingMovementMethod.getInstance()
            // Every one of the four cells gets the same background load.
            ImageLoader.with(applicationContext)
                .load(StringDecoder.decode(""))
                .into(binding.idiom1.idiomBg)
            ImageLoader.with(applicationContext)
                .load(StringDecoder.decode(""))
                .into(binding.idiom2.idiomBg)
            ImageLoader.with(applicationContext)
                .load(StringDecoder.decode(""))
                .into(binding.idiom3.idiomBg)
            ImageLoader.with(applicationContext)
                .load(StringDecoder.decode(""))
                .into(binding.idiom4.idiomBg)


            // Runs before observing, so the intent's index must already be valid for the chosen
            // list.
            showCurrentIdiom()
            viewModel.getLearnIdioms()
                .observe(this, Observer {
                    // The broadcast is sent with the list held before the new emission is assigned
                    // on the following line.
                    viewModel.broadcastLearnIdioms(this, randomIdioms)
                    binding.tvNext.visibility = View.VISIBLE
                    randomIdioms = it
                })

            // Reveals the details together with the learned and not-known buttons.
            binding.tvShowDetail.setOnClickListener {
                binding.detailGp.visibility = View.VISIBLE
                binding.operateGp.visibility = View.VISIBLE
                binding.tvShowDetail.visibility = View.GONE
            }

            //我不认识
            binding.tvNotKnow.setOnClickListener {
                // Changes only visibility and leaves stored data untouched.
                binding.tvNext.visibility = View.VISIBLE
                binding.operateGp.visibility = View.GONE
            }

            //我学会了
            binding.tvHaveLearned.setOnClickListener {

                binding.tvNext.visibility = View.VISIBLE
                binding.operateGp.visibility = View.GONE
                // Hands both lists, the current index and the MMKV store to the view model.
                viewModel.learnIdiom(
                    orderedIdioms as MutableList<IdiomStoreData>,
                    randomIdioms as MutableList<IdiomStoreData>,
                    currentIndex,
                    mmkv,
                )
            }

            //下一个成语
            binding.tvNext.setOnClickListener {
                // Random mode resets the card to its hidden-details state, while ordered mode
                // keeps details visible.
                if (randomMode) {
                    if (randomIdioms.isEmpty()) {
                        ToastUtils.showShort(StringDecoder.decode(""))
                    } else {
                        binding.detailGp.visibility = View.GONE
                        binding.operateGp.visibility = View.GONE
                        binding.tvNext.visibility = View.GONE
                        binding.tvShowDetail.visibility = View.VISIBLE
                        // Shuffles the indices and takes the first, so any position, including the
                        // current one, can come up. For example, 5 items give a shuffled 0..4.
                        currentIndex = randomIdioms.indices.shuffled().first()

                        showCurrentIdiom()
                    }

                } else {
                    binding.detailGp.visibility = View.VISIBLE
                    binding.operateGp.visibility = View.GONE
                    binding.tvNext.visibility = View.VISIBLE
                    binding.tvShowDetail.visibility = View.GONE
                    // Wraps to the start, e.g. with size 10 and index 9, 10 > 9 resets the index
                    // to 0.
                    if (currentIndex + 1 > orderedIdioms.size - 1) {
                        currentIndex = 0
                    } else {
                        currentIndex++
                    }
                    showCurrentIdiom()
                }
            }

            // 返回
            binding.idiomBack.setOnClickListener {
                // Closes the screen without saving anything.
                finish()
            }
        }
    }

    override fun onViewInflate() {
        // Must come before initView, which reads the lateinit mmkv and would otherwise throw
        // UninitializedPropertyAccessException.
        mmkv = MmkvManager.getMmkv(this)
        initView()
    }
}
