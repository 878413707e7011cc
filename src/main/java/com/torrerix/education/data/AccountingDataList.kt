package com.torrerix.education.data

/** 会计答题的一个栏目：名称与其页面地址 */
data class AccountingDataList(val label: String = "", val frameUrl: String = "")
