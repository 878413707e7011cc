package com.torrerix.component.data

/**
 * 错题本卡片数据
 */
class WrongBookViewData : BaseJsonViewData()
