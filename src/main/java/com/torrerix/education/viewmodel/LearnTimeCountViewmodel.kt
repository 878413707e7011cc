/*
 * Reads four stored minute counters and turns them into pie-chart slices, each with a share of the
 * total, a parsed colour and a minutes label. Each getter reads its own key built from keyPrefix
 * and returns 0 when nothing is stored. buildPieChartData reads all four counters and drops slices
 * that end up non-positive.
 */
package com.torrerix.education.viewmodel

import android.content.Context
import android.graphics.Color
import androidx.lifecycle.ViewModel
import com.torrerix.education.data.PieChartData
import unnamed.MmkvManager
import unnamed.StringDecoder

class LearnTimeCountViewmodel : ViewModel(){

    // Common prefix of the stored per-slot minute counters
    private val keyPrefix = StringDecoder.decode("")

    fun getSlotOneMinutes(context: Context): Int{
        return MmkvManager.getInstance(context).getInt(keyPrefix + StringDecoder.decode(""), 0)
    }

    fun getSlotTwoMinutes(context: Context): Int{
        return MmkvManager.getInstance(context).getInt(keyPrefix + StringDecoder.decode(""), 0)
    }

    fun getSlotThreeMinutes(context: Context): Int{
        return MmkvManager.getInstance(context).getInt(keyPrefix + StringDecoder.decode(""), 0)
    }

    fun getSlotFourMinutes(context: Context): Int{
        return MmkvManager.getInstance(context).getInt(keyPrefix + StringDecoder.decode(""), 0)
    }

    fun buildPieChartData(context: Context): MutableList<PieChartData> {
        val slotOneMinutes = getSlotOneMinutes(context)
        val slotTwoMinutes = getSlotTwoMinutes(context)
        val slotThreeMinutes = getSlotThreeMinutes(context)
        val slotFourMinutes = getSlotFourMinutes(context)
        // The total is converted to Float so the divisions below give fractions. With 30, 10, 0
        // and 20 minutes the total is 60, and the shares are 0.5, about 0.167, 0 and about 0.333.
        val totalMinutes = (slotOneMinutes + slotTwoMinutes + slotThreeMinutes + slotFourMinutes).toFloat()
        val data = mutableListOf<PieChartData>()
        // Color.parseColor throws IllegalArgumentException if the decoded colour string cannot be
        // parsed.
        data.add(PieChartData(slotOneMinutes/ totalMinutes, Color.parseColor(StringDecoder.decode("")), "${slotOneMinutes}${StringDecoder.decode("")}"))
        data.add(PieChartData(slotTwoMinutes/ totalMinutes, Color.parseColor(StringDecoder.decode("")), "${slotTwoMinutes}${StringDecoder.decode("")}"))
        data.add(PieChartData(slotThreeMinutes/ totalMinutes, Color.parseColor(StringDecoder.decode("")), "${slotThreeMinutes}${StringDecoder.decode("")}"))
        data.add(PieChartData(slotFourMinutes/ totalMinutes, Color.parseColor(StringDecoder.decode("")), "${slotFourMinutes}${StringDecoder.decode("")}"))
        // Entries whose count is not above 0f are removed. When every slot is 0, the total is 0
        // and each 0/0f share is NaN, which also fails the comparison.
        return data.filter { it.count > 0f }.toMutableList()
    }


}
