/*
 * Prints the calendar information from DateUtils3 to standard output.
 */
package unnamed

import android.os.Build

import androidx.annotation.RequiresApi

/**
 * 步行信息输出工具类
 */

@RequiresApi(Build.VERSION_CODES.O)
fun main(){
    val walk = DateUtils3.getCalendarInfo()
    println(walk)
}
