/*
 * Runs fork-join tasks on a fresh pool, then maps, filters, iterates or walks the collection they
 * return. Every helper goes through invokeForkJoin, so each call blocks the caller until the task
 * finishes.
 */
package unnamed

import java.util.concurrent.ForkJoinPool
import java.util.concurrent.ForkJoinTask

/**
 * ForkJoin框架扩展函数
 * 用于简化ForkJoin任务的执行
 */

// 获取处理器数量
private val processorCount = Runtime.getRuntime().availableProcessors()

/**
 * 扩展函数：执行ForkJoin任务并返回结果
 */
fun <T> ForkJoinTask<T>.invokeForkJoin(): T {
    // A new pool is made per call with default parallelism. Calling shutdown after the blocking
    // invoke lets its threads end once idle.
    val pool = ForkJoinPool()
    val result = pool.invoke(this)
    pool.shutdown()
    return result
}

/**
 * 扩展函数：从ForkJoin任务结果创建映射
 */
fun <T, R> ForkJoinTask<Collection<T>>.mapResults(transform: (T) -> R): List<R> {
    return invokeForkJoin().map(transform)
}

/**
 * 扩展函数：执行ForkJoin任务并处理每个结果项
 */
fun <T> ForkJoinTask<Collection<T>>.forEachResult(action: (T) -> Unit) {
    invokeForkJoin().forEach(action)
}

/**
 * 扩展函数：执行ForkJoin任务并过滤结果
 */
fun <T> ForkJoinTask<Collection<T>>.filterResults(predicate: (T) -> Boolean): List<T> {
    return invokeForkJoin().filter(predicate)
}

/**
 * 获取处理器数量
 */
fun getProcessorCount(): Int = processorCount

/**
 * 扩展函数：执行ForkJoin任务并返回结果的迭代器
 */
fun <T> ForkJoinTask<Collection<T>>.iterateResults(): Iterator<T> {
    return invokeForkJoin().iterator()
}
