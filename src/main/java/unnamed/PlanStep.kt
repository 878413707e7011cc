/*
 * Closed set of states; only WithPlan carries data, defaulting to a freshly constructed Plan.
 */
package unnamed

import com.torrerix.component.data.Plan

sealed class PlanStep {
    object Idle : PlanStep()
    object Loading : PlanStep()
    object Done : PlanStep()
    object Failed : PlanStep()
    object Cancelled : PlanStep()
    data class WithPlan(val plan: Plan = Plan()) : PlanStep()
}
