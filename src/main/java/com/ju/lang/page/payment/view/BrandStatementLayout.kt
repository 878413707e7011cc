/*
 * Lays out two children in a row: child 0, a text cut to two ellipsized lines, and child 1, a
 * rounded text placed to its right. The allowance is measured first so the statement gets the
 * remaining width, and layout bottom-aligns the two.
 */
package com.ju.lang.page.payment.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.torrerix.component.view.RoundTextView

class BrandStatementLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ViewGroup(context, attrs, defStyleAttr) {
    /**
     * 10dp in pixels, taken out of the statement's available width in onMeasure.
     */
    private val gap: Int

    init {
        gap = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10f, resources.displayMetrics).toInt()
    }

    /**
     * Children are read by index on each access, so a child of another type at index 0 or 1 fails
     * the cast.
     */
    private val brandStatement: TextView
        get() = getChildAt(0) as TextView
    private val productAllowance: TextView
        get() = getChildAt(1) as RoundTextView

    // The statement sits at the top left; the allowance follows it, aligned to its bottom edge
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val left = paddingLeft
        val top = paddingTop
        val statementHeight = brandStatement.measuredHeight
        val statementWidth = brandStatement.measuredWidth
        val statementRight = statementWidth + left
        val statementBottom = statementHeight + top
        brandStatement.layout(left, top, statementRight, statementBottom)
        // Subtracting the allowance height bottom-aligns it. When the allowance is taller than the
        // statement, its top rises above paddingTop.
        val allowanceTop = statementBottom - productAllowance.measuredHeight
        productAllowance.layout(statementRight, allowanceTop, productAllowance.measuredWidth + statementRight, productAllowance.measuredHeight + allowanceTop)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = View.MeasureSpec.getSize(widthMeasureSpec)
        measureChild(productAllowance, widthMeasureSpec, heightMeasureSpec)
        // Example: a width of 300px, an allowance of 80px, a gap of 20px at 2x density and 10px
        // padding on each side leave at most 180px for the statement.
        var statementWith = width - productAllowance.measuredWidth - gap - paddingLeft - paddingRight
        brandStatement.maxLines = 2
        brandStatement.ellipsize = TextUtils.TruncateAt.END
        val statementWidthSpec = View.MeasureSpec.makeMeasureSpec(statementWith, View.MeasureSpec.AT_MOST)
        measureChild(brandStatement, statementWidthSpec, heightMeasureSpec)

        // The variable is reused here for the height, which is the taller child plus the vertical
        // padding.
        statementWith = Math.max(brandStatement.measuredHeight, productAllowance.measuredHeight) + paddingTop + paddingBottom
        setMeasuredDimension(width, statementWith)
    }
}
