/*
 * Shows the result screen after a reaction-training round and records progress through
 * MmkvManager. Callers launch it with start, which packs timings, score, a type, a Gson-encoded
 * SayingData list and the theme data into the intent. onViewInflate runs initView, which reads the
 * theme data and branches on its exeType (1, 2 or 4) to fill the labels, then initData, which
 * applies the background and theme color. Branches 1 and 2 keep a best score where lower wins,
 * plus a per-day play count and a once-per-day flag. Branch 4 sets up the next button to reopen
 * SayingTestActivity at the following page.
 */
package com.torrerix.education.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast

import com.blankj.utilcode.util.ActivityUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.component.util.GlideUtils
import com.torrerix.education.data.ReactionTrainScoreData
import com.torrerix.education.data.ReactionTrainViewData
import com.torrerix.education.data.SayingData
import com.torrerix.education.databinding.EducationReactionTrainEndViewBinding
import com.torrerix.education.viewmodel.SayingTestViewmodel
import com.branevan.game.utils.util.DateTimeUtil

import unnamed.ImageLoader3
import unnamed.JsonTextBinder
import unnamed.MmkvManager
import unnamed.StringDecoder

class ReactionTrainEndActivity  : BaseActivity<EducationReactionTrainEndViewBinding>() {

    /**
     * Assigned in initView from an intent extra; being lateinit, any read before initView has run
     * throws.
     */
    private lateinit var viewData: ReactionTrainViewData

    companion object {
        /**
         * The SayingData list is turned into a JSON string with Gson so it travels as a plain
         * String extra; branch 4 of initView parses it back with a TypeToken. data is read back
         * with getSerializableExtra.
         */
        fun start(context: Context,reactTime:Double,handSpeed:Double,wrongTimes:Int,score:Double,type:Int,array: List<SayingData>,data: ReactionTrainViewData) {
            Intent(context, ReactionTrainEndActivity::class.java).apply {
                putExtra(StringDecoder.decode(""),reactTime)
                putExtra(StringDecoder.decode(""),handSpeed)
                putExtra(StringDecoder.decode(""),wrongTimes)
                putExtra(StringDecoder.decode(""),score)
                putExtra(StringDecoder.decode(""), data)
                putExtra(StringDecoder.decode(""),type)
                val dataList = Gson().toJson(array)
                putExtra(StringDecoder.decode(""),dataList)
                context.startActivity(this)
            }
        }
    }
    /**
     * Shows progress toward four daily plays. At 4 or more a fixed message replaces the counter.
     * Below that, the played count and the remaining count 4 - times are each colored with the
     * theme color, e.g. times = 1 highlights 1 and 3. viewData.themeColor must be a string
     * Color.parseColor accepts, or it throws IllegalArgumentException.
     */
    private fun showTimes(times :Int){
        if (times >=4){
            binding.text70.text = StringDecoder.decode("")
        }else{
            val content = SpannableStringBuilder()
            content.append(StringDecoder.decode(""))
            val dailySty = SpannableString("${times}")
            val dailyColor = Color.parseColor(viewData.themeColor)
            // The span ends at the length of the number's own string, so only its digits are
            // colored and the surrounding text keeps the default color.
            dailySty.setSpan(
                ForegroundColorSpan(dailyColor),
                0,
                "${times}".length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            content.append(dailySty)
            content.append(StringDecoder.decode(""))
            val days = 4-times
            val dailySty1 = SpannableString("${days}")
            val dailyColor1 = Color.parseColor(viewData.themeColor)
            dailySty1.setSpan(
                ForegroundColorSpan(dailyColor1),
                0,
                "${days}".length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            content.append(dailySty1)
            content.append(StringDecoder.decode(""))
            binding.text70.text = content
        }
    }
    override fun inflateBinding() = EducationReactionTrainEndViewBinding.inflate(LayoutInflater.from(this))

    /**
     * Order matters: initView assigns viewData and initData reads it, so swapping the calls would
     * read an uninitialised lateinit property.
     */
    override fun onViewInflate() {
        initView()
        initData()
    }

    override fun onBackPressed() {
        // For exeType 4 the stack is unwound to SayingTestActivity before the default back
        // handling runs, matching the back button set in branch 4.
        if(viewData.exeType == 4){
            ActivityUtils.finishToActivity(SayingTestActivity::class.java, true)
        }
        super.onBackPressed()
    }

    private fun initData(){
        GlideUtils.loadBackground(
            StringDecoder.decode(""),
            binding.layout
        )
        JsonTextBinder.bind(viewData,binding.root)
        binding.next.setBackgroundColor(Color.parseColor(viewData.themeColor))
    }
    private fun initView(){
        // Must come first, since every branch below, showTimes and initData read viewData.
        viewData = (intent.getSerializableExtra(StringDecoder.decode("")) as ReactionTrainViewData)
        ImageLoader3.with(this).load(StringDecoder.decode("")).into(binding.reactionTrainEndImg)
        binding.back.setOnClickListener {
            finish()
        }
        // exeType picks the result layout: 1 shows an integer score, 2 a decimal score with a
        // suffix, 4 the saying-test results; any other value leaves the labels as inflated.
        when(viewData.exeType){
            1 ->{
                val data = (intent.getSerializableExtra(StringDecoder.decode("")) as ReactionTrainScoreData)
                val reactionTime = data.reactTime
                val avgHandSpeed = data.handSpeed
                val wrongTimes = data.wrongTimes.toString()
                val score = data.score
                val scoreValue = score?.toInt()
                if(scoreValue != null){
                    // At 60 or more the value is shown as the quotient by 60 followed by the
                    // remainder, joined without a separator: 125 gives 2 and 5, so "25".
                    if(scoreValue / 60 >= 1){
                        binding.reactionTrainEndScore.text = "${scoreValue / 60}${scoreValue % 60}"
                    }else{
                        binding.reactionTrainEndScore.text = "${scoreValue}"
                    }
                }
                binding.text75.text = String.format(StringDecoder.decode(""), reactionTime)
                binding.text76.text = String.format(StringDecoder.decode(""),avgHandSpeed)
                binding.text77.text = "${wrongTimes}${StringDecoder.decode("")}"
                binding.reactionTrainEndScore.text = "${scoreValue}"


                val mmkv = MmkvManager.getInstance2(this)
                val mmkvScore = mmkv.getString(StringDecoder.decode(""),StringDecoder.decode(""))?.toInt()
                // -1 is treated as no stored best, so the current score is shown and stored.
                // Otherwise lower is better: a stored value above the current one is replaced,
                // e.g. stored 40 and current 35 stores 35, while stored 30 against 35 keeps and
                // shows 30.
                if(mmkvScore != -1){
                    if(mmkvScore!! > scoreValue!!){
                        if(scoreValue / 60 >= 1){
                            binding.text78.text = "${scoreValue / 60}${scoreValue % 60}"
                        }else{
                            binding.text78.text = "${scoreValue}"
                        }
                        mmkv.putString(StringDecoder.decode(""),scoreValue.toString())
                    }else if(mmkvScore / 60 >= 1){
                        binding.text78.text = "${mmkvScore / 60}${mmkvScore % 60}"
                    }else{
                        binding.text78.text = "${mmkvScore}"
                    }
                }else{
                    if(scoreValue!! / 60 >= 1){
                        binding.text78.text = "${scoreValue / 60}${scoreValue % 60}"
                    }else{
                        binding.text78.text = "${scoreValue}"
                    }
                    mmkv.putString(StringDecoder.decode(""),scoreValue.toString())
                }

                // Writes the current score again, whether or not it beat the best.
                mmkv.putString(StringDecoder.decode(""),scoreValue.toString())

                // The play counter is incremented and saved on every result, before the day check;
                // this value is compared against 4 for the once-a-day increment.
                val dailyTimes = mmkv.getInt(StringDecoder.decode(""),0)+1
                mmkv.putInt(StringDecoder.decode(""),dailyTimes)
                // Defaults to now when no timestamp is stored, so a first run counts as today.
                val cTime = mmkv.getLong(StringDecoder.decode(""),System.currentTimeMillis())
                val dailyNum = mmkv.getInt(StringDecoder.decode(""),0)
                if(cTime != -10000000000){
                    // a new day starts the daily count again
                    if(!DateTimeUtil.isToday(cTime)){
                        mmkv.putInt(StringDecoder.decode(""),1)
                        showTimes(1)
                        // Re-arms the once-per-day flag that the else branch checks.
                        mmkv.putBoolean(StringDecoder.decode(""),true)
                    }else{
                        val daysNum = dailyNum+1
                        showTimes(daysNum)
                        mmkv.putInt(StringDecoder.decode(""),daysNum)

                        // When the play count reaches 4 and the flag is still set, the second
                        // counter goes up by one and the flag is cleared, so further plays the
                        // same day do not raise it again.
                        if(dailyTimes >= 4){
                            if(mmkv.getBoolean(StringDecoder.decode(""),true)){
                                val payTimes = mmkv.getInt(StringDecoder.decode(""),0)
                                mmkv.putInt(StringDecoder.decode(""),payTimes+1)
                                mmkv.putBoolean(StringDecoder.decode(""),false)
                            }
                        }
                    }
                }
                // Saved last, after the isToday check, so that check compares against the previous
                // play rather than this one.
                mmkv.putLong(StringDecoder.decode(""),System.currentTimeMillis())
            }
            2 ->{
                val data = (intent.getSerializableExtra(StringDecoder.decode("")) as ReactionTrainScoreData)
                val reactionTime = data.reactTime
                val avgHandSpeed = data.handSpeed
                val wrongTimes = data.wrongTimes.toString()
                val score = data.score
                binding.text75.text = String.format(StringDecoder.decode(""), reactionTime)
                binding.text76.text = String.format(StringDecoder.decode(""), avgHandSpeed)
                binding.text77.text = "${wrongTimes}${StringDecoder.decode("")}"
                binding.reactionTrainEndScore.text = "${score}${StringDecoder.decode("")}"
                binding.reactionTrainEndTitle.text = StringDecoder.decode("")


                val mmkv = MmkvManager.getInstance2(this)
                val mmkvScore = mmkv.getString(StringDecoder.decode(""),StringDecoder.decode(""))!!
                // -1.0 marks no stored best. A stored value larger than the current score is
                // replaced, e.g. stored 12.5 and current 10.2 shows and stores 10.2.
                if(mmkvScore.toDouble() != -1.0){
                    val scoreDouble = mmkvScore.toDouble()
                    if(scoreDouble > score!!.toDouble()){
                        binding.text78.text = "${score}${StringDecoder.decode("")}"
                        mmkv.putString(StringDecoder.decode(""),score.toString())
                    }else{
                        binding.text78.text = "${mmkvScore}${StringDecoder.decode("")}"
                    }
                }else{
                    binding.text78.text = "${score}${StringDecoder.decode("")}"
                    mmkv.putString(StringDecoder.decode(""),score.toString())
                }

                mmkv.putString(StringDecoder.decode(""),score.toString())

                val dailyTimes = mmkv.getInt(StringDecoder.decode(""),0)+1
                mmkv.putInt(StringDecoder.decode(""),dailyTimes)
                val cTime = mmkv.getLong(StringDecoder.decode(""),System.currentTimeMillis())
                val dailyNum = mmkv.getInt(StringDecoder.decode(""),0)
                if(cTime != -10000000000){
                    // a new day starts the daily count again
                    if(!DateTimeUtil.isToday(cTime)){
                        mmkv.putInt(StringDecoder.decode(""),1)
                        showTimes(1)
                        mmkv.putBoolean(StringDecoder.decode(""),true)
                    }else{
                        val daysNum = dailyNum+1
                        showTimes(daysNum)
                        mmkv.putInt(StringDecoder.decode(""),daysNum)

                        if(dailyTimes >= 4){
                            if(mmkv.getBoolean(StringDecoder.decode(""),true)){
                                val payTimes = mmkv.getInt(StringDecoder.decode(""),0)
                                mmkv.putInt(StringDecoder.decode(""),payTimes+1)
                                mmkv.putBoolean(StringDecoder.decode(""),false)
                            }
                        }
                    }
                }
                // As in branch 1, the timestamp is written after the day check.
                mmkv.putLong(StringDecoder.decode(""),System.currentTimeMillis())
            }
            4 ->{
                // Reads the raw extras that start puts in; the defaults 0 and 0.0 apply when an
                // extra is absent.
                val pageType = intent.getIntExtra(StringDecoder.decode(""),0)
                val dataListJson = intent.getStringExtra(StringDecoder.decode(""))?:""
                val dataList = Gson().fromJson(dataListJson,object : TypeToken<MutableList<SayingData>>() {}.type) as MutableList<SayingData>
                val reactionTime = intent.getDoubleExtra(StringDecoder.decode(""),0.0)
                val handSpeed = intent.getDoubleExtra(StringDecoder.decode(""),0.0)
                val wrongNum = intent.getIntExtra(StringDecoder.decode(""),0)
                val score = intent.getDoubleExtra(StringDecoder.decode(""),0.0)

                // Replaces the plain finish set earlier in initView, so back from this screen
                // returns to SayingTestActivity.
                binding.back.setOnClickListener {
                    ActivityUtils.finishToActivity(SayingTestActivity::class.java, true)
                }

                binding.reactionTrainEndTitle.text = StringDecoder.decode("")
                binding.reactionTrainEndScore.text = ""
                binding.text74.text = StringDecoder.decode("")
                binding.text75.text = "${String.format(StringDecoder.decode(""), reactionTime)}${StringDecoder.decode("")}"
                binding.text76.text = "${String.format(StringDecoder.decode(""), handSpeed)}${StringDecoder.decode("")}"
                binding.text77.text = "${wrongNum}"
                binding.text78.text = "${String.format(StringDecoder.decode(""), score)}${StringDecoder.decode("")}"

                // The score header is hidden and the next button shown only in this branch; the
                // score goes to text78 instead, formatted like the timings.
                binding.reactionTrainEndScore.visibility = View.GONE
                binding.next.visibility = View.VISIBLE
                // The count returned here feeds showTimes, so the daily progress text in this
                // branch comes from SayingTestViewmodel, not from the counters used by branches 1
                // and 2.
                val dailyTimes = SayingTestViewmodel().incrementDailyOpenCount(this)

                showTimes(dailyTimes)


                binding.next.setOnClickListener {
                    // pageType is used as the index of the next saying. Past the last index a
                    // toast is shown and nothing is launched, e.g. 3 with a 3-item list, since 3 >
                    // 2.
                    if(pageType > dataList.size-1){
                        Toast.makeText(this,StringDecoder.decode(""),Toast.LENGTH_SHORT).show()
                        return@setOnClickListener
                    }

                    // Unwinds to SayingTestActivity first, then starts a fresh instance carrying
                    // the background and theme fields copied into a BaseJsonViewData, the same
                    // JSON list and pageType.
                    ActivityUtils.finishToActivity(SayingTestActivity::class.java, true)
                    val intent = Intent(this,SayingTestActivity::class.java)
                    val data = BaseJsonViewData()
                    data.bgImgUrl = viewData.bgImgUrl
                    data.bgColorStart = viewData.bgColorStart
                    data.bgColorEnd = viewData.bgColorEnd
                    data.themeColor = viewData.themeColor
                    intent.putExtra(StringDecoder.decode(""),data)
                    intent.putExtra(StringDecoder.decode(""),dataListJson)
                    intent.putExtra(StringDecoder.decode(""),pageType)
                    startActivity(intent)
                }
            }
        }
    }
}
