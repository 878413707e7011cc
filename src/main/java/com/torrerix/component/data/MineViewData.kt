package com.torrerix.component.data

/**
 * 我的页卡片数据
 */
class MineViewData : BaseJsonViewData()
