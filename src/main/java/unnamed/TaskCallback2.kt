package unnamed

/**
 * 任务回调
 */
interface TaskCallback2 {

    /**
     * 任务开始
     */

    fun onStart()

    /**
     * 任务完成
     */

    fun complete()

}
