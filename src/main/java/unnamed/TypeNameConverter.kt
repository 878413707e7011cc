/*
 * Turns slash-separated type names into dotted ones, for example "java/lang/String" into
 * "java.lang.String"; a name with no slash is returned unchanged. Java callers see the function as
 * TypeNameConverter.convertName.
 */
@file:JvmName("TypeNameConverter")

package unnamed

/**
 * 转换类型名称。
 *
 * @return 转换后的类型名称，未发生变化则返回原值。
 */
fun convertName(type: String): String {
    return replaceSlashes(type)
}

private fun replaceSlashes(type: String): String {
    return if (type.contains('/')) {
        type.replace('/', '.')
    } else {
        type
    }
}
