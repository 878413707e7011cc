/*
 * Renders an idiom-study card whose styling comes from a JSON style object and whose progress
 * comes from shared LiveData in StudyStateHolder, persisted through MMKV. setDataJson parses the
 * style and onInit applies it. setDataListJson parses the idiom list, keeps four-character
 * entries, restores saved state, seeds the list on the first run, and wires clicks and observers
 * to the labels and progress bar. saveState writes the holder's values back so restoreFromStorage
 * can reload them. An MMKV flag read through fisrt decides whether the freshly parsed list
 * replaces the restored one.
 */
package com.torrerix.education.view

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.data.DailySaysData
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.activity.IdiomStudyActivity
import com.torrerix.education.activity.IdiomStudyLastActivity
import com.torrerix.education.data.IdiomStudy
import com.torrerix.education.data.IdiomStudyData
import com.torrerix.education.databinding.EducationIdiomStudyLayoutBinding
import com.tencent.mmkv.MMKV
import unnamed.DataRecorder
import unnamed.ImageLoader3
import unnamed.StringDecoder
import unnamed.StudyStateHolder

class IdiomStudyView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null) : JsonBaseView(context, attributeSet) {
    /**
     * Inflated without a parent, so the init block below must attach the root itself; this
     * property is declared above init so it exists when addView runs.
     */
    private val binding: EducationIdiomStudyLayoutBinding = EducationIdiomStudyLayoutBinding.inflate(
        LayoutInflater.from(context),
    )

    /**
     * Stays null until setDataJson runs, and while null bindStudyData does nothing and the
     * launched activities receive a null extra.
     */
    private var studyData: IdiomStudyData? = null
    var item: Int = 0
    init {
        // -2 is WRAP_CONTENT for both width and height.
        addView(binding.root, FrameLayout.LayoutParams(-2, -2))
    }
    override fun onRelease() {
    }

    /**
     * Applies each optional colour or icon only when present; both gradient colours are parsed
     * unconditionally.
     */
    private fun bindStudyData() {
        studyData?.let {
            it.textColor?.let { color ->
                binding.changeLabel.setTextColor(Color.parseColor(color))
                binding.textView45Label.setTextColor(Color.parseColor(color))
                binding.textView46Label.setTextColor(Color.parseColor(color))
                binding.textView47Label.setTextColor(Color.parseColor(color))
                binding.text58Label.setTextColor(Color.parseColor(color))
            }
            it.buttonColor?.let {
                binding.studyButton.setBackgroundColor(Color.parseColor(it))
            }
            it.imageIcon?.let {
                ImageLoader3.with(context).load(it).into(binding.imageView)
            }
            binding.themeLabel.text = it.textString ?: StringDecoder.decode("")
            // Top-to-bottom gradient from bgColorStart to bgColorEnd.
            val colors = intArrayOf(
                Color.parseColor(it.bgColorStart),
                Color.parseColor(it.bgColorEnd),

                )
            val gradientDrawable = GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors)


            // The same drawable instance is set on both containers.
            binding.containerThree.background = gradientDrawable
            binding.round4Container.background = gradientDrawable

        }
    }

    override fun onShow() {

    }

    /**
     * Needs setDataJson to have run first, otherwise the style is never applied.
     */
    override fun onInit() {
        bindStudyData()
    }

    /**
     * Persists the shared StudyStateHolder values, not anything held by this view.
     */
    override fun saveState() {
        saveToStorage()
    }

    override fun setViewJson(viewJson: String) {

    }

    /**
     * All three background overrides target the inner background view from the binding, not this
     * FrameLayout.
     */
    override fun setBackground(background: Drawable?) {
        binding.background.background = background
    }

    override fun setBackgroundColor(color: Int) {
        binding.background.setBackgroundColor(color)
    }

    override fun setBackgroundResource(resid: Int) {
        binding.background.setBackgroundResource(resid)
    }

    override fun setDataJson(dataJson: String) {
        studyData = Gson().fromJson(dataJson, IdiomStudyData::class.java)
    }

    @SuppressLint("SetTextI18n")
    override fun setDataListJson(dataListJson: String) {
        // Records the raw list JSON before parsing.
        DataRecorder.record(StringDecoder.decode(""), dataListJson)

        val result: MutableList<IdiomStudy> = Gson().fromJson(dataListJson, object : TypeToken<MutableList<IdiomStudy>>() {}.type)
        // Guarantees at least one entry before filtering by adding a placeholder with id 1.
        if (result.isEmpty()) {
            result.add(
                IdiomStudy(
                    1,
                    StringDecoder.decode(""),
                    StringDecoder.decode(""),
                    StringDecoder.decode(""),
                    StringDecoder.decode(""),
                    StringDecoder.decode(""),
                    StringDecoder.decode(""),
                )
            )
        }
        // 只保留四个字且拼音为四段的成语
         val newlist = result.filter { it.phrase.length == 4 && it.pinyin.split(StringDecoder.decode("")).size == 4 }.toMutableList()
        // status is the count of entries that passed the filter, for example 10 kept idioms give
        // status 10. It is the denominator for every progress figure below.
        StudyStateHolder.status = newlist.size
        Log.d(StringDecoder.decode(""), StringDecoder.decode("") + newlist)
        // Runs before the first-run check, so on later runs the list restored from MMKV stands,
        // while on the first run it is overwritten with newlist.
        restoreFromStorage()


        if (fisrt) {
            StudyStateHolder.studyListLiveData.postValue(newlist)
            StudyStateHolder.studyListLiveData.value = newlist
            // Writes false, so later calls skip this block and keep the restored list.
            markFirstShown()
            // Shows learned/total. With status 10 and 7 idioms left in the list, the label reads
            // "3/10".
            binding.sizeLabel.text = (StudyStateHolder.status - StudyStateHolder.studyListLiveData.value!!.size).toString()+"/${StudyStateHolder.status}"
            Log.d(StringDecoder.decode(""), StringDecoder.decode("")+StudyStateHolder.studyListLiveData.value!!.size+",")
        }

        // Both buttons pass the current studyData to the launched activity under a decoded key.
        binding.studyButton.setOnClickListener {
            val intent = Intent(context, IdiomStudyLastActivity::class.java);
            intent.putExtra(StringDecoder.decode(""),studyData)
            context.startActivity(intent)
        }
        binding.changeLabel.setOnClickListener {
            val intent = Intent(context,IdiomStudyActivity::class.java)
            intent.putExtra(StringDecoder.decode(""),studyData)
            context.startActivity(intent)
        }
        // The cast requires the context to be a LifecycleOwner. Each call of setDataListJson
        // registers these observers again.
        StudyStateHolder.progressLiveData.observe(context as LifecycleOwner, Observer { progress ->
            binding.progressBar.progress = progress
            binding.sizeLabel.text = (StudyStateHolder.status - StudyStateHolder.studyListLiveData.value!!.size).toString()+"/${StudyStateHolder.status}"
        })

        // The bar is derived from the remaining list size rather than from the step value. For
        // example, status 10 and 7 remaining gives (100 * 3 / 10) = 30.
        StudyStateHolder.stepLiveData.observe(context as LifecycleOwner, Observer { score ->
            binding.daixuexiLabel.text = (StudyStateHolder.status-score).toString()
            binding.progressBar.progress = (100 * (StudyStateHolder.status-StudyStateHolder.studyListLiveData.value!!.size).toFloat() / (StudyStateHolder.status)).toInt()

        })
        StudyStateHolder.scoreLiveData.observe(context as LifecycleOwner, Observer { counter ->
            binding.everydayLabel.text = StringDecoder.decode("") + counter + ""
        })
        StudyStateHolder.counterLiveData.observe(context as LifecycleOwner, Observer { counter ->
            binding.xugongguLabel.text = counter.toString()
        })


        // Safe to dereference because restoreFromStorage always assigns a list, possibly empty.
        binding.sizeLabel.text = (StudyStateHolder.status - StudyStateHolder.studyListLiveData.value!!.size).toString()+"/${StudyStateHolder.status}"
        binding.progressBar.progress = (100 * (StudyStateHolder.status-StudyStateHolder.studyListLiveData.value!!.size).toFloat() / (StudyStateHolder.status)).toInt()

    }
     /**
      * Every counter defaults to 0 when its key is absent.
      */
     fun restoreFromStorage() {
    val mmkv = MMKV.defaultMMKV()
    StudyStateHolder.progressLiveData.value = mmkv.decodeInt(StringDecoder.decode(""), 0)
    StudyStateHolder.scoreLiveData.value = mmkv.decodeInt(StringDecoder.decode(""), 0)
    StudyStateHolder.counterLiveData.value = mmkv.decodeInt(StringDecoder.decode(""), 0)
    StudyStateHolder.stepLiveData.value = mmkv.decodeInt(StringDecoder.decode(""), 0)
    StudyStateHolder.indexLiveData.value = mmkv.decodeInt(StringDecoder.decode(""), 0)

    // Each set element is one idiom's JSON, rebuilt through IdiomStudy.fromJson.
    val list: Set<String> = mmkv.decodeStringSet(StringDecoder.decode(""), emptySet()) as Set<String>
    StudyStateHolder.studyListLiveData.value = list.map { IdiomStudy.fromJson(it) }.toMutableList()
         Log.d(StringDecoder.decode(""),"${StringDecoder.decode("")}${list}")
}
    /**
     * Mirror of restoreFromStorage: null LiveData values are written as 0 and a null list as an
     * empty set.
     */
    fun saveToStorage() {
        val mmkv = MMKV.defaultMMKV()
        mmkv.encode(StringDecoder.decode(""), StudyStateHolder.progressLiveData.value ?: 0)
        mmkv.encode(StringDecoder.decode(""), StudyStateHolder.scoreLiveData.value ?: 0)
        mmkv.encode(StringDecoder.decode(""), StudyStateHolder.counterLiveData.value ?: 0)
        mmkv.encode(StringDecoder.decode(""), StudyStateHolder.stepLiveData.value ?: 0)
        mmkv.encode(StringDecoder.decode(""), StudyStateHolder.indexLiveData.value ?: 0)

        val list = StudyStateHolder.studyListLiveData.value?.map { it.toJson() } ?: emptyList()
        // The list is stored as a set, so idioms with identical JSON collapse into one entry.
        mmkv.encode(StringDecoder.decode(""), list.toSet())
    }
    fun markFirstShown() {
        val mmkv = MMKV.defaultMMKV()
        mmkv.encode(StringDecoder.decode(""), false)
    }
     /**
      * Reads true until markFirstShown has stored false.
      */
     val fisrt: Boolean
         get() = MMKV.defaultMMKV().decodeBool(StringDecoder.decode(""), true)

    private fun handleDailySays(dailySaysData: DailySaysData) {

    }
}
