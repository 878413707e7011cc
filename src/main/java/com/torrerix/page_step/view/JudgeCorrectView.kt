/*
 * Shows a hidden banner with an image and tip text, and animates it in from the left and out to
 * the right. `slideIn` posts a runnable that positions and reveals the banner and animates it back
 * over one second. Its end action posts the slide-out, which hides the banner and then runs the
 * caller's callback.
 */
package com.torrerix.page_step.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.FrameLayout
import com.torrerix.page_step.databinding.CommonSdkIdiomViewJudgeCorrectBinding
import unnamed.ImageLoader3

class JudgeCorrectView(context: Context, attributeSet: AttributeSet?) : FrameLayout(context, attributeSet) {

	constructor(context: Context): this(context, null)

	private val binding = CommonSdkIdiomViewJudgeCorrectBinding.inflate(LayoutInflater.from(context))

	private val initialX: Float

	init {
		addView(binding.root)
		binding.root.visibility = View.GONE
		// Read in the constructor, before any layout pass. `slideIn` animates the banner back to
		// this position.
		initialX = binding.roundLayout.x
	}

	fun setImageUrl(url: String) {
		ImageLoader3.with(context.applicationContext).load(url).into(binding.emojiImage)
	}

	fun setTips(tips: String) {
		binding.textView.text = tips
	}

	fun slideIn(animatorEnd: () -> Unit) {
		binding.root.post(SlideInRunnable(animatorEnd))
	}

	private inner class SlideInRunnable(val animatorEnd: () -> Unit) : Runnable {
		override fun run() {
			// Starts one full width of this view to the left, off screen.
			binding.roundLayout.x = -width.toFloat()
			binding.root.visibility = View.VISIBLE
			binding.roundLayout
				.animate()
				.translationX(initialX)
				.setDuration(1_000)
				.setInterpolator(AccelerateDecelerateInterpolator())
				.withEndAction(
					SlideEndAction(this)
				)
				.start()

		}
	}

	// Runs when the slide-in finishes and schedules the slide-out
	private inner class SlideEndAction(val owner: SlideInRunnable) : Runnable {
		override fun run() {
			binding.root.post(SlideEndRunnable(this))
		}
	}

	private inner class SlideEndRunnable(val slideEnd: SlideEndAction) : Runnable {
		override fun run() {
			// Reaches the callback given to `slideIn` through `SlideEndAction.owner`.
			slideOut(slideEnd.owner.animatorEnd)
		}
	}

	private fun slideOut(onEnd: () -> Unit) {
		binding.roundLayout.animate().translationX(binding.root.width.toFloat())
			.setDuration(1_000)
			.setInterpolator(AccelerateDecelerateInterpolator())
			.withEndAction {
				binding.root.visibility = View.GONE
				onEnd()
				// Runs after the callback, parking the banner one banner-width to the left.
				binding.roundLayout.translationX = -binding.roundLayout.width.toFloat()
			}
			.start()
	}

	fun preLayout() {
		binding.root.visibility = View.VISIBLE
		binding.root.post(NoOpRunnable)
		binding.root.visibility = View.GONE
	}

	private object NoOpRunnable : Runnable {
		override fun run() {}
	}

	override fun onDetachedFromWindow() {
		super.onDetachedFromWindow()
		// Passing `null` removes every callback and message on this handler, so queued slide steps
		// never run.
		handler.removeCallbacksAndMessages(null)
	}
}
