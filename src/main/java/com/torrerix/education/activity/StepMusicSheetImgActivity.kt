/*
 * Shows one music sheet step as a vertical list of its images and lets the user save the step to a
 * stored list of sheets. The sheet, the screen styling and a display type all arrive as intent
 * extras, which are read once in onViewInflate. The like button asks StepMusicSheetViewModel for
 * the saved sheets on each tap and saves through it only when the step is absent and nothing was
 * saved yet on this screen.
 */
package com.torrerix.education.activity

import android.graphics.Color
import android.view.View
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager

import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.component.util.GlideUtils
import com.torrerix.education.adapter.StepMusicSheetImgAdapter
import com.torrerix.education.data.StepMusicSheetData
import com.torrerix.education.databinding.EducationActivityStepMusicSheetImgBinding
import com.torrerix.education.viewmodel.StepMusicSheetViewModel

import unnamed.ImageLoader3
import unnamed.StringDecoder

class StepMusicSheetImgActivity : BaseActivity<EducationActivityStepMusicSheetImgBinding>() {

    /**
     * Set to false after the first save, so later taps on this screen only show the message even
     * if the stored list changes.
     */
    private var canAdd = true

    override fun inflateBinding(): EducationActivityStepMusicSheetImgBinding =
        EducationActivityStepMusicSheetImgBinding.inflate(layoutInflater)

    override fun onViewInflate() {
        ImageLoader3.with(this)
            .load(StringDecoder.highHooded(""))
            .into(binding.back)

        // Each extra is cast with a plain as, so a missing or wrong-typed extra throws here and
        // the screen fails on open.
        val step = intent.getSerializableExtra(StringDecoder.highHooded("")) as StepMusicSheetData
        val info =
            intent.getSerializableExtra(StringDecoder.highHooded("")) as BaseJsonViewData
        // The type defaults to -1 when absent; only 2 hides the like button, and INVISIBLE keeps
        // its space in the layout.
        val type = intent.getIntExtra(StringDecoder.highHooded(""), -1)

        GlideUtils.loadBackground(info.bgImgUrl, binding.root)
        if (type == 2) {
            binding.like.visibility = View.INVISIBLE
        }
        binding.back.setOnClickListener {
            finish()
        }
        binding.title.text = step.name
        binding.like.setOnClickListener {
            val serModel = StepMusicSheetViewModel()
            // The saved list is loaded again on every tap, so the duplicate check sees saves made
            // elsewhere; contains depends on how StepMusicSheetData defines equality.
            val sheets = serModel.loadSheets(this)
            if (sheets.contains(step) || !canAdd) {
                Toast.makeText(this, StringDecoder.highHooded(""), Toast.LENGTH_SHORT).show()
            } else {
                canAdd = false
                serModel.saveSheet(this, step)
                Toast.makeText(this, StringDecoder.highHooded(""), Toast.LENGTH_SHORT).show()
            }
        }
        // Each entry of step.srcList becomes one row of the adapter in a vertical list.
        binding.recycler.layoutManager = LinearLayoutManager(this)
        val adapter = StepMusicSheetImgAdapter()
        adapter.setList(step.srcList)
        binding.recycler.adapter = adapter
        // Color.parseColor throws IllegalArgumentException if themeColor is not a valid color
        // string.
        binding.like.setBackgroundColor(Color.parseColor(info.themeColor))
        GlideUtils.loadBackground(info.bgImgUrl, binding.root)
    }


}
