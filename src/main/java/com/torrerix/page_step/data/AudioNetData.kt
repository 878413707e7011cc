/*
 * Pairs a resource name with its URL as an immutable value.
 */
package com.torrerix.page_step.data

data class AudioNetData(
    val resName: String,
    val resUrl: String
)
