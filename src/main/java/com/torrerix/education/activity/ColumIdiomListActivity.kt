/*
 * Lists the idioms of one study column and opens the detail screen for the tapped idiom.
 * onViewInflate reads the column data, a category key and a JSON array of idioms from the intent.
 * initView then styles the screen, sets the title, wires the RecyclerView and hands the parsed
 * list to the adapter. Each tap launches ColumIdiomDetailActivity with the item and the header
 * text, and adds one to a counter kept in MMKV storage.
 */
package com.torrerix.education.activity

import android.content.Intent
import android.graphics.Color
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.util.GlideUtils
import com.torrerix.education.adapter.ColumIdiomsAdapter
import com.torrerix.education.data.ColumnIdiomItem
import com.torrerix.education.data.StudyColumnViewData
import com.torrerix.education.databinding.EducationActivityColumIdiomListBinding
import java.io.Serializable
import unnamed.MmkvManager
import unnamed.StringDecoder

class ColumIdiomListActivity : BaseActivity<EducationActivityColumIdiomListBinding>() {

    // 数据变量
    private var columnData: StudyColumnViewData? = null
    private val idiomAdapter: ColumIdiomsAdapter by lazy { ColumIdiomsAdapter() }
    /**
     * Starts empty and stays empty when the JSON extra is absent or is an empty string.
     */
    private var idioms: List<ColumnIdiomItem> = mutableListOf()
    private var category: String = ""

    override fun inflateBinding(): EducationActivityColumIdiomListBinding = EducationActivityColumIdiomListBinding.inflate(layoutInflater)

    override fun onViewInflate() {
        columnData = intent.getSerializableExtra(StringDecoder.decode("")) as StudyColumnViewData
        category = intent.getStringExtra(StringDecoder.decode("")) ?: ""
        intent.getStringExtra(StringDecoder.decode(""))?.let { list ->
            if (list.isNotEmpty()) {
                // The TypeToken keeps the generic element type at runtime, so Gson builds
                // ColumnIdiomItem objects rather than untyped maps.
                val type = object : TypeToken<List<ColumnIdiomItem>>() {}.type
                idioms = Gson().fromJson(list, type)
            }
        }

        initView()
    }

    private fun initView() = binding.run {
        columnData?.let { data ->
            if (data.bgImgUrl.isNotBlank()) {
                GlideUtils.loadImage(data.bgImgUrl, root)
            } else {
                root.setBackgroundColor(Color.parseColor(data.themeColor))
            }
            // Only the three listed keys set the title; any other category leaves the layout's
            // default text.
            when (category) {
                StringDecoder.decode("") -> {
                    title.text = StringDecoder.decode("")
                }
                StringDecoder.decode("") -> {
                    title.text = StringDecoder.decode("")
                }
                StringDecoder.decode("") -> {
                    title.text = StringDecoder.decode("")
                }
            }

            backImage.setOnClickListener { finish() }

            idiomList.layoutManager = LinearLayoutManager(this@ColumIdiomListActivity, RecyclerView.VERTICAL, false)
            idiomList.adapter = idiomAdapter

            idiomAdapter.setOnItemClickListener { adapter, _, position ->
                (adapter.getItem(position) as ColumnIdiomItem).let {
                    Intent(this@ColumIdiomListActivity, ColumIdiomDetailActivity::class.java).apply {
                        putExtra(StringDecoder.decode(""), it as Serializable)
                        putExtra(StringDecoder.decode(""), data.bgImgUrl)
                        putExtra(StringDecoder.decode(""), StringDecoder.decode(""))
                        // Reads the header after the when block above has set it, so the detail
                        // screen receives whatever title is showing.
                        putExtra(StringDecoder.decode(""), title.text.toString())
                        putExtra(StringDecoder.decode(""), it.name)
                    }.let { intent ->
                        startActivity(intent)
                        // increment the stored counter
                        val idiomCount = MmkvManager.getMmkv(this@ColumIdiomListActivity)
                            .getLong(StringDecoder.decode(""), 0L)
                        // Stores the value read just above plus one, and a missing value defaults
                        // to 0, so the first tap stores 1; startActivity is called before this
                        // update.
                        MmkvManager.getMmkv(this@ColumIdiomListActivity)
                            .putLong(StringDecoder.decode(""), idiomCount + 1L)
                    }
                }
            }

            idiomAdapter.setList(idioms)
        }
    }
}
