/*
 * Edits and stores the personal section of a profile. onViewInflate reads the passed-in view data,
 * loads the stored PersonData and attaches input filters to the WeChat, email and name fields. It
 * then fills the form, wires the listeners and tints the save button. The gender field mirrors the
 * radio group and is shared by fillForm, the group listener and the save handler. Save and delete
 * both change the same loaded personData object and then hand it to savePerson.
 */
package com.torrerix.education.activity

import android.graphics.Color
import android.text.InputFilter
import android.text.Spanned
import android.widget.Toast
import com.torrerix.component.activity.BaseActivity
import com.torrerix.education.R
import com.torrerix.education.data.JianLiViewData
import com.torrerix.education.data.PersonData
import com.torrerix.education.databinding.EducationActivityJianLiPersonalBinding
import com.torrerix.education.dialog.NormalDeleteDialog
import com.torrerix.education.viewmodel.JianLiViewModel
import unnamed.StringDecoder

class JianLiPersonalActivity : BaseActivity<EducationActivityJianLiPersonalBinding>() {

    private lateinit var viewData: JianLiViewData
    private lateinit var personData: PersonData
    /**
     * -1 means no gender chosen, 1 means male and 2 means female; save refuses to proceed while
     * this is still -1.
     */
    private var gender: Int = -1


    override fun inflateBinding() = EducationActivityJianLiPersonalBinding.inflate(layoutInflater)

    override fun onViewInflate() {
        // The launching intent must carry a JianLiViewData under this key, or the cast throws.
        viewData = intent.getSerializableExtra(StringDecoder.decode("")) as JianLiViewData

        // Loaded before fillForm runs, because fillForm reads every field of it.
        personData = JianLiViewModel().loadPerson(this)

        // 添加过滤器
        binding.wechat.filters = arrayOf(
            object : InputFilter {
                private val pattern = Regex(StringDecoder.decode(""))

                override fun filter(
                    source: CharSequence?,
                    start: Int,
                    end: Int,
                    dest: Spanned?,
                    dstart: Int,
                    dend: Int
                ): CharSequence? {
                    if (source == null) return null

                    // Returning null tells the framework to keep the typed text as is; a returned
                    // value is inserted in its place with the matched parts removed.
                    if (pattern.containsMatchIn(source)) {
                        // 有匹配的部分时，返回去掉匹配部分后的内容
                        return pattern.replace(source, "")
                    }
                    return null
                }
            },
            InputFilter.LengthFilter(15)
        )

        // 添加過濾器
        binding.email.filters = arrayOf(
            object : InputFilter {
                private val pattern = Regex(StringDecoder.decode(""))

                override fun filter(
                    source: CharSequence?,
                    start: Int,
                    end: Int,
                    dest: Spanned?,
                    dstart: Int,
                    dend: Int
                ): CharSequence? {
                    // Same result as the WeChat filter in one expression: null when nothing
                    // matches, otherwise the input with matches removed.
                    return source?.takeIf { it.contains(pattern) }?.let { pattern.replace(it, "") }
                }
            },
            InputFilter.LengthFilter(15)
        )

        binding.name.filters = arrayOf(
            object : InputFilter {
                private val pattern = Regex(StringDecoder.decode(""))

                override fun filter(
                    source: CharSequence?,
                    start: Int,
                    end: Int,
                    dest: Spanned?,
                    dstart: Int,
                    dend: Int
                ): CharSequence? {
                    if (source == null) return null

                    // Unlike the other filters, each single character must match the whole pattern
                    // to be kept.
                    val keepOriginal = StringBuilder()
                    for (i in start until end) {
                        val char = source[i]
                        // 只保留与正则整体匹配的字符
                        if (pattern.matches(char.toString())) {
                            keepOriginal.append(char)
                        }
                    }

                    // 如果保留的字符數量與原始字符數量不同，返回過濾後的結果
                    if (keepOriginal.length != end - start) {
                        return keepOriginal.toString()
                    }
                    return null
                }
            },
            InputFilter.LengthFilter(5)
        )


        // fillForm sets gender itself because the group listener is not attached yet on this first
        // call.
        fillForm()
        setupClickListeners()
        initData()
    }

    private fun fillForm() {
        binding.name.setText(personData.name)
        // Only 1 and 2 check a button; any other value clears the group and leaves gender
        // unchanged.
        when (personData.gander) {
            1 -> {
                binding.male.isChecked = true
                gender = 1
            }
            2 -> {
                binding.female.isChecked = true
                gender = 2
            }
            else -> binding.genderGroup.clearCheck()
        }
        // -1 is the stored marker for no age, so it is shown as an empty field.
        if (personData.age != -1) {
            binding.age.setText(personData.age.toString())
        } else {
            binding.age.setText("")
        }
        binding.PhNumber.setText(personData.phNumber)
        binding.email.setText(personData.email)
        binding.wechat.setText(personData.weChat)
    }

    private fun setupClickListeners() {
        binding.back.setOnClickListener {
            finish()
        }
        // clearCheck reports an id that matches neither branch, so gender keeps its previous
        // value.
        binding.genderGroup.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.male -> {
                    gender = 1
                }
                R.id.female -> {
                    gender = 2
                }
            }
        }
        binding.save.setOnClickListener {
            val name = binding.name.text.toString().trim()
            val ageStr = binding.age.text.toString().trim()
            val phone = binding.PhNumber.text.toString().trim()
            val wechat = binding.wechat.text.toString().trim()
            val email = binding.email.text.toString().trim()

            // 姓名必填
            if (name.isNullOrBlank()) {
                Toast.makeText(this, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }

            // 性别必选
            if (gender == -1) {
                Toast.makeText(this, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }

            // 年齢必填 取值
            if (ageStr.isNullOrBlank()) {
                Toast.makeText(this, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            val age = ageStr.toInt()
            if (ageStr.toInt() == -1) {
                Toast.makeText(this, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            // The range is inclusive: 18 and 65 pass, while 17 or 66 are rejected.
            if (ageStr.toInt() !in 18..65) {
                Toast.makeText(this, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }

            // 手机号码必填
            if (phone.isNullOrBlank()) {
                Toast.makeText(this, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }

            // 微信必填
            if (wechat.isNullOrBlank()) {
                Toast.makeText(this, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }

            // 邮箱必填
            if (email.isNullOrBlank()) {
                Toast.makeText(this, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }

            // Writes into the loaded object in place, persists it and closes the screen.
            personData.name = name
            personData.age = age
            personData.gander = gender
            personData.phNumber = phone
            personData.weChat = wechat
            personData.email = email
            JianLiViewModel().savePerson(this, personData)
            finish()
        }
        binding.del.setOnClickListener {
            // The callback resets the same personData object to the empty markers fillForm
            // understands: blank strings, and -1 for age and gender. It saves the object and
            // refills the form so the screen shows the cleared state.
            NormalDeleteDialog(this, viewData) {
                val person = personData
                person.name = ""
                person.age = -1
                person.gander = -1
                person.phNumber = ""
                person.weChat = ""
                person.email = ""
                JianLiViewModel().savePerson(this, person)
                fillForm()
            }.show()
        }
    }

    private fun initData() {
        // Color.parseColor throws IllegalArgumentException unless themeColor is a form it accepts,
        // such as "#RRGGBB".
        binding.save.setBackgroundColor(Color.parseColor(viewData.themeColor))
    }
}
