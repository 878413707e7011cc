/*
 * Each constant carries its display string in the property type.
 */
package com.torrerix.education.data

/**
 * 错题来源：成语拾图游戏、知识闯关、手动添加；type 为显示名
 */
enum class ErrorNoteBooksEnum(val type: String) {
    IDIOMS_PICK_GAME_LOAD("成语游戏"),
    KNOWLEDGE_RUN_GAME_LOAD("知识闯关"),
    NATIVE_LOAD("手动添加"),
}
