package com.torrerix.component.data

/**
 * 图片内容安全鉴定结果
 */
class ScanResponse
