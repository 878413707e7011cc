/*
 * Extension properties that convert numbers to pixels through ContextProvider2. Double is narrowed
 * to Float first.
 */
package unnamed

val Int.dp get() = ContextProvider2.dpToPx(this)
val Float.dp get() = ContextProvider2.dpToPx(this)
val Double.dp get() = ContextProvider2.dpToPx(this.toFloat())
val Float.sp get() = ContextProvider2.spToPx(this)
val Int.sp get() = ContextProvider2.spToPx(this)
