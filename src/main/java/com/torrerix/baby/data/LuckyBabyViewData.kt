package com.torrerix.baby.data

import com.torrerix.component.data.BaseJsonViewData

/**
 * 宝宝相册卡片数据
 */
class LuckyBabyViewData : BaseJsonViewData()
