/*
 * Shows a list of strings as editable rows and keeps the adapter's data in step with what the user
 * types. convert labels each row with its position, sets a hint chosen by code and loads the item
 * into the EditText. It then attaches a watcher that writes edits back into data and a filter that
 * drops characters failing a one-character pattern. getTexts copies the edited strings out.
 */
package com.torrerix.education.adapter

import android.text.Editable
import android.text.InputFilter
import android.text.Spanned
import android.text.TextWatcher
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.education.R
import com.torrerix.education.databinding.EducationItemJianLiSkillAndHobbyBinding
import unnamed.StringDecoder

/**
 * code selects the row label and hint; any value other than 1 or 2 leaves both as the layout or an
 * earlier bind set them.
 */
class JianLiSkillAndHobbyAdapter(val code:Int) : BaseQuickAdapter<String, JianLiSkillAndHobbyAdapter.ViewHolder>(R.layout.education_item_jian_li_skill_and_hobby) {



    override fun convert(holder: ViewHolder, item: String) {
        val binding = holder.binding
        when(code){
            1 ->{
                // The row number is layoutPosition + 1, so the first row ends in 1.
                binding.container.text = "${ StringDecoder.decode("")}${holder.layoutPosition + 1}"
                binding.edit.hint = StringDecoder.decode("")
            }

            2 ->{
                binding.container.text = "${ StringDecoder.decode("")}${holder.layoutPosition + 1}"
                binding.edit.hint = StringDecoder.decode("")
            }
        }
        binding.edit.setText(item)

        binding.edit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // The position is read when the edit happens, not captured at bind time, so the
                // text lands in the row's current slot after moves. A value of -1 means the holder
                // is no longer placed, and the edit is dropped.
                val position = holder.adapterPosition
                if (position == -1) return
                data[position] = s?.toString() ?: ""
            }

        })

        binding.edit.filters = arrayOf()

        binding.edit.filters = arrayOf(object : InputFilter{
            private val pattern = Regex(StringDecoder.decode(""))
            override fun filter(
                source: CharSequence?,
                start: Int,
                end: Int,
                dest: Spanned?,
                dstart: Int,
                dend: Int
            ): CharSequence? {

                if(source == null) return null

                val stringBuider = StringBuilder()

                for(i in start until end){
                    // Each character is tested on its own, so the pattern has to match a single
                    // character.
                    if(pattern.matches(source[i].toString())){
                        stringBuider.append(source[i])
                    }
                }

                // Returning null accepts the source unchanged when nothing was removed; otherwise
                // only the kept characters are inserted, e.g. "a1b" becomes "ab" when "1" fails.
                return if(stringBuider.length == end - start){
                    null
                }else{
                    stringBuider.toString()
                }
            }

        })

    }


    /**
     * Copies data into a new list, so callers can change the result without touching the adapter;
     * with no items the list is empty.
     */
    fun getTexts():MutableList<String>{
        val list = ArrayList<String>()
        if(itemCount > 0) {
            for (i in 0 until itemCount) {
                list.add(data[i])
            }
        }
        return list
    }

    class ViewHolder(view: View) : BaseViewHolder(view) {
        val binding = EducationItemJianLiSkillAndHobbyBinding.bind(view)
    }
}
