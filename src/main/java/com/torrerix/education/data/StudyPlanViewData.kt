package com.torrerix.education.data

import com.torrerix.component.data.BaseJsonViewData

/**
 * 学习计划卡片配置
 */
class StudyPlanViewData : BaseJsonViewData()
