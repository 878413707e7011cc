package com.torrerix.education.data

import com.torrerix.component.data.BaseJsonViewData

/** 高校查询卡片配置 */
class CollegeQueryViewData : BaseJsonViewData()
