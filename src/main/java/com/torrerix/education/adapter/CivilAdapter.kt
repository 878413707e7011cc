/*
 * Renders the answer options of a single-choice question, one row per string item, each with a
 * status icon and text. The caller reports the user's pick through setAnswerState. That method
 * stores whether the pick was right and which row it was, then redraws every row. convert then
 * shows a tick or a cross only on the picked row. It also disables all rows once any pick exists,
 * so an answer cannot be changed.
 */
package com.torrerix.education.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.education.R
import com.torrerix.education.databinding.EducationFragmentDriverExercisePageOptionBinding
import unnamed.StringDecoder

class CivilAdapter : BaseQuickAdapter<String, CivilAdapter.CivilViewHolder>(
    R.layout.education_fragment_driver_exercise_page_option, null) {
    /**
     * Read only for the row at selectedPosition, so it has no effect while no row is picked.
     */
    private var answerCorrect: Boolean = false
    /**
     * NO_POSITION means no answer yet, which keeps every row enabled and unmarked.
     */
    private var selectedPosition: Int = RecyclerView.NO_POSITION

    override fun convert(holder: CivilViewHolder, item: String) {
        // The icon is reset to unselected first because holders are recycled and could still show
        // another row's tick or cross.
        val binding = holder.binding
        //未选中
        binding.optionImage.setImageResource(R.mipmap.education_ic_driver_class_exam_unselected)

        //选中的position
        if (selectedPosition == holder.layoutPosition){
            //答对
            if (answerCorrect){
                //设置对号图片
                binding.optionImage.setImageResource(R.mipmap.education_ic_driver_class_exam_selected_true)
            }
            //答错
            else if (!answerCorrect){
                //设置错号图片
                binding.optionImage.setImageResource(R.mipmap.education_ic_driver_class_exam_selected_false)
            }
        }
        if (selectedPosition != RecyclerView.NO_POSITION) {
            // 如果用户已经选择了一个选项，则禁用所有选项
            binding.root.setEnabled(false);
        } else {
            // 如果用户尚未选择选项，则启用所有选项
            binding.root.setEnabled(true);
        }
        // Text is set only for positions 0 to 3, each as the StringDecoder.decode result followed
        // by the item; convert sets no text for later positions.
        when (holder.layoutPosition) {
            0 -> binding.optionText.text = StringDecoder.decode("") + item
            1 -> binding.optionText.text = StringDecoder.decode("") + item
            2 -> binding.optionText.text = StringDecoder.decode("") + item
            3 -> binding.optionText.text = StringDecoder.decode("") + item
        }
    }

    /**
     * For example, setAnswerState(false, 2) puts the cross on row 2 and disables all rows. A full
     * refresh is needed because every row's enabled state changes, not just the picked one.
     */
    fun setAnswerState(isCorrect:Boolean,selectPosition:Int) {
        this.answerCorrect = isCorrect
        this.selectedPosition = selectPosition
        notifyDataSetChanged()
    }

    /**
     * Binds the row layout once per holder so convert reuses the same views.
     */
    class CivilViewHolder(view: View) : BaseViewHolder(view) {
        val binding = EducationFragmentDriverExercisePageOptionBinding.bind(view)

    }
}
