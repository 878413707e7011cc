package com.torrerix.component.data

/**
 * 每日一句
 */
class DailySaysData
