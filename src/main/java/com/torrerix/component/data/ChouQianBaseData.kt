package com.torrerix.component.data

/**
 * 每日一签：签图地址
 */
data class ChouQianBaseData(val imgUrl: String?)
