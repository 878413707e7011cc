/*
 * Compares two string lists as multisets: each string must occur equally often, in any order.
 */
@file:JvmName("ExamCheckoutActivityKt")

package com.torrerix.education.activity

fun List<String>.containsSameElements(other: List<String>): Boolean {
    return this.size == other.size && this.groupingBy { it }.eachCount() == other.groupingBy { it }.eachCount()
}
