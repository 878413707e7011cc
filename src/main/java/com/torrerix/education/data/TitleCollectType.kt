/*
 * Lists the two collection-page tabs, question items and information items, in that order.
 */
package com.torrerix.education.data

/**
 * 收藏页签：题目、资讯
 */
enum class TitleCollectType {
    Title, Consult
}
