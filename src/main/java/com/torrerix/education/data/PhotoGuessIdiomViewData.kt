package com.torrerix.education.data

import com.torrerix.component.data.BaseJsonViewData

/**
 * 看图猜成语卡片配置
 */
class PhotoGuessIdiomViewData : BaseJsonViewData()
