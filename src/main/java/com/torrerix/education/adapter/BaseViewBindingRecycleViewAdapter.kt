/*
 * Generic RecyclerView adapter whose holders each wrap a ViewBinding. onCreateViewHolder builds
 * the binding with the constructor's inflater function, and onBindViewHolder forwards the holder's
 * binding and position to the onBindItem hook. Subclasses still supply getItemCount and may
 * override either step.
 */
package com.torrerix.education.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

abstract class BaseViewBindingRecycleViewAdapter<VB:ViewBinding>(private val inflater:(inflater: LayoutInflater) -> VB):RecyclerView.Adapter<BaseViewBindingRecycleViewAdapter.ViewBindingViewHolder<VB>>() {

    class ViewBindingViewHolder<VB : ViewBinding>(val binding: VB) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewBindingViewHolder<VB> {
        /**
         * The lambda receives only a LayoutInflater from the parent's context, not the parent
         * itself, so the binding is built without a parent ViewGroup.
         */
        val binding = inflater(LayoutInflater.from(parent.context))
        return  ViewBindingViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewBindingViewHolder<VB>, position: Int) {
        onBindItem(holder.binding,position)
    }

    // Hook for subclasses to fill the item binding; does nothing by default.
    open fun onBindItem(binding: VB,position: Int){

    }
}
