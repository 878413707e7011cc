/*
 * Shows a full-width, centred yes/no dialog built from a layout the caller supplies, and routes
 * each button to one of two callbacks. onCreate inflates layoutId, sizes the window, then finds
 * views by the ids yes, no, title, layout and close. The close view and the no button both run
 * noCallback, the yes button runs yesCallback, and each dismisses afterwards. The set... methods
 * return the dialog for chaining but only act on views found in onCreate, so calls made before
 * creation have no effect.
 */
package com.torrerix.page_step.dialog

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialog
import com.torrerix.component.util.GlideUtils
import com.torrerix.component.view.RoundConstraintLayout
import com.torrerix.component.view.RoundTextView
import com.torrerix.page_step.R
import unnamed.ImageLoader

class BaseYesNoDialog(
    context: Context,
    private val layoutId: Int,
    private val yesCallback: () -> Unit,
    private val noCallback: () -> Unit
) : AppCompatDialog(context) {

    private var contentLayout: RoundConstraintLayout? = null
    private var closeView: ImageView? = null
    private var titleView: TextView? = null
    private var yesButton: RoundTextView? = null
    private var noButton: RoundTextView? = null

    /**
     * Clears the window background so only the layout's own drawing shows; reassigning attributes
     * is what makes the window apply the new size and gravity.
     */
    private fun applyLayoutParams() {
        window?.apply {
            setBackgroundDrawableResource(android.R.color.transparent)
            attributes = attributes.apply {
                width = getMatchParentSize()
                height = getWrapContentSize()
                gravity = getCenterGravity()
            }
        }
    }

    fun setNoText(text: String) = apply {
        noButton?.text = text
    }

    /**
     * Color.parseColor throws IllegalArgumentException on a string it cannot parse, so every
     * colour setter needs a valid colour such as "#FF0000".
     */
    fun setLayoutColor(color: String) = apply {
        contentLayout?.setBackgroundColor(Color.parseColor(color))
    }

    fun setYesColor(color: String) = apply {
        yesButton?.setBackgroundColor(Color.parseColor(color))
    }

    fun setYesText(text: String) = apply {
        yesButton?.text = text
    }

    fun setYesTextColor(color: String) = apply {
        yesButton?.setTextColor(Color.parseColor(color))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(layoutId)
        applyLayoutParams()

        // An id missing from layoutId leaves its field null, so that listener is skipped and its
        // setters silently do nothing.
        yesButton = findViewById(R.id.yes)
        noButton = findViewById(R.id.no)
        titleView = findViewById(R.id.title)
        contentLayout = findViewById(R.id.layout)
        closeView = findViewById(R.id.close)
        // Closing counts as a "no" and fires the same callback.
        closeView?.setOnClickListener {
            noCallback?.invoke()
            dismiss()
        }
        yesButton?.setOnClickListener {
            yesCallback?.invoke()
            dismiss()
        }
        noButton?.setOnClickListener {
            noCallback?.invoke()
            dismiss()
        }
    }

    fun setTitleText(title: String) = apply {
        titleView?.text = title
    }

    fun setNoTextColor(color: String) = apply {
        noButton?.setTextColor(Color.parseColor(color))
    }

    fun setLayoutBackground(url: String) = apply {
        // Returns early without loading if the layout view is not yet found.
        GlideUtils.loadBackground(url, contentLayout ?: return@apply)
    }

    fun setCloseImage(url: String) = apply {
        ImageLoader.with(context.applicationContext).load(url).into(closeView ?: return@apply)
    }

    fun setNoColor(color: String) = apply {
        noButton?.setBackgroundColor(Color.parseColor(color))
    }

    private fun getWrapContentSize(): Int {
        return -2
    }

    private fun getMatchParentSize(): Int {
        return -1
    }

    private fun getCenterGravity(): Int {
        return 17
    }
}
