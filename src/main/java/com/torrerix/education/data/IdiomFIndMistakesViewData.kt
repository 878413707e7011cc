package com.torrerix.education.data

import com.torrerix.component.data.BaseJsonViewData

/**
 * 成语找错卡片配置
 */
class IdiomFIndMistakesViewData : BaseJsonViewData()
