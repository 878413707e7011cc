package unnamed

import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.kk.vf.bridge.AdSlotParams
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The CSJ slot bridge hands an AdSlot across as a value array and back without losing a field. */
@RunWith(RobolectricTestRunner::class)
class SlotBridgeTest {

    @Test
    fun slotComesBackWithItsCodeAndCreativeIds() {
        val slot = AdSlot.Builder().setCodeId("code-1").setCreativeId("creative-1").setAdCount(3).build()

        val back = AdSlotParams.fromSparseArray(AdSlotParams.toSparseArray(slot))

        assertEquals("code-1", back.codeId)
        assertEquals("creative-1", back.creativeId)
        assertEquals(3, back.adCount)
    }
}
