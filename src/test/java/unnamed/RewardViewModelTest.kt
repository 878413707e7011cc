/*
 * Checks how RewardViewModel turns a RewardData answer parsed by Gson into amounts. 1495000 points
 * give 149.5 and 2500 option points give 0.25, so both are divided by 10000. A null answer, or one
 * with no integral part, gives 0. Also checks that isNewUser's nested flag parses.
 */
package unnamed

import com.google.gson.Gson
import com.torrerix.page_step.data.RewardData
import com.torrerix.page_step.data.isNewUser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class RewardViewModelTest {

    @Test
    fun serverPointsBecomeYuanAndMissingPartsCountZero() {
        val vm = RewardViewModel()
        val answer = Gson().fromJson(
            """{"data":{"integral":{"point":1495000,"optionPoint":2500}}}""", RewardData::class.java
        )
        assertEquals(0.25f, vm.calcDoublingPoint(answer), 1e-6f)
        assertEquals(149.5f, vm.calcPointValue(answer), 1e-4f)
        // A null answer is accepted and counts as zero rather than throwing.
        assertEquals(0f, vm.calcDoublingPoint(null), 0f)
        assertEquals(0f, vm.calcPointValue(Gson().fromJson("{}", RewardData::class.java)), 0f)

        val user = Gson().fromJson("""{"data":{"newUserProcess":{"newUserProcess":true}}}""", isNewUser::class.java)
        assertTrue(user.data.newUserProcess!!.newUserProcess)
    }
}
