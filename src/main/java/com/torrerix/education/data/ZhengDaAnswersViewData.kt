package com.torrerix.education.data

import com.torrerix.component.data.BaseJsonViewData

/**
 * 正大答题卡片配置
 */
class ZhengDaAnswersViewData : BaseJsonViewData()
