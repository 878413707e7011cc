/*
 * Binds each TorreRixWxPacket to a jl_item_wx_packet row through BaseQuickAdapter.
 * PacketViewHolder looks up its child views once when a row is created. After that, convert only
 * changes those cached views. The item's isReceive flag picks one of two looks: opened, with a
 * dimmed image and background and a visible receive row, or unopened, at full opacity with the
 * receive row removed from layout.
 */
package com.ju.lang.page.payment.adapter

import android.view.View

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ju.lang.page.payment.data.TorreRixWxPacket
import com.ju.lang.payment.R

import unnamed.StringDecoder

class WxPacketListAdapter :
    BaseQuickAdapter<TorreRixWxPacket, WxPacketListAdapter.PacketViewHolder>(
        R.layout.jl_item_wx_packet
    ) {

    override fun convert(holder: PacketViewHolder, item: TorreRixWxPacket) {
        holder.nickText.text = StringDecoder.decode("")
        holder.packetText.text = StringDecoder.decode("")
        // Both branches set the image, both alphas and the visibility because rows are recycled.
        // If the else branch did not reset them, a reused row that was opened would stay dimmed on
        // an unopened item.
        if (item.isReceive) {
            holder.packetImage.setImageResource(R.mipmap.jl_ic_wx_packet_open)
            // Only the background and the packet image drop to 0.6. The text views stay at full
            // opacity.
            holder.bg.alpha = 0.6f
            holder.packetImage.alpha = 0.6f
            holder.receiveText.text = StringDecoder.decode("")
            holder.receiveLayout.visibility = View.VISIBLE
        } else {
            holder.packetImage.setImageResource(R.mipmap.jl_ic_wx_packet)
            holder.bg.alpha = 1f
            holder.packetImage.alpha = 1f
            // GONE rather than INVISIBLE, so the receive row takes no space in unopened rows.
            holder.receiveLayout.visibility = View.GONE
        }
    }

    /**
     * Each field is a non-null Kotlin type, so any id missing from the inflated layout fails here
     * when the holder is built, not later during binding.
     */
    class PacketViewHolder(view: View) : BaseViewHolder(view) {
        val bg: View = view.findViewById<View>(R.id.bg)
        val nickText: AppCompatTextView = view.findViewById<AppCompatTextView>(R.id.tv_nick)
        val packetImage: AppCompatImageView = view.findViewById<AppCompatImageView>(R.id.iv_packet)
        val packetText: AppCompatTextView = view.findViewById<AppCompatTextView>(R.id.tv_packet)
        val receiveLayout: LinearLayoutCompat = view.findViewById<LinearLayoutCompat>(R.id.ll_receive)
        val receiveText: AppCompatTextView = view.findViewById<AppCompatTextView>(R.id.tv_receive_packet)
    }
}
