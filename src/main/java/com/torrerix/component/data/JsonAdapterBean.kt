package com.torrerix.component.data

import java.io.Serializable

/**
 * UrlRouter 打开页面时随 Intent 传递的适配数据
 */
class JsonAdapterBean : Serializable
