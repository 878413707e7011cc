/*
 * Robolectric tests for three SDK helpers reached through import aliases. The first is a function
 * bridge that packs a call into a SparseArray message, the second a converter that turns a result
 * into a message and back, and the third the video size and settings builders. Each test builds
 * its input with ValueSetBuilder or ResultBuilder and checks the values read back.
 */
package com.bytedance.sdk.openadsdk.kk

import android.util.SparseArray
import com.bykv.vk.openvk.api.proto.ValueSet
import com.bytedance.sdk.openadsdk.kk.s.m.vf as Convert
import com.bytedance.sdk.openadsdk.kk.s.s.qv as FunctionBridge
import com.bytedance.sdk.openadsdk.kk.m.m.m as VideoSize
import com.bytedance.sdk.openadsdk.kk.m.m.qv as VideoSettings
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.ResultBuilder
import unnamed.ValueSetBuilder

@RunWith(RobolectricTestRunner::class)
class FunctionBridgeTest {

    @Test
    fun bridgeCallSendsIdTypeAndArgsAndConvertsTheAnswer() {
        var sent: SparseArray<Any?>? = null
        val bridge = FunctionBridge { message ->
            sent = message
            SparseArray<Any?>().apply { put(7, "answer") }
        }

        val answer = bridge.call(1234, ValueSetBuilder.create().putString(0, "arg").build(), ValueSet::class.java)

        // The call id and the answer class are expected under these two negative keys, and the
        // argument set's own entries under their own keys, such as 0.
        assertEquals(1234, sent!!.get(-99999987))
        assertEquals(ValueSet::class.java, sent!!.get(-99999985))
        assertEquals("arg", sent!!.get(0))
        assertEquals("answer", answer.stringValue(7))
        // A callee that answers null makes call return null.
        assertNull(FunctionBridge { null }.call(1, null, String::class.java))
    }

    @Test
    fun resultCrossesTheBridgeUnderItsReservedKeys() {
        val result = ResultBuilder.create().code(3).message("no fill").success(false)
            .values(ValueSetBuilder.create().putInt(1, 9).build()).build()

        // Converts twice, result to message and message back to result; code, message, success
        // flag and values must all survive the round trip.
        val back = Convert.vf(Convert.vf(result))

        assertEquals(3, back.code())
        assertEquals("no fill", back.message())
        assertTrue(!back.isSuccess())
        assertEquals(9, back.values().intValue(1))
    }

    @Test
    fun videoSettingsGiveBackTheSizeTheyWereBuiltWith() {
        // 640 and 360 go in through the two size setters and must come back from the matching
        // getters after passing through the settings builder.
        val size = VideoSize.vf().vf(640.0).s(360.0).vf()

        val read = VideoSettings.vf().vf(size).vf("clip").vf().v()

        assertEquals(640.0, read!!.vf(), 0.0)
        assertEquals(360.0, read.s(), 0.0)
    }
}
