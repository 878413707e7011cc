/*
 * Checks that the weight card computes nothing while one input row is blank, and produces a result
 * once every row holds a value.
 */
package com.torrerix.baby

import com.torrerix.baby.view.BabyWeightComputeView
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WeightTest {
    @Test
    fun weightCardRejectsMissingValueThenComputes() {
        CardHost.clean()
        val activity = CardHost.activity()
        val card = CardHost.attach(activity, BabyWeightComputeView(activity), "{\"themeColor\":\"#FF8800\"}")
        val items = card.adapter.getDataList()
        // Every row gets 9.1 except the fourth (index 3), which is left blank.
        items.forEachIndexed { i, item -> item.length = if (i == 3) "" else "9.1" }
        card.binding.certainButton.performClick()
        // Idling lets any posted result reach the live data before it is read.
        CardHost.idle()
        assertNull(card.viewModel.getResultLiveData().value)
        items[3].length = "8.9"
        card.binding.certainButton.performClick()
        CardHost.idle()
        assertNotNull(card.viewModel.getResultLiveData().value)
    }
}
