/*
 * Adds the add-notebook icon URL and the add-note container color to the shared card base.
 */
package com.torrerix.education.data

import com.torrerix.component.data.BaseJsonViewData

/**
 * 错题本卡片配置
 */
class WrongNotesViewData : BaseJsonViewData() {
    var addNoteBookIconUrl: String = ""
    var addNoteContainerColor: String = ""
}
