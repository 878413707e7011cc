/*
 * Adds a single Int flag, isCollect, which starts at 1.
 */
package com.torrerix.education.data

import com.torrerix.component.data.BaseJsonViewData

/** 资讯卡片配置：isCollect 为 1 时显示收藏 */
class ConsultSearchViewData : BaseJsonViewData() {
    var isCollect: Int = 1
}
