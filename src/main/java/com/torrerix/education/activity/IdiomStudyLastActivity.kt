/*
 * Runs a review screen for four-character idioms drawn from a list held by StudyStateHolder.
 * onViewInflate styles the background from an IdiomStudyData extra and closes the screen if the
 * shared list is null or empty. It then wires the buttons through initView and shows the entry at
 * currentIndex. The yes button takes entries out of the list and moves on, while the no button
 * alternates between revealing details and advancing with the entry marked gonggu. Counter, step
 * and progress go back to the holder, and saveProgress writes them with the list to the default
 * MMKV instance.
 */
package com.torrerix.education.activity

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import com.blankj.utilcode.util.ToastUtils
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.util.GlideUtils
import com.torrerix.education.data.IdiomStudy
import com.torrerix.education.data.IdiomStudyData
import com.torrerix.education.databinding.EducationIdiomLastActivityBinding
import com.tencent.mmkv.MMKV
import unnamed.StringDecoder
import unnamed.StudyStateHolder

class IdiomStudyLastActivity : BaseActivity<EducationIdiomLastActivityBinding>() {

    /**
     * Position of the shown entry in studyList; the yes button usually keeps it and removes the
     * entry, so the next one slides into this slot, while the no button increments it.
     */
    var currentIndex = 0
    /**
     * Refers to StudyStateHolder itself, not a per-activity instance, so the values written here
     * are the ones saveProgress reads.
     */
    val viewModel = StudyStateHolder

    companion object {
        /**
         * With learnMode at MODE_ONE the next no press reveals details and drops to MODE_ZERO; at
         * MODE_ZERO the next no press advances and returns to MODE_ONE.
         */
        const val MODE_ZERO = 0
        const val MODE_ONE = 1
    }

    /**
     * Read once when the activity object is built; the cast does not copy, so removeAt calls here
     * change the same list the holder's value points to.
     */
    val studyList = viewModel.studyListLiveData.value as MutableList<IdiomStudy>?
    var learnMode = MODE_ONE

    override fun inflateBinding(): EducationIdiomLastActivityBinding {
        return EducationIdiomLastActivityBinding.inflate(LayoutInflater.from(this))
    }

    /**
     * Installs all three click listeners; onViewInflate calls it after the binding exists.
     */
    fun initView() {
        binding.yesButton.setOnClickListener {
            learnMode = MODE_ONE

            // An index at or past the end means the pass is over, so progress is saved and the
            // screen closes.
            if (currentIndex >= studyList!!.size) {
                saveProgress()
                binding.noButton.visibility = View.GONE
                Toast.makeText(this@IdiomStudyLastActivity, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
                finish()
                return@setOnClickListener
            }

            if (studyList.isNullOrEmpty()) {
                Toast.makeText(this@IdiomStudyLastActivity, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
                finish()
                return@setOnClickListener
            }
            // 已巩固的词：计数减一并移出学习列表
            if (studyList[currentIndex].gonggu) {
                // A gonggu entry in the last slot is removed with nothing left to show at
                // currentIndex, so this path skips showStudyCharacters.
                if (currentIndex + 1 >= studyList.size) {
                    // The counter drops by one but is clamped at zero, e.g. 0 becomes -1 and is
                    // reset to 0.
                    viewModel.counterLiveData.value = viewModel.counterLiveData.value!!.minus(1)
                    if (viewModel.counterLiveData.value!! < 0) {
                        viewModel.counterLiveData.value = 0
                    }
                    viewModel.counterLiveData.postValue(viewModel.counterLiveData.value)
                    studyList.removeAt(currentIndex)
                    viewModel.studyListLiveData.value = studyList
                    viewModel.studyListLiveData.postValue(studyList)
                    // Setting the step synchronously makes stepLiveData.value non-null for the
                    // increment below, so a missing step becomes 1 and 2 is then posted.
                    val step = viewModel.stepLiveData.value ?: 1
                    viewModel.stepLiveData.value = step
                    viewModel.stepLiveData.postValue(step)
                    viewModel.studyListLiveData.postValue(studyList)
                    // saveProgress runs before the step increment and progress update below, so
                    // those reach MMKV only on a later save. Progress is (status - remaining) *
                    // 100 / status, cut to Int: status 20 with 15 left gives 25.
                    saveProgress()

                    //记录步骤计数+1
                    viewModel.stepLiveData.postValue(viewModel.stepLiveData.value!!.plus(1))
                    //计算进度
                    viewModel.progressLiveData.value =
                        (((viewModel.status - studyList.size.toFloat()) * 100) / viewModel.status).toInt()
                    return@setOnClickListener
                }
                // For a gonggu entry that is not last, removal shifts the next entry into
                // currentIndex; with [A, B, C] at index 1, B is removed and C is shown at index 1.
                viewModel.counterLiveData.value = viewModel.counterLiveData.value!!.minus(1)
                if (viewModel.counterLiveData.value!! < 0) {
                    viewModel.counterLiveData.value = 0
                }
                viewModel.counterLiveData.postValue(viewModel.counterLiveData.value)
                studyList.removeAt(currentIndex)
                showStudyCharacters(studyList[currentIndex])
                viewModel.studyListLiveData.value = studyList
                viewModel.studyListLiveData.postValue(studyList)
                val step = viewModel.stepLiveData.value ?: 1
                viewModel.stepLiveData.value = step
                viewModel.stepLiveData.postValue(step)
                viewModel.studyListLiveData.postValue(studyList)
                saveProgress()

                //记录步骤计数+1
                viewModel.stepLiveData.postValue(viewModel.stepLiveData.value!!.plus(1))
                //计算进度
                viewModel.progressLiveData.value =
                    (((viewModel.status - studyList.size.toFloat()) * 100) / viewModel.status).toInt()
                return@setOnClickListener
            }

            // Entries not marked gonggu are handled here; the yes button removes them from the
            // list too.
            if (currentIndex < studyList.size) {
                if (currentIndex + 1 < studyList!!.size) {
                    // Remove first, then show the entry that moved into the same index.
                    studyList!!.removeAt(currentIndex)
                    showStudyCharacters(studyList!![currentIndex])
                    viewModel.studyListLiveData.value = studyList
                    viewModel.studyListLiveData.postValue(studyList)

                    Log.d(
                        StringDecoder.decode(""),
                        StringDecoder.decode("") + currentIndex.toString() + "," + studyList.toString()
                    )

                } else {
                    // The current entry is the last one: the index resets, progress is computed
                    // while it still counts as remaining, and it is removed only after finish().
                    Toast.makeText(this@IdiomStudyLastActivity, StringDecoder.decode(""), Toast.LENGTH_SHORT)
                        .show()
                    var step = viewModel.stepLiveData.value ?: 1

                    currentIndex = 0
                    viewModel.stepLiveData.postValue(step)
                    viewModel.studyListLiveData.postValue(studyList)
                    viewModel.studyListLiveData.value = studyList
                    saveProgress()

                    //记录步骤计数+1
                    viewModel.stepLiveData.postValue(viewModel.stepLiveData.value!!.plus(1))
                    //计算进度
                    viewModel.progressLiveData.value =
                        (((viewModel.status - studyList!!.size.toFloat()) * 100) / (viewModel.status)).toInt()

                    // finish() does not end the listener, so the removal and everything from the
                    // shared block below still run.
                    finish()
                    studyList!!.removeAt(studyList.lastIndex)

                    Log.d(
                        StringDecoder.decode(""),
                        StringDecoder.decode("") + currentIndex.toString() + "," + studyList.toString()
                    )
                }
                // Runs after either branch, so the last-entry path saves and recomputes progress a
                // second time without that entry: status 10 with one entry gives 90 above and 100
                // here.
                val step = viewModel.stepLiveData.value ?: 1

                viewModel.stepLiveData.postValue(step)
                viewModel.studyListLiveData.postValue(studyList)
                saveProgress()

                //记录步骤计数+1
                viewModel.stepLiveData.postValue(viewModel.stepLiveData.value!!.plus(1))
                //计算进度
                viewModel.progressLiveData.value =
                    (((viewModel.status - studyList!!.size.toFloat()) * 100) / viewModel.status).toInt()

            } else {
                // currentIndex is already past the end, so nothing is removed; progress is saved
                // and the screen closes.
                saveProgress()
                binding.noButton.visibility = View.GONE
                Toast.makeText(this@IdiomStudyLastActivity, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
                finish()
            }
        }

        binding.noButton.setOnClickListener {
            // 先显示释义，再次点击时进入下一个词
            if (learnMode == MODE_ZERO) {

                learnMode = MODE_ONE

                // The first move past an unmarked entry marks it gonggu and raises the counter; a
                // later yes press on it lowers the counter and removes it.
                if (currentIndex < studyList!!.size && !studyList!![currentIndex].gonggu) {
                    studyList!![currentIndex].gonggu = true
                    currentIndex += 1

                    if (currentIndex < studyList!!.size) {

                        showStudyCharacters(studyList!![currentIndex])
                        viewModel.counterLiveData.postValue(viewModel.counterLiveData.value!!.plus(1))

                    } else {
                        // Both the posted and the directly set values come from the same starting
                        // counter, so it ends one higher, and setting it directly lets
                        // saveProgress store it.
                        viewModel.counterLiveData.postValue(viewModel.counterLiveData.value!!.plus(1))

                        viewModel.counterLiveData.value =
                            viewModel.counterLiveData.value!!.plus(1)
                        Toast.makeText(this@IdiomStudyLastActivity, StringDecoder.decode(""), Toast.LENGTH_SHORT)
                            .show()
                        saveProgress()
                        finish()
                    }
                } else {
                    // Entries already marked just advance without touching the counter, and the
                    // screen closes when no next entry exists.
                    if (currentIndex + 1 < studyList!!.size) {
                        currentIndex += 1
                        showStudyCharacters(studyList!![currentIndex])
                    } else {
                        Toast.makeText(this@IdiomStudyLastActivity, StringDecoder.decode(""), Toast.LENGTH_SHORT)
                            .show()
                        saveProgress()
                        finish()
                    }
                }

            } else {
                // Drops from MODE_ONE to MODE_ZERO so the next no press advances.
                learnMode -= 1

                if (currentIndex < studyList!!.size) {
                    showStudyDetail(studyList!![currentIndex])
                }
            }
        }

        // Goes through onBackPressed so the back button also saves progress.
        binding.backButton.setOnClickListener {

            onBackPressed()

        }
    }

    /**
     * Progress is saved before the default back handling closes the activity.
     */
    override fun onBackPressed() {
        saveProgress()
        super.onBackPressed()
    }

    override fun onViewInflate() {
        (intent.getSerializableExtra(StringDecoder.decode("")) as? IdiomStudyData)?.let { data ->
            if (data.bgImgUrl.isNullOrBlank()) {
                // With no image URL, a top-to-bottom gradient is built from the two colors;
                // Color.parseColor throws IllegalArgumentException on text it cannot parse.
                val bgColor = GradientDrawable(
                    GradientDrawable.Orientation.TOP_BOTTOM,
                    intArrayOf(
                        Color.parseColor(data.bgColorStart ?: StringDecoder.decode("")),
                        Color.parseColor(data.bgColorEnd ?: StringDecoder.decode(""))
                    )
                )
                binding.root.background = bgColor
            } else {
                GlideUtils.loadBackground(data.bgImgUrl!!, binding.root)
            }
            val text = data.textString ?: StringDecoder.decode("")
            binding.themeLabel.text = text
        }
        // finish() only asks the activity to close, so initView and the code below still run.
        if (studyList.isNullOrEmpty()) {
            ToastUtils.showShort(StringDecoder.decode(""))
            finish()
        }

        initView()

        // Shows the entry through the holder's current value, which is the same list as studyList
        // unless the holder's value was replaced.
        if (currentIndex < studyList!!.size) {
            showStudyCharacters(viewModel.studyListLiveData.value!![currentIndex])
        }

    }

    /**
     * Splits on every comma with no trimming, so "a,b,c,d" gives four parts and an empty string
     * gives one empty part.
     */
    fun splitPinyin(pinyin: String): MutableList<String> {
        return pinyin.split(',').toMutableList()
    }

    /**
     * Shows the first four characters, their pinyin and the definition, example, origin and syntax
     * texts. A phrase shorter than four characters or pinyin with fewer than four comma parts
     * throws an index exception.
     */
    fun showStudyDetail(item: IdiomStudy) {
        val pinyinList = splitPinyin(item.pinyin)
        val firstCharText = item.phrase[0].toString()
        val secondCharText = item.phrase[1].toString()
        val thirdCharText = item.phrase[2].toString()
        val fourthCharText = item.phrase[3].toString()
        val firstPinyinText = pinyinList[0]
        val secondPinyinText = pinyinList[1]
        val thirdPinyinText = pinyinList[2]
        val fourthPinyinText = pinyinList[3]

        val definitionText = item.definition
        val exampleLabelText = item.example
        val exampleText = item.origin
        val grammarLabelText = item.syntax

        binding.apply {
            textFirst.text = firstCharText
            textSecond.text = secondCharText
            textThird.text = thirdCharText
            textFourth.text = fourthCharText
            textFirstAlt.text = firstPinyinText
            textSecondAlt.text = secondPinyinText
            textThirdAlt.text = thirdPinyinText
            textFourthAlt.text = fourthPinyinText
            meaningLabel.text = definitionText
            this.exampleLabel.text = exampleLabelText
            this.exampleText.text = exampleText
            grammarLabel.text = grammarLabelText
        }

    }

    /**
     * Shows only the characters and pinyin and clears the four detail labels, so details stay
     * hidden until the no button reveals them.
     */
    fun showStudyCharacters(item: IdiomStudy) {
        val pinyinList = splitPinyin(item.pinyin)
        val firstCharText = item.phrase[0].toString()
        val secondCharText = item.phrase[1].toString()
        val thirdCharText = item.phrase[2].toString()
        val fourthCharText: String = item.phrase[3].toString()

        Log.d(StringDecoder.decode(""), item.phrase.toString())
        Log.d(StringDecoder.decode(""), pinyinList.size.toString())

        val firstPinyinText = pinyinList[0]
        val secondPinyinText = pinyinList[1]
        val thirdPinyinText = pinyinList[2]
        val fourthPinyinText = pinyinList[3]

        binding.apply {
            textFirst.text = firstCharText
            textSecond.text = secondCharText
            textThird.text = thirdCharText
            textFourth.text = fourthCharText
            textFirstAlt.text = firstPinyinText
            textSecondAlt.text = secondPinyinText
            textThirdAlt.text = thirdPinyinText
            textFourthAlt.text = fourthPinyinText
        }

        binding.meaningLabel.text = ""
        binding.exampleLabel.text = ""
        binding.exampleText.text = ""
        binding.grammarLabel.text = ""
    }

    // 将数据保存到MMKV
    fun saveProgress() {
        // Each value falls back to 0 when the holder has none, and the list is taken from the
        // holder rather than studyList.
        val mmkv = MMKV.defaultMMKV()
        mmkv.encode(StringDecoder.decode(""), viewModel.progressLiveData.value ?: 0)
        mmkv.encode(StringDecoder.decode(""), viewModel.scoreLiveData.value ?: 0)
        mmkv.encode(StringDecoder.decode(""), viewModel.counterLiveData.value ?: 0)
        mmkv.encode(StringDecoder.decode(""), viewModel.stepLiveData.value ?: 0)
        mmkv.encode(StringDecoder.decode(""), viewModel.indexLiveData.value ?: 0)
        // Each entry is stored as its toJson text. Turning the list into a Set drops entries with
        // identical JSON, and the stored set does not keep list order.
        val studyListJson = viewModel.studyListLiveData.value?.map { it.toJson() } ?: emptyList()
        mmkv.encode(StringDecoder.decode(""), studyListJson.toSet())

        Log.d(StringDecoder.decode(""), StringDecoder.decode("") + studyListJson)
    }

}
