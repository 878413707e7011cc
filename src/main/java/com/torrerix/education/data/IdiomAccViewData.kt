package com.torrerix.education.data

import com.torrerix.component.data.BaseJsonViewData

/**
 * 成语积累卡片配置
 */
class IdiomAccViewData : BaseJsonViewData()
