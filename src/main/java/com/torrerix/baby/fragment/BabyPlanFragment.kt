/*
 * Shows one baby plan as a card and, when tapped, opens a dialog whose result is merged into the
 * stored plans for the selected date. A plan with a blank title hides the title, content, icon and
 * date views and shows only a background image from the view model's planMap. A tap needs a
 * selected date first. After the dialog returns a value, the code loads every plan, replaces or
 * appends the matching entry, saves the whole list, and then sends a PlanAdd intent to the view
 * model.
 */
package com.torrerix.baby.fragment

import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import com.torrerix.baby.data.BabyPlanData
import com.torrerix.baby.data.BabyPlanInfo
import com.torrerix.baby.data.BabyPlanIntent
import com.torrerix.baby.databinding.BabyItemBabyPlanBinding
import com.torrerix.baby.dialog.BabyPlanDialog
import com.torrerix.baby.viewmodel.BabyPlanViewmodel
import com.torrerix.component.fragment.BaseFragment
import unnamed.ImageLoader
import unnamed.StringDecoder
import unnamed.TimeUtils

class BabyPlanFragment(
    private val planInfo: BabyPlanInfo,
    private val date: Long, private val viewModel: BabyPlanViewmodel
): BaseFragment<BabyItemBabyPlanBinding>() {
    override fun inflateBinding(): BabyItemBabyPlanBinding {
        return BabyItemBabyPlanBinding.inflate(LayoutInflater.from(context))
    }

    override fun onViewInflate() {
        if (planInfo.title.isNotBlank()) {
            initView()
        } else {
            binding.title.visibility = View.GONE
            binding.content.visibility = View.GONE
            binding.icon.visibility = View.GONE
            binding.date.visibility = View.GONE
            ImageLoader.with(requireContext().applicationContext)
                .load(viewModel.planMap[StringDecoder.decode("")])
                .into(binding.bgImage)
        }

        binding.root.setOnClickListener {
            // A result of 0L counts as no chosen date, so the tap only shows a toast and no dialog
            // opens.
            if (viewModel.loadSelectedDate(requireContext()) == 0L) {
                Toast.makeText(context, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            val dialog = BabyPlanDialog(
                requireContext(),
                planInfo = planInfo,
                viewModel = viewModel,
            ) { value: BabyPlanInfo ->
                val selectDate = viewModel.selectedDate
                // The result of findPlan is used as a pair: first is a position in the loaded
                // plans list, and second is the plan data that gets written back at that position.
                val selectPlans = viewModel.findPlan(selectDate, requireContext())
                val plans = viewModel.loadPlans(requireContext())
                // This looks up the card's original planInfo, not the edited value. It is -1 when
                // the plan is not in the list or when no entry exists for the date. For example,
                // editing a plan stored at position 2 overwrites position 2, while a new plan is
                // appended.
                val index: Int = selectPlans?.second?.planList?.indexOf(planInfo) ?: -1
                if (selectPlans != null && selectPlans.second.planList.isNotEmpty()) {
                    if (index == -1) {
                        selectPlans.second.planList.add(value)
                    } else {
                        selectPlans.second.planList[index] = value
                    }
                    // Writing the entry back at first means the list saved below includes the
                    // change.
                    plans[selectPlans.first] = selectPlans.second
                } else if (selectPlans != null) {
                    // When the date has an entry with an empty list, the list is replaced with a
                    // fresh one that holds only the new value.
                    selectPlans.second.planList = mutableListOf(value)
                    plans[selectPlans.first] = selectPlans.second
                } else {
                    // When the date has no entry at all, a new BabyPlanData is appended using the
                    // view model's pendingChange and selectedDate.
                    plans.add(
                        BabyPlanData(
                            mutableListOf(value),
                            viewModel.pendingChange,
                            viewModel.selectedDate
                        )
                    )
                }
                // The full plan list is saved, not only the changed entry.
                viewModel.savePlans(requireContext(), plans)
                viewModel.handleIntent(
                    BabyPlanIntent.PlanAdd(
                        requireContext()
                    )
                )
            }
            dialog.show()
        }
    }

    /**
     * The plan title is the key into both planMap (background image) and titleMap (icon), so a
     * title missing from a map gives a null lookup.
     */
    private fun initView() {
        binding.title.text = planInfo.title
        binding.content.text = planInfo.plan
        binding.date.text = TimeUtils.instance.formatDateString(date)
        ImageLoader.with(requireContext().applicationContext)
            .load(viewModel.planMap[planInfo.title])
            .into(binding.bgImage)
        ImageLoader.with(requireContext().applicationContext)
            .load(viewModel.titleMap[planInfo.title])
            .into(binding.icon)
    }
}
