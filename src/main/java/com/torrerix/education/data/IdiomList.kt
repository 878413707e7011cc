package com.torrerix.education.data

/**
 * 成语接龙词库（资源 JSON 数组）
 */
class IdiomList : ArrayList<IdiomListData>()
