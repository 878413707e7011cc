package com.torrerix.component.data

/**
 * 接口应答外壳，data 为业务数据
 */
class Response<T>(val data: T? = null)
