package com.torrerix.education.data

import java.io.Serializable

/** 年、月（Calendar 0 起）、日 */
data class Dateinfo(val year: Int, val monthOfYear: Int, val dayOfMonth: Int) : Serializable
