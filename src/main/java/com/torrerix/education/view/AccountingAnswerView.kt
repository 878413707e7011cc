/*
 * Shows a screen with two top-level tabs, a three-column grid of sub-tabs, and a content area that
 * hosts one fragment per accounting entry. setDataListJson parses the entries into the view model
 * and builds the fragment list in the same order. Tapping a tab sets the view model's position,
 * which refills the answer list shown by the grid and picks a selected entry. Each selection
 * change looks up the entry's index in the full list and swaps the matching fragment into the
 * content area. setDataJson must run before onInit, since the grid colours and the background
 * image read viewData.
 */
package com.torrerix.education.view

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.component.util.GlideUtils
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.adapter.BindingAdapter
import com.torrerix.education.data.AccountingDataList
import com.torrerix.education.databinding.EducationItemAccountingNavBinding
import com.torrerix.education.databinding.EducationViewAccountingAnswerBinding
import com.torrerix.education.viewmodel.AccountingAnswerViewModel
import unnamed.StringDecoder
import unnamed.UrlRouter

@SuppressLint("NotifyDataSetChanged")
class AccountingAnswerView : JsonBaseView {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    private val binding by lazy {
        EducationViewAccountingAnswerBinding.inflate(LayoutInflater.from(context))
    }

    private lateinit var viewData: BaseJsonViewData

    /**
     * Holds one fragment per parsed entry, in the same order as the view model's accountingList,
     * so an index into that list also selects the fragment.
     */
    private lateinit var fragments: List<Fragment>

    /**
     * The view model is scoped to the host activity, so its state is shared with anything else in
     * that activity that uses the same view model class.
     */
    private val viewModel by getHostActivity().viewModels<AccountingAnswerViewModel>()

    /**
     * Binds each sub-tab cell. The selected cell takes the theme colour as its background with
     * white text, and any other cell is white with black text.
     */
    private val adapter by lazy {
        BindingAdapter<AccountingDataList, EducationItemAccountingNavBinding>(
            EducationItemAccountingNavBinding::inflate
        ) { bindingAdapter, itemBinding, item, position ->
            val color = Color.parseColor(viewData.themeColor)
            // Blank labels stay INVISIBLE rather than GONE, so they still take up a grid cell and
            // shift the real items over.
            if (item.label.isBlank()) {
                itemBinding.root.visibility = INVISIBLE
            } else {
                itemBinding.root.visibility = VISIBLE
                // Selection is matched by label, so two entries that share a label are both drawn
                // as selected.
                val isSelected = item.label == viewModel.selectedData.value?.label
                itemBinding.label.text = item.label
                itemBinding.label.setBackgroundColor(if (isSelected) color else Color.WHITE)
                itemBinding.label.setTextColor(if (isSelected) Color.WHITE else Color.BLACK)
                itemBinding.label.setOnClickListener {
                    viewModel.setSelectedData(item)
                    // Every cell is rebound on a click so the previously selected cell loses its
                    // highlight.
                    bindingAdapter.notifyDataSetChanged()
                }
            }
        }
    }

    private fun observeViewModel() {
        // Each branch brings the chosen tab to full scale with no tint and shrinks the other tab
        // to 0.9 with a colour filter. It then loads the sub-tabs for that tab.
        viewModel.position.observe(this) { position ->
            if (position == 0) {
                binding.nav1.visibility = VISIBLE
                binding.nav2.visibility = GONE
                ObjectAnimator.ofFloat(
                    binding.accounting1,
                    StringDecoder.decode(""),
                    binding.accounting1.scaleX,
                    1f
                ).start()
                ObjectAnimator.ofFloat(
                    binding.accounting1,
                    StringDecoder.decode(""),
                    binding.accounting1.scaleY,
                    1f
                ).start()
                binding.accounting1.colorFilter =
                    null
                binding.accounting2.setColorFilter(
                    Color.parseColor(StringDecoder.decode(""))
                )
                ObjectAnimator.ofFloat(
                    binding.accounting2,
                    StringDecoder.decode(""),
                    binding.accounting2.scaleX,
                    0.9f
                ).start()
                ObjectAnimator.ofFloat(
                    binding.accounting2,
                    StringDecoder.decode(""),
                    binding.accounting2.scaleY,
                    0.9f
                ).start()
                // Tab 0 takes the first two entries and puts a blank item in front of them. With
                // entries A to E, the grid holds ["", A, B].
                val answers = (viewModel.accountingList.value ?: listOf()).take(2)
                val new = answers.toMutableList()
                // Blank placeholder item, rendered invisible by the adapter
                new.add(0, AccountingDataList("", ""))
                viewModel.setAnswerList(new)
                // Index 1 is the first real entry (A in the example above). Nothing is selected if
                // the list is empty.
                new.getOrNull(1)?.let { viewModel.setSelectedData(it) }
            } else if (position == 1) {
                binding.nav1.visibility = GONE
                binding.nav2.visibility = VISIBLE
                ObjectAnimator.ofFloat(
                    binding.accounting1,
                    StringDecoder.decode(""),
                    binding.accounting1.scaleX,
                    0.9f
                ).start()
                ObjectAnimator.ofFloat(
                    binding.accounting1,
                    StringDecoder.decode(""),
                    binding.accounting1.scaleY,
                    0.9f
                ).start()
                binding.accounting1.setColorFilter(Color.parseColor(StringDecoder.decode("")))
                binding.accounting2.colorFilter = null
                ObjectAnimator.ofFloat(
                    binding.accounting2,
                    StringDecoder.decode(""),
                    binding.accounting2.scaleX,
                    1f
                ).start()
                ObjectAnimator.ofFloat(
                    binding.accounting2,
                    StringDecoder.decode(""),
                    binding.accounting2.scaleY,
                    1f
                ).start()
                // Tab 1 takes entries 2 to 4, so with A to E the grid holds [C, D, E] and C is
                // selected. With fewer than three entries, the result is empty.
                val answers = (viewModel.accountingList.value ?: listOf()).take(5).drop(2)
                viewModel.setAnswerList(answers)
                answers.firstOrNull()?.let { viewModel.setSelectedData(it) }
            }
        }

        viewModel.answerList.observe(this) { data ->
            adapter.setItems(data)
        }

        // The index comes from the full accountingList, not from the shorter answer list, because
        // that index lines up with fragments.
        viewModel.selectedData.observe(this) { data ->
            val index =
                (viewModel.accountingList.value ?: listOf()).indexOfFirst { it.label == data.label }
            showFragment(index)
        }
    }


    /**
     * Clicks on the tabs only update the view model's position. The visible changes all happen in
     * the observer set up in observeViewModel.
     */
    private fun setupViews() {
        with(binding) {
            accounting1.setOnClickListener {
                viewModel.setPosition(0)
            }
            accounting2.setOnClickListener {
                viewModel.setPosition(1)
            }
            // The grid has three columns, which matches the three cells each tab fills.
            subNav.layoutManager = StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL)
            subNav.adapter = adapter
        }
        GlideUtils.loadImage(viewData.bgImgUrl, binding.root)
    }

    /**
     * Uses replace, so only one entry fragment is attached to the content container at a time.
     */
    private fun showFragment(index: Int) {
        val transaction = getHostActivity().supportFragmentManager.beginTransaction()
        transaction.replace(binding.content.id, fragments[index])
        transaction.commit()
    }

    /**
     * The binding is attached first, then the views are set up, and the observers are registered
     * last.
     */
    override fun onInit() {
        addView(binding.root)
        setupViews()
        observeViewModel()
    }

    override fun onHide() {

    }

    override fun onShow() {

    }

    /**
     * This data must be set before onInit. setupViews reads bgImgUrl, and the adapter reads
     * themeColor on every bind.
     */
    override fun setDataJson(dataJson: String) {
        viewData = Gson().fromJson(dataJson, BaseJsonViewData::class.java)
    }

    override fun setViewJson(viewJson: String) {

    }

    /**
     * Input that fails the prefix check is ignored. In that case the list and the fragments are
     * left as they were.
     */
    override fun setDataListJson(dataListJson: String) {
        if (!dataListJson.startsWith(StringDecoder.decode(""))) return
        val type = object : TypeToken<List<AccountingDataList>>() {}.type
        val list = Gson().fromJson<List<AccountingDataList>>(dataListJson, type)
        viewModel.setAccountingList(list)
        // Builds one fragment for each entry from its frameUrl, keeping the list order so the
        // fragment indexes match the accountingList indexes.
        fragments = list.map {
            UrlRouter.createFragment(it.frameUrl)
        }
    }

    fun onRefresh() {

    }
}
