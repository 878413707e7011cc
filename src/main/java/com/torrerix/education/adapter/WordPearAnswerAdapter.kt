/*
 * Binds one answer tile per Pair, showing the character as text and choosing the background from
 * the Boolean: null gives the unselected image, true the correct one and false the wrong one.
 */
package com.torrerix.education.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.education.R

class WordPearAnswerAdapter :
    BaseQuickAdapter<Pair<Char, Boolean?>, BaseViewHolder>(R.layout.education_item_word_pear_answer) {

    public override fun convert(holder: BaseViewHolder, item: Pair<Char, Boolean?>) {
        holder.setText(R.id.word, item.first.toString())
        // Null is tested first because it would otherwise fall through to the else branch and show
        // the wrong-answer background.
        if (item.second == null) {
            holder.setImageResource(
                R.id.bg,
                R.mipmap.education_ic_word_pear_unselected
            )
        } else if (item.second == true) {
            holder.setImageResource(
                R.id.bg,
                R.mipmap.education_ic_word_pear_selected_correct
            )
        } else {
            holder.setImageResource(
                R.id.bg,
                R.mipmap.education_ic_word_pear_selected_wrong
            )
        }
    }
}
