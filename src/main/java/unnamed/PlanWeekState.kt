/*
 * Holds the weekly plan screen's state as immutable values, so updates go through copy().
 */
package unnamed

import com.torrerix.component.data.Plan
import com.torrerix.component.data.PlanDate

/**
 * Every field has a default, so a bare constructor call gives an Idle step and empty week lists.
 */
data class PlanWeekState(
    val activeComponent: PlanStep = PlanStep.Idle,
    val selectedPlanDate: PlanDate = PlanDate(2024, 1, 1, 1),
    val pickerUiState: Year = Year(),
    val thisWeekDate: List<PlanDate> = listOf(),
    val lastWeekDate: List<PlanDate> = listOf(),
    val nextWeekDate: List<PlanDate> = listOf(),
    val lastWeek: List<Plan> = listOf(),
    val thisWeek: List<Plan> = listOf(),
    val nextWeek: List<Plan> = listOf()
)
