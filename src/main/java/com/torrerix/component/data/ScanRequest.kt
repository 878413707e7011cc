package com.torrerix.component.data

/**
 * 图片内容安全鉴定请求
 */
class ScanRequest
