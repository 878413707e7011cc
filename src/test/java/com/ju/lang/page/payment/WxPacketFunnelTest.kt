package com.ju.lang.page.payment

import com.ju.lang.page.payment.data.TorreRixPaymentDataManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WxPacketFunnelTest {

    @Before
    fun reset() {
        TorreRixPaymentDataManager.DESTROY = true
        TorreRixPaymentDataManager.SPRINT_START_TIME = 0L
    }

    @Test
    fun firstStepRunsOnceAndASecondPageWhileItRunsFinishesAtOnce() {
        TorreRixPaymentDataManager.SPRINT_START_TIME = 1234L
        val first = Robolectric.buildActivity(TorreRixWxPacketActivity::class.java).setup()
        // the funnel takes the page: the sprint clock restarts and no second page may open
        assertFalse(first.get().isFinishing)
        assertFalse(TorreRixPaymentDataManager.DESTROY)
        assertEquals(0L, TorreRixPaymentDataManager.SPRINT_START_TIME)

        // harmless mistake: opening the page again while it runs
        val second = Robolectric.buildActivity(TorreRixWxPacketActivity::class.java).setup()
        assertTrue(second.get().isFinishing)

        // leaving the funnel frees it for the next start
        first.pause().stop().destroy()
        assertTrue(TorreRixPaymentDataManager.DESTROY)
        second.pause().stop().destroy()
    }
}
