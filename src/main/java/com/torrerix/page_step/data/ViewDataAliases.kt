/*
 * Re-exports the component.data card and list classes, along with the audio data type used for
 * idiom picture questions, in the page_step.data package. Kotlin type aliases create no new types,
 * so values pass freely between code that uses either name.
 */
package com.torrerix.page_step.data

// 卡片数据与 component.data 中的同名卡片数据是同一份 JSON
typealias CrashRedPacketData = com.torrerix.component.data.CrashRedPacketData
typealias EveryWorkViewData = com.torrerix.component.data.EveryWorkViewData
typealias FloatingRedPacketData = com.torrerix.component.data.FloatingRedPacketData
typealias GameTimeViewData = com.torrerix.component.data.GameTimeViewData
typealias IdiomGuessViewData = com.torrerix.component.data.IdiomGuessViewData
typealias PuzzleListData = com.torrerix.component.data.PuzzleListData
typealias PuzzleViewData = com.torrerix.component.data.PuzzleViewData
typealias SignInViewData = com.torrerix.component.data.SignInViewData
typealias TabPayoutsData = com.torrerix.component.data.TabPayoutsData
typealias TopGeniusGameViewData = com.torrerix.component.data.TopGeniusGameViewData
typealias TopGeniusListData = com.torrerix.component.data.TopGeniusListData
typealias WxImageAnimatorViewData = com.torrerix.component.data.WxImageAnimatorViewData
typealias StepViewStyleData = com.torrerix.component.data.StepViewStyleData

/** 成语图片题：resName 为答案，resUrl 为图片（与音频题同一结构） */
typealias IdiomGuessData = AudioNetData
