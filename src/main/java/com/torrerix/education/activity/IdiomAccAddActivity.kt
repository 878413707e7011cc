/*
 * Runs a form for adding a new idiom entry or editing an existing one, themed from an
 * IdiomAccViewData passed in the launching intent. initView reads the intent extras and the saved
 * IdiomAccData list, stored as JSON in MMKV. It then themes the views and wires three toggle
 * chips, each tracked by a boolean flag and one slot of useTypes. When a confirm tap passes
 * validation, the field texts, useTypes and historyList go to IdiomAccViewModel, which answers
 * with the new JSON through one of two LiveData streams. Each stream's observer writes that JSON
 * back to MMKV, shows a toast, posts an event-bus message and closes the screen.
 */
package com.torrerix.education.activity

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.KeyEvent
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.data.BaseEventData
import com.torrerix.component.util.GlideUtils
import com.torrerix.education.data.IdiomAccData
import com.torrerix.education.data.IdiomAccViewData
import com.torrerix.education.databinding.EducationActivityIdiomaccAddBinding
import com.torrerix.education.viewmodel.IdiomAccViewModel
import com.tencent.mmkv.MMKV
import unnamed.EventBusManager
import unnamed.MmkvManager
import unnamed.StringDecoder

/**
 * Does all its setup in initView, which runs once when the base class calls onViewInflate.
 */
class IdiomAccAddActivity: BaseActivity<EducationActivityIdiomaccAddBinding>() {

    /**
     * Index of the entry being edited in historyList; set from the intent only in edit mode and
     * otherwise stays 0.
     */
    private var position: Int = 0
    /**
     * Starts as an empty list and is replaced only when stored JSON exists; this instance is
     * handed to the view model on confirm.
     */
    private var historyList: MutableList<IdiomAccData> = ArrayList()
    private lateinit var mmkv: MMKV
    /**
     * Chooses between the update and add paths on confirm, and between prefilling the fields and
     * setting hints.
     */
    private var isEdit = false
    /**
     * One fixed slot per chip (like, use, raw). A slot holds that chip's tag while it is selected
     * and is cleared to an empty string when it is not, and the whole list is passed on confirm.
     */
    private val useTypes = mutableListOf("", "", "")
    /**
     * The three flags mirror chip selection; confirm requires at least one of them to be true.
     */
    private var isFirstUseTypeSelected = false
    private var isSecondUseTypeSelected = false
    private var isThirdUseTypeSelected = false
    private var editData: IdiomAccData? = null
    private var viewData: IdiomAccViewData? = null
    /**
     * Created on first access; inside initView that first access is the observe call near the end,
     * since click handlers run later.
     */
    private val viewModel: IdiomAccViewModel by lazy { IdiomAccViewModel() }

    override fun inflateBinding(): EducationActivityIdiomaccAddBinding {
        return EducationActivityIdiomaccAddBinding.inflate(layoutInflater)
    }

    override fun onViewInflate() {
        initView()
    }

    private fun initView() {
        // A missing extra yields false, so add mode is the fallback.
        isEdit = intent.getBooleanExtra(StringDecoder.decode(""), false)
        viewData = intent.getSerializableExtra(StringDecoder.decode("")) as IdiomAccViewData
        mmkv = MmkvManager.getInstance(this)
        // With nothing stored, the default makes json empty and historyList stays the empty list.
        val json = mmkv.getString(StringDecoder.decode(""), "")
        if (!json.isNullOrEmpty()) {
            // The TypeToken keeps the generic element type, so Gson builds IdiomAccData objects
            // rather than generic maps.
            historyList = Gson().fromJson(json, object : TypeToken<ArrayList<IdiomAccData>>() {}.type)
        }
        binding.apply {
            viewData?.let { data ->
                if (data.bgImgUrl.isNotBlank()) {
                    GlideUtils.loadBackground(data.bgImgUrl, root)
                } else {
                    val bgColorStart = data.bgColorStart
                    val bgColorEnd = data.bgColorEnd
                    val startColor = Color.parseColor(bgColorStart ?: StringDecoder.decode(""))
                    val endColor = Color.parseColor(bgColorEnd ?: StringDecoder.decode(""))
                    // TOP_BOTTOM places the start color at the top edge and the end color at the
                    // bottom.
                    val gradientDrawable = GradientDrawable(
                        GradientDrawable.Orientation.TOP_BOTTOM,
                        intArrayOf(startColor, endColor)
                    )
                    binding.root.background = gradientDrawable
                }

                // Color.parseColor throws IllegalArgumentException on an unrecognised color
                // string, so themeColor must be a parseable color for the screen to open.
                rvCancel.setStrokeColor(Color.parseColor(data.themeColor))
                addCancel.setTextColor(Color.parseColor(data.themeColor))
                addSure.setBackgroundColor(Color.parseColor(data.themeColor))

                // Each tap flips the flag and then fills or clears slot 0. A selected chip uses
                // the theme color with white text; an unselected one uses fixed decoded colors.
                // For example, two taps leave the chip unselected with slot 0 cleared.
                tvLike.setOnClickListener {
                    isFirstUseTypeSelected = !isFirstUseTypeSelected
                    if (isFirstUseTypeSelected) {
                        useTypes[0] = StringDecoder.decode("")
                        tvLike.setBackgroundColor(Color.parseColor(data.themeColor))
                        tvLike.setTextColor(Color.WHITE)
                    } else {
                        useTypes[0] = ""
                        tvLike.setBackgroundColor(Color.parseColor(StringDecoder.decode("")))
                        tvLike.setTextColor(Color.parseColor(StringDecoder.decode("")))
                    }
                }
                // Same toggle pattern as the like chip, driving slot 1 and the second flag.
                tvUse.setOnClickListener {
                    isSecondUseTypeSelected = !isSecondUseTypeSelected
                    if (isSecondUseTypeSelected) {
                        useTypes[1] = StringDecoder.decode("")
                        tvUse.setBackgroundColor(Color.parseColor(data.themeColor))
                        tvUse.setTextColor(Color.WHITE)
                    } else {
                        useTypes[1] = ""
                        tvUse.setBackgroundColor(Color.parseColor(StringDecoder.decode("")))
                        tvUse.setTextColor(Color.parseColor(StringDecoder.decode("")))
                    }
                }
                // Same toggle pattern, driving slot 2 and the third flag.
                tvRaw.setOnClickListener {
                    isThirdUseTypeSelected = !isThirdUseTypeSelected
                    if (isThirdUseTypeSelected) {
                        useTypes[2] = StringDecoder.decode("")
                        tvRaw.setBackgroundColor(Color.parseColor(data.themeColor))
                        tvRaw.setTextColor(Color.WHITE)
                    } else {
                        useTypes[2] = ""
                        tvRaw.setBackgroundColor(Color.parseColor(StringDecoder.decode("")))
                        tvRaw.setTextColor(Color.parseColor(StringDecoder.decode("")))
                    }
                }
                // The idiom field is centred and large (40f), while the three longer text fields
                // are start-aligned at 14f.
                edIdiom.gravity = Gravity.CENTER
                edScene.gravity = Gravity.START
                edMean.gravity = Gravity.START
                edApperception.gravity = Gravity.START

                edIdiom.setTextSize(40f)
                edScene.setTextSize(14f)
                edMean.setTextSize(14f)
                edApperception.setTextSize(14f)

                edIdiom.setMaxLength(4)

                // Edit mode reads the entry and its list position, sets the toolbar title, fills
                // the four fields and replays the stored use-type tags onto the chips.
                if (isEdit){
                    editData = intent.getSerializableExtra(StringDecoder.decode("")) as IdiomAccData
                    // A missing position extra gives 0.
                    position =  intent.getIntExtra(StringDecoder.decode(""),0)
                    binding.toolbarTv.text = StringDecoder.decode("")
                    editData?.let {
                        binding.edIdiom.editText.setText(it.idiom)
                        binding.edMean.editText.setText(it.mean)
                        binding.edScene.editText.setText(it.scene)
                        binding.edApperception.editText.setText(it.apperception)
                        // Each stored tag is compared with the three decoded chip tags. A match
                        // selects that chip just as a tap on an unselected chip would, setting its
                        // flag and slot, and a tag matching none is ignored.
                        for (item in it.useType) {
                            when (item) {
                                StringDecoder.decode("") -> {
                                    binding.tvLike.setBackgroundColor(Color.parseColor(data.themeColor))
                                    binding.tvLike.setTextColor(Color.WHITE)
                                    isFirstUseTypeSelected = true
                                    useTypes[0] = StringDecoder.decode("")
                                }

                                StringDecoder.decode("") -> {
                                    binding.tvUse.setBackgroundColor(Color.parseColor(data.themeColor))
                                    binding.tvUse.setTextColor(Color.WHITE)
                                    isSecondUseTypeSelected = true
                                    useTypes[1] = StringDecoder.decode("")
                                }

                                StringDecoder.decode("") -> {
                                    binding.tvRaw.setBackgroundColor(Color.parseColor(data.themeColor))
                                    binding.tvRaw.setTextColor(Color.WHITE)
                                    isThirdUseTypeSelected = true
                                    useTypes[2] = StringDecoder.decode("")
                                }
                            }
                        }
                    }
                }else{
                    // Add mode gives the fields fixed text colors and placeholder hints instead of
                    // prefilled values.
                    binding.edIdiom.setTextColor(Color.parseColor(StringDecoder.decode("")))
                    binding.edScene.setTextColor(Color.parseColor(StringDecoder.decode("")))
                    binding.edMean.setTextColor(Color.parseColor(StringDecoder.decode("")))
                    binding.edApperception.setTextColor(Color.parseColor(StringDecoder.decode("")))

                    binding.edIdiom.setHint(StringDecoder.decode(""))
                    binding.edScene.setHint(StringDecoder.decode(""))
                    binding.edMean.setHint(StringDecoder.decode(""))
                    binding.edApperception.setHint(StringDecoder.decode(""))
                }

                addCancel.setOnClickListener {
                    finish()
                }
                back.setOnClickListener {
                    finish()
                }
                // Both branches validate in the same order: idiom, scene, meaning, apperception,
                // then at least one chip. The first failure shows its own toast and stops, so an
                // empty scene and an empty meaning produce only the scene message.
                addSure.setOnClickListener {
                    if (isEdit){
                        if (edIdiom.editText.text.isNotEmpty()) {
                            if (edScene.editText.text.isNotEmpty()) {
                                if (edMean.editText.text.isNotEmpty()) {
                                    if (edApperception.editText.text.isNotEmpty()) {
                                        if (isFirstUseTypeSelected || isThirdUseTypeSelected || isSecondUseTypeSelected) {
                                            // Arguments go in the order idiom, meaning, scene,
                                            // apperception, which differs from the check order;
                                            // position tells the view model which list entry to
                                            // replace.
                                            viewModel.updateIdiom(
                                                binding.edIdiom.editText.text.toString(),
                                                binding.edMean.editText.text.toString(),
                                                binding.edScene.editText.text.toString(),
                                                binding.edApperception.editText.text.toString(),
                                                useTypes,
                                                historyList,
                                                position
                                            )
                                        } else {
                                            ToastUtils.showShort(StringDecoder.decode(""))
                                        }
                                    } else {
                                        ToastUtils.showShort(StringDecoder.decode(""))
                                    }
                                } else {
                                    ToastUtils.showShort(StringDecoder.decode(""))
                                }
                            } else {
                                ToastUtils.showShort(StringDecoder.decode(""))
                            }
                        } else {
                            ToastUtils.showShort(StringDecoder.decode(""))
                        }
                    }else{
                        if (edIdiom.editText.text.isNotEmpty()) {
                            if (edScene.editText.text.isNotEmpty()) {
                                if (edMean.editText.text.isNotEmpty()) {
                                    if (edApperception.editText.text.isNotEmpty()) {
                                        if (isFirstUseTypeSelected || isThirdUseTypeSelected || isSecondUseTypeSelected) {
                                            // The add path passes the same values without a
                                            // position.
                                            viewModel.addIdiom(
                                                binding.edIdiom.editText.text.toString(),
                                                binding.edMean.editText.text.toString(),
                                                binding.edScene.editText.text.toString(),
                                                binding.edApperception.editText.text.toString(),
                                                useTypes,
                                                historyList
                                            )
                                        } else {
                                            ToastUtils.showShort(StringDecoder.decode(""))
                                        }
                                    } else {
                                        ToastUtils.showShort(StringDecoder.decode(""))
                                    }
                                } else {
                                    ToastUtils.showShort(StringDecoder.decode(""))
                                }
                            } else {
                                ToastUtils.showShort(StringDecoder.decode(""))
                            }
                        } else {
                            ToastUtils.showShort(StringDecoder.decode(""))
                        }
                    }
                }

                // Swallow Enter key presses in the multi-line fields
                edMean.editText.setOnEditorActionListener{ _, _, event ->
                    event != null && event.keyCode == KeyEvent.KEYCODE_ENTER
                }
                // Returns true, consuming the action, only when a non-null event carries the Enter
                // key; a null event, as from an IME action button, returns false so default
                // handling runs.
                edApperception.editText.setOnEditorActionListener{ _, _, event ->
                    event != null && event.keyCode == KeyEvent.KEYCODE_ENTER
                }
                edScene.editText.setOnEditorActionListener{ _, _, event ->
                    event != null && event.keyCode == KeyEvent.KEYCODE_ENTER
                }
            }
        }
        // Registered once during setup and bound to this activity's lifecycle; fires when the view
        // model publishes the JSON of the list after an add.
        viewModel.addedJsonLiveData.observe(this) { finalJson ->
            mmkv.putString(StringDecoder.decode(""), finalJson)
            // The store is written before the event is posted and before finish, so the new list
            // is saved by the time any event handler runs.
            ToastUtils.showShort(StringDecoder.decode(""))
            EventBusManager.getInstance().post(BaseEventData(StringDecoder.decode("")))
            finish()
        }
        // The edit result gets the same handling: persist under the same decoded key, toast, post
        // the event, close.
        viewModel.editedJsonLiveData.observe(this) { finalJson ->
            mmkv.putString(StringDecoder.decode(""), finalJson)
            ToastUtils.showShort(StringDecoder.decode(""))
            EventBusManager.getInstance().post(BaseEventData(StringDecoder.decode("")))
            finish()
        }
    }


}
