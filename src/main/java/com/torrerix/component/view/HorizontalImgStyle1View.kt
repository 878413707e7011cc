/*
 * Shows a title, a button and a horizontally scrolling image list, where tapping the button or an
 * item opens its jumpUrl through UrlRouter. setDataJson and setDataListJson parse JSON with Gson
 * into data and items, and onInit then sets up the RecyclerView and listeners and copies those
 * fields into the views. The fields are copied only once, so the setters must run before onInit
 * for their content to appear. Blank JSON keeps the earlier values.
 */
package com.torrerix.component.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.adapter.HorizontalImgStyle1Adapter
import com.torrerix.component.data.HorizontalImgStyle1Data
import com.torrerix.component.data.HorizontalStyle1Data
import com.torrerix.component.databinding.ComponentViewHorizontalImageBinding
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import unnamed.StringDecoder
import unnamed.UrlRouter

//横向滚动视图
class HorizontalImgStyle1View @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null) : JsonBaseView(context, attributeSet) {
    //获取组件视图绑定实体
    val binding = ComponentViewHorizontalImageBinding.inflate(LayoutInflater.from(context))
    /**
     * Header holding title and jumpUrl. It stays a default instance until setDataJson replaces it.
     */
    private var data = HorizontalStyle1Data()
    /**
     * Created once and attached in initRecyclerView; bindData fills it.
     */
    private val adapter = HorizontalImgStyle1Adapter()
    /**
     * The item click listener indexes this list by position, so it has to hold the same entries as
     * the adapter.
     */
    private var items = mutableListOf<HorizontalImgStyle1Data>()

    init {
        // The binding is inflated without a parent, so its root is attached here during
        // construction.
        addView(binding.root)
    }

    /**
     * initRecyclerView runs first so the adapter is attached before bindData calls replaceData on
     * it.
     */
    override fun onInit() {
        //初始化RecyclerView视图
        initRecyclerView()
        //绑定数据
        bindData()
    }

    //初始化RecyclerView视图
    private fun initRecyclerView() {
        //设置LayoutManager
        binding.recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        //设置Adapter
        binding.recyclerView.adapter = adapter
        //设置RecyclerView的元素点击监听事件
        adapter.setOnItemClickListener { adapter, view, position ->
            val jumpUrl = items[position].jumpUrl
            //如果跳转地址不为空为true
            if (!jumpUrl.isNullOrBlank()) {
                //页面跳转
                UrlRouter.openUrl(this@HorizontalImgStyle1View.context, jumpUrl)
            }
        }
        //给按钮添加点击事件
        binding.button.setOnClickListener {
            // data is read when the click happens, so the most recently parsed header's jumpUrl is
            // used.
            data?.apply {
                //如果跳转地址不为空为true
                if (!jumpUrl.isNullOrBlank()) {
                    //页面跳转
                    UrlRouter.openUrl(this@HorizontalImgStyle1View.context, jumpUrl!!)
                }
            }
            // The click is reported to the auto-track helper whether or not a jump happened.
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    //绑定数据
    private fun bindData() {
        // Title colour, size and button text are fixed here; only the title text and the list come
        // from parsed JSON. With an empty items list replaceData is skipped, so the adapter keeps
        // what it had.
        with(binding) {
            //设置标题颜色
            title.setTextColor(Color.parseColor(StringDecoder.decode("")))
            //设置标题字体大小
            title.textSize = 16f
            //设置按钮文字
            button.text = StringDecoder.decode("")
            //绑定标题数据
            title.text = data?.title
            //如果列表不为空为true
            if (items.isNotEmpty()) {
                //设置列表数据
                adapter.replaceData(items)
            }
        }
    }

    /**
     * Layout JSON is not used by this component.
     */
    override fun setViewJson(viewJson: String) {
        //do nothing
    }

    /**
     * Blank input leaves the current data untouched; malformed JSON makes Gson throw out of this
     * method.
     */
    override fun setDataJson(dataJson: String) {
        //如果字符串不为空白为true
        if (!dataJson.isBlank()) {
            //解析Json字符串,获取HorizontalStyle1Data对象
            data = Gson().fromJson(dataJson, HorizontalStyle1Data::class.java)
        }
    }

    /**
     * A TypeToken carries the List element type, which a plain class literal cannot express.
     */
    override fun setDataListJson(dataListJson: String) {
        //如果字符串不为空白为true
        if (!dataListJson.isBlank()) {
            //解析Json字符串,获取List<HorizontalImgStyle1Data>对象
            items = Gson().fromJson(dataListJson, object : TypeToken<List<HorizontalImgStyle1Data>>() {}.type)
        }
    }

    /**
     * No visibility or release handling; the RecyclerView and listeners stay as onInit left them.
     */
    override fun onShow() {
        //do nothing
    }

    override fun onHide() {
        //do nothing
    }

    override fun onRelease() {
        //do nothing
    }
}
