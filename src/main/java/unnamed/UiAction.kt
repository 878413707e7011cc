/*
 * Defines the closed set of UI events a screen can handle, several carrying a Plan, a PlanStep, an
 * operate code or a selected month.
 */
package unnamed

import com.torrerix.component.data.Plan

sealed class UiAction {
    /**
     * Omitting plan when switching components gives a freshly constructed Plan.
     */
    data class SwitchComponent(val activeComponent: PlanStep, val plan: Plan = Plan()) : UiAction()
    data class SetOperate(val operate: Int) : UiAction()
    data class SelectMonth(val selectedMonth: Int) : UiAction()
    object Cancel : UiAction()
    object Dismiss : UiAction()
    object Back : UiAction()
    data class ShowPlan(val plan: Plan) : UiAction()
    data class UpdatePlan(val plan: Plan) : UiAction()
    data class SavePlan(val plan: Plan) : UiAction()
    object Refresh : UiAction()
}
