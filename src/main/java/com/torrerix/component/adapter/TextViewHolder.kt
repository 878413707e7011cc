/*
 * Wraps a row whose root view is a TextView; any other root type fails the cast when the holder is
 * built.
 */
package com.torrerix.component.adapter

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/**
 * 只有一个 TextView 的列表项
 */
class TextViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val textView: TextView = view as TextView
}
