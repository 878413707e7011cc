package com.torrerix.education.data

/** 成语专栏列表（资源 JSON 数组） */
class ColumnIdiom : ArrayList<ColumnIdiomItem>()
