package com.torrerix.component.data

/**
 * 成语列表（资源 JSON 数组）
 */
class IdiomStoreDataList : ArrayList<IdiomStoreData>()
