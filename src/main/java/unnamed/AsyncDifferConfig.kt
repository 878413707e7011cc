/*
 * Holds the executors and item callback for asynchronous list diffing. Callers build it through
 * the nested Builder. If no background executor was set, build fills it with one two-thread pool
 * that every Builder shares, while a missing main-thread executor stays null.
 */
package unnamed

import androidx.annotation.RestrictTo
import androidx.recyclerview.widget.DiffUtil
import java.util.concurrent.Executor
import java.util.concurrent.Executors

/**
 * The main-thread executor is the only nullable value, so code reading this config must handle its
 * absence.
 */
class AsyncDifferConfig<T> (
    @field:RestrictTo(RestrictTo.Scope.LIBRARY)
    val mainThreadExecutor: Executor?,
    val backgroundThreadExecutor: Executor,
    val diffCallback: DiffUtil.ItemCallback<T>
) {
        /**
         * Setters return the same Builder so calls chain, and passing null clears an earlier
         * value.
         */
        class Builder<T>(private val diffCallback: DiffUtil.ItemCallback<T>) {
            private var mainThreadExecutor: Executor? = null
            private var backgroundThreadExecutor: Executor? = null

            fun setMainThreadExecutor(executor: Executor?): Builder<T> {
                this.mainThreadExecutor = executor
                return this
            }

            fun setBackgroundThreadExecutor(executor: Executor?): Builder<T> {
                this.backgroundThreadExecutor = executor
                return this
            }

            fun build(): AsyncDifferConfig<T> {
                // Use default executor if not provided
                if (backgroundThreadExecutor == null) {
                    // The lock makes concurrent first builds create a single pool; later builds
                    // reuse it.
                    synchronized(executorLock) {
                        if (defaultExecutor == null) {
                            defaultExecutor = Executors.newFixedThreadPool(2)
                        }
                    }
                    backgroundThreadExecutor = defaultExecutor
                }
                return AsyncDifferConfig(
                    mainThreadExecutor,
                    backgroundThreadExecutor!!,
                    diffCallback
                )
            }

            companion object {
                // static
                private val executorLock: Any = Any()
                /**
                 * This lives in the companion, so it outlives any Builder; nothing here shuts it
                 * down.
                 */
                private var defaultExecutor: Executor? = null
            }
        }
    }
