/*
 * Shows mental-arithmetic questions as rows of "num1 sign num2 =" followed by an answer field. A
 * typed answer goes out through onAnswer together with its position. The adapter never stores the
 * answer itself: a row shows its result and locks its field only after the list passed to
 * updateData holds a non-blank myAns for that row. Listeners are attached once per holder in
 * onCreateViewHolder and find their row at event time through commit.
 */
package com.torrerix.component.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.core.widget.doAfterTextChanged
import androidx.recyclerview.widget.RecyclerView
import com.torrerix.component.R
import com.torrerix.component.data.CommonBrains

/**
 * 速算题列表：每行“num1 sign num2 =”加一个答案输入框；
 * 输入完成（键盘完成键或离开输入框）时通过 onAnswer(答案, 位置) 交出答案，已答的题显示对错并不再可编辑
 */
class CommonBrainsAdapter(
    private var brains: List<CommonBrains>,
    private val onAnswer: (String, Int) -> Unit
) : RecyclerView.Adapter<CommonBrainsAdapter.BrainsHolder>() {

    interface OnEditListener {
        fun onEdit()
    }

    private var onEditListener: OnEditListener? = null
    private var themeColor: Int = Color.BLACK

    fun setOnEditListener(listener: OnEditListener) {
        onEditListener = listener
    }

    fun updateData(list: List<CommonBrains>) {
        brains = list
        notifyDataSetChanged()
    }

    fun updateThemeColor(color: String) {
        themeColor = Color.parseColor(color)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = brains.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BrainsHolder {
        val holder = BrainsHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.component_item_common_brains, parent, false)
        )
        // Only edits made while the field has focus reach OnEditListener, so the setText call
        // during binding does not trigger it.
        holder.answer.doAfterTextChanged {
            if (holder.answer.hasFocus()) onEditListener?.onEdit()
        }
        holder.answer.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) commit(holder)
            // Returning false leaves the keyboard's default Done handling in place.
            false
        }
        holder.answer.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) commit(holder)
        }
        return holder
    }

    private fun commit(holder: BrainsHolder) {
        val position = holder.bindingAdapterPosition
        val text = holder.answer.text.toString().trim()
        // Three cases are skipped: a detached row (NO_POSITION), blank input, and a row that is
        // already answered. The last check stops a second submission, for example when Done is
        // followed by focus loss.
        if (position == RecyclerView.NO_POSITION || text.isEmpty() || brains[position].myAns.isNotBlank()) return
        onAnswer(text, position)
    }

    override fun onBindViewHolder(holder: BrainsHolder, position: Int) {
        val item = brains[position]
        // For num1 "3", sign "+" and num2 "4" this reads "3 + 4 =".
        holder.question.text = "${item.num1} ${item.sign} ${item.num2} ="
        holder.question.setTextColor(themeColor)
        val answered = item.myAns.isNotBlank()
        holder.answer.setText(item.myAns)
        holder.answer.isEnabled = !answered
        if (answered) {
            // This is an exact string match, so an answer of "07" against ans "7" counts as wrong.
            val right = item.myAns == item.ans
            holder.result.text = item.ans
            holder.result.setTextColor(if (right) themeColor else Color.RED)
            holder.answer.setTextColor(if (right) themeColor else Color.RED)
            holder.result.visibility = View.VISIBLE
        } else {
            // A recycled holder may still carry an answered row's colors, so this branch resets
            // them; INVISIBLE keeps the result's space in the layout.
            holder.answer.setTextColor(Color.BLACK)
            holder.result.visibility = View.INVISIBLE
        }
    }

    class BrainsHolder(view: View) : RecyclerView.ViewHolder(view) {
        val question: TextView = view.findViewById(R.id.brainsQuestion)
        val answer: EditText = view.findViewById(R.id.brainsAnswer)
        val result: TextView = view.findViewById(R.id.brainsResult)
    }
}
