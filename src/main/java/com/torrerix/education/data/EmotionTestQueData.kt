package com.torrerix.education.data

/** 情绪测试题：题干与选项 */
data class EmotionTestQueData(val question: String = "", val options: List<String> = emptyList())
