/*
 * Shows a vertical list of four unopened packets and opens one, either the item the user taps or
 * the first item if three seconds pass with no tap, then passes a snapshot of the rendered view to
 * the caller. onViewCreated creates the adapter and list before starting the timer, so openPacket
 * can use both lateinit fields. The tap path and the timer path share the packetOpened flag, so
 * only the first of them marks an item received and schedules the callback.
 */
package com.ju.lang.page.payment.dialog

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.ju.lang.page.payment.adapter.WxPacketListAdapter
import com.ju.lang.page.payment.data.TorreRixWxPacket
import com.ju.lang.payment.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import com.chad.library.adapter.base.listener.OnItemClickListener

class TorreRixWxPacketListDialog(

    /**
     * 生成的图片回调
     */
    private val bitmapCallback: (Bitmap?) -> Unit

) : Fragment(), OnItemClickListener {

    private lateinit var adapter: WxPacketListAdapter

    private lateinit var recyclerView: RecyclerView

    private var countDownJob: Job? = null

    private var packetOpened = false

    /**
     * Runs on the main dispatcher, so openPacket updates the adapter and views on the UI thread;
     * after 3000 ms it opens position 0.
     */
    private fun startCountDown() {
        countDownJob = GlobalScope.launch(Dispatchers.Main) {
            delay(3 * 1000L)
            openPacket(0)
        }
    }

    /**
     * Returns null when the view is gone or not yet laid out, because createBitmap rejects zero
     * sizes; otherwise it draws the whole fragment view into an ARGB_8888 bitmap of the same pixel
     * size.
     */
    private fun createViewBitmap(): Bitmap? {
        if (view == null || view!!.width <= 0 || view!!.height <= 0) return null
        return Bitmap.createBitmap(view!!.width, view!!.height, Bitmap.Config.ARGB_8888).also {
            val canvas = Canvas(it)
            view!!.draw(canvas)
        }
    }

    private fun openPacket(position: Int) {
        // Cancelling first stops a pending timer from opening position 0 after a tap; the flag
        // then ignores every later call.
        countDownJob?.cancel()
        if (packetOpened) return
        packetOpened = true
        val torreRixWxPacket = adapter.getItem(position) as TorreRixWxPacket
        torreRixWxPacket.isReceive = true
        adapter.notifyItemChanged(position)
        // The one-second delay lets the changed item redraw as received before the snapshot is
        // taken.
        recyclerView.postDelayed({
            bitmapCallback.invoke(createViewBitmap())
        }, 1000)
    }

    @SuppressLint("InflateParams")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.jl_wx_packet_list_dialog, null)
    }

    private fun createPackets(count: Int): List<TorreRixWxPacket> {
        val packets = ArrayList<TorreRixWxPacket>()
        for (i in 0 until count) packets.add(TorreRixWxPacket(false))
        return packets
    }

    private fun initViews(view: View) {
        adapter = WxPacketListAdapter().apply {
            setOnItemClickListener(this@TorreRixWxPacketListDialog)
        }
        recyclerView = view.findViewById(R.id.rv_packet)
        recyclerView.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        recyclerView.adapter = adapter
        adapter.setList(createPackets(4))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        countDownJob?.cancel()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initViews(view)
        startCountDown()
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        openPacket(position)
    }

}
