/*
 * Shows a customer-service icon that opens CustomerServiceDialog when clicked. setDataJson parses
 * JSON into CustomerServiceViewData. onInit adds the inflated layout, loads data.imgUrl into the
 * icon through ImageLoader3, and wires the click to the companion helper. That helper opens the
 * dialog and reports the click to Sensors Data tracking. Because data is lateinit, setDataJson
 * must run before onInit, or reading data throws UninitializedPropertyAccessException.
 */
package com.torrerix.component.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.google.gson.Gson
import com.torrerix.component.data.CustomerServiceViewData
import com.torrerix.component.databinding.ComponentViewCustomerServiceBinding
import com.torrerix.component.dialog.CustomerServiceDialog
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import unnamed.ImageLoader3

/**
 * 在线客服
 */
@SuppressLint("ViewConstructor")
class CustomerServiceView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : JsonBaseView(context, attrs) {

    /**
     * There is no default value, so any read before setDataJson throws.
     */
    private lateinit var data: CustomerServiceViewData

    /**
     * Inflated at construction without a parent; it is attached only when onInit calls addView.
     */
    private val binding = ComponentViewCustomerServiceBinding.inflate(LayoutInflater.from(context))

    /**
     * 加载内容
     */
    override fun onInit() {
        addView(binding.root)
        ImageLoader3.with(context).load(data.imgUrl).into(binding.icon)
        // The listener passes this view so the static helper can read its context and private
        // data.
        binding.icon.setOnClickListener { showCustomerServiceDialog(this,it) }
    }

    override fun setDataJson(dataJson: String) {
        // Unlike the sibling views, this parses without a blank check and assigns the result
        // directly.
        data = Gson().fromJson(dataJson, CustomerServiceViewData::class.java)
    }

    fun reset() {

    }


    fun refresh() {

    }

    override fun onRelease() {

    }

    override fun setDataListJson(dataListJson: String) {

    }

    override fun setViewJson(viewJson: String) {

    }

    companion object {
        /**
         * 显示客服弹窗
         */
        @SensorsDataInstrumented
        @JvmStatic
        private fun showCustomerServiceDialog(view: CustomerServiceView, clickedView: View) {
            // The dialog gets the same data object that supplied the icon URL.
            CustomerServiceDialog(view.context, view.data).show()
            // trackViewOnClick records the clicked icon as a click event, after the dialog has
            // been shown.
            SensorsDataAutoTrackHelper.trackViewOnClick(clickedView)
        }
    }
}
