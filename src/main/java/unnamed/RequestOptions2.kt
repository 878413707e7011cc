/*
 * Holds request settings copied from a mutable Builder when constructed, so later builder changes
 * don't reach a built instance. create runs the caller's block on a fresh Builder, then builds.
 * Unset values default to empty strings and zeros, while cache and debug default to true.
 */
package unnamed

class RequestOptions2(builder: Builder) {
    var url: String = builder.url
    var method: String = builder.method
    var retryCount: Int = builder.retryCount
    var timeout: Int = builder.timeout
    var cacheEnabled: Boolean = builder.cacheEnabled
    var debugEnabled: Boolean = builder.debugEnabled
    val listener: AuditTabConverter? = builder.listener

    class Builder {
        var url: String = ""
        var method: String = ""
        var retryCount: Int = 0
        var timeout: Int = 0
        var cacheEnabled: Boolean = true
        var debugEnabled: Boolean = true
        var listener: AuditTabConverter? = null

        fun build(): RequestOptions2 = RequestOptions2(this)
    }

    companion object {
        fun create(block: Builder.() -> Unit): RequestOptions2 {
            val builder = Builder()
            builder.block()
            return builder.build()
        }
    }
}
