package com.torrerix.education.data

/**
 * 默认科目（卡片 JSON 给出）：名称与图标
 */
data class WrongNotesDefaultData(
    var name: String = "",
    var icon: WrongNoteSubjectIconType = WrongNoteSubjectIconType.Icon1
)
