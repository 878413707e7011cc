package unnamed

import java.lang.reflect.Field
import java.lang.reflect.Method

/**
 * 反射调用对象的方法
 *
 * @param name      方法名
 * @param types     参数类型数组
 * @param args      参数值数组
 * @return 方法返回值，无返回值（void）为null，找不到方法也为null，需要自己判断处理
 */
fun <T> Any.invokeMethod(
        name: String,
        types: Array<Class<*>> = arrayOf(),
        args: Array<Any> = arrayOf()
): T? {
    return try {
        (if (this is Class<*>) {
            findMethod(this, name, *types)?.let {
                it.isAccessible = true
                it(null, *args)
            }
        } else {
            findMethod(javaClass, name, *types)?.let {
                it.isAccessible = true
                it(this, *args)
            }
        }) as T?
    } catch (e: NoSuchMethodException) {
        null
    }
}


/**
 * 从clazz在向上到父类寻找方法
 *
 * @param clazz         被查找的类
 * @param name          方法名
 * @param args          入参类型数组
 * @return              找到的方法，找不到则返回null
 */
private fun findMethod(clazz: Class<*>, name: String, vararg args: Class<*>): Method? {
    return try {
        clazz.getDeclaredMethod(name, *args)
    } catch (e: NoSuchMethodException) {
        clazz.superclass?.let { findMethod(it, name, *args) }
    }
}

/**
 * 使用入参的方式反射调用方法
 *
 * @param name     方法名
 * @param args     入参，Pair(符合方法的入参类型, 符合方法的参数值)
 * @return         方法返回结果
 */
fun <T> Any.invokeMethodWithPairs(name: String, vararg args: Pair<Class<*>, Any>): T? {
    val types = args.map { it.first }.toTypedArray()
    val values = args.map { it.second }.toTypedArray()
    return invokeMethod(name, types, values)
}


/**
 * 获取类对象里的域数据
 *
 * @param name 变量名
 * @return 返回属性字段值
 */
fun Any.getField(name: String): Any? {
    var obj: Any? =null
    try {
        if (this is Class<*>) {
            findField(this, name)?.let {
                it.isAccessible = true
                obj = it.get(null)
            }
        } else {
            findField(javaClass, name)?.let {
                it.isAccessible = true
                obj = it.get(this)
            }
        }
    } catch (e: NoSuchFieldException) {
    }
    return obj
}

/**
 * 从clazz在向上到父类寻找域
 *
 * @param clazz         被查找的类
 * @param name          域名称
 * @return              找到的域，找不到则返回null
 */
private fun findField(clazz: Class<*>, name: String): Field? {
    return try {
        clazz.getDeclaredField(name)
    } catch (e: NoSuchFieldException) {
        clazz.superclass?.let { findField(it, name) }
    }
}
