package com.torrerix.education.data

/** 英语填空的干扰词（资源 JSON） */
data class DisruptiveModel(val disruptive_words: List<String> = emptyList())
