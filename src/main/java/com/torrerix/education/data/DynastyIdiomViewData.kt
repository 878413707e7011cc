package com.torrerix.education.data

import com.torrerix.component.data.BaseJsonViewData

/** 朝代成语卡片配置 */
class DynastyIdiomViewData : BaseJsonViewData()
