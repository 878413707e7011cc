/*
 * Keeps greetings in a private HashMap keyed by a nullable type; getDataMap returns that same map,
 * typed as a read-only Map.
 */
package com.torrerix.component.data

/**
 * 各类贺卡的标题与祝福语，按贺卡类别取
 */
object GreetingData {
    data class Greeting(val title: String, val statement: String)

    private val dataMap = HashMap<String?, Greeting>()

    fun getDataMap(): Map<String?, Greeting> = dataMap
}
