package com.torrerix.component.data

/**
 * 抽签接口的应答
 */
class ChouData
