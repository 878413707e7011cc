/*
 * Renders plain strings and (String, Boolean) pairs as single-text rows. The constructor fixes the
 * row size, the background and two text styles. newViewHolder applies the size once per inflated
 * view, and onBindViewHolder applies the text, the background and the style chosen by the item. A
 * String always uses commonParams; a pair uses selectParams when its Boolean is true and
 * commonParams otherwise.
 */
package unnamed

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup

import com.torrerix.component.R
import com.torrerix.component.adapter.SizeType
import com.torrerix.component.adapter.TextViewHolder
import com.torrerix.component.data.TextParams
import com.torrerix.component.data.TextType

/**
 * 通用的文本列表项提供者
 *
 * @param heightType 高度类型（MATCH_PARENT, WRAP_CONTENT, CUSTOM）
 * @param heightValue 自定义高度值（当heightType为CUSTOM时使用）
 * @param widthType 宽度类型（MATCH_PARENT, WRAP_CONTENT, CUSTOM）
 * @param widthValue 自定义宽度值（当widthType为CUSTOM时使用）
 * @param background 背景drawable（可选，默认为null）
 * @param commonParams 正常状态的文本参数（默认为TextParams()）
 * @param selectParams 选中状态的文本参数（默认为TextParams()）
 */
class TextItemProvider(
    private val heightType: SizeType = SizeType.MATCH_PARENT,
    private val heightValue: Int = 0,
    private val widthType: SizeType = SizeType.MATCH_PARENT,
    private val widthValue: Int = 0,
    private val background: Drawable? = null,
    private val commonParams: TextParams = TextParams(),
    private val selectParams: TextParams = TextParams()
) : RecyclerItemDelegate<Any, TextViewHolder> {

    /**
     * Generics are erased, so the Pair element types are checked at runtime: Pair("A", true) is
     * accepted, Pair("A", 1) is rejected.
     */
    override fun isForViewTypeByItem(item: Any): Boolean {
        // 支持String和Pair<String, Boolean>类型
        return item is String || (item is Pair<*, *> && item.first is String && item.second is Boolean)
    }

    override fun newViewHolder(parent: ViewGroup): TextViewHolder {
        // Inflating against the parent with attachToRoot false gives the view LayoutParams to edit
        // without adding it to the parent yet.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_only_text, parent, false)
        val layoutParams = view.layoutParams
        
        // 设置高度
        layoutParams.height = when (heightType) {
            SizeType.MATCH_PARENT -> ViewGroup.LayoutParams.MATCH_PARENT
            SizeType.WRAP_CONTENT -> ViewGroup.LayoutParams.WRAP_CONTENT
            // CUSTOM with 0 falls back to WRAP_CONTENT; any other value is used as pixels, e.g.
            // heightValue = 120 gives a 120 px row.
            SizeType.CUSTOM -> if (heightValue == 0) ViewGroup.LayoutParams.WRAP_CONTENT else heightValue
        }
        
        // 设置宽度
        layoutParams.width = when (widthType) {
            SizeType.MATCH_PARENT -> ViewGroup.LayoutParams.MATCH_PARENT
            SizeType.WRAP_CONTENT -> ViewGroup.LayoutParams.WRAP_CONTENT
            // Width follows the same rule: widthValue 0 means WRAP_CONTENT.
            SizeType.CUSTOM -> if (widthValue == 0) ViewGroup.LayoutParams.WRAP_CONTENT else widthValue
        }
        
        return TextViewHolder(view)
    }

    override fun layoutRes(): Int {
        // This must name the same layout that newViewHolder inflates.
        return R.layout.item_only_text
    }

    override fun onBindViewHolder(
        holder: TextViewHolder,
        item: Any,
        position: Int,
        context: Context
    ) {
        when (item) {
            is String -> {
                // 常规文本项
                holder.textView.text = item
                
                // 设置背景
                background?.let {
                    // A null background leaves the view's current background in place.
                    holder.textView.background = it
                }
                
                // 应用正常状态的样式
                holder.textView.textSize = commonParams.size.toFloat()
                // The textSize property is in sp, so a size of 14 gives 14sp text; parseColor
                // throws IllegalArgumentException for a color string it cannot parse.
                holder.textView.setTextColor(Color.parseColor(commonParams.color))
                // BOLD maps to DEFAULT_BOLD, ITALIC to the italic default, and any other TextType
                // to DEFAULT.
                holder.textView.typeface = when (commonParams.type) {
                    TextType.BOLD -> Typeface.DEFAULT_BOLD
                    TextType.ITALIC -> Typeface.defaultFromStyle(Typeface.ITALIC)
                    else -> Typeface.DEFAULT
                }
            }
            is Pair<*, *> -> {
                // Pair类型：(item, isSelected)
                if (item.first is String && item.second is Boolean) {
                    // Reached only when the first element is a String and the second a Boolean;
                    // any other pair binds nothing.
                    holder.textView.text = item.first as String
                    
                    // 设置背景
                    background?.let {
                        holder.textView.background = it
                    }
                    
                    // e.g. Pair("Tab", true) takes selectParams and Pair("Tab", false) takes
                    // commonParams; both center the text.
                    val isSelected = item.second as Boolean
                    if (isSelected) {
                        // 选中状态
                        holder.textView.textSize = selectParams.size.toFloat()
                        holder.textView.setTextColor(Color.parseColor(selectParams.color))
                        holder.textView.gravity = Gravity.CENTER
                        holder.textView.typeface = when (selectParams.type) {
                            TextType.BOLD -> Typeface.DEFAULT_BOLD
                            TextType.ITALIC -> Typeface.defaultFromStyle(Typeface.ITALIC)
                            else -> Typeface.DEFAULT
                        }
                    } else {
                        // 未选中状态
                        holder.textView.textSize = commonParams.size.toFloat()
                        holder.textView.setTextColor(Color.parseColor(commonParams.color))
                        holder.textView.gravity = Gravity.CENTER
                        holder.textView.typeface = when (commonParams.type) {
                            TextType.BOLD -> Typeface.DEFAULT_BOLD
                            TextType.ITALIC -> Typeface.defaultFromStyle(Typeface.ITALIC)
                            else -> Typeface.DEFAULT
                        }
                    }
                }
            }
        }
    }
}
