/*
 * Builds and styles the view for a single color entry: inflate the item layout, then apply the
 * shape radius and the background color to its CardView.
 */
package unnamed

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.cardview.widget.CardView

import com.github.dhaval2404.colorpicker.R
import com.github.dhaval2404.colorpicker.model.ColorShape

/**
 * 颜色选择器视图创建工具类
 */
object ColorPickerViews {

    /**
     * 创建单个颜色项的视图
     *
     * @param parent 父视图
     * @return 绑定了颜色项布局的View
     */
    fun createColorItemView(parent: ViewGroup): View {
        // attachToRoot is false, so parent only supplies layout params and the caller must add the
        // view itself.
        return LayoutInflater.from(parent.context)
            .inflate(R.layout.adapter_material_color_picker, parent, false)
    }

    /**
     * 设置颜色项的形状
     *
     * @param cardView 卡片视图
     * @param colorShape 颜色形状
     */
    fun setCardShape(cardView: CardView, colorShape: ColorShape) {
        // Only the square shape changes the radius; other shapes keep whatever radius the card
        // already has.
        if (colorShape == ColorShape.SQAURE) {
            cardView.radius = cardView.context
                .resources
                .getDimension(R.dimen.color_card_square_radius)
        }
    }

    /**
     * 设置颜色项的背景色
     *
     * @param cardView 卡片视图
     * @param hexColor 颜色值（Hex字符串）
     */
    fun setCardColor(cardView: CardView, hexColor: String) {
        // parseColor throws IllegalArgumentException for a string it cannot parse.
        cardView.setCardBackgroundColor(Color.parseColor(hexColor))
    }
}
