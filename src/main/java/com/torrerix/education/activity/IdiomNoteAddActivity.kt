/*
 * Edits the stored list of idiom notes: it adds a new entry, or, when opened for an existing
 * idiom, edits or deletes that entry. initView reads theme data, a read-only flag, the idiom text
 * and one scene string from the intent, loads the entry list from MMKV and finds the index of the
 * matching idiom. Button clicks validate the form and call the view model with the current list;
 * each of the three LiveData results carries new JSON, which saveResult writes back to MMKV before
 * posting an event and closing the screen. The observers are registered in initView, so they exist
 * before any click can trigger a result.
 */
package com.torrerix.education.activity

import android.graphics.Color
import android.view.View
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.data.BaseEventData
import com.torrerix.component.util.GlideUtils
import com.torrerix.education.data.IdiomAccData
import com.torrerix.education.data.IdiomNoteViewData
import com.torrerix.education.databinding.EducationActivityIdiomNoteBinding
import com.torrerix.education.viewmodel.IdiomAccViewModel
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.tencent.mmkv.MMKV
import unnamed.EventBusManager
import unnamed.MmkvManager
import unnamed.StringDecoder

class IdiomNoteAddActivity : BaseActivity<EducationActivityIdiomNoteBinding>() {

    /**
     * Set in onViewInflate before initView, which reads from it; saveResult later writes through
     * the same instance.
     */
    private lateinit var mmkv: MMKV
    private var noteViewData: IdiomNoteViewData? = null
    /**
     * When false, the screen shows the stored entry with edit and delete buttons; when true, only
     * the add button.
     */
    private var isReadOnly: Boolean = false
    /**
     * Index into accList of the entry being edited or deleted; stays 0 when no stored idiom
     * matches.
     */
    private var currentIndex: Int = 0
    private var idiom: String = ""
    /**
     * Holds exactly one element, the scene extra or an empty string when it is absent, and is
     * passed unchanged to both add and update.
     */
    private var sceneList: MutableList<String> = mutableListOf()
    private var accList: MutableList<IdiomAccData> = mutableListOf()

    private val viewModel by lazy { IdiomAccViewModel() }

    override fun inflateBinding(): EducationActivityIdiomNoteBinding {
        return EducationActivityIdiomNoteBinding.inflate(layoutInflater)
    }

    override fun onViewInflate() {
        mmkv = MmkvManager.getMmkv(this)
        initView()
    }

    private fun initView() {
        noteViewData = intent.getSerializableExtra(StringDecoder.decode("")) as IdiomNoteViewData
        isReadOnly = intent.getBooleanExtra(StringDecoder.decode(""), false)
        idiom = intent.getStringExtra(StringDecoder.decode("")) ?: ""
        sceneList.add(intent.getStringExtra(StringDecoder.decode("")) ?: "")
        val jsonStr = mmkv.getString(
            StringDecoder.decode(""),
            ""
        )

        if (!jsonStr.isNullOrEmpty()) {
            accList =
                Gson().fromJson<MutableList<IdiomAccData>>(
                    jsonStr,
                    object : TypeToken<MutableList<IdiomAccData>>() {}.type
                )
        }
        // Keeps the last match: with stored idioms [A, B, A] and idiom A, currentIndex ends at 2.
        accList.forEachIndexed { index, item ->
            if (item.idiom == idiom) {
                currentIndex = index
            }
        }
        noteViewData?.let { data ->
            if (data.bgImgUrl.isNotBlank()) {
                GlideUtils.loadBackground(data.bgImgUrl, binding.root)
            } else {
                binding.root.setBackgroundColor(Color.parseColor(data.themeColor))
            }
            binding.addSure.setBackgroundColor(Color.parseColor(data.themeColor))
            binding.editSure.setBackgroundColor(Color.parseColor(data.themeColor))


            // Editing an existing entry: show its stored values
            if (!isReadOnly) {
                binding.tvDelete.visibility = View.VISIBLE
                binding.editSure.visibility = View.VISIBLE
                binding.addSure.visibility = View.INVISIBLE
                // Reads the entry at currentIndex, so a matching idiom loads its own values and no
                // match loads the first stored entry; the list must hold at least one entry here.
                val accData = accList[currentIndex]
                binding.toolbarTitle.text = accData.idiom
                binding.edTitle.setText(accData.idiom)
                binding.edMean.setText(accData.mean)
                // The remark field is filled from the entry's scene value.
                binding.edRemark.setText(accData.scene)
            } else {
                binding.tvDelete.visibility = View.INVISIBLE
                binding.editSure.visibility = View.INVISIBLE
                binding.addSure.visibility = View.VISIBLE
            }

            binding.back.setOnClickListener { onBackClick(it) }
            // addSure leads to viewModel.addIdiom through onUpdateClick, while editSure leads to
            // viewModel.updateIdiom through onAddSaveClick.
            binding.addSure.setOnClickListener { onUpdateClick(it) }
            binding.tvDelete.setOnClickListener { onDeleteClick(it) }
            binding.editSure.setOnClickListener { onAddSaveClick(it) }

            viewModel.addedJsonLiveData.observe(this) {
                onAddResult(it)
            }
            viewModel.editedJsonLiveData.observe(this) {
                onUpdateResult(it)
            }
            viewModel.deletedJsonLiveData.observe(this) {
                onDeleteResult(it)
            }
        }
    }

    /**
     * Add, update and delete differ only in the toast shown; all three persist the returned JSON
     * the same way.
     */
    private fun onAddResult(jsonString: String) {
        ToastUtils.showShort(StringDecoder.decode(""))
        saveResult(jsonString)
    }

    private fun onUpdateResult(jsonString: String) {
        ToastUtils.showShort(StringDecoder.decode(""))
        saveResult(jsonString)
    }

    private fun onDeleteResult(jsonString: String) {
        ToastUtils.showShort(StringDecoder.decode(""))
        saveResult(jsonString)
    }

    private fun saveResult(jsonString: String) {
        // Storage is written before the event is posted, so a receiver that reads this key in
        // response finds the new list; finish then closes the screen.
        mmkv.putString(StringDecoder.decode(""), jsonString)
        EventBusManager.getInstance().post(BaseEventData(StringDecoder.decode("")))
        finish()
    }

    @SensorsDataInstrumented
    private fun onBackClick(it: View) {
        finish()
        SensorsDataAutoTrackHelper.trackViewOnClick(it)
    }

    @SensorsDataInstrumented
    private fun onUpdateClick(it: View) {
        // Passes when any one field has text, but the nested check then requires the title to be
        // exactly four characters: an empty title with a meaning filled passes here and fails
        // below with the first toast.
        if (binding.edTitle.text.toString().isNotEmpty() ||
            binding.edMean.text.toString().isNotEmpty() ||
            binding.edRemark.text.toString().isNotEmpty()
        ) {
            // String length counts UTF-16 code units, so "abcd" passes while "abc" or "abcde"
            // shows the toast instead.
            if (binding.edTitle.text.toString().length == 4) {
                viewModel.addIdiom(
                    binding.edTitle.text.toString(),
                    binding.edMean.text.toString(),
                    binding.edRemark.text.toString(),
                    " ",
                    sceneList,
                    accList
                )
            } else {
                ToastUtils.showShort(StringDecoder.decode(""))
            }
        } else {
            ToastUtils.showShort(StringDecoder.decode(""))
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(it)
    }

    @SensorsDataInstrumented
    private fun onDeleteClick(it: View) {
        // Passes the index found in initView together with the loaded list; onDeleteResult handles
        // the JSON that deletedJsonLiveData then emits.
        viewModel.deleteIdiom(currentIndex, accList)
        SensorsDataAutoTrackHelper.trackViewOnClick(it)
    }

    @SensorsDataInstrumented
    private fun onAddSaveClick(it: View) {
        if (binding.edTitle.text.toString().isNotEmpty() ||
            binding.edMean.text.toString().isNotEmpty() ||
            binding.edRemark.text.toString().isNotEmpty()
        ) {
            if (binding.edTitle.text.toString().length == 4) {
                // Same validation as onUpdateClick, but also passes currentIndex, identifying the
                // entry found in initView.
                viewModel.updateIdiom(
                    binding.edTitle.text.toString(),
                    binding.edMean.text.toString(),
                    binding.edRemark.text.toString(),
                    "",
                    sceneList,
                    accList,
                    currentIndex
                )
            } else {
                ToastUtils.showShort(StringDecoder.decode(""))
            }
        } else {
            ToastUtils.showShort(StringDecoder.decode(""))
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(it)
    }


}
