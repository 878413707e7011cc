/*
 * Shows a horizontal pager of music pages and plays the chosen track through one player that is
 * created only when first needed. onInit starts the list request, and when a non-empty list
 * arrives the pager is built and the last played track is restored onto its page. Row taps inside
 * a page and the play button both work on the same shared state: currentMusic, currentAdapter and
 * player. Player listener callbacks send the playing state back to the page's item adapter and to
 * the play-button icon. setDataJson must run before onInit, because initViews and the pager read
 * viewData.
 */
package unnamed

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast

import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2

import com.google.android.exoplayer2.Player
import com.google.gson.Gson
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.data.Music
import com.torrerix.education.data.ZhiZhiMusicData
import com.torrerix.education.data.ZhiZhiMusicViewData
import com.torrerix.education.databinding.EducationItemZhizhiMusicBinding
import com.torrerix.education.databinding.EducationViewZhizhiMusicBinding
import com.torrerix.education.viewmodel.JsonEducationViewModel

import kotlinx.coroutines.launch

class ZhiZhiMusicView : JsonBaseView {
    private val binding: EducationViewZhizhiMusicBinding
    /**
     * lateinit, so any read before setDataJson throws.
     */
    private lateinit var viewData: ZhiZhiMusicViewData
    private var dataList: List<ZhiZhiMusicData> = mutableListOf()
    private var pagerAdapter: ZhiZhiMusicViewPagerAdapter? = null
    private var player: AudioPlayer? = null
    /**
     * A copy of the track that is loaded or restored, compared by URL everywhere to find its row.
     */
    private var currentMusic: Music? = null
    /**
     * Item adapter of the page that holds currentMusic; clearPlayingState and updatePlayingState
     * use it to highlight that track's row.
     */
    private var currentAdapter: ZhiZhiMusicItemAdapter? = null
    /**
     * Set whenever a new item is loaded, so that the next STATE_READY marks the track as playing;
     * the listener clears it after that one use.
     */
    private var autoPlay = false

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        // Inflated without a parent and then attached through addView.
        binding = EducationViewZhizhiMusicBinding.inflate(LayoutInflater.from(context))
        addView(binding.root)
    }

    override fun onShow() {

    }

    override fun onHide() {

    }

    override fun onInit() {
        initHttp()
        initViews()
    }

    override fun setDataJson(dataJson: String) {
        viewData = Gson().fromJson(dataJson, ZhiZhiMusicViewData::class.java)
    }

    override fun setDataListJson(dataListJson: String) {

    }

    override fun setViewJson(viewJson: String) {

    }

    private fun initViews() = binding.run {
        // Stays hidden until bindCurrentMusic has a track to show.
        containerLayout.visibility = INVISIBLE
        applyBackground()
        playButton.setOnClickListener { onContainerClick() }
    }

    private fun applyBackground(){
        // A null or unparsable themeColor falls back to a fixed colour instead of throwing.
        val startColor = try {
            Color.parseColor(viewData.themeColor)
        } catch (e: Exception) {
            Color.parseColor("#FF5A5F")
        }

        // 结束颜色：浅色版本
        val endColor = lightenColor(startColor, 0.2f)

        val gradient = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, intArrayOf(startColor, endColor))
        gradient.cornerRadius = dpToPx(20f).toFloat()
        binding.containerLayout.background = gradient
    }

    /**
     * Scales each RGB channel by 1 + factor and clamps it, keeping alpha; with factor 0.2, red 200
     * becomes 240 and 250 becomes 300, clamped to 255.
     */
    private fun lightenColor(color: Int, factor: Float): Int {
        val a = Color.alpha(color)
        val r = (Color.red(color) * (1 + factor)).coerceIn(0f, 255f).toInt()
        val g = (Color.green(color) * (1 + factor)).coerceIn(0f, 255f).toInt()
        val b = (Color.blue(color) * (1 + factor)).coerceIn(0f, 255f).toInt()
        return Color.argb(a, r, g, b)
    }

    private fun dpToPx(dp: Float): Int {
        val density = context.resources.displayMetrics.density
        // Adding 0.5 before truncating rounds to the nearest pixel; 20 dp at density 2.625 gives
        // 52.5 + 0.5 = 53.
        return (dp * density + 0.5f).toInt()
    }

    /**
     * Does nothing until a track is current. If the page adapter is not known yet, it waits for it
     * and then calls itself again. An ended or idle player reloads the track and plays it, and any
     * other state toggles play and pause.
     */
    private fun onContainerClick(){
        val music = currentMusic ?: return
        if (currentAdapter == null) {
            withCurrentAdapter {
                currentAdapter = it
                onContainerClick()
            }
            return
        }
        if (player == null) createPlayer()
        when (player?.playbackState) {
            Player.STATE_ENDED -> {
                player?.seekTo(0)
                player?.setMediaItem(MediaItem.fromUri(music.url))
                player?.prepare()
                player?.playWhenReady = true
                autoPlay = true
            }
            Player.STATE_IDLE -> {
                player?.setMediaItem(MediaItem.fromUri(music.url))
                player?.prepare()
                player?.playWhenReady = true
                autoPlay = true
            }
            else -> player?.playWhenReady = player?.isPlaying != true
        }
    }

    private fun setupPager() = binding.run{
        // The callback receives the tapped track and the item adapter of the page it sits on.
        pagerAdapter = ZhiZhiMusicViewPagerAdapter(viewData) { music, adapter, position  ->
            if (music.url.isBlank()) {
                Toast.makeText(context, "该音频暂不可用", Toast.LENGTH_SHORT).show()
                return@ZhiZhiMusicViewPagerAdapter
            }
            if (player == null) createPlayer()
            // The same URL toggles pause and resume. If the track has already ended, it restarts
            // from 0 instead. An idle player (a track restored from history, or after release)
            // loads the track first.
            if (currentMusic?.url == music.url) {
                if (player?.playbackState == Player.STATE_IDLE) {
                    autoPlay = true
                    player?.setMediaItem(MediaItem.fromUri(music.url))
                    player?.prepare()
                    player?.playWhenReady = true
                } else if (player?.playbackState != Player.STATE_ENDED) {
                    player?.playWhenReady = player?.isPlaying != true
                } else {
                    player?.seekTo(0)
                    player?.playWhenReady = true
                }
            } else {
                // Must run before currentMusic and currentAdapter are replaced, because it clears
                // the highlight on the old track's row.
                clearPlayingState()
                currentMusic = music.copy()
                currentAdapter = adapter
                autoPlay = true
                player?.setMediaItem(MediaItem.fromUri(music.url))
                player?.prepare()
                player?.playWhenReady = true
                // Stored so that restoreLastPlayHistory can find this track after the next data
                // load.
                MusicHistoryStore.saveLastPlayedMusic(context, music)
            }
            bindCurrentMusic()
        }
        pagerAdapter?.setDataList(dataList)
        pager.adapter = pagerAdapter
        pager.orientation = ViewPager2.ORIENTATION_HORIZONTAL
    }

    private fun createPlayer() {
        player = AudioPlayer.Builder(context).build()
        // STATE_ENDED marks the track as stopped. STATE_READY marks it as playing only once after
        // a load, while autoPlay is set. Every isPlaying change is also forwarded.
        player?.addListener(object : Player.Listener {
            override fun onPlaybackStateChanged(playbackState: Int) {
                super.onPlaybackStateChanged(playbackState)
                when {
                    playbackState == Player.STATE_ENDED -> updatePlayingState(false)
                    playbackState == Player.STATE_READY && autoPlay -> {
                        autoPlay = false
                        updatePlayingState(true)
                    }
                }
            }

            override fun onIsPlayingChanged(isPlaying: Boolean) {
                super.onIsPlayingChanged(isPlaying)
                updatePlayingState(isPlaying)
            }
        })
    }

    /**
     * Shows the last played track without loading it into the player, so the first tap later goes
     * through an idle-player branch and loads it. If the URL appears on several pages, the last
     * matching page wins.
     */
    private fun restoreLastPlayHistory() {
        val lastMusic = MusicHistoryStore.getLastPlayedMusic(context) ?: return
        if (dataList.isEmpty()) return

        var targetPage = -1
        var targetMusic: Music? = null

        dataList.forEachIndexed { index, data ->
            // 在该页中查找 URL 匹配的音频
            val music = data.items.find { it.url == lastMusic.url }
            if (music != null) {
                targetPage = index
                targetMusic = music.copy()
            }
        }

        // 如果找到了对应的页码和音乐，则进行跳转和状态更新
        if (targetPage != -1 && targetMusic != null) {
            // 1. 跳转到对应页面（false 表示不显示平滑滚动动画，直接跳转）
            binding.pager.setCurrentItem(targetPage, false)

            // 2. 获取当前页面的 Adapter 以恢复播放器状态
            withCurrentAdapter {
                currentMusic = targetMusic
                currentAdapter = it

                // 3. 绑定数据并强制更新 UI 状态
                bindCurrentMusic()
                updatePlayIcon(false) // 默认不在播放
            }
        }
    }

    /**
     * Marks the current track's URL as playing, or marks none, and redraws only that track's row
     * if the adapter's list contains it.
     */
    private fun updatePlayingState(isPlaying: Boolean) {
        val music = currentMusic ?: return
        currentAdapter?.let { adapter ->
            adapter.setPlayingUrl(if (isPlaying) music.url else null)
            val currentList = adapter.getMusicList()
            val index = currentList.indexOfFirst { it.url == music.url }
            if (index != -1) adapter.notifyItemChanged(index)
        }
        updatePlayIcon(isPlaying)
    }

    /**
     * Returns early when there is no adapter or no current track. Otherwise it removes the
     * highlight from the current row only.
     */
    private fun clearPlayingState() {
        val adapter = currentAdapter ?: return
        val music = currentMusic ?: return
        val index = adapter.getMusicList().indexOfFirst { it.url == music.url }
        if (index != -1) {
            adapter.setPlayingUrl(null)
            adapter.notifyItemChanged(index)
        }
    }

    private fun bindCurrentMusic() = binding.run{
        val music = currentMusic ?: return@run
        containerLayout.visibility = VISIBLE
        ImageLoader3.with(image.context).load(music.imgUrl).into(image)
        nameText.text = music.name
    }

    private fun updatePlayIcon(isPlaying: Boolean) {
        // Pause image while playing, start image otherwise, loaded at the button's current size.
        val url = if (isPlaying) viewData.pauseImgUrl else viewData.starImgUrl
        ImageLoader3.with(binding.playButton.context).load(url).override(
            binding.playButton.width,
            binding.playButton.height
        ).into(binding.playButton)
    }

    private fun onDataLoaded(data: List<ZhiZhiMusicData>?) {
        // A null or empty result is ignored, and any pager built earlier stays as it is.
        if (!data.isNullOrEmpty()) {
            dataList = data
            setupPager()
            restoreLastPlayHistory()
        }
    }

    private fun initHttp(){
        val viewModel = JsonEducationViewModel()
        // The result reaches onDataLoaded through this LiveData, which is the one passed to the
        // request below; up to 1000 items are asked for in one page.
        viewModel.zhiZhiMusicList.observe(this, ::onDataLoaded)
        lifecycleScope.launch {
            JsonEducationViewModel().requestSplitData(
                "zhiZhiMusicData", pageNum =  1, pageSize =  1000,
                clazz = ZhiZhiMusicData::class.java,
                liveData = viewModel.zhiZhiMusicList
            )
        }
    }

    /**
     * After release the player is null, so the next tap creates a new one. currentMusic is kept,
     * so that tap reloads the track through the idle branch.
     */
    override fun onRelease() {
        player?.release()
        player = null
    }

    /**
     * Finds the current page's view by the tag "page_<index>" and reads its recycler's adapter. If
     * the page or adapter is not there yet, it tries again every 100 ms with no limit, so the
     * callback can run later and asynchronously.
     */
    private fun withCurrentAdapter(callback: (ZhiZhiMusicItemAdapter) -> Unit) {
        val pageId = binding.pager.currentItem
        val pageView = binding.pager.findViewWithTag<View>("page_$pageId")

        if (pageView != null) {
            val pageBinding = EducationItemZhizhiMusicBinding.bind(pageView)
            val adapter = pageBinding.recycler.adapter as? ZhiZhiMusicItemAdapter
            if (adapter != null) {
                callback(adapter)
                return
            }
        }
        binding.root.postDelayed({ withCurrentAdapter(callback) }, 100)
    }
}
