/*
 * Shows a dialog with an avatar, title, message and up to two buttons, optionally tinted with a
 * theme color from view data. The Builder gathers values and passes them to the private
 * constructor. Each public setter stores its value and then calls refreshViews, which rewrites
 * every view from the fields. A null text hides its view. Each button runs its callback, dismisses
 * the dialog, then reports the click to the Sensors analytics helper.
 */
package com.torrerix.education.dialog

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.component.util.GlideUtils
import com.torrerix.education.data.KnowledgeParkourViewData
import com.torrerix.education.databinding.EducationDialogKnowledgeParkourAnswerBinding
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import unnamed.StringDecoder

/**
 * The constructor is private, so instances come from Builder.build(). Text defaults come from
 * StringDecoder, and callbacks and view data default to null.
 */
class KnowledgeParkourDialog private constructor(
    private val context: Context,
    private var avatar: Any? = null,
    private var title: String = "",
    private var content: String? = StringDecoder.decode(""),
    private var confirmText: String? = StringDecoder.decode(""),
    private var cancelText: String? = StringDecoder.decode(""),
    private var confirmCallback: (() -> Unit)? = null,
    private var cancelCallback: (() -> Unit)? = null,
    private var viewData: BaseJsonViewData? = null
) : BaseDialog<EducationDialogKnowledgeParkourAnswerBinding>(context) {

    /**
     * The lazy is created and read in the same expression, so every call inflates a fresh binding
     * from the dialog's context.
     */
    override fun inflateBinding(): EducationDialogKnowledgeParkourAnswerBinding = lazy {
        EducationDialogKnowledgeParkourAnswerBinding.inflate(LayoutInflater.from(context))
    }.value

    /**
     * Pushes the constructor values into the views once the layout exists.
     */
    override fun onViewInflate() {
        refreshViews()
    }

    fun setAvatar(avatar: Any?) {
        this.avatar = avatar
        GlideUtils.loadImage(context, binding.avatar, avatar)
        refreshViews()
    }

    fun setTitle(value: String) {
        this.title = value
        binding.title.text = title
        refreshViews()
    }

    fun setContent(value: String?) {
        this.content = value
        binding.text.text = content
        refreshViews()
    }

    fun setConfirmText(value: String?) {
        this.confirmText = value
        binding.confirm.text = confirmText
        refreshViews()
    }

    fun setCancelText(value: String?) {
        this.cancelText = value
        binding.cancel.text = cancelText
        refreshViews()
    }

    fun setCancelCallback(h: (() -> Unit)?) {
        this.cancelCallback = h
        refreshViews()
    }

    fun setConfirmCallback(h: (() -> Unit)?) {
        this.confirmCallback = h
        refreshViews()
    }

    fun setViewData(viewData: KnowledgeParkourViewData?) {
        this.viewData = viewData
        refreshViews()
    }

    /**
     * Nulls the message, both button texts, both callbacks and the avatar, which hides the message
     * and both buttons. Title and view data keep their values.
     */
    fun reset() {
        setContent(null)
        setCancelText(null)
        setConfirmText(null)
        setCancelCallback(null)
        setConfirmCallback(null)
        setAvatar(null)
    }

    /**
     * Re-applies all fields each time, so the latest setter call wins whatever order the setters
     * run in.
     */
    private fun refreshViews() {
        GlideUtils.loadImage(context, binding.avatar, avatar)
        binding.confirm.text = confirmText
        binding.cancel.text = cancelText
        // The callback runs before dismiss(), so it executes while the dialog is still showing.
        // Listeners read the callback field at click time.
        binding.confirm.setOnClickListener {
            confirmCallback?.invoke()
            dismiss()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        binding.cancel.setOnClickListener {
            cancelCallback?.invoke()
            dismiss()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        binding.title.text = title
        binding.text.text = content
        // For example, a Builder given setCancelText(null) and a confirm text yields a single
        // visible confirm button.
        binding.cancel.visibility = if (cancelText == null) View.GONE else View.VISIBLE
        binding.confirm.visibility =
            if (confirmText == null) View.GONE else View.VISIBLE
        binding.text.visibility = if (content == null) View.GONE else View.VISIBLE
        // Only runs when view data is set, so without it the buttons keep their layout colors.
        // Color.parseColor throws IllegalArgumentException if themeColor is not a color string it
        // recognizes.
        if (viewData != null) {
            val color = Color.parseColor(viewData!!.themeColor)
            binding.cancelContainer.setStrokeColor(color)
            binding.cancel.setTextColor(color)
            binding.confirm.setBackgroundColor(color)
        }
    }

    /**
     * Runs after the constructor parameters are stored, so inflation happens during construction.
     */
    init {
        inflateBinding()
    }

    /**
     * Mutable holder whose defaults match the constructor. Each setter returns this for chaining,
     * and nothing reaches a dialog until build().
     */
    class Builder(private val context: Context) {
        private var avatar: Any? = null
        private var title: String = ""
        private var content: String? = StringDecoder.decode("")
        private var confirmText: String? = StringDecoder.decode("")
        private var cancelText: String? = StringDecoder.decode("")
        private var cancelCallback: (() -> Unit)? = null
        private var confirmCallback: (() -> Unit)? = null
        private var viewData: BaseJsonViewData? = null
        private var cancelable: Boolean = true
        fun setAvatar(avatar: Any): Builder {
            this.avatar = avatar
            return this
        }

        fun setTitle(title: String): Builder {
            this.title = title
            return this
        }

        fun setContent(content: String?): Builder {
            this.content = content
            return this
        }

        fun setConfirmText(confirmText: String?): Builder {
            this.confirmText = confirmText
            return this
        }

        fun setCancelText(cancelText: String?): Builder {
            this.cancelText = cancelText
            return this
        }

        fun setCancelCallback(callback: (() -> Unit)): Builder {
            this.cancelCallback = callback
            return this
        }

        fun setConfirmCallback(callback: (() -> Unit)): Builder {
            this.confirmCallback = callback
            return this
        }

        fun setViewData(viewData: BaseJsonViewData?): Builder {
            this.viewData = viewData
            return this
        }

        fun setCancelable(value: Boolean): Builder {
            this.cancelable = value
            return this
        }

        fun build(): KnowledgeParkourDialog {
            return KnowledgeParkourDialog(
                context,
                avatar,
                title,
                content,
                confirmText,
                cancelText,
                confirmCallback,
                cancelCallback,
                viewData
            ).apply {
                // Cancelability is not a constructor parameter, so it is applied to the new dialog
                // after construction.
                setCancelable(cancelable)
            }
        }

    }

}
