/*
 * Checks the height calculator screen. With only one parent's height entered, a compute tap shows
 * no result dialog. Once the other height is entered, the next tap shows the result dialog. The
 * screen opens on an intent that carries a small JSON extra giving its type.
 */
package com.torrerix.baby

import android.content.Intent
import com.torrerix.baby.activity.ComputeCommonActivity
import com.torrerix.baby.dialog.ComputeBloodResultDialog
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class HeightComputeTest {
    @Test
    fun heightCalculatorNeedsBothHeightsThenShowsResult() {
        CardHost.clean()
        val intent = Intent(RuntimeEnvironment.getApplication(), ComputeCommonActivity::class.java)
            .putExtra("", "{\"babyUtilsType\":\"\"}")
        val screen = Robolectric.buildActivity(ComputeCommonActivity::class.java, intent).setup().get()
        screen.binding.computeHeightMan.setText("175")
        // The mate's height field is still empty at this tap, so no result may appear.
        screen.binding.computeCompute.performClick()
        // The first page of the process also gets the app's privacy agreement (ActivityInitializer): look for results only
        assertTrue(ShadowDialog.getShownDialogs().none { it is ComputeBloodResultDialog<*> })
        screen.binding.computeHeightMate.setText("162")
        // Both fields now hold numbers, 175 and 162, so this tap must reach the result dialog.
        screen.binding.computeCompute.performClick()
        assertTrue(ShadowDialog.getLatestDialog() is ComputeBloodResultDialog<*>)
    }
}
