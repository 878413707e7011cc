/*
 * Lists a study column's poems in a two-column grid, themed by the column's background image or
 * theme colour. Tapping a poem's image records its position and opens PoemDetailActivity with the
 * poem and column styling. While registered on the event bus, a matching event from the detail
 * screen marks that poem learned. It then refreshes the grid and saves the whole list as JSON
 * under a key built from columnKey.
 */
package com.torrerix.education.activity

import android.content.Intent
import android.graphics.Color
import androidx.recyclerview.widget.GridLayoutManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.data.BaseEventData
import com.torrerix.component.util.GlideUtils
import com.torrerix.education.R
import com.torrerix.education.adapter.PoemsListAdapter
import com.torrerix.education.data.PoemsDataItem
import com.torrerix.education.data.StudyColumnViewData
import com.torrerix.education.databinding.EducationActivityPoemsListBinding
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.EventBusManager
import unnamed.MmkvManager
import unnamed.StringDecoder

class PoemsListActivity : BaseActivity<EducationActivityPoemsListBinding>() {
    private var column: StudyColumnViewData? = null
    /**
     * Chooses the title text in initView and prefixes the MMKV key in onMessageEvent, so each
     * column's progress is stored separately.
     */
    private var columnKey: String = ""
    private var poems = mutableListOf<PoemsDataItem>()
    private lateinit var adapter: PoemsListAdapter
    /**
     * -1 means no poem has been opened yet; onMessageEvent ignores events until a tap sets it.
     */
    private var selectedIndex: Int = -1

    private fun initView() = with(binding) {
        column?.run {
            // A non-blank image URL takes precedence; otherwise the root is filled with
            // themeColor, which must be parseable by Color.parseColor.
            if (bgImgUrl.isNotBlank()) {
                GlideUtils.loadBackground(bgImgUrl, binding.root)
            } else {
                root.setBackgroundColor(Color.parseColor(themeColor))
            }
            // A columnKey matching none of the branches leaves tvTitle with whatever text the
            // layout gives it.
            when (columnKey) {
                StringDecoder.decode("") -> tvTitle.text = StringDecoder.decode("")
                StringDecoder.decode("") -> tvTitle.text = StringDecoder.decode("")
                StringDecoder.decode("") -> tvTitle.text = StringDecoder.decode("")
            }
            ivBack.setOnClickListener { finish() }
            adapter = PoemsListAdapter(poemImg)
            rvPoems.layoutManager = GridLayoutManager(this@PoemsListActivity, 2)
            rvPoems.adapter = adapter
            adapter.addChildClickViewIds(R.id.ivBg)
            // Only taps on the ivBg child view reach this listener, because that id is the one
            // registered above.
            adapter.setOnItemChildClickListener { _, _, position ->
                selectedIndex = position
                // The position is later used directly as an index into poems, so it relies on the
                // adapter holding items in the same order as poems.
                val poem: PoemsDataItem = adapter.getItem(position) as PoemsDataItem
                val intent = Intent(this@PoemsListActivity, PoemDetailActivity::class.java)
                intent.putExtra(StringDecoder.decode(""), poem)
                intent.putExtra(StringDecoder.decode(""), themeColor)
                intent.putExtra(StringDecoder.decode(""), bgImgUrl)
                intent.putExtra(StringDecoder.decode(""), StringDecoder.decode(""))
                intent.putExtra(StringDecoder.decode(""), analysisBgImgUrl)
                startActivity(intent)
            }
            adapter.setList(poems)
        }
    }

    override fun inflateBinding() = EducationActivityPoemsListBinding.inflate(layoutInflater)

    /**
     * Unregisters before super.onDestroy so events posted after this screen closes no longer reach
     * it.
     */
    override fun onDestroy() {
        EventBusManager.getInstance().unregister(this)
        super.onDestroy()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: BaseEventData?) {
        if (event?.event.equals(StringDecoder.decode(""))) {
            if (selectedIndex != -1) {
                // The flag is set on the element in poems, then the full list is handed to the
                // adapter again so the grid redraws with it.
                poems[selectedIndex].isLearn = true
                adapter.setList(poems)
                MmkvManager.getInstance(this).putString(columnKey + StringDecoder.decode(""), Gson().toJson(poems))
            }
        }
    }

    override fun onViewInflate() {
        // Registration happens before any poem can be tapped, so events posted when the detail
        // screen's button is pressed reach this activity.
        EventBusManager.getInstance().register(this)
        column = intent.getSerializableExtra(StringDecoder.decode("")) as StudyColumnViewData
        columnKey = intent.getStringExtra(StringDecoder.decode("")) ?: ""
        val str = intent.getStringExtra(StringDecoder.decode("")) ?: ""
        // When no JSON is supplied, poems stays an empty list and the grid shows nothing.
        if (str.isNotEmpty()) {
            poems = Gson().fromJson<MutableList<PoemsDataItem>>(str, object : TypeToken<MutableList<PoemsDataItem>>() {}.type)
        }
        initView()
    }
}
