package com.torrerix.education.view

/**
 * 音符灯的状态：点亮 / 未点亮
 */
enum class ImageState {
    LIT, UNLIT
}
