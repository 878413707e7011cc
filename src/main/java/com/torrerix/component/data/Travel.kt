package com.torrerix.component.data

/**
 * 出行列表的一项
 */
class Travel
