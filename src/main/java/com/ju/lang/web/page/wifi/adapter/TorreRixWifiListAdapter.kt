/*
 * Binds TorreRixWifiInfo items into item_wifi rows and shows the row whose trimmed name matches
 * connectedWifi as connected. For unconnected rows only, the connect button's tag holds that row's
 * item. The holder's click handler passes a tagged item to the constructor callback, so tapping a
 * connected row does nothing. A change to connectedWifi only shows once rows are bound again.
 */
package com.ju.lang.web.page.wifi.adapter

import android.annotation.SuppressLint
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ju.lang.web.page.wifi.data.TorreRixWifiInfo
import com.ju.lang.wifi.R
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import unnamed.StringDecoder

class TorreRixWifiListAdapter(private val callback: (TorreRixWifiInfo) -> Unit) :
    BaseQuickAdapter<TorreRixWifiInfo, TorreRixWifiListAdapter.WifiInfoHolder>(R.layout.item_wifi, null) {
    /**
     * When this is null no row counts as connected, because a null name never equals an item's
     * name.
     */
    var connectedWifi: TorreRixWifiInfo? = null

    private fun String.trimName(): String {
        return this.trim()
    }

    @SuppressLint("")
    override fun convert(holder: WifiInfoHolder, item: TorreRixWifiInfo) {
        holder.nameView.text = item.name
        // Trimming means names that differ only by surrounding whitespace, such as " Home" and
        // "Home", match; the BSSID is not compared.
        val connected = connectedWifi?.name?.trimName() == item.name.trimName()
        if (connected) {
            holder.wifiIcon.setImageResource(R.mipmap.ic_wifi_connect)
            holder.connectButton.setImageResource(R.mipmap.ic_wifi_btn_is_connect)
            holder.stateView.text = StringDecoder.decode("")
            // Holders are recycled, so the tag must be cleared here; otherwise an item left from
            // an earlier unconnected row would still fire the callback.
            holder.connectButton.tag = null
        } else {
            val icon = if (item.needPassword) R.mipmap.ic_wifi_unconnect else R.mipmap.ic_wifi_connect
            holder.wifiIcon.setImageResource(icon)
            holder.connectButton.setImageResource(R.mipmap.ic_wifi_btn_connect)
            // For example, a rate of 75 shows "75%".
            holder.stateView.text = item.rate.toString() + "%"
            holder.connectButton.tag = item
        }
    }

    inner class WifiInfoHolder(itemView: View) : BaseViewHolder(itemView), View.OnClickListener {
        var nameView: AppCompatTextView = itemView.findViewById(R.id.tv_name)
        var wifiIcon: AppCompatImageView = itemView.findViewById(R.id.iv_wifi)
        var connectButton: AppCompatImageView = itemView.findViewById(R.id.iv_connect)
        var stateView: AppCompatTextView = itemView.findViewById(R.id.tv_state)

        init {
            connectButton.setOnClickListener(this)
        }

        @SensorsDataInstrumented
        override fun onClick(view: View) {
            // Only an item placed by convert reaches the callback; the click is tracked either
            // way.
            if (view.tag != null && view.tag is TorreRixWifiInfo) {
                callback.invoke(view.tag as TorreRixWifiInfo)
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
    }
}
