/*
 * Backs a pager of music pages. setDataList replaces the page list and redraws every page. Each
 * bound page gets a new vertical list of that page's tracks. The track-click callback given at
 * construction is passed unchanged to every page's list adapter, so a click reports the track,
 * that page's list adapter and the track's position.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torrerix.education.data.Music
import com.torrerix.education.data.ZhiZhiMusicData
import com.torrerix.education.data.ZhiZhiMusicViewData
import com.torrerix.education.databinding.EducationItemZhizhiMusicBinding

/**
 * 音乐卡片的分页：每页一个曲目列表，页视图带 tag "page_"+页码，点曲目回调 (曲目, 该页列表适配器, 位置)
 */
class ZhiZhiMusicViewPagerAdapter(
    private val viewData: ZhiZhiMusicViewData,
    private val onMusicClick: (Music, ZhiZhiMusicItemAdapter, Int) -> Unit
) : RecyclerView.Adapter<ZhiZhiMusicViewPagerAdapter.ViewHolder>() {

    /**
     * Starts empty, so the pager shows no pages until setDataList is first called.
     */
    private var dataList: List<ZhiZhiMusicData> = emptyList()

    fun setDataList(list: List<ZhiZhiMusicData>) {
        dataList = list
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = EducationItemZhizhiMusicBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // Makes each page fill its parent in both directions, whatever size the inflated layout
        // root declares.
        binding.root.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The tag is set again on every bind, so a recycled page view always carries its current
        // position; for example, the page at position 2 is tagged page_2.
        holder.binding.root.tag = "page_$position"
        // A new list adapter and layout manager are built on every bind, so no scroll position or
        // list state carries over when a page view is reused.
        val adapter = ZhiZhiMusicItemAdapter(viewData, dataList[position].items, onMusicClick)
        holder.binding.recycler.layoutManager = LinearLayoutManager(holder.binding.root.context)
        holder.binding.recycler.adapter = adapter
    }

    override fun getItemCount(): Int = dataList.size

    class ViewHolder(val binding: EducationItemZhizhiMusicBinding) : RecyclerView.ViewHolder(binding.root)
}
