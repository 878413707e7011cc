/*
 * Adds one request code string, empty by default, to BaseJsonViewData.
 */
package com.torrerix.education.data

import com.torrerix.component.data.BaseJsonViewData

/** 高校查询卡片配置：dataCode 为高校数据的请求代码 */
class CollegeQueryViewData : BaseJsonViewData() {
    var dataCode: String = ""
}
