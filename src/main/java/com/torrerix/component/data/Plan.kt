package com.torrerix.component.data

/**
 * 周计划中的一条计划：名称与已打卡日期（各日零点时间戳）
 */
class Plan(var title: String = "", var doneDays: MutableList<Long> = mutableListOf())
