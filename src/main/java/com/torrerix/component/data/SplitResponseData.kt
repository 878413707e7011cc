/*
 * Paged response in which data and records may be null, and each record's dataItem is a JSON
 * string that still has to be parsed.
 */
package com.torrerix.component.data

/**
 * 分页请求的返回：data.records 的每项 dataItem 为一条数据的 JSON
 */
data class SplitResponseData(
    var data: SplitPageData? = null
) {
    data class SplitPageData(
        var records: List<SplitRecord>? = null
    )

    data class SplitRecord(
        var dataItem: String = ""
    )
}
