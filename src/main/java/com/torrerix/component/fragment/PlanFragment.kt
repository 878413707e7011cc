/*
 * Shows a list of plans in a RecyclerView. onViewInflate binds the style from arguments, then
 * loads the plans from MMKV when a saved copy exists, and otherwise from the plans JSON in
 * arguments. Results from CalendarActivity come back through launcher to onPlanResult. It replaces
 * the plan at the returned position, writes the whole list to MMKV and refreshes the adapter. Once
 * a list is saved, the argument JSON is no longer read.
 */
package com.torrerix.component.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.activity.CalendarActivity
import com.torrerix.component.adapter.PlanAdapter
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.component.data.Plan
import com.torrerix.component.databinding.ComponentPlainListBinding
import kotlin.jvm.internal.Ref
import unnamed.JsonTextBinder
import unnamed.MmkvManager

/**
 * 计划列表：参数给出计划与页面样式，打卡进度存于 MMKV（有存档时用存档）；
 * 点一条进入 CalendarActivity 打卡，返回后更新该条并保存
 */
class PlanFragment : BaseFragment<ComponentPlainListBinding>() {

    var plans = mutableListOf<Plan>()
    var backgroundImg = ""
    var startColor = ""
    var endColor = ""
    lateinit var launcher: ActivityResultLauncher<Intent>
    private val adapter = PlanAdapter(PlanFragmentItemClickListener(Ref.ObjectRef(), this))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The launcher is registered in onCreate because activity-result launchers must be
        // registered before the fragment reaches STARTED.
        launcher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { onPlanResult(it) }
    }

    override fun inflateBinding(): ComponentPlainListBinding =
        ComponentPlainListBinding.inflate(layoutInflater)

    override fun onViewInflate() {
        // A missing style, or one that is not a BaseJsonViewData, falls back to a
        // default-constructed instance.
        val style = arguments?.getSerializable(KEY_STYLE) as? BaseJsonViewData ?: BaseJsonViewData()
        backgroundImg = style.bgImgUrl
        startColor = style.bgColorStart
        endColor = style.bgColorEnd
        JsonTextBinder.bind(style, binding.root)
        val saved = MmkvManager.getInstance(requireContext()).decodeString(KEY_SAVED)
        // A saved, non-blank list takes precedence over the arguments, so stored check-in progress
        // is kept.
        val json = if (saved.isNullOrBlank()) arguments?.getString(KEY_PLANS) else saved
        if (!json.isNullOrBlank()) {
            plans = Gson().fromJson(json, object : TypeToken<MutableList<Plan>>() {}.type)
        }
        binding.recycler.layoutManager = LinearLayoutManager(requireContext())
        binding.recycler.adapter = adapter
        adapter.setList(plans)
    }

    private fun onPlanResult(result: ActivityResult) {
        val data = result.data ?: return
        // Results that are cancelled or carry no data change nothing.
        if (result.resultCode != Activity.RESULT_OK) return
        val position = data.getIntExtra(CalendarActivity.KEY_POSITION, -1)
        // A missing position defaults to -1. That value, like any index past the end, is outside
        // indices, so the result is dropped.
        if (position !in plans.indices) return
        plans[position] = Gson().fromJson(data.getStringExtra(CalendarActivity.KEY_PLAN), Plan::class.java)
        MmkvManager.getInstance(requireContext()).encode(KEY_SAVED, Gson().toJson(plans))
        adapter.setList(plans)
    }

    companion object {
        const val KEY_PLANS = "plans"
        const val KEY_STYLE = "style"
        private const val KEY_SAVED = "plan_fragment_plans"

        fun newArguments(plansJson: String, style: BaseJsonViewData) = Bundle().apply {
            putString(KEY_PLANS, plansJson)
            putSerializable(KEY_STYLE, style)
        }
    }
}
