/*
 * Computes a body mass index from two numeric fields and shows the result. onInit adds the
 * inflated layout, sets up the fields and colours the text from viewData, so setDataJson has to
 * come first. An edit in either field passes through the decimal filter and then calls
 * calculateBmi. calculateBmi reads both fields, turns the height from centimetres into metres and
 * sorts the result into one of four levels. updateResult then sets the number, a state label, the
 * label colour and an image for that level.
 */
package com.torrerix.component.view

import android.content.Context
import android.graphics.Color
import android.text.Editable
import android.text.InputFilter
import android.text.Spanned
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.EditText
import com.google.gson.Gson
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.component.databinding.ComponentWalkEasilyMbiViewBinding
import java.util.regex.Pattern
import unnamed.ImageLoader3
import unnamed.StringDecoder

class WalkEasilyBMIView(context: Context, attrs: AttributeSet? = null) : JsonBaseView(context, attrs) {
    /**
     * The layout is inflated with no parent, and its root is attached in onInit.
     */
    private val binding = ComponentWalkEasilyMbiViewBinding.inflate(LayoutInflater.from(context))
    private var weight: Double = 0.0
    private var height: Double = 0.0
    private var viewData: BaseJsonViewData? = null
    /**
     * Holds 0 until the first calculation and 1 to 4 after it; updateResult only has branches for
     * 1 to 4.
     */
    private var bmiLevel: Int = 0
    private var bmiResult = ""

    constructor(context: Context) : this(context, null)

    override fun onShow() {
        
    }

    override fun onHide() {
        
    }

    override fun onInit() {
        addView(binding.root)
        initViews()
        applyThemeColor()
    }

    /**
     * applyThemeColor in onInit reads this value, so it must be set before onInit runs.
     */
    override fun setDataJson(dataJson: String) {
        viewData = Gson().fromJson(dataJson, BaseJsonViewData::class.java)
    }

    override fun onRelease() {
        
    }

    override fun setDataListJson(dataListJson: String) {
        
    }

    override fun setViewJson(viewJson: String) {
        
    }


    private fun initViews() {
        ImageLoader3.with(context)
                .load(StringDecoder.decode(""))
                .into(binding.walkBmiImg)
        binding.walkBmiWeight.filters = arrayOf(numberDecimalFilter)
        binding.walkBmiHeight.filters = arrayOf(numberDecimalFilter)
        binding.walkBmiHeight.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // calculateBmi reads the current text of both fields, so an edit in either one
                // recomputes from both.
                calculateBmi(s.toString(), binding.walkBmiHeight)
            }
        })
        binding.walkBmiWeight.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                calculateBmi(s.toString(), binding.walkBmiWeight)
            }
        })
    }

    private fun applyThemeColor() {
        val themeColor = Color.parseColor(viewData?.themeColor)
        binding.walkBmiWeight.setTextColor(themeColor)
        binding.walkBmiHeight.setTextColor(themeColor)
        binding.walkBmiBmi.setTextColor(themeColor)
    }

    /**
     * Text that is blank or not a number counts as 0.0. For example, weight 70 and height 175 give
     * height 1.75 and bmi 70 / 3.0625 ≈ 22.86, which is level 2.
     */
    fun calculateBmi(value: String, view: EditText) {
        weight = binding.walkBmiWeight.text.toString().toDoubleOrNull() ?: 0.0
        // The height field holds centimetres, and dividing by 100 gives metres for the formula.
        height = (binding.walkBmiHeight.text.toString().toDoubleOrNull() ?: 0.0) / 100
        val bmi = weight / (height * height)
        bmiResult = String.format(StringDecoder.decode(""), bmi)
        // The checks run in order from the smallest bound, so each case covers the range from the
        // previous bound up to its own: below 18.5, below 25, below 30, and everything else.
        bmiLevel = when {
            bmi < 18.5 -> 1
            bmi < 25.0 -> 2
            bmi < 30.0 -> 3
            else -> 4
        }
        updateResult()
    }

    private fun updateResult() {
        // If either field is zero or unparsable, the last shown result, label and image stay as
        // they were.
        if (weight == 0.0 || height == 0.0) {
            return
        }
        binding.walkBmiBmi.setText(bmiResult)
        when (bmiLevel) {
            1 -> {
                binding.walkBmiState.setText(StringDecoder.decode(""))
                binding.walkBmiState.setTextColor(Color.parseColor(StringDecoder.decode("")))
                ImageLoader3.with(context)
                        .load(StringDecoder.decode(""))
                        .into(binding.walkBmiImg)
            }
            2 -> {
                binding.walkBmiState.setText(StringDecoder.decode(""))
                binding.walkBmiState.setTextColor(Color.parseColor(StringDecoder.decode("")))
                ImageLoader3.with(context)
                        .load(StringDecoder.decode(""))
                        .into(binding.walkBmiImg)
            }
            3 -> {
                binding.walkBmiState.setText(StringDecoder.decode(""))
                binding.walkBmiState.setTextColor(Color.parseColor(StringDecoder.decode("")))
                ImageLoader3.with(context)
                        .load(StringDecoder.decode(""))
                        .into(binding.walkBmiImg)
            }
            4 -> {
                binding.walkBmiState.setText(StringDecoder.decode(""))
                binding.walkBmiState.setTextColor(Color.parseColor(StringDecoder.decode("")))
                ImageLoader3.with(context)
                        .load(StringDecoder.decode(""))
                        .into(binding.walkBmiImg)
            }
        }
    }

    /**
     * Works as an InputFilter. A null return accepts the edit as proposed, and any other return
     * replaces the inserted text.
     */
    private fun filterDecimalInput(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        // Builds the text as it would read after the edit: the kept prefix, the inserted slice,
        // then the kept suffix. For example, dest "12.5" with "x" typed at 4 gives "12.5x".
        val input = dest.subSequence(0, dstart).toString() +
                source.subSequence(start, end) +
                dest.subSequence(dend, dest.length)
        // Deleting all the text leaves an empty string, which is allowed.
        if (input.isEmpty()) return null
        val pattern = Pattern.compile(StringDecoder.decode(""))
        val matcher = pattern.matcher(input)
        if (!matcher.matches()) {
            // Multi-character inserts keep only their digits and dots; single characters are rejected
            return if (end - start > 1) {
                StringBuilder().apply {
                    for (i in start until end) {
                        val c = source[i]
                        if (c == '.' || c.isDigit()) {
                            append(c)
                        }
                    }
                }
            } else {
                ""
            }
        }
        // The full text matches the pattern, so the edit is kept unchanged.
        return null
    }

    /**
     * Both fields get this filter in initViews. It passes every call straight to
     * filterDecimalInput.
     */
    val numberDecimalFilter: InputFilter = InputFilter { source, start, end, dest, dstart, dend ->
        filterDecimalInput(source, start, end, dest, dstart, dend)
    }
}
