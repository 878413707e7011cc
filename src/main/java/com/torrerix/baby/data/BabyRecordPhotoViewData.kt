package com.torrerix.baby.data

import com.torrerix.component.data.BaseJsonViewData

/**
 * 照片模板卡片数据
 */
class BabyRecordPhotoViewData(
    var workingImgUrl: String = "",
    var doneImgUrl: String = "",
    var workingBgImgUrl: String = "",
    var doneBgImgUrl: String = "",
    var empImgUrl: String = "",
    var saveIcon: String = "",
    var toWorkingIcon: String = ""
) : BaseJsonViewData()
