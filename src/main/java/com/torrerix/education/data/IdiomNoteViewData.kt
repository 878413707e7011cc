package com.torrerix.education.data

import com.torrerix.component.data.BaseJsonViewData

/**
 * 成语笔记卡片配置
 */
class IdiomNoteViewData : BaseJsonViewData()
