package com.torrerix.education.data

/**
 * 诗词列表（资源 JSON 的根数组）
 */
class PoemsData : ArrayList<PoemsDataItem>()
