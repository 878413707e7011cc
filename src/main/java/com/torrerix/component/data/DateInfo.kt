package com.torrerix.component.data

/**
 * 日期选择结果；monthOfYear 从 0 开始，与 DatePicker 一致
 */
data class DateInfo(val year: Int, val monthOfYear: Int, val dayOfMonth: Int)
