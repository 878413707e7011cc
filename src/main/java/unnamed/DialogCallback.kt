package unnamed

/** Answers of the agreement dialog: the agreement state changed, or the dialog is done (agreed). */
interface DialogCallback {
    fun onState(state: Int)

    fun onFinish()
}
