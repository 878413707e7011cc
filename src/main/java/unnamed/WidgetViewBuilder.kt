/*
 * Builds Android views at runtime from a JSON widget description, either from a raw JSON string or
 * from an already parsed WidgetBean tree. For each widget it resolves a class name, creates the
 * view by reflection with a Context constructor, gives it default layout params that match its
 * parent, applies each property in list order, and then recurses into the children. Each property
 * passes through a fixed chain: common size, padding and margin handling, then rules for the
 * parent's layout type, then handling for the view's own type, then generic attributes. Two pieces
 * of state live in this object and persist across every build: idMap, which links JSON ids to
 * generated View ids so RelativeLayout rules can find their targets, and deferredChildren, where
 * the fragment path stores children it leaves for the caller to add.
 */
package unnamed

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.text.InputFilter
import android.text.InputType
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.blankj.utilcode.util.ReflectUtils
import com.bumptech.glide.request.transition.Transition
import com.google.gson.Gson
import com.torrerix.component.const_.JsonListType
import com.torrerix.component.jsonview.bean.PropertyBean
import com.torrerix.component.jsonview.bean.WidgetBean
import com.torrerix.component.jsonview.consts.Property
import com.torrerix.component.jsonview.consts.PropertyValue
import com.torrerix.component.jsonview.consts.PropertyValueType
import com.torrerix.component.view.JsonBaseView
import com.torrerix.component.view.JsonListView
import com.torrerix.component.view.RoundConstraintLayout
import com.torrerix.component.view.RoundEditText
import com.torrerix.component.view.RoundFrameLayout
import com.torrerix.component.view.RoundImageView
import com.torrerix.component.view.RoundLinearLayout
import com.torrerix.component.view.RoundRelativeLayout
import com.torrerix.component.view.RoundTextView
import com.torrerix.component.view.ScrollTextView
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

object WidgetViewBuilder {

    private val s = StringDecoder.decode("")

    /**
     * ID映射：存储 json 中定义的 id -> View.id 的映射
     * 用于 RelativeLayout 等需要引用其他视图的布局
     */
    private val idMap = mutableMapOf<String, Int>()

    /**
     * 需要延迟添加的子控件
     */
    private val deferredChildren = mutableListOf<Pair<View, List<PropertyBean>>>()

    /**
     * 应用背景属性
     */
    private fun applyBackground(view: View, property: PropertyBean) {
        // bgValue is the raw value with a fixed leading marker removed when that marker is
        // present. The colour, gradient and image branches below read bgValue.
        val bgValue = property.value.removePrefix(StringDecoder.decode(""))
        when (property.type) {
            PropertyValueType.REFERENCE.value -> {
                // Resources.getIdentifier returns 0 when no resource matches the name.
                // setBackgroundResource(0) then leaves the view with no background.
                val resId = view.resources.getIdentifier(
                    property.value,
                    StringDecoder.decode(""),
                    view.context.packageName
                )
                view.setBackgroundResource(resId)
            }
            else -> {
                // 颜色或渐变描述
                if (bgValue.startsWith(StringDecoder.decode(""))) {
                    // The colour text is split on a fixed separator. A value with no separator
                    // yields a single piece, the whole string, and ends up in the solid-colour
                    // branch.
                    val parts = bgValue.split(StringDecoder.decode(""))
                    // Three or more pieces means a gradient with an explicit direction. Pieces 0
                    // and 1 are the two colours and the last piece picks the orientation. Any
                    // pieces between index 1 and the last are ignored.
                    if (parts.size >= 3) {
                        // 使用渐变文本作为背景 gradient
                        val orientation = toOrientation(parts.last())
                        // Color.parseColor throws IllegalArgumentException on malformed text.
                        // createViewFromJson catches that exception, but createView and
                        // createFragmentView let it propagate to their callers.
                        val colors = intArrayOf(
                            Color.parseColor(parts[0]),
                            Color.parseColor(parts[1])
                        )
                        view.background = GradientDrawable(orientation, colors)
                    } else if (parts.size >= 2) {
                        // 使用渐变文本作为背景 gradient
                        val colors = intArrayOf(
                            Color.parseColor(parts[0]),
                            Color.parseColor(parts[1])
                        )
                        // Exactly two pieces gives a two-colour gradient with the default
                        // LEFT_RIGHT direction.
                        view.background =
                            GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors)
                    } else {
                        // A single piece is applied as a flat background colour.
                        view.setBackgroundColor(Color.parseColor(parts[0]))
                    }
                } else if (!bgValue.isBlank()) {
                    // 其他值作为图片加载后设为背景
                    val target = object : ImageTarget2<Drawable>() {
                        // This callback runs when the asynchronous image load finishes. It can
                        // therefore replace a background that a later property set synchronously
                        // on the same view.
                        override fun onResourceReady(
                            resource: Drawable,
                            transition: Transition<in Drawable>?
                        ) {
                            view.background = resource
                        }

                        // Clearing the request leaves the current background as it is.
                        override fun onLoadCleared(placeholder: Drawable?) {
                        }
                    }
                    // Only the first separator-delimited piece of bgValue is used as the image
                    // source; the remaining pieces are dropped.
                    ImageLoader3.with(view)
                        .asDrawable()
                        .load(bgValue.split(StringDecoder.decode(""))[0])
                        .into(target)
                }
            }
        }
    }

    /**
     * 应用单个属性到 View
     */
    private fun applyProperty(view: View, parent: ViewGroup?, property: PropertyBean) {
        // Each property goes through every stage, and each stage ignores names it does not know.
        // One property can therefore take effect in several stages, for example a width from the
        // common stage and a weight from the LinearLayout stage.
        applyCommonProperty(view, parent, property)
        // The layout params type was chosen by applyDefaultLayoutParams from the parent. Weight
        // and relative rules therefore only apply when the parent is a LinearLayout or a
        // RelativeLayout.
        when (val layoutParams = view.layoutParams) {
            is LinearLayout.LayoutParams -> {
                applyWeight(layoutParams, property)
            }
            is RelativeLayout.LayoutParams -> {
                applyRelativeRule(layoutParams, property)
            }
        }
        // A when block takes only its first matching branch. EditText is a TextView subclass, so
        // its branch must come before the TextView branch; otherwise it would miss the hint and
        // input-type handling.
        when (view) {
            is LinearLayout -> {
                applyLinearProperty(view, parent, property)
            }
            is EditText -> {
                // EditText 内部有自己的属性处理，包括文本大小、颜色等
                applyEditTextProperty(view, property)
            }
            is TextView -> {
                applyTextProperty(view, property)
            }
            is ImageView -> {
                applyImageProperty(view, property)
            }
            is ScrollTextView -> {
                // A ScrollTextView wraps its text in an inner textView, so text properties are
                // forwarded to that inner view.
                applyTextProperty(view.textView, property)
            }
        }
        // This stage runs for every view regardless of type. It covers click routing, corner
        // radius, circle shape and the JSON list and data extensions.
        applyViewAttributes(view, property)
    }

    private fun applyImageSrc(view: ImageView, property: PropertyBean) {
        when (property.type) {
            PropertyValueType.REFERENCE.value -> {
                // When the name is unknown, resId is 0 and setImageResource is called with 0.
                val resId = view.resources.getIdentifier(
                    property.value,
                    StringDecoder.decode(""),
                    view.context.packageName
                )
                view.setImageResource(resId)
            }
            else -> {
                // Any non-reference value is handed as-is to ImageLoader3, which loads it straight
                // into this ImageView.
                ImageLoader3.with(view)
                    .load(property.value)
                    .into(view)
            }
        }
    }

    /**
     * 将属性值转为 Float
     */
    private fun parseFloatValue(view: View, property: PropertyBean): Float {
        // Reference values read a dimension resource. Plain values are parsed as a float, with an
        // optional two-character unit suffix removed first.
        return when (property.type) {
            PropertyValueType.REFERENCE.value -> {
                val resId = view.resources.getIdentifier(
                    property.value,
                    StringDecoder.decode(""),
                    view.context.packageName
                )
                view.resources.getDimension(resId)
            }
            else -> {
                if (property.value.endsWith(StringDecoder.decode("")))
                    // The last two characters are dropped before parsing. For example, 14 followed
                    // by the suffix becomes 14f, and the result is returned without any unit
                    // conversion. Text that is not a number throws NumberFormatException.
                    property.value.substring(0, property.value.length - 2).toFloat()
                else
                    property.value.toFloat()
            }
        }
    }

    /**
     * 应用 TextView 属性
     */
    private fun applyTextProperty(view: TextView, property: PropertyBean) {
        // Properties that this method does not match are left for the other stages.
        // applyEditTextProperty keeps its own parallel copy of this logic for EditText.
        when (property.name) {
            Property.TEXT_COLOR.value -> {
                val color = resolveColor(view, property)
                view.setTextColor(color)
            }
            Property.TEXT_SIZE.value -> {
                // The Kotlin textSize setter calls setTextSize(float), which treats the number as
                // scaled pixels.
                view.textSize = parseFloatValue(view, property)
            }
            Property.TEXT_STYLE.value -> {
                when (property.value) {
                    // Passing a null typeface together with a style makes TextView pick the
                    // default typeface in that style.
                    PropertyValue.BOLD.value -> view.setTypeface(null, Typeface.BOLD)
                    PropertyValue.ITALIC.value -> view.setTypeface(null, Typeface.ITALIC)
                    PropertyValue.NORMAL.value -> view.setTypeface(null, Typeface.NORMAL)
                }
            }
            Property.INCLUDE_FONT_PADDING.value -> {
                // String.toBoolean is true only for "true", in any letter case; every other value,
                // including blank, gives false.
                view.includeFontPadding = property.value.toBoolean()
            }
            Property.MAX_LINES.value -> {
                // toInt throws NumberFormatException for non-integer text, for example a value
                // such as "2.0".
                view.maxLines = property.value.toInt()
            }
            Property.MAX_LENGTH.value -> {
                // max-length
                val maxLength = InputFilter.LengthFilter(property.value.toInt())
                // This replaces the whole filters array with a single LengthFilter, so any filters
                // set earlier are discarded.
                view.filters = arrayOf(maxLength)
            }
            Property.ELLIPSIZE.value -> {
                // Values other than start, end and middle leave the current ellipsize setting
                // unchanged.
                when (property.value) {
                    PropertyValue.START.value -> view.ellipsize = TextUtils.TruncateAt.START
                    PropertyValue.END.value -> view.ellipsize = TextUtils.TruncateAt.END
                    PropertyValue.MIDDLE.value -> view.ellipsize = TextUtils.TruncateAt.MIDDLE
                }
            }
            Property.GRAVITY.value -> {
                val gravity = resolveGravity(view, property)
                view.gravity = gravity
            }
            Property.TEXT.value -> {
                val text = resolveText(view, property)
                view.setText(text, TextView.BufferType.NORMAL)
            }
        }
    }

    /**
     * 设置rule
     */
    private fun applyRelativeRule(layoutParams: RelativeLayout.LayoutParams, property: PropertyBean) {
        // The boolean rules are only added when the value is true. A value of false never removes
        // a rule that an earlier property added.
        when (property.name) {
            // 相对父容器的位置
            Property.LAYOUT_CENTER_IN_PARENT.value -> {
                if (property.value.toBoolean()) {
                    layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT)
                }
            }
            Property.LAYOUT_CENTER_VERTICAL.value -> {
                if (property.value.toBoolean()) {
                    layoutParams.addRule(RelativeLayout.CENTER_VERTICAL)
                }
            }
            Property.LAYOUT_CENTER_HORIZONTAL.value -> {
                if (property.value.toBoolean()) {
                    layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL)
                }
            }
            Property.LAYOUT_ALIGN_PARENT_START.value -> {
                if (property.value.toBoolean()) {
                    layoutParams.addRule(RelativeLayout.ALIGN_PARENT_START)
                }
            }
            Property.LAYOUT_ALIGN_PARENT_END.value -> {
                if (property.value.toBoolean()) {
                    layoutParams.addRule(RelativeLayout.ALIGN_PARENT_END)
                }
            }
            Property.LAYOUT_ALIGN_PARENT_LEFT.value -> {
                if (property.value.toBoolean()) {
                    layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT)
                }
            }
            Property.LAYOUT_ALIGN_PARENT_RIGHT.value -> {
                if (property.value.toBoolean()) {
                    layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
                }
            }
            Property.LAYOUT_ALIGN_PARENT_TOP.value -> {
                if (property.value.toBoolean()) {
                    layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP)
                }
            }
            Property.LAYOUT_ALIGN_PARENT_BOTTOM.value -> {
                if (property.value.toBoolean()) {
                    layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
                }
            }
            // 与其他控件的相对关系
            Property.LAYOUT_ABOVE.value -> {
                // The target must already be in idMap when this property is applied. Because
                // children are built in list order, a view can only refer to ids assigned earlier,
                // such as earlier siblings or its own earlier ID property. An unknown id skips the
                // rule without any error.
                idMap[property.value]?.let { layoutParams.addRule(RelativeLayout.ABOVE, it) }
            }
            Property.LAYOUT_BELOW.value -> {
                idMap[property.value]?.let { layoutParams.addRule(RelativeLayout.BELOW, it) }
            }
            Property.LAYOUT_TO_LEFT_OF.value -> {
                idMap[property.value]?.let { layoutParams.addRule(RelativeLayout.LEFT_OF, it) }
            }
            Property.LAYOUT_TO_RIGHT_OF.value -> {
                idMap[property.value]?.let { layoutParams.addRule(RelativeLayout.RIGHT_OF, it) }
            }
            Property.LAYOUT_TO_START_OF.value -> {
                idMap[property.value]?.let { layoutParams.addRule(RelativeLayout.START_OF, it) }
            }
            Property.LAYOUT_TO_END_OF.value -> {
                idMap[property.value]?.let { layoutParams.addRule(RelativeLayout.END_OF, it) }
            }
        }
    }

    /**
     * 获取颜色值
     */
    private fun resolveColor(view: View, property: PropertyBean): Int {
        // Reference values read a colour resource. Plain values go to parseColor when they start
        // with a fixed prefix, and are otherwise read as a decimal ARGB integer.
        return when (property.type) {
            PropertyValueType.REFERENCE.value -> {
                val resId = view.resources.getIdentifier(
                    property.value,
                    StringDecoder.decode(""),
                    view.context.packageName
                )
                // If the name is unknown, resId is 0 and Resources.getColor throws
                // Resources.NotFoundException.
                view.resources.getColor(resId)
            }
            else -> {
                if (property.value.startsWith(StringDecoder.decode(""))) {
                    Color.parseColor(property.value)
                } else {
                    // The decimal text is used as a raw packed colour, so "-1" gives 0xFFFFFFFF,
                    // which is opaque white.
                    property.value.toInt()
                }
            }
        }
    }

    /**
     * 获得渐变方向枚举值
     */
    private fun toOrientation(value: String): GradientDrawable.Orientation {
        // Any unrecognised direction falls back to LEFT_RIGHT, the same direction used for a
        // two-piece gradient.
        return when (value) {
            PropertyValue.LEFT_RIGHT.value -> GradientDrawable.Orientation.LEFT_RIGHT
            PropertyValue.TOP_BOTTOM.value -> GradientDrawable.Orientation.TOP_BOTTOM
            else -> GradientDrawable.Orientation.LEFT_RIGHT
        }
    }

    /**
     * 获取尺寸像素值，按单位后缀换算，无法识别时返回 0
     */
    private fun resolveDimensionPixels(view: View, property: PropertyBean): Int {
        return when (property.type) {
            PropertyValueType.REFERENCE.value -> {
                val resId = view.resources.getIdentifier(
                    property.value,
                    StringDecoder.decode(""),
                    view.context.packageName
                )
                // getDimensionPixelSize returns the resource dimension already converted and
                // rounded to whole pixels.
                view.resources.getDimensionPixelSize(resId)
            }
            else -> {
                when {
                    // Each suffix branch assumes a two-character suffix and parses the rest with
                    // toInt. A value such as 1.5 followed by the suffix therefore throws
                    // NumberFormatException.
                    property.value.endsWith(StringDecoder.decode("")) -> {
                        val num =
                            property.value.substring(0, property.value.length - 2).toInt()
                        // The number is converted through DimensionHelper.dpToPx.
                        DimensionHelper.dpToPx(num)
                    }
                    property.value.endsWith(StringDecoder.decode("")) -> {
                        val num =
                            property.value.substring(0, property.value.length - 2).toInt()
                        // The number is converted through DimensionHelper.spToPx, which uses this
                        // view's context.
                        DimensionHelper.spToPx(view.context, num)
                    }
                    property.value.endsWith(StringDecoder.decode("")) -> {
                        val num =
                            property.value.substring(0, property.value.length - 2).toInt()
                        // For this suffix the number is used directly as a pixel count, with no
                        // conversion.
                        num
                    }

                    else -> 0
                }
            }
        }
    }

    /**
     * 获取 list-type 枚举值
     */
    private fun resolveListType(property: PropertyBean) =
        when (property.value) {
            // Unknown list types fall back to JsonListType.VERTICAL.
            PropertyValue.VERTICAL.value -> JsonListType.VERTICAL
            PropertyValue.HORIZONTAL.value -> JsonListType.HORIZONTAL
            PropertyValue.GRID.value -> JsonListType.GRID
            PropertyValue.GRID_FOUR_COLUMN.value -> JsonListType.GRID_FOUR_COLUMN
            PropertyValue.GRID_THREE_COLUMN.value -> JsonListType.GRID_THREE_COLUMN
            else -> JsonListType.VERTICAL
        }

    /**
     * 获取文本值
     */
    private fun resolveText(view: View, property: PropertyBean): String {
        // Reference values look up a string resource; any other value is used verbatim as the
        // text.
        return when (property.type) {
            PropertyValueType.REFERENCE.value -> {
                val resId = view.resources.getIdentifier(
                    property.value,
                    StringDecoder.decode(""),
                    view.context.packageName
                )
                // An unknown name gives resId 0, which makes getString throw
                // Resources.NotFoundException.
                view.resources.getString(resId)
            }
            else -> property.value
        }
    }

    /**
     * 应用 LinearLayout 自身属性
     */
    private fun applyLinearProperty(view: LinearLayout, parent: ViewGroup?, property: PropertyBean) {
        when (property.name) {
            Property.ORIENTATION.value -> {
                // Any value other than vertical, including a misspelling, produces HORIZONTAL.
                view.orientation = when (property.value) {
                    PropertyValue.VERTICAL.value -> LinearLayout.VERTICAL
                    else -> LinearLayout.HORIZONTAL
                }
            }
            Property.GRAVITY.value -> {
                val gravity = resolveGravity(view, property)
                view.gravity = gravity
            }
            Property.WEIGHT_SUM.value -> {
                // weightSum is parsed with toFloat, so non-numeric text throws
                // NumberFormatException.
                view.weightSum = property.value.toFloat()
            }
        }
    }

    /**
     * 获取重力值
     */
    private fun resolveGravity(view: View, it: PropertyBean): Int {
        // Compound names combine two Gravity flags. For example, CENTER_START gives
        // CENTER_VERTICAL or START, which centres the content vertically and aligns it to the
        // start edge. Any unknown value gives CENTER.
        return when (it.value) {
            PropertyValue.CENTER.value -> Gravity.CENTER
            PropertyValue.START.value -> Gravity.START
            PropertyValue.END.value -> Gravity.END
            PropertyValue.LEFT.value -> Gravity.LEFT
            PropertyValue.RIGHT.value -> Gravity.RIGHT
            PropertyValue.TOP.value -> Gravity.TOP
            PropertyValue.BOTTOM.value -> Gravity.BOTTOM
            PropertyValue.CENTER_HORIZONTAL.value -> Gravity.CENTER_HORIZONTAL
            PropertyValue.CENTER_VERTICAL.value -> Gravity.CENTER_VERTICAL
            PropertyValue.CENTER_START.value -> Gravity.CENTER_VERTICAL or Gravity.START
            PropertyValue.CENTER_END.value -> Gravity.CENTER_VERTICAL or Gravity.END
            PropertyValue.CENTER_LEFT.value -> Gravity.CENTER_VERTICAL or Gravity.LEFT
            PropertyValue.CENTER_RIGHT.value -> Gravity.CENTER_VERTICAL or Gravity.RIGHT
            PropertyValue.CENTER_TOP.value -> Gravity.CENTER_HORIZONTAL or Gravity.TOP
            PropertyValue.CENTER_BOTTOM.value -> Gravity.CENTER_HORIZONTAL or Gravity.BOTTOM
            PropertyValue.START_TOP.value -> Gravity.START or Gravity.TOP
            PropertyValue.START_BOTTOM.value -> Gravity.START or Gravity.BOTTOM
            PropertyValue.LEFT_TOP.value -> Gravity.LEFT or Gravity.TOP
            PropertyValue.LEFT_BOTTOM.value -> Gravity.LEFT or Gravity.BOTTOM
            PropertyValue.END_TOP.value -> Gravity.END or Gravity.TOP
            PropertyValue.END_BOTTOM.value -> Gravity.END or Gravity.BOTTOM
            PropertyValue.RIGHT_TOP.value -> Gravity.RIGHT or Gravity.TOP
            PropertyValue.RIGHT_BOTTOM.value -> Gravity.RIGHT or Gravity.BOTTOM
            else -> Gravity.CENTER
        }
    }

    /**
     * 应用 ImageView 自身属性
     */
    private fun applyImageProperty(view: ImageView, property: PropertyBean) {
        // Only the image source and scale type are handled here; radius and circle shape are
        // handled in applyViewAttributes.
        when (property.name) {
            // ImageView 属性
            Property.SRC.value -> {
                applyImageSrc(view, property)
            }
            Property.SCALE_TYPE.value -> {
                // Values outside the five listed scale types leave the current scaleType
                // unchanged.
                when (property.value) {
                    PropertyValue.CENTER_CROP.value -> view.scaleType =
                        ImageView.ScaleType.CENTER_CROP

                    PropertyValue.CENTER_INSIDE.value -> view.scaleType =
                        ImageView.ScaleType.CENTER_INSIDE

                    PropertyValue.FIT_CENTER.value -> view.scaleType = ImageView.ScaleType.FIT_CENTER
                    PropertyValue.FIT_START.value -> view.scaleType = ImageView.ScaleType.FIT_START
                    PropertyValue.FIT_XY.value -> view.scaleType = ImageView.ScaleType.FIT_XY
                }
            }
        }
    }

    /**
     * 获取 input-type 枚举值
     */
    private fun resolveInputType(property: PropertyBean) = when (property.value) {
        // Each name maps to exactly one InputType constant, without combining a class with its
        // flags. Any unknown name gives TYPE_NULL.
        PropertyValue.TEXT.value -> InputType.TYPE_CLASS_TEXT
        PropertyValue.DATE.value -> InputType.TYPE_DATETIME_VARIATION_DATE
        PropertyValue.DATETIME.value -> InputType.TYPE_CLASS_DATETIME
        PropertyValue.NUMBER.value -> InputType.TYPE_CLASS_NUMBER
        PropertyValue.NUMBER_DECIMAL.value -> InputType.TYPE_NUMBER_FLAG_DECIMAL
        PropertyValue.NUMBER_PASSWORD.value -> InputType.TYPE_NUMBER_VARIATION_PASSWORD
        PropertyValue.PHONE.value -> InputType.TYPE_CLASS_PHONE
        PropertyValue.TEXT_PASSWORD.value -> InputType.TYPE_TEXT_VARIATION_PASSWORD
        PropertyValue.TIME.value -> InputType.TYPE_DATETIME_VARIATION_TIME
        else -> InputType.TYPE_NULL
    }

    /**
     * 应用通用 View 属性
     */
    private fun applyViewAttributes(view: View, property: PropertyBean) {
        // Each branch checks the concrete view type itself, so a property sent to a view type that
        // does not support it is silently ignored.
        when (property.name) {
            Property.ONCLICK.value -> {
                if (property.value.isNotBlank()) {
                    // The listener captures the value string at the time the property is applied.
                    // A blank value installs no listener and leaves any existing listener in
                    // place.
                    view.setOnClickListener {
                        UrlRouter.openUrl(
                            view.context,
                            property.value
                        )
                        // The click is reported to SensorsDataAutoTrackHelper after UrlRouter has
                        // handled the URL.
                        SensorsDataAutoTrackHelper.trackViewOnClick(it)
                    }
                }
            }
            Property.RADIUS.value -> {
                // Each rounded view type exposes its own radius setter. RoundImageView is the one
                // type whose setter is named setCornerRadius, and view types not listed here
                // ignore the radius.
                when (view) {
                    is RoundLinearLayout -> {
                        view.setRadius(resolveDimensionPixels(view, property))
                    }
                    is RoundRelativeLayout -> {
                        view.setRadius(resolveDimensionPixels(view, property))
                    }
                    is RoundConstraintLayout -> {
                        view.setRadius(resolveDimensionPixels(view, property))
                    }
                    is RoundFrameLayout -> {
                        view.setRadius(resolveDimensionPixels(view, property))
                    }
                    is RoundImageView -> {
                        view.setCornerRadius(resolveDimensionPixels(view, property))
                    }
                    is RoundTextView -> {
                        view.setRadius(resolveDimensionPixels(view, property))
                    }
                    is ScrollTextView -> {
                        view.setRadius(resolveDimensionPixels(view, property))
                    }
                    is RoundEditText -> {
                        view.setRadius(resolveDimensionPixels(view, property))
                    }
                }
            }
            Property.IS_CIRCLE.value -> {
                when (view) {
                    is RoundImageView -> {
                        // Only a RoundImageView reacts to this property; its circle mode follows
                        // the boolean value.
                        view.setCircle(property.value.toBoolean())
                    }
                }
            }
            // 列表扩展
            Property.LIST_TYPE.value -> {
                // The list type and item spacing only affect JsonListView instances.
                if (view is JsonListView) {
                    view.setListType(resolveListType(property))
                }
            }
            Property.ITEM_SPACING.value -> {
                if (view is JsonListView) {
                    view.setItemSpacing(resolveDimensionPixels(view, property))
                }
            }
            Property.VIEW_JSON.value -> {
                // These three properties pass the raw JSON string to a JsonBaseView without
                // parsing it here.
                if (view is JsonBaseView) {
                    view.setViewJson(property.value)
                }
            }
            Property.DATA_JSON.value -> {
                if (view is JsonBaseView) {
                    view.setDataJson(property.value)
                }
            }
            Property.DATA_LIST_JSON.value -> {
                if (view is JsonBaseView) {
                    view.setDataListJson(property.value)
                }
            }
        }
    }

    /**
     * 应用通用属性（尺寸、内边距、外边距等）
     */
    private fun applyCommonProperty(
        view: View,
        parent: ViewGroup?,
        property: PropertyBean
    ) {
        // The layout params are read once at the start. The caller must have set them already;
        // createView and createFragmentView both do this through applyDefaultLayoutParams. Calling
        // the public applyProperties on a view without layout params and a width or height
        // property will fail on the null value.
        val layoutParams = view.layoutParams
        when (property.name) {
            Property.ID.value -> {
                // Only a non-blank reference-type id tries to reuse an existing resource id. In
                // every other case, including a resource that is not found, a fresh id comes from
                // View.generateViewId.
                val viewId = if (property.type == PropertyValueType.REFERENCE.value && property.value.isNotBlank()) {
                    // 引用类型，获取资源 id，找不到时生成新 id
                    val resId = view.resources.getIdentifier(
                        property.value,
                        StringDecoder.decode(""),
                        view.context.packageName
                    )
                    if (resId == 0) View.generateViewId() else resId
                } else {
                    View.generateViewId()
                }
                // After the id is set, idMap stores it under the raw property value. A duplicate
                // JSON id overwrites the earlier entry, so only rules applied afterwards resolve
                // to the newer view.
                view.id = viewId

                // 存储 id 映射：json id -> 实际 View.id
                idMap[property.value] = viewId
            }
            Property.LAYOUT_WIDTH.value -> {
                // The width comes from resolveSize, so match_parent and wrap_content map to the
                // layout constants and an unrecognised value gives 0.
                layoutParams.width = resolveSize(view, property)
            }
            Property.LAYOUT_HEIGHT.value -> {
                layoutParams.height = resolveSize(view, property)
            }
            Property.BACKGROUND.value -> {
                applyBackground(view, property)
            }
            Property.PADDING.value -> {
                // 统一处理 padding
                val padding = resolveDimensionPixels(view, property)
                // This sets all four sides at once. Properties are applied in list order, so a
                // later side-specific padding overrides one side, while a later PADDING resets all
                // four.
                view.setPadding(padding, padding, padding, padding)
            }
            Property.PADDING_VERTICAL.value -> {
                // 垂直 padding
                val padding = resolveDimensionPixels(view, property)
                // The start and end slots are filled from the current paddingStart and paddingEnd,
                // and the top and bottom slots get the new value.
                view.setPadding(
                    view.paddingStart,
                    padding,
                    view.paddingEnd,
                    padding
                )
            }
            Property.PADDING_HORIZONTAL.value -> {
                // 水平 padding
                val padding = resolveDimensionPixels(view, property)
                view.setPadding(
                    padding,
                    view.paddingTop,
                    padding,
                    view.paddingBottom
                )
            }
            // Start and left are treated as the same property. The new value goes into the left
            // slot, while the right slot is filled from paddingEnd.
            Property.PADDING_START.value, Property.PADDING_LEFT.value -> {
                view.setPadding(
                    resolveDimensionPixels(view, property),
                    view.paddingTop,
                    view.paddingEnd,
                    view.paddingBottom
                )
            }
            Property.PADDING_END.value, Property.PADDING_RIGHT.value -> {
                val padding = resolveDimensionPixels(view, property)
                view.setPadding(
                    view.paddingStart,
                    view.paddingTop,
                    padding,
                    view.paddingBottom
                )
            }
            Property.PADDING_TOP.value -> {
                val top = resolveDimensionPixels(view, property)
                view.setPadding(
                    view.paddingStart,
                    top,
                    view.paddingEnd,
                    view.paddingBottom
                )
            }
            Property.PADDING_BOTTOM.value -> {
                val bottom = resolveDimensionPixels(view, property)
                // Only the bottom changes here; the left, top and right slots are refilled from
                // their current values.
                view.setPadding(
                    view.paddingLeft,
                    view.paddingTop,
                    view.paddingRight,
                    bottom
                )
            }
            Property.LAYOUT_MARGIN.value -> {
                // Margins only apply to MarginLayoutParams. When the parent is neither a
                // LinearLayout nor a RelativeLayout, the default params are plain
                // ViewGroup.LayoutParams, so every margin property is dropped.
                if (layoutParams is ViewGroup.MarginLayoutParams) {
                    val margin = resolveDimensionPixels(view, property)
                    layoutParams.setMargins(margin, margin, margin, margin)
                }
            }
            Property.LAYOUT_MARGIN_VERTICAL.value -> {
                if (layoutParams is ViewGroup.MarginLayoutParams) {
                    val vertical = resolveDimensionPixels(view, property)
                    layoutParams.topMargin = vertical
                    layoutParams.bottomMargin = vertical
                }
            }
            Property.LAYOUT_MARGIN_HORIZONTAL.value -> {
                if (layoutParams is ViewGroup.MarginLayoutParams) {
                    val horizontal = resolveDimensionPixels(view, property)
                    layoutParams.leftMargin = horizontal
                    layoutParams.rightMargin = horizontal
                }
            }
            // Start and left are treated as the same property and both write leftMargin; in the
            // same way, end and right both write rightMargin.
            Property.LAYOUT_MARGIN_START.value, Property.LAYOUT_MARGIN_LEFT.value -> {
                if (layoutParams is ViewGroup.MarginLayoutParams) {
                    val start = resolveDimensionPixels(view, property)
                    layoutParams.leftMargin = start
                }
            }
            Property.LAYOUT_MARGIN_END.value, Property.LAYOUT_MARGIN_RIGHT.value -> {
                if (layoutParams is ViewGroup.MarginLayoutParams) {
                    val end = resolveDimensionPixels(view, property)
                    layoutParams.rightMargin = end
                }
            }
            Property.LAYOUT_MARGIN_TOP.value -> {
                if (layoutParams is ViewGroup.MarginLayoutParams) {
                    val top = resolveDimensionPixels(view, property)
                    layoutParams.topMargin = top
                }
            }
            Property.LAYOUT_MARGIN_BOTTOM.value -> {
                if (layoutParams is ViewGroup.MarginLayoutParams) {
                    val bottom = resolveDimensionPixels(view, property)
                    layoutParams.bottomMargin = bottom
                }
            }
            // LinearLayout 子项属性
            Property.LAYOUT_GRAVITY.value -> {
                // layout_gravity only takes effect when the parent is a LinearLayout.
                if (layoutParams is LinearLayout.LayoutParams) {
                    layoutParams.gravity = resolveGravity(view, property)
                }
            }
        }
    }

    /**
     * 应用 EditText 属性
     */
    private fun applyEditTextProperty(view: EditText, property: PropertyBean) {
        // This mirrors applyTextProperty, with three differences: it also handles the hint text,
        // the hint colour and the input type, and it sets the typeface through
        // Typeface.defaultFromStyle.
        when (property.name) {
            Property.TEXT_COLOR.value -> {
                val color = resolveColor(view, property)
                view.setTextColor(color)
            }
            Property.TEXT_SIZE.value -> {
                view.textSize = parseFloatValue(view, property)
            }
            Property.TEXT_STYLE.value -> {
                when (property.value) {
                    PropertyValue.BOLD.value -> view.setTypeface(
                        Typeface.defaultFromStyle(Typeface.BOLD)
                    )

                    PropertyValue.ITALIC.value -> view.setTypeface(
                        Typeface.defaultFromStyle(Typeface.ITALIC)
                    )

                    PropertyValue.NORMAL.value -> view.setTypeface(
                        Typeface.defaultFromStyle(Typeface.NORMAL)
                    )
                }
            }
            Property.INCLUDE_FONT_PADDING.value -> {
                view.includeFontPadding = property.value.toBoolean()
            }
            Property.MAX_LINES.value -> {
                view.maxLines = property.value.toInt()
            }
            Property.MAX_LENGTH.value -> {
                // max-length
                val maxLength = InputFilter.LengthFilter(property.value.toInt())
                view.filters = arrayOf(maxLength)
            }
            Property.ELLIPSIZE.value -> {
                when (property.value) {
                    PropertyValue.START.value -> view.ellipsize = TextUtils.TruncateAt.START
                    PropertyValue.END.value -> view.ellipsize = TextUtils.TruncateAt.END
                    PropertyValue.MIDDLE.value -> view.ellipsize = TextUtils.TruncateAt.MIDDLE
                }
            }
            Property.GRAVITY.value -> {
                val gravity = resolveGravity(view, property)
                view.gravity = gravity
            }
            Property.TEXT_COLOR_HINT.value -> {
                view.setHintTextColor(resolveColor(view, property))
            }
            Property.HINT.value -> {
                val text = resolveText(view, property)
                // The hint resolves like text: a reference value loads a string resource, and any
                // other value is used as written.
                view.hint = text
            }
            Property.INPUT_TYPE.value -> {
                // Assigning inputType replaces the previous input type entirely.
                view.inputType = resolveInputType(property)
            }
        }
    }

    /**
     * 解析 width/height: match_parent/wrap_content/尺寸值
     */
    private fun resolveSize(view: View, property: PropertyBean): Int {
        // The two keywords map to the layout constants MATCH_PARENT and WRAP_CONTENT. Any other
        // value goes through resolveDimensionPixels, which gives 0 for an unknown unit.
        return when (property.value) {
            PropertyValue.MATCH_PARENT.value -> ViewGroup.LayoutParams.MATCH_PARENT
            PropertyValue.WRAP_CONTENT.value -> ViewGroup.LayoutParams.WRAP_CONTENT
            else -> resolveDimensionPixels(view, property)
        }
    }

    /**
     * 根据 parent 类型设置默认 LayoutParams
     */
    private fun applyDefaultLayoutParams(view: View, parent: ViewGroup?) {
        // Every view starts out as wrap_content in both directions. The params class follows the
        // parent so that later weight, relative-rule and margin properties have somewhere to land.
        view.layoutParams = when {
            parent is LinearLayout -> LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            parent is RelativeLayout -> RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            else -> ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
    }

    /**
     * 应用 LinearLayout 子项的权重
     */
    private fun applyWeight(layoutParams: LinearLayout.LayoutParams, property: PropertyBean) {
        // Only the weight property is read here; other properties pass through unchanged.
        if (property.name == Property.LAYOUT_WEIGHT.value) {
            layoutParams.weight = property.value.toFloat()
        }
    }

    /**
     * 加载类名对应的类，仅当其为 View 子类时返回
     */
    private fun resolveViewClass(context: Context, className: String): Class<out View>? {
        // The class is loaded with the context's class loader and without running its static
        // initialisers. A missing class throws ClassNotFoundException, which only
        // createViewFromJson catches.
        val clazz = Class.forName(className, false, context.classLoader)
        return if (View::class.java.isAssignableFrom(clazz)) clazz.asSubclass(View::class.java) else null
    }

    /**
     * 从 JSON 字符串创建 View
     *
     * @param context 上下文
     * @param jsonStr JSON 字符串
     * @param parent 父容器（可选）
     * @return 创建的 View，解析失败返回 null
     */
    fun createViewFromJson(context: Context, jsonStr: String, parent: ViewGroup? = null): View? {
        // Every failure along the way is caught here: JSON parsing, class loading, colour parsing,
        // number parsing and missing resources. The stack trace is printed and null is returned.
        return try {
            val widget = Gson().fromJson(jsonStr, WidgetBean::class.java)
            createView(context, widget, parent)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * 从 WidgetBean 创建 View
     *
     * @param context 上下文
     * @param widgetBean WidgetBean
     * @param parent 父容器（可选）
     * @return 创建的 View
     */
    fun createView(context: Context, widgetBean: WidgetBean, parent: ViewGroup? = null): View? {
        // 优先使用注册表，如果未找到则使用原始名称，必要时补全前缀
        val widgetType = widgetBean.widget
        // The registry mapping is tried first. Otherwise, when the widget name lacks a fixed
        // marker, a fixed prefix is prepended; if the marker is present, the name is used as a
        // full class name.
        val className =
            JsonWidgetRegistry.getClassName(widgetType)
                ?: if (!widgetType.contains(StringDecoder.decode(""))) StringDecoder.decode("") + widgetType else widgetType
        // A class that loads but is not a View yields null instead of an exception.
        val viewClass = resolveViewClass(context, className) ?: return null
        // The view is created through a constructor that takes a single Context argument.
        val view = ReflectUtils.reflect(viewClass).newInstance(context).get<View>()
        view?.apply {
            // 2. 默认 LayoutParams
            applyDefaultLayoutParams(this, parent)

            // 3. 解析属性
            widgetBean.properties?.let {
                // The widget's own properties are applied before its children are built. This lets
                // the parent's id reach idMap first, and lets the parent's layout type decide the
                // children's default params.
                if (it.isNotEmpty()) {
                    applyProperties(this, parent, it)
                }
            }
            // 4. 添加子控件
            widgetBean.children?.let {
                // Children are built and added in list order, and each child is given this view as
                // its parent so its default layout params match. The cast throws
                // ClassCastException if a widget that has children is not a ViewGroup.
                if (it.isNotEmpty()) {
                    it.forEach { child ->
                        createView(context, child, this as ViewGroup)?.let { childView ->
                            (this as ViewGroup).addView(childView)
                        }
                    }
                }
            }
        }
        // The returned view is not attached to the parent argument; the caller adds it.
        return view
    }

    /**
     * 解析 json 属性列表，单个解析
     */
    fun applyProperties(view: View, parent: ViewGroup?, properties: List<PropertyBean>) {
        // Properties are applied one at a time in list order. When two properties write the same
        // value, the later one wins.
        properties.forEach { property ->
            applyProperty(view, parent, property)
        }
    }

    /**
     * 从 WidgetBean 创建 View（支持 Fragment）
     *
     * @param fragment Fragment 实例
     * @param widgetBean WidgetBean
     * @param parent 父容器（可选）
     * @return Pair<创建的 View, 需要延迟添加的子控件列表>
     */
    fun createFragmentView(fragment: Fragment, widgetBean: WidgetBean, parent: ViewGroup? = null): Pair<View?, List<Pair<View, List<PropertyBean>>>> {
        // requireActivity throws IllegalStateException if the fragment is not attached to an
        // activity. The activity is used as the context for every view in the tree.
        val context = fragment.requireActivity()

        // 优先使用注册表，如果未找到则使用原始名称，必要时补全前缀
        val widgetType = widgetBean.widget
        // The class name is resolved the same way as in createView.
        val className =
            JsonWidgetRegistry.getClassName(widgetType)
                ?: if (!widgetType.contains(StringDecoder.decode(""))) StringDecoder.decode("") + widgetType else widgetType
        // The second element of the returned pair is always the shared deferredChildren list, and
        // every call appends to it, nested calls included. The entries from child calls are
        // therefore visible in the outer call's result.
        val viewClass = resolveViewClass(context, className) ?: return Pair(null, deferredChildren)
        val view = ReflectUtils.reflect(viewClass).newInstance(context).get<View>()
        view?.apply {
            // 初始化 baseFragment
            if (this is JsonBaseView) {
                // The fragment is set before any properties are applied, so setters such as
                // setViewJson and setDataJson already see it.
                setBaseFragment(fragment)
            }

            // 2. 默认 LayoutParams
            applyDefaultLayoutParams(this, parent)

            // 3. 解析属性
            widgetBean.properties?.let {
                if (it.isNotEmpty()) {
                    applyProperties(this, parent, it)
                }
            }

            // 4. 解析子控件
            widgetBean.children?.let {
                if (it.isNotEmpty()) {
                    // Only the view is taken from the recursive result; the deferred entries are
                    // already in the shared list.
                    it.forEach { child ->
                        val childView = createFragmentView(
                            fragment, child, this as ViewGroup
                        ).first
                        childView?.let { v ->
                            // 子 widget 在第二个注册表中有登记时延迟添加
                            val childWidgetType = child.widget
                            // A child widget that has a non-blank class in WidgetRegistry2 is not
                            // attached here. Instead it is queued together with its property list
                            // for the caller to add.
                            val childClassName = WidgetRegistry2.getWidgetClass(childWidgetType)
                            if (!childClassName.isNullOrBlank()) {
                                // The queued view has already had its properties applied. The
                                // paired list is the child's own properties, or an empty list if
                                // it has none.
                                deferredChildren.add(v to (child.properties ?: ArrayList()))
                            } else {
                                // 普通控件，立即添加
                                (this as ViewGroup).addView(v)
                            }
                        }
                    }
                }
            }
        }

        // 返回延迟添加的子控件列表
        return Pair(view, deferredChildren)
    }


}
