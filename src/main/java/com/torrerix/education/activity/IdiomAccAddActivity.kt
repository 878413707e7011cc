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

class IdiomAccAddActivity: BaseActivity<EducationActivityIdiomaccAddBinding>() {

    private var position: Int = 0
    private var historyList: MutableList<IdiomAccData> = ArrayList()
    private lateinit var mmkv: MMKV
    private var isEdit = false
    private val useTypes = mutableListOf("", "", "")
    private var isFirstUseTypeSelected = false
    private var isSecondUseTypeSelected = false
    private var isThirdUseTypeSelected = false
    private var editData: IdiomAccData? = null
    private var viewData: IdiomAccViewData? = null
    private val viewModel: IdiomAccViewModel by lazy { IdiomAccViewModel() }

    override fun inflateBinding(): EducationActivityIdiomaccAddBinding {
        return EducationActivityIdiomaccAddBinding.inflate(layoutInflater)
    }

    override fun initData() {
        initView()
    }

    private fun initView() {
        isEdit = intent.getBooleanExtra(StringDecoder.decode(""), false)
        viewData = intent.getSerializableExtra(StringDecoder.decode("")) as IdiomAccViewData
        mmkv = MmkvManager.getInstance(this)
        val json = mmkv.getString(StringDecoder.decode(""), "")
        if (!json.isNullOrEmpty()) {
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
                    val gradientDrawable = GradientDrawable(
                        GradientDrawable.Orientation.TOP_BOTTOM,
                        intArrayOf(startColor, endColor)
                    )
                    binding.root.background = gradientDrawable
                }

                cancelView.setStrokeColor(Color.parseColor(data.themeColor))
                addCancel.setTextColor(Color.parseColor(data.themeColor))
                addSure.setBackgroundColor(Color.parseColor(data.themeColor))

                likeText.setOnClickListener {
                    isFirstUseTypeSelected = !isFirstUseTypeSelected
                    if (isFirstUseTypeSelected) {
                        useTypes[0] = StringDecoder.decode("")
                        likeText.setBackgroundColor(Color.parseColor(data.themeColor))
                        likeText.setTextColor(Color.WHITE)
                    } else {
                        useTypes[0] = ""
                        likeText.setBackgroundColor(Color.parseColor(StringDecoder.decode("")))
                        likeText.setTextColor(Color.parseColor(StringDecoder.decode("")))
                    }
                }
                useText.setOnClickListener {
                    isSecondUseTypeSelected = !isSecondUseTypeSelected
                    if (isSecondUseTypeSelected) {
                        useTypes[1] = StringDecoder.decode("")
                        useText.setBackgroundColor(Color.parseColor(data.themeColor))
                        useText.setTextColor(Color.WHITE)
                    } else {
                        useTypes[1] = ""
                        useText.setBackgroundColor(Color.parseColor(StringDecoder.decode("")))
                        useText.setTextColor(Color.parseColor(StringDecoder.decode("")))
                    }
                }
                rawText.setOnClickListener {
                    isThirdUseTypeSelected = !isThirdUseTypeSelected
                    if (isThirdUseTypeSelected) {
                        useTypes[2] = StringDecoder.decode("")
                        rawText.setBackgroundColor(Color.parseColor(data.themeColor))
                        rawText.setTextColor(Color.WHITE)
                    } else {
                        useTypes[2] = ""
                        rawText.setBackgroundColor(Color.parseColor(StringDecoder.decode("")))
                        rawText.setTextColor(Color.parseColor(StringDecoder.decode("")))
                    }
                }
                idiomEdit.gravity = Gravity.CENTER
                sceneEdit.gravity = Gravity.START
                meanEdit.gravity = Gravity.START
                apperceptionEdit.gravity = Gravity.START

                idiomEdit.setTextSize(40f)
                sceneEdit.setTextSize(14f)
                meanEdit.setTextSize(14f)
                apperceptionEdit.setTextSize(14f)

                idiomEdit.setMaxLength(4)

                if (isEdit){
                    editData = intent.getSerializableExtra(StringDecoder.decode("")) as IdiomAccData
                    position =  intent.getIntExtra(StringDecoder.decode(""),0)
                    binding.toolbarText.text = StringDecoder.decode("")
                    editData?.let {
                        binding.idiomEdit.getEditText().setText(it.idiom)
                        binding.meanEdit.getEditText().setText(it.mean)
                        binding.sceneEdit.getEditText().setText(it.scene)
                        binding.apperceptionEdit.getEditText().setText(it.apperception)
                        for (item in it.useType) {
                            when (item) {
                                StringDecoder.decode("") -> {
                                    binding.likeText.setBackgroundColor(Color.parseColor(data.themeColor))
                                    binding.likeText.setTextColor(Color.WHITE)
                                    isFirstUseTypeSelected = true
                                    useTypes[0] = StringDecoder.decode("")
                                }

                                StringDecoder.decode("") -> {
                                    binding.useText.setBackgroundColor(Color.parseColor(data.themeColor))
                                    binding.useText.setTextColor(Color.WHITE)
                                    isSecondUseTypeSelected = true
                                    useTypes[1] = StringDecoder.decode("")
                                }

                                StringDecoder.decode("") -> {
                                    binding.rawText.setBackgroundColor(Color.parseColor(data.themeColor))
                                    binding.rawText.setTextColor(Color.WHITE)
                                    isThirdUseTypeSelected = true
                                    useTypes[2] = StringDecoder.decode("")
                                }
                            }
                        }
                    }
                }else{
                    binding.idiomEdit.setTextColor(Color.parseColor(StringDecoder.decode("")))
                    binding.sceneEdit.setTextColor(Color.parseColor(StringDecoder.decode("")))
                    binding.meanEdit.setTextColor(Color.parseColor(StringDecoder.decode("")))
                    binding.apperceptionEdit.setTextColor(Color.parseColor(StringDecoder.decode("")))

                    binding.idiomEdit.setHint(StringDecoder.decode(""))
                    binding.sceneEdit.setHint(StringDecoder.decode(""))
                    binding.meanEdit.setHint(StringDecoder.decode(""))
                    binding.apperceptionEdit.setHint(StringDecoder.decode(""))
                }

                addCancel.setOnClickListener {
                    finish()
                }
                back.setOnClickListener {
                    finish()
                }
                addSure.setOnClickListener {
                    if (isEdit){
                        if (idiomEdit.editText.text.isNotEmpty()) {
                            if (sceneEdit.editText.text.isNotEmpty()) {
                                if (meanEdit.editText.text.isNotEmpty()) {
                                    if (apperceptionEdit.editText.text.isNotEmpty()) {
                                        if (isFirstUseTypeSelected || isThirdUseTypeSelected || isSecondUseTypeSelected) {
                                            viewModel.updateIdiom(
                                                binding.idiomEdit.editText.text.toString(),
                                                binding.meanEdit.editText.text.toString(),
                                                binding.sceneEdit.editText.text.toString(),
                                                binding.apperceptionEdit.editText.text.toString(),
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
                        if (idiomEdit.editText.text.isNotEmpty()) {
                            if (sceneEdit.editText.text.isNotEmpty()) {
                                if (meanEdit.editText.text.isNotEmpty()) {
                                    if (apperceptionEdit.editText.text.isNotEmpty()) {
                                        if (isFirstUseTypeSelected || isThirdUseTypeSelected || isSecondUseTypeSelected) {
                                            viewModel.addIdiom(
                                                binding.idiomEdit.editText.text.toString(),
                                                binding.meanEdit.editText.text.toString(),
                                                binding.sceneEdit.editText.text.toString(),
                                                binding.apperceptionEdit.editText.text.toString(),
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
                meanEdit.editText.setOnEditorActionListener{ _, _, event ->
                    event != null && event.keyCode == KeyEvent.KEYCODE_ENTER
                }
                apperceptionEdit.editText.setOnEditorActionListener{ _, _, event ->
                    event != null && event.keyCode == KeyEvent.KEYCODE_ENTER
                }
                sceneEdit.editText.setOnEditorActionListener{ _, _, event ->
                    event != null && event.keyCode == KeyEvent.KEYCODE_ENTER
                }
            }
        }
        viewModel.addedJson.observe(this) { finalJson ->
            mmkv.putString(StringDecoder.decode(""), finalJson)
            ToastUtils.showShort(StringDecoder.decode(""))
            EventBusManager.getInstance().post(BaseEventData(StringDecoder.decode("")))
            finish()
        }
        viewModel.editedJson.observe(this) { finalJson ->
            mmkv.putString(StringDecoder.decode(""), finalJson)
            ToastUtils.showShort(StringDecoder.decode(""))
            EventBusManager.getInstance().post(BaseEventData(StringDecoder.decode("")))
            finish()
        }
    }


}
