package com.renlaren.viewlib.listener

/**
 * Answers of a tips dialog: the confirm button, the secondary (pass) button and closing it.
 */
interface OnDialogTipsListener {
    fun onSure()

    fun onPass()

    fun onClose()
}
