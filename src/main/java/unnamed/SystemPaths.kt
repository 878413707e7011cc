package unnamed

/*
 * 用于获取 JVM 进程级别的系统目录和用户主目录。
 *
 * 这些方法的返回结果是基于系统属性，不依赖于 Android 运行环境或 Context。
 */

/**
 * 返回操作系统用户主目录
 */
val userHome = System.getProperty("user.home")

/**
 * 返回 Java 进程的当前工作目录
 */
val userDir = System.getProperty("user.dir")
