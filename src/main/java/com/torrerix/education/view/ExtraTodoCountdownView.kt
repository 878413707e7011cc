/*
 * A themed card that lets the user pick a label from a dropdown and shows how many whole days
 * remain until a date stored for that label. The host fills it through the JSON setters:
 * setDataJson supplies colours and setDataListJson supplies the dropdown items, which go to an
 * activity-scoped ViewModel. onInit then wires the views and observes three LiveData streams: the
 * item list, whether the menu is open, and the current label. The chosen label and each label's
 * target timestamp are kept in an MMKV store, and the day count is recomputed whenever the label
 * is set again.
 */
package com.torrerix.education.view

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.databinding.DialogDatePickerBinding
import com.torrerix.component.dialog.DatePickerDialog
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.adapter.BindingAdapter
import com.torrerix.education.data.ExtraTodoCountdownViewData
import com.torrerix.education.data.WrongNotesDefaultData
import com.torrerix.education.databinding.EducationItemDropdownTextBinding
import com.torrerix.education.databinding.EducationViewExtraTodoCountdownBinding
import com.torrerix.education.viewmodel.ExtraTodoCountdownViewModel
import com.tencent.mmkv.MMKV
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlin.math.abs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.DensityUtils
import unnamed.MmkvManager
import unnamed.StringDecoder

@SuppressLint("DefaultLocale")
class ExtraTodoCountdownView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : JsonBaseView(context, attrs) {

    // region 属性定义
    private val binding by lazy { EducationViewExtraTodoCountdownBinding.inflate(LayoutInflater.from(context)) }
    /**
     * Set by setDataJson and read by setupViews, the adapter and the dialog, so setDataJson must
     * run before onInit or this lateinit access throws.
     */
    private lateinit var viewData: ExtraTodoCountdownViewData
    /**
     * Taken from the host activity, so every view in the same activity shares this ViewModel and
     * its LiveData.
     */
    private val viewModel: ExtraTodoCountdownViewModel by getHostActivity().viewModels()
    
    /** 
     * 适配器：作用是把列表视图和数据绑定
     * 泛型 WrongNotesDefaultData：列表的数据类型
     * 泛型 EducationItemDropdownTextBinding：列表项的绑定类
     */
    private val adapter by lazy {
        // The theme colour is read from viewData each time a row binds, so rows follow whatever
        // data was set last.
        BindingAdapter<WrongNotesDefaultData, EducationItemDropdownTextBinding>(
            // inflate方法：当创建条目的时候调用
            EducationItemDropdownTextBinding::inflate
        ) { _, binding, data, _ ->
            // 绑定数据
            binding.label.text = data.name
            // 设置颜色
            binding.label.setTextColor(Color.parseColor(viewData.themeColor))
            // 设置点击事件
            binding.root.setOnClickListener {
                // Each row passes its own item, so a tap selects exactly that entry's name.
                onItemClick(data)
            }
        }
    }

    // 格式化日期对象
    private val dateFormat = SimpleDateFormat(StringDecoder.decode(""), Locale.getDefault())

    // 日期选择器
    private val dateChooseDialog by lazy {
        // 创建出日期选择器
        val dialog = DatePickerDialog(context) {
            // 先格式化日期字符串
            val date = dateFormat.parse(String.format(StringDecoder.decode(""), it.year, it.monthOfYear + 1, it.dayOfMonth))
            // 数据的时间戳
            date?.let { dateVal ->
                val dateLong = dateVal.time
                // 保存时间戳到仓库中
                lifecycleScope.launch {
                    // 要设置到仓库的指定的标签中
                    val label = viewModel.typeLiveData.value
                    // A target date is saved only while a label is selected; refreshing with the
                    // same label makes the observer recompute the day count.
                    if (label != null) {
                        // 存储数据到仓库中
                        putCountdown(label, dateLong)
                        // 记得刷新界面显示数据
                        viewModel.setType(label)
                    }
                }
            }
        }
        // The title colour and padding are applied on every show rather than once at creation, and
        // they rely on the dialog's binding being a DialogDatePickerBinding.
        dialog.setOnShowListener {
            val dialogBinding = dialog.binding as DialogDatePickerBinding
            dialogBinding.dialogTitle.setBackgroundColor(Color.parseColor(viewData.themeColor))
            dialogBinding.dialogTitle.setTextColor(Color.WHITE)
            dialogBinding.root.setPadding(
                DensityUtils.dp2px(20f),
                DensityUtils.dp2px(20f),
                DensityUtils.dp2px(20f),
                DensityUtils.dp2px(20f)
            )
        }
        dialog
    }

    /**
     * 初始化方法
     */
    override fun onInit() {
        addView(binding.root)
        setupViews()
        observeViewModel()
    }

    override fun setViewJson(viewJson: String) {

    }

    override fun setDataJson(dataJson: String) {
        // 把dataJson转成对象实体
        val viewData = Gson().fromJson(dataJson, ExtraTodoCountdownViewData::class.java)
        this.viewData = viewData
    }

    override fun setDataListJson(dataListJson: String) {
        // Input without the expected prefix is ignored silently, so the ViewModel keeps its
        // previous list.
        if (!dataListJson.startsWith(StringDecoder.decode(""))) {
            return
        }
        val dataList = Gson().fromJson<List<WrongNotesDefaultData>>(dataListJson, object : TypeToken<List<WrongNotesDefaultData>>(){}.type)
        // 把dataList赋值给ViewModel
        viewModel.setWrongNotes(dataList)
    }

    fun go() {

    }

    fun end() {

    }

    fun callJs() {

    }

    // 设置视图
    private fun setupViews() {
        // The store is assigned here, so lastedLabel, putLabel and the countdown getters only work
        // after setupViews has run.
        store = MmkvManager.getInstance(context, StringDecoder.decode(""))
        // 主题色
        val themeColor = Color.parseColor(viewData.themeColor)
        binding.title.setTextColor(themeColor)

        // 按钮色
        val buttonColor = Color.parseColor(viewData.buttonColor)
        binding.type.setBackgroundColor(buttonColor)
        binding.type.setTextColor(themeColor)

        binding.arrowDown.setColorFilter(themeColor)

        binding.dayNumber.setTextColor(themeColor)
        binding.dayText.setTextColor(themeColor)

        // 卡片色
        val surfaceColor = Color.parseColor(viewData.surfaceColor)
        binding.root.setBackgroundColor(surfaceColor)

        val borderColor = Color.parseColor(viewData.borderColor)
        binding.root.setBorderColor(borderColor)
        
        binding.dropdownMenuBg.setBackgroundColor(buttonColor)

        binding.dropdownMenu.layoutManager = StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL)
        // 设置适配器
        binding.dropdownMenu.adapter = adapter

        // 设置点击事件
        binding.root.setOnClickListener {
            // Tapping anywhere on the card closes the dropdown.
            viewModel.setState(false)
        }
        binding.type.setOnClickListener {
            // A missing state counts as closed, so the first tap opens the menu.
            val state = viewModel.stateLiveData.value ?: false
            viewModel.setState(!state)
        }
        binding.dayNumber.setOnClickListener {
            // 获取标签
            val label = viewModel.typeLiveData.value
            // Both null and empty labels show a toast instead of the date picker, so no date can
            // be stored under an unnamed label.
            if (label.isNullOrEmpty()) {
                Toast.makeText(context, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
            } else {
                // 弹出日期选择器
                dateChooseDialog.show()
            }
        }

        // 设置上一次标签
        viewModel.setType(lastedLabel)

        // 每隔1分钟刷新一次最新的标签
        lifecycleScope.launch(Dispatchers.IO) {
            // Every 60,000 ms the saved label is set again, which makes the observer recompute the
            // count so it drops by one after midnight; the loop ends when lifecycleScope is
            // cancelled.
            while (isActive) {
                withContext(Dispatchers.Main) {
                    viewModel.setType(lastedLabel)
                }
                delay(1000 * 60)
            }
        }
    }

    // 监听数据的变化
    private fun observeViewModel() {
        // 下拉列表的数据
        viewModel.wrongNotes.observe(this) {
            // Observers use this view as lifecycle owner, so updates stop with its lifecycle.
            updateAdapterList(it)
        }
        // 展开列表是否显示
        viewModel.stateLiveData.observe(this) {
            applyVisibility(it)
        }
        // 显示的标签
        viewModel.typeLiveData.observe(this) {
            updateLabelText(it)
        }
    }

    // 列表项点击事件
    private fun onItemClick(data: WrongNotesDefaultData) {
        // 保存上一个标签
        lifecycleScope.launch {
            // Persisting the name lets the next setupViews restore it through lastedLabel and the
            // periodic refresh.
            putLabel(data.name)
        }
        // 设置显示的标签
        viewModel.setType(data.name)
        // 设置列表收起
        viewModel.setState(false)
    }

    // 仓库
    private lateinit var store: MMKV
    // 获取上一次标签
    private val lastedLabel: String?
        get() = store.getString(StringDecoder.decode(""), null)
    // 保存上一次标签
    private fun putLabel(label: String): SharedPreferences.Editor = store.putString(StringDecoder.decode(""), label)

    // 根据标签读取存储的时间戳
    private suspend fun getCountdown(label: String): Long = withContext(Dispatchers.IO) { store.getLong(StringDecoder.decode("") + label, 0L) }
    // 根据标签存储的时间戳
    private suspend fun putCountdown(label: String, countdown: Long): SharedPreferences.Editor = withContext(Dispatchers.IO) { store.putLong(StringDecoder.decode("") + label, countdown) } // 存储倒计时

    // 计算两个时间戳相差的天数
    private fun calculateDays(startTimeMillis: Long, endTimeMillis: Long): Long {
        // abs makes the argument order irrelevant; toDays truncates, so midnight today to a target
        // 3 days 5 hours later gives 77 hours, which is 3 days.
        val diff = abs(endTimeMillis - startTimeMillis)
        return TimeUnit.MILLISECONDS.toDays(diff)
    }

    // 更新下拉集合
    private fun updateAdapterList(dataList: List<WrongNotesDefaultData>) = adapter.setItems(dataList)
    // 设置列表是否展示
    private fun applyVisibility(visibility: Boolean) {
        // Any true value shows the menu, false hides it.
        val flag = when(visibility) {
            true -> View.VISIBLE
            else -> View.GONE
        }
        // The menu and its background are always shown or hidden together.
        binding.dropdownMenu.visibility = flag
        binding.dropdownMenuBg.visibility = flag
    }
    // 更新显示的标签
    private fun updateLabelText(text: String?) {
        // 如果text为空，那么显示默认文字
        binding.type.text = if (text.isNullOrEmpty()) StringDecoder.decode("") else text
        // A null label skips the lookup, so the day number keeps its previous text.
        if (text != null) {
            // getCountdown returns 0 for a label with no stored date, so that case falls into the
            // 0 branch below, as does any date at or before today's midnight; for a date stored as
            // 5 days after today's midnight the result is 5.
            lifecycleScope.launch {
                // 先根据标签读取存储的时间戳
                val timestamp = getCountdown(text)
                // 获取今天的零点时间戳
                val today = getTodayZeroTimestamp()
                // 如果时间戳不晚于今天零点，那么显示为0
                val result = if (timestamp <= today) 0L else calculateDays(today, timestamp)

                // The count is always written on the main thread, because getCountdown runs on the
                // IO dispatcher.
                withContext(Dispatchers.Main) {
                    binding.dayNumber.text = "$result"
                }
            }
        }
    }

    /**获取今天零点的时间戳**/
    private fun getTodayZeroTimestamp(): Long {
        // Calendar.getInstance holds the current time in the default time zone, so clearing the
        // hour, minute, second and millisecond fields gives local midnight.
        val calendar: Calendar = Calendar.getInstance()
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        return calendar.timeInMillis
    }
}
