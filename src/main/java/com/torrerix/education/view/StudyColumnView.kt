/*
 * Shows six tappable images for idiom and poem columns at three levels, and a tap opens a list
 * screen with that level's items passed as JSON. The idiom lists are read once from bundled asset
 * JSON in init. The poem lists come from a string cached in MMKV when one is stored, and otherwise
 * from an asset file, through loadCachedList. setDataJson supplies the StudyColumnViewData whose
 * image URLs bindViews loads, so it has to run before onInit; if columnData is still null then, no
 * images load and no click listeners are set. Each tap sets currentType, which later decides which
 * poem list onMessageEvent reloads from MMKV.
 */
package com.torrerix.education.view

import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.data.BaseEventData
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.activity.ColumIdiomListActivity
import com.torrerix.education.activity.PoemsListActivity
import com.torrerix.education.data.ColumnIdiom
import com.torrerix.education.data.ColumnIdiomItem
import com.torrerix.education.data.PoemsData
import com.torrerix.education.data.PoemsDataItem
import com.torrerix.education.data.StudyColumnViewData
import com.torrerix.education.databinding.EducationViewStudyColumnBinding
import com.tencent.mmkv.MMKV
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.AppTextUtil
import unnamed.EventBusManager
import unnamed.ImageLoader3
import unnamed.MmkvManager
import unnamed.StringDecoder

class StudyColumnView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : JsonBaseView(context, attrs) {
    /**
     * Inflated without a parent and attached by addView in init, so the layout becomes a child of
     * this view.
     */
    private val binding = EducationViewStudyColumnBinding.inflate(LayoutInflater.from(context))
    /**
     * Stays null until setDataJson parses it, and setDataJson does not rebind the views.
     */
    private var columnData: StudyColumnViewData? = null
    private var primaryIdiomItems = mutableListOf<ColumnIdiomItem>()
    private var juniorIdiomItems: List<ColumnIdiomItem> = ArrayList()
    private var highIdiomItems: List<ColumnIdiomItem> = ArrayList()
    private var primaryPoemItems = mutableListOf<PoemsDataItem>()
    private var juniorPoemItems: List<PoemsDataItem> = ArrayList()
    private var highPoemItems: List<PoemsDataItem> = ArrayList()
    /**
     * Starts empty and holds the key of the most recently tapped column, read by the open methods
     * and by onMessageEvent.
     */
    private var currentType: String = ""
    private val mmkv: MMKV = MmkvManager.getInstance2(context)


    /**
     * Every list is filled here, on the constructing thread, before any tap can read it.
     */
    init {
        addView(binding.root)
        //成语
        primaryIdiomItems = AppTextUtil
            .readAssetJson(
                context, StringDecoder.decode(""),
                ColumnIdiom::class.java
            )
                as MutableList<ColumnIdiomItem>;

        juniorIdiomItems = AppTextUtil.readAssetJson(
            context,
            StringDecoder.decode(""), ColumnIdiom::class.java
        ) as MutableList<ColumnIdiomItem>
        highIdiomItems = AppTextUtil.readAssetJson(
            context, StringDecoder.decode(""),
            ColumnIdiom::class.java
        ) as MutableList<ColumnIdiomItem>

        // Each call passes one decoded type key and fills at most one of the three poem lists.
        loadCachedList(StringDecoder.decode(""))
        loadCachedList(StringDecoder.decode(""))
        loadCachedList(StringDecoder.decode(""))
    }

    /**
     * 绑定视图
     */
    private fun bindViews() {
        binding.run {
            columnData?.run {
                // Image sources come from columnData fields, one per level and kind.
                ImageLoader3.with(context).load(primaryIdiomImg).into(primaryIdiom)
                ImageLoader3.with(context).load(primaryPoemImg).into(primaryPoem)

                ImageLoader3.with(context).load(juniorIdiomImg).into(juniorIdiom)
                ImageLoader3.with(context).load(juniorPoemImg).into(juniorPoem)

                ImageLoader3.with(context).load(highIdiomImg).into(highIdiom)
                ImageLoader3.with(context).load(highPoemImg).into(highPoem)

                // currentType is set before opening, so the list screen and a later onMessageEvent
                // both see the key for this column.
                primaryIdiom.setOnClickListener {
                    currentType = StringDecoder.decode("")
                    openIdiomList(primaryIdiomItems)
                }
                juniorIdiom.setOnClickListener {
                    currentType = StringDecoder.decode("")
                    openIdiomList(juniorIdiomItems)
                }
                highIdiom.setOnClickListener {
                    currentType = StringDecoder.decode("")
                    openIdiomList(highIdiomItems);
                }
                primaryPoem.setOnClickListener {
                    currentType = StringDecoder.decode("")
                    openPoemList(primaryPoemItems)
                }
                juniorPoem.setOnClickListener {
                    currentType = StringDecoder.decode("")
                    openPoemList(juniorPoemItems)
                }
                highPoem.setOnClickListener {
                    currentType = StringDecoder.decode("")
                    openPoemList(highPoemItems)
                }
            }
        }
    }

    private fun openIdiomList(dataList: List<ColumnIdiomItem>) {
        // The list travels as a JSON string extra, together with columnData and currentType under
        // separate keys.
        val json = Gson().toJson(dataList)
        val intent = Intent(context, ColumIdiomListActivity::class.java)
        intent.putExtra(StringDecoder.decode(""), json)
        intent.putExtra(StringDecoder.decode(""), columnData)
        intent.putExtra(StringDecoder.decode(""), currentType)
        context.startActivity(intent)
    }

    /**
     * Same as openIdiomList, but it targets PoemsListActivity and takes poem items.
     */
    private fun openPoemList(dataList: List<PoemsDataItem>) {
        val json = Gson().toJson(dataList)
        val intent = Intent(context, PoemsListActivity::class.java)
        intent.putExtra(StringDecoder.decode(""), json)
        intent.putExtra(StringDecoder.decode(""), columnData)
        intent.putExtra(StringDecoder.decode(""), currentType)
        context.startActivity(intent)
    }

    /**
     * 加载本地缓存
     */
    private fun loadCachedList(type: String) {
        // The cache key is the type plus a fixed suffix, and the default of an empty string marks
        // "nothing cached", which leads to the asset fallback below.
        val cachedList1 = mmkv.getString(type + StringDecoder.decode(""), "")
        if (cachedList1 == "") {
            // If type matches none of the branches, nothing is assigned and that list keeps its
            // current value.
            when (type) {
                StringDecoder.decode("") -> {
                    // The asset file name is built from the same type prefix as the cache key.
                    primaryPoemItems = AppTextUtil.readAssetJson(
                        context,
                        type + StringDecoder.decode(""),
                        PoemsData::class.java
                    ) as MutableList<PoemsDataItem>
                }
                StringDecoder.decode("") -> {
                    juniorPoemItems = AppTextUtil.readAssetJson(
                        context,
                        type + StringDecoder.decode(""),
                        PoemsData::class.java
                    ) as MutableList<PoemsDataItem>
                }
                StringDecoder.decode("") -> {
                    highPoemItems = AppTextUtil.readAssetJson(
                        context,
                        type + StringDecoder.decode(""),
                        PoemsData::class.java
                    ) as MutableList<PoemsDataItem>
                }
            }
        } else {
            when (type) {
                StringDecoder.decode("") -> {
                    // A TypeToken keeps the generic element type, so Gson builds PoemsDataItem
                    // objects instead of generic maps.
                    primaryPoemItems = Gson().fromJson(cachedList1, object : TypeToken<List<PoemsDataItem>>() {}.type)
                }
                StringDecoder.decode("") -> {
                    juniorPoemItems = Gson().fromJson(cachedList1, object : TypeToken<List<PoemsDataItem>>() {}.type)
                }
                StringDecoder.decode("") -> {
                    highPoemItems = Gson().fromJson(cachedList1, object : TypeToken<List<PoemsDataItem>>() {}.type)
                }
            }
        }
    }

    /**
     * Delivery on the main thread means the list swap happens on the same thread as the click
     * handlers that read the lists.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(data: BaseEventData?) {
        if (data?.event == StringDecoder.decode("")) {
            // Reads the cache under the last tapped column's key, so only that level's poem list
            // is refreshed.
            val cachedList = mmkv.getString(currentType + StringDecoder.decode(""), "")
            when (currentType) {
                StringDecoder.decode("") -> {
                    primaryPoemItems = Gson().fromJson(cachedList, object : TypeToken<List<PoemsDataItem>>() {}.type)
                }
                StringDecoder.decode("") -> {
                    juniorPoemItems = Gson().fromJson(cachedList, object : TypeToken<List<PoemsDataItem>>() {}.type)
                }
                StringDecoder.decode("") -> {
                    // PoemsItemListType captures the same List<PoemsDataItem> type as the
                    // anonymous tokens above.
                    highPoemItems = Gson().fromJson(cachedList, PoemsItemListType().type)
                }
            }
        }
    }


    override fun setDataJson(dataJson: String) {
        columnData = Gson().fromJson(dataJson, StudyColumnViewData::class.java)
    }

    fun onActive() {

    }

    fun onInactive() {

    }

    /**
     * Registers before binding, so events can arrive as soon as the listeners exist; every onInit
     * needs a matching onRelease.
     */
    override fun onInit() {
        EventBusManager.getInstance().register(this)
        bindViews()
    }

    /**
     * Unregisters the subscription that onInit added.
     */
    override fun onRelease() {
        EventBusManager.getInstance().unregister(this)
    }

    override fun setViewJson(viewJson: String) {

    }

    override fun setDataListJson(dataListJson: String) {

    }

    /**
     * A named TypeToken subclass for List<PoemsDataItem>, used by onMessageEvent.
     */
    class PoemsItemListType : TypeToken<List<PoemsDataItem>>()

}
