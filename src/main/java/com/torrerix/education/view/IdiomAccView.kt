package com.torrerix.education.view

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.data.BaseEventData
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.activity.IdiomAccAddActivity
import com.torrerix.education.adapter.IdiomAccAdapter
import com.torrerix.education.data.IdiomAccData
import com.torrerix.education.data.IdiomAccViewData
import com.torrerix.education.databinding.EducationViewIdiomAccBinding
import com.torrerix.education.dialog.IdiomDeleteDialog
import com.torrerix.education.viewmodel.IdiomAccViewModel
import com.tencent.mmkv.MMKV
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.EventBusManager
import unnamed.MmkvManager
import unnamed.StringDecoder.decode

/**
 * 成语积累卡片：按用法分类、搜索、添加/编辑/删除积累的成语
 */
class IdiomAccView(context: Context, attrs: AttributeSet? = null) :
    JsonBaseView(context, attrs) {
    private lateinit var mmkv: MMKV
    private val binding = EducationViewIdiomAccBinding.inflate(LayoutInflater.from(context))

    private val viewModel by lazy { IdiomAccViewModel() }
    private lateinit var idiomAccAdapter: IdiomAccAdapter
    private var viewData: IdiomAccViewData? = null
    private var idiomList: MutableList<IdiomAccData> = arrayListOf()//全部的成语数据
    private var selectedTab: TextView? = null//选中的用法分类

    init {
        addView(binding.root)
    }

    constructor(context: Context) : this(context, null)

    override fun onInit() {
        EventBusManager.getInstance().register(this)
        mmkv = MmkvManager.getInstance(context)
        viewData?.run {
            binding.addButton.setBgColor(Color.parseColor(themeColor))
            binding.tvSearch.setBackgroundColor(Color.parseColor(themeColor))
            idiomAccAdapter = IdiomAccAdapter(this)
            binding.idiomRv.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            binding.idiomRv.adapter = idiomAccAdapter
            idiomAccAdapter.setOnItemClickListener { _, _, position -> onEditClick(position) }
            idiomAccAdapter.setOnItemLongClickListener { _, _, position ->
                showDeleteDialog(position)
                true
            }
            viewModel.filteredIdiomsLiveData.observe(this@IdiomAccView) { showIdiomList(it) }
            viewModel.deletedJsonLiveData.observe(this@IdiomAccView) { json ->
                mmkv.putString(decode(""), json)
                loadData()
            }
            listOf(binding.tvLike to binding.viewLike, binding.tvUse to binding.viewUse, binding.tvRaw to binding.viewRaw)
                .forEach { (tab, line) ->
                    line.setBackgroundColor(Color.parseColor(themeColor))
                    line.visibility = View.INVISIBLE
                    tab.setOnClickListener { selectTab(tab, line) }
                }
            binding.addButton.setOnClickListener {
                val intent = Intent(context, IdiomAccAddActivity::class.java)
                intent.putExtra(decode(""), false)//true为编辑   false为添加
                intent.putExtra(decode(""), viewData)
                context.startActivity(intent)
            }
            binding.tvSearch.setOnClickListener { search() }
            loadData()
        }
    }

    private fun loadData() {
        val json = mmkv.getString(decode(""), "")
        idiomList = if (json.isNullOrEmpty()) arrayListOf()
        else Gson().fromJson(json, object : TypeToken<MutableList<IdiomAccData>>() {}.type)
        viewModel.filterByUseType(idiomList, selectedTab?.text?.toString() ?: decode(""))
    }

    // 再次点击已选中的分类即取消，显示全部
    private fun selectTab(tab: TextView, line: View) {
        listOf(binding.viewLike, binding.viewUse, binding.viewRaw).forEach { it.visibility = View.INVISIBLE }
        selectedTab = if (selectedTab == tab) null else tab
        if (selectedTab != null) line.visibility = View.VISIBLE
        viewModel.filterByUseType(idiomList, selectedTab?.text?.toString() ?: decode(""))
    }

    private fun search() {
        val word = binding.edSearch.editText.text.toString().trim()
        showIdiomList(idiomList.filter { it.idiom.contains(word) })
    }

    private fun showIdiomList(list: List<IdiomAccData>) {
        val empty = list.isEmpty()
        binding.ivEmpty.visibility = if (empty) View.VISIBLE else View.GONE
        binding.tvEmpty.visibility = if (empty) View.VISIBLE else View.GONE
        binding.idiomRv.visibility = if (empty) View.INVISIBLE else View.VISIBLE
        idiomAccAdapter.setList(list)
    }

    private fun onEditClick(position: Int) {
        val item = idiomAccAdapter.getItem(position)
        val intent = Intent(context, IdiomAccAddActivity::class.java)
        intent.putExtra(decode(""), true)//true为编辑   false为添加
        intent.putExtra(decode(""), viewData)
        intent.putExtra(decode(""), item)
        intent.putExtra(decode(""), idiomList.indexOf(item))
        context.startActivity(intent)
    }

    private fun showDeleteDialog(position: Int) {
        val item = idiomAccAdapter.getItem(position)
        IdiomDeleteDialog(context, idiomList.indexOf(item), item.idiom, viewData!!,
            object : IdiomDeleteDialog.OnDeleteListener {
                override fun onDelete(position: Int) {
                    viewModel.deleteIdiom(position, idiomList)
                }
            }).show()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: BaseEventData?) {
        if (event?.event.equals(decode(""))) {
            loadData()
        }
    }

    override fun setDataJson(dataJson: String) {
        viewData = Gson().fromJson(dataJson, IdiomAccViewData::class.java)
    }

    override fun setDataListJson(dataListJson: String) {
    }

    override fun setViewJson(viewJson: String) {
    }

    override fun onRelease() {
        EventBusManager.getInstance().unregister(this)
    }
}
