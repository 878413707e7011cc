package com.torrerix.education.data

import com.torrerix.component.data.BaseJsonViewData

/**
 * 简历卡片配置
 */
class JianLiViewData : BaseJsonViewData()
