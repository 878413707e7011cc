/*
 * Binds one row per track: its name, its cover image and a button image. The button shows the
 * pause picture for the track whose url equals playingUrl and the play picture for all the others.
 * A click reports the track, this adapter and the row position to onMusicClick.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.torrerix.education.data.Music
import com.torrerix.education.data.ZhiZhiMusicViewData
import com.torrerix.education.databinding.EducationItemZhizhiMusicItemBinding

/**
 * 一页的曲目列表：正在播放的那首显示暂停图，其余显示播放图
 */
class ZhiZhiMusicItemAdapter(
    private val viewData: ZhiZhiMusicViewData,
    private val musicList: List<Music>,
    private val onMusicClick: (Music, ZhiZhiMusicItemAdapter, Int) -> Unit
) : RecyclerView.Adapter<ZhiZhiMusicItemAdapter.ViewHolder>() {

    private var playingUrl: String? = null

    /**
     * Only stores the url. Rows already drawn change only after the caller notifies the adapter.
     */
    fun setPlayingUrl(url: String?) {
        playingUrl = url
    }

    fun getMusicList(): List<Music> = musicList

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(EducationItemZhizhiMusicItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val music = musicList[position]
        val context = holder.binding.root.context
        holder.binding.name.text = music.name
        ImageLoader3.with(context).load(music.imgUrl).into(holder.binding.img)
        val icon = if (music.url == playingUrl) viewData.pauseImgUrl else viewData.starImgUrl
        ImageLoader3.with(context).load(icon).into(holder.binding.btn)
        holder.binding.root.setOnClickListener {
            // Read at click time because the position seen at bind can go stale. It is NO_POSITION
            // while the row is being removed or not yet laid out.
            val pos = holder.bindingAdapterPosition
            if (pos != RecyclerView.NO_POSITION) onMusicClick(musicList[pos], this, pos)
        }
    }

    override fun getItemCount(): Int = musicList.size

    class ViewHolder(val binding: EducationItemZhizhiMusicItemBinding) : RecyclerView.ViewHolder(binding.root)
}
