/*
 * Runs a geometry calculator screen. It reads a serializable extra for the background image and
 * theme color, then lists six shapes in a side navigation and offers three numeric fields plus an
 * output field. Every text change in those fields is mirrored into the view model's LiveData, and
 * the rest of the screen reads values back from there rather than from the widgets. Picking a
 * shape clears the fields and hands the type to the view model, whose shapeLiveData observers
 * relabel the inputs and redraw a preview. Compute validates the stored values, draws the finished
 * shape and writes the formatted result into the output, which copy then reads through
 * titleLiveData.
 */
package com.torrerix.education.activity

import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.graphics.Color
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast

import androidx.activity.viewModels
import androidx.core.graphics.ColorUtils
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.util.GlideUtils
import com.torrerix.education.R
import com.torrerix.education.adapter.GeometricNavAdapter
import com.torrerix.education.data.GeometricNavData
import com.torrerix.education.data.GeometricToolkitViewData
import com.torrerix.education.databinding.EducationActivityGeometricToolkitBinding
import com.torrerix.education.view.GeometricShapeView
import com.torrerix.education.view.GeometricShapeView.ShapeType
import com.torrerix.education.viewmodel.GeometricToolkitViewModel

import unnamed.StringDecoder

/**
 * 几何计算器 Activity
 */
class GeometricToolkitActivity : BaseActivity<EducationActivityGeometricToolkitBinding>() {

    /**
     * Assigned once in initView from the intent extra; when the extra is absent initView finishes
     * the activity and returns before this is set.
     */
    private lateinit var viewData: GeometricToolkitViewData
    /**
     * Created in initView with the theme color; updateUiForShape writes the selected type into it,
     * so it must exist before the shape observers fire.
     */
    private lateinit var navAdapter: GeometricNavAdapter

    /**
     * Activity-scoped view model that keeps the shape type and the four field texts across
     * configuration changes; initView restores the fields from it.
     */
    private val viewModel: GeometricToolkitViewModel by viewModels()

    override fun inflateBinding(): EducationActivityGeometricToolkitBinding {
        // Inflated without a parent; the binding property used throughout this class refers to
        // this layout.
        return EducationActivityGeometricToolkitBinding.inflate(LayoutInflater.from(this))
    }

    override fun onViewInflate() {
        // Must run first because it creates navAdapter and installs the TextWatchers that the
        // shape observers and drawShape depend on.
        initView()
        // Registered after setup so the first delivered shape type finds the adapter and widgets
        // ready.
        observeShapeType()
    }

    private fun initView() {
        // 获取传递的参数
        viewData = (intent.getSerializableExtra(StringDecoder.decode("")) ?: run {
            // A missing extra shows a toast, finishes and returns out of initView, skipping all
            // setup below; a present extra of another type fails the cast with ClassCastException.
            Toast.makeText(this, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
            finish()
            return
        }) as GeometricToolkitViewData

        // 加载背景图
        GlideUtils.loadImage(this, binding.bg, viewData.bgImgUrl)

        // 设置主题色
        val themeColor = Color.parseColor(viewData.themeColor)
        // themeColor comes from Color.parseColor, which throws IllegalArgumentException for a
        // string it cannot parse, so viewData.themeColor must be a color string such as #RRGGBB;
        // the shape outline uses it at full opacity.
        binding.geometricShape.setStrokeColor(themeColor)

        // 设置输入框背景色（使用主题色，alpha 为 22）
        binding.inputA.setBackgroundColor(ColorUtils.setAlphaComponent(themeColor, 22))
        // setAlphaComponent replaces only the alpha byte, so 22 out of 255 gives about 9% opacity;
        // for example 0xFF3366CC becomes 0x163366CC, since 22 is 0x16.
        binding.inputB.setBackgroundColor(ColorUtils.setAlphaComponent(themeColor, 22))
        binding.inputC.setBackgroundColor(ColorUtils.setAlphaComponent(themeColor, 22))
        binding.output.setBackgroundColor(ColorUtils.setAlphaComponent(themeColor, 22))

        // 设置按钮颜色（使用主题色）
        binding.compute.setBackgroundColor(themeColor)
        // The three buttons share the opaque theme color, while the fields above get the
        // translucent tint.
        binding.copy.setBackgroundColor(themeColor)
        binding.clear.setBackgroundColor(themeColor)

        // 设置导航
        navAdapter = GeometricNavAdapter(themeColor)
        // One span in vertical orientation lays the nav items out as a single column.
        binding.startNav.layoutManager = StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL)
        binding.startNav.adapter = navAdapter

        // The click handler turns a position into ShapeType.values()[position], so this list must
        // keep the enum's declaration order; position 0 selects the first constant, and six items
        // need at least six constants.
        val navData = listOf(
            GeometricNavData(StringDecoder.decode(""), R.mipmap.education_ic_nav_circle),
            GeometricNavData(StringDecoder.decode(""), R.mipmap.education_ic_nav_sector),
            GeometricNavData(StringDecoder.decode(""), R.mipmap.education_ic_nav_triangle),
            GeometricNavData(StringDecoder.decode(""), R.mipmap.education_ic_nav_ellipse),
            GeometricNavData(StringDecoder.decode(""), R.mipmap.education_ic_nav_cylinder),
            GeometricNavData(StringDecoder.decode(""), R.mipmap.education_ic_nav_cone)
        )
        navAdapter.setList(navData)
        // Each setText("") below fires that field's TextWatcher, so label, note, caption and title
        // in the view model are all empty before the new type arrives; the redraw triggered by the
        // type change therefore sees empty text, and drawShape turns every dimension into 0.0.
        navAdapter.setOnItemClickListener { _, _, position ->
            val shapeType = ShapeType.values()[position]
            // 切换图形前清空所有输入框和结果
            binding.geometricShape.setInitialized(false)
            binding.inputA.setText("")
            binding.inputB.setText("")
            binding.inputC.setText("")
            binding.output.setText("")

            // Handing the type over last means the observers in observeShapeType see the cleared
            // values, not those left from the previous shape.
            viewModel.setShapeType(shapeType)
        }

        // 绑定输入框数据
        binding.inputA.setText(viewModel.labelLiveData.value)
        binding.inputB.setText(viewModel.noteLiveData.value)
        binding.inputC.setText(viewModel.captionLiveData.value)

        // 设置输入过滤器
        val inputFilter = InputFilter { source, start, end, dest, dstart, dend ->
            val newText = dest.subSequence(0, dstart).toString() + 
                         source.subSequence(start, end).toString() + 
                         dest.subSequence(dend, dest.length).toString()
            // newText is what the field would contain if the edit were accepted: the kept text
            // before dstart, the inserted slice, then the kept text after dend; typing "." at the
            // end of "12" gives "12.". The edit is kept when that result is empty, equals one of
            // two fixed strings or matches the pattern.
            if (newText.isEmpty() || newText == StringDecoder.decode("") || newText == StringDecoder.decode("") || 
                newText.matches(Regex(StringDecoder.decode("")))) {
                // Returning null keeps the source as typed, while returning "" replaces it with
                // nothing; a pure deletion already has an empty source, so deletions always go
                // through even when the remaining text would fail the checks.
                null  // 允许输入
            } else {
                ""    // 拒绝输入
            }
        }

        // One stateless filter instance is shared by the three input fields; output gets no filter
        // because its text is written by computeShape.
        binding.inputA.filters = arrayOf(inputFilter)
        binding.inputB.filters = arrayOf(inputFilter)
        binding.inputC.filters = arrayOf(inputFilter)

        // 输入框变化监听
        binding.inputA.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Fires on every change, programmatic setText included, and stores the whole
                // current text, so labelLiveData always mirrors field A.
                viewModel.setLabel(s.toString())
            }
            override fun afterTextChanged(s: Editable?) {}
        })

        binding.inputB.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Field B feeds noteLiveData, which the shapes use as angle, second side,
                // semi-minor axis or height.
                viewModel.setNote(s.toString())
            }
            override fun afterTextChanged(s: Editable?) {}
        })

        binding.inputC.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Field C feeds captionLiveData, which only the triangle reads, as its third side.
                viewModel.setCaption(s.toString())
            }
            override fun afterTextChanged(s: Editable?) {}
        })

        binding.output.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The output mirrors into titleLiveData, which is what copyResult copies; clearing
                // the output makes it empty, so copy then shows its empty-result toast.
                viewModel.setTitle(s.toString())
            }
            override fun afterTextChanged(s: Editable?) {}
        })

        // 计算按钮
        binding.compute.setOnClickListener {
            // All validation and drawing of the final result happens in computeShape, reading the
            // view model rather than the widgets.
            computeShape()
        }

        // 复制按钮
        binding.copy.setOnClickListener {
            // copyResult reads titleLiveData, which holds whatever the output field currently
            // shows.
            copyResult()
        }

        // 清除按钮
        binding.clear.setOnClickListener {
            // 清除所有输入和计算结果
            binding.inputA.setText("")
            // As with switching shapes, each setText("") goes through its TextWatcher and empties
            // the matching view model value.
            binding.inputB.setText("")
            binding.inputC.setText("")
            // The shape view is reset before the redraw below so the preview starts again from the
            // plain figure.
            binding.geometricShape.setInitialized(false)
            binding.output.setText("")
            // 重新绘制原始图形
            val shapeType = viewModel.shapeLiveData.value ?: ShapeType.CIRCLE
            // With the fields now empty the preview is drawn with every dimension at 0.0; CIRCLE
            // is used when no type has been chosen yet.
            drawShape(shapeType)
        }
    }

    /**
     * 观察图形类型变化
     */
    private fun observeShapeType() {
        // 监听图形类型变化，更新UI
        viewModel.shapeLiveData.observe(this) { shapeType ->
            updateUiForShape(shapeType)
        }

        // 图形切换时自动绘制
        viewModel.shapeLiveData.observe(this) { shapeType ->
            shapeType ?: return@observe
            // The second observer runs after the UI observer registered above and draws the
            // preview from the current field values; a null type skips drawing.
            drawShape(shapeType)
        }
    }

    /**
     * 绘制图形
     */
    private fun drawShape(shapeType: ShapeType) {
        // Draws a preview without validating anything, so it is used both on shape switches and
        // after clearing.
        val shapeView = binding.geometricShape

        val shapeData = when (shapeType) {
            ShapeType.CIRCLE -> {
                val radius = viewModel.labelLiveData.value?.toDoubleOrNull() ?: 0.0
                GeometricShapeView.ShapeData(
                    ShapeType.CIRCLE,
                    GeometricShapeView.Shape.Circle(radius),
                    getFormula(ShapeType.CIRCLE)
                )
            }
            // Field A is the radius and field B the angle, matching the order computeShape reads
            // them in.
            ShapeType.SECTOR -> {
                val radius = viewModel.labelLiveData.value?.toDoubleOrNull() ?: 0.0
                val angle = viewModel.noteLiveData.value?.toDoubleOrNull() ?: 0.0
                GeometricShapeView.ShapeData(
                    ShapeType.SECTOR,
                    GeometricShapeView.Shape.Sector(radius, angle),
                    getFormula(ShapeType.SECTOR)
                )
            }
            // The three sides come straight from fields A, B and C; the triangle-inequality check
            // is applied only in computeShape.
            ShapeType.TRIANGLE -> {
                val a = viewModel.labelLiveData.value?.toDoubleOrNull() ?: 0.0
                val b = viewModel.noteLiveData.value?.toDoubleOrNull() ?: 0.0
                val c = viewModel.captionLiveData.value?.toDoubleOrNull() ?: 0.0
                GeometricShapeView.ShapeData(
                    ShapeType.TRIANGLE,
                    GeometricShapeView.Shape.Triangle(a, b, c),
                    getFormula(ShapeType.TRIANGLE)
                )
            }
            // Field A is passed as the first axis and field B as the second, with no ordering
            // between them.
            ShapeType.ELLIPSE -> {
                val a = viewModel.labelLiveData.value?.toDoubleOrNull() ?: 0.0
                val b = viewModel.noteLiveData.value?.toDoubleOrNull() ?: 0.0
                GeometricShapeView.ShapeData(
                    ShapeType.ELLIPSE,
                    GeometricShapeView.Shape.Ellipse(a, b),
                    getFormula(ShapeType.ELLIPSE)
                )
            }
            // Cylinder and cone share the same layout: field A is the radius, field B the height,
            // and field C is ignored.
            ShapeType.CYLINDER -> {
                val radius = viewModel.labelLiveData.value?.toDoubleOrNull() ?: 0.0
                val height = viewModel.noteLiveData.value?.toDoubleOrNull() ?: 0.0
                GeometricShapeView.ShapeData(
                    ShapeType.CYLINDER,
                    GeometricShapeView.Shape.Cylinder(radius, height),
                    getFormula(ShapeType.CYLINDER)
                )
            }
            ShapeType.CONE -> {
                val radius = viewModel.labelLiveData.value?.toDoubleOrNull() ?: 0.0
                val height = viewModel.noteLiveData.value?.toDoubleOrNull() ?: 0.0
                GeometricShapeView.ShapeData(
                    ShapeType.CONE,
                    GeometricShapeView.Shape.Cone(radius, height),
                    getFormula(ShapeType.CONE)
                )
            }
        }

        // Called with one argument here, while computeShape passes true as a second argument once
        // its values are validated.
        shapeView.draw(shapeData)
    }

    /**
     * 根据图形类型更新UI
     */
    private fun updateUiForShape(shapeType: ShapeType?) {
        // A null type leaves the UI untouched.
        shapeType ?: return

        // 更新导航选中状态
        navAdapter.shapeType = shapeType

        // 根据图形类型显示/隐藏输入框
        when (shapeType) {
            // Only box A is shown for a circle; hidden boxes keep their old titles and any text,
            // since clearing is done by the nav click handler, not here.
            ShapeType.CIRCLE -> {
                binding.inputBoxA.visibility = View.VISIBLE
                binding.inputBoxB.visibility = View.GONE
                binding.inputBoxC.visibility = View.GONE
                binding.titleA.text = StringDecoder.decode("")
                binding.titleOutput.text = StringDecoder.decode("")
            }
            // Sector, ellipse, cylinder and cone all show boxes A and B and hide C; only the
            // titles differ.
            ShapeType.SECTOR -> {
                binding.inputBoxA.visibility = View.VISIBLE
                binding.inputBoxB.visibility = View.VISIBLE
                binding.inputBoxC.visibility = View.GONE
                binding.titleA.text = StringDecoder.decode("")
                binding.titleB.text = StringDecoder.decode("")
                binding.titleOutput.text = StringDecoder.decode("")
            }
            // The triangle is the only shape that shows box C, matching its use of
            // captionLiveData.
            ShapeType.TRIANGLE -> {
                binding.inputBoxA.visibility = View.VISIBLE
                binding.inputBoxB.visibility = View.VISIBLE
                binding.inputBoxC.visibility = View.VISIBLE
                binding.titleA.text = StringDecoder.decode("")
                binding.titleB.text = StringDecoder.decode("")
                binding.titleC.text = StringDecoder.decode("")
                binding.titleOutput.text = StringDecoder.decode("")
            }
            ShapeType.ELLIPSE -> {
                binding.inputBoxA.visibility = View.VISIBLE
                binding.inputBoxB.visibility = View.VISIBLE
                binding.inputBoxC.visibility = View.GONE
                binding.titleA.text = StringDecoder.decode("")
                binding.titleB.text = StringDecoder.decode("")
                binding.titleOutput.text = StringDecoder.decode("")
            }
            ShapeType.CYLINDER -> {
                binding.inputBoxA.visibility = View.VISIBLE
                binding.inputBoxB.visibility = View.VISIBLE
                binding.inputBoxC.visibility = View.GONE
                binding.titleA.text = StringDecoder.decode("")
                binding.titleB.text = StringDecoder.decode("")
                binding.titleOutput.text = StringDecoder.decode("")
            }
            ShapeType.CONE -> {
                binding.inputBoxA.visibility = View.VISIBLE
                binding.inputBoxB.visibility = View.VISIBLE
                binding.inputBoxC.visibility = View.GONE
                binding.titleA.text = StringDecoder.decode("")
                binding.titleB.text = StringDecoder.decode("")
                binding.titleOutput.text = StringDecoder.decode("")
            }
        }
    }

    /**
     * 根据图形类型获取公式
     */
    private fun getFormula(shapeType: ShapeType): String {
        // Exhaustive when with one formula string per type; the same string goes into ShapeData
        // for both the preview and the computed result.
        return when (shapeType) {
            ShapeType.CIRCLE -> StringDecoder.decode("")
            ShapeType.SECTOR -> StringDecoder.decode("")
            ShapeType.TRIANGLE -> StringDecoder.decode("")
            ShapeType.ELLIPSE -> StringDecoder.decode("")
            ShapeType.CYLINDER -> StringDecoder.decode("")
            ShapeType.CONE -> StringDecoder.decode("")
        }
    }

    /**
     * 执行计算
     */
    @SuppressLint("DefaultLocale")
    private fun computeShape() {
        // Falls back to CIRCLE when no shape has been picked yet, the same default the clear
        // button uses.
        val shapeType = viewModel.shapeLiveData.value ?: ShapeType.CIRCLE
        // Every branch either assigns shape or returns after a toast, so the draw at the end only
        // runs with fully validated values.
        var shape: GeometricShapeView.Shape

        when (shapeType) {
            ShapeType.CIRCLE -> {
                val radius = viewModel.labelLiveData.value
                if (radius.isNullOrBlank()) {
                    Toast.makeText(this, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
                    return
                }
                // return inside run is a non-local return from the inlined lambda, so it leaves
                // computeShape itself, not just the try expression.
                val r = try {
                    radius.toDouble().takeIf { it > 0 }
                        ?: run {
                            Toast.makeText(this, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
                            return
                        }
                } catch (e: Exception) {
                    e.printStackTrace()
                    Toast.makeText(this, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
                    return
                }
                shape = GeometricShapeView.Shape.Circle(r)
            }
            // The angle is checked before the radius, so when both are bad only the angle message
            // is shown; an angle must lie strictly between 0 and 360, so "360" fails the second
            // takeIf and "0" fails the first.
            ShapeType.SECTOR -> {
                val angleText = viewModel.noteLiveData.value
                if (angleText.isNullOrBlank()) {
                    Toast.makeText(this, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
                    return
                }
                val angle = try {
                    val positive = angleText.toDouble().takeIf { it > 0 }
                        ?: run {
                            Toast.makeText(this, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
                            return
                        }
                    positive.takeIf { it < 360 }
                        ?: run {
                            Toast.makeText(this, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
                            return
                        }
                } catch (e: Exception) {
                    e.printStackTrace()
                    Toast.makeText(this, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
                    return
                }
                if (angle >= 360) {
                    Toast.makeText(this, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
                    return
                }
                // The radius reuses field A with the same blank, parse and positive checks as the
                // circle.
                val radiusText = viewModel.labelLiveData.value
                if (radiusText.isNullOrBlank()) {
                    Toast.makeText(this, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
                    return
                }
                val r = try {
                    radiusText.toDouble().takeIf { it > 0 }
                        ?: run {
                            Toast.makeText(this, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
                            return
                        }
                } catch (e: Exception) {
                    e.printStackTrace()
                    Toast.makeText(this, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
                    return
                }
                shape = GeometricShapeView.Shape.Sector(r, angle)
            }
            // Each side is checked in order A, B, C with the same three checks, and the first
            // failure stops the computation.
            ShapeType.TRIANGLE -> {
                val a = viewModel.labelLiveData.value
                if (a.isNullOrBlank()) {
                    Toast.makeText(this, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
                    return
                }
                val sideA = try {
                    a.toDouble().takeIf { it > 0 }
                        ?: run {
                            Toast.makeText(this, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
                            return
                        }
                } catch (e: Exception) {
                    e.printStackTrace()
                    Toast.makeText(this, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
                    return
                }

                val b = viewModel.noteLiveData.value
                if (b.isNullOrBlank()) {
                    Toast.makeText(this, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
                    return
                }
                val sideB = try {
                    b.toDouble().takeIf { it > 0 }
                        ?: run {
                            Toast.makeText(this, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
                            return
                        }
                } catch (e: Exception) {
                    e.printStackTrace()
                    Toast.makeText(this, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
                    return
                }

                val c = viewModel.captionLiveData.value
                if (c.isNullOrBlank()) {
                    Toast.makeText(this, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
                    return
                }
                val sideC = try {
                    c.toDouble().takeIf { it > 0 }
                        ?: run {
                            Toast.makeText(this, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
                            return
                        }
                } catch (e: Exception) {
                    e.printStackTrace()
                    Toast.makeText(this, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
                    return
                }

                // Rejects sides that break the strict triangle inequality; for example 3, 4, 8
                // fails because 3 + 4 = 7 is not greater than 8, and the flat 1, 2, 3 fails
                // because 1 + 2 equals 3.
                if (!isValidTriangle(sideA, sideB, sideC)) {
                    Toast.makeText(this, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
                    return
                }
                shape = GeometricShapeView.Shape.Triangle(sideA, sideB, sideC)
            }
            // Field A becomes semiMajor and field B semiMinor, each with the usual blank, parse
            // and positive checks.
            ShapeType.ELLIPSE -> {
                val a = viewModel.labelLiveData.value
                if (a.isNullOrBlank()) {
                    Toast.makeText(this, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
                    return
                }
                val semiMajor = try {
                    a.toDouble().takeIf { it > 0 }
                        ?: run {
                            Toast.makeText(this, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
                            return
                        }
                } catch (e: Exception) {
                    e.printStackTrace()
                    Toast.makeText(this, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
                    return
                }

                val b = viewModel.noteLiveData.value
                if (b.isNullOrBlank()) {
                    Toast.makeText(this, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
                    return
                }
                val semiMinor = try {
                    b.toDouble().takeIf { it > 0 }
                        ?: run {
                            Toast.makeText(this, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
                            return
                        }
                } catch (e: Exception) {
                    e.printStackTrace()
                    Toast.makeText(this, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
                    return
                }

                // Compared as parsed Doubles, so "5" and "5.0" both give 5.0 and are rejected
                // together; only equality is refused, so 3 and 5 pass in either order.
                if (semiMajor == semiMinor) {
                    Toast.makeText(this, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
                    return
                }

                shape = GeometricShapeView.Shape.Ellipse(semiMajor, semiMinor)
            }
            // Radius from field A, then height from field B, both required to be positive numbers.
            ShapeType.CYLINDER -> {
                val radius = viewModel.labelLiveData.value
                if (radius.isNullOrBlank()) {
                    Toast.makeText(this, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
                    return
                }
                val r = try {
                    radius.toDouble().takeIf { it > 0 }
                        ?: run {
                            Toast.makeText(this, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
                            return
                        }
                } catch (e: Exception) {
                    e.printStackTrace()
                    Toast.makeText(this, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
                    return
                }

                val height = viewModel.noteLiveData.value
                if (height.isNullOrBlank()) {
                    Toast.makeText(this, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
                    return
                }
                val h = try {
                    height.toDouble().takeIf { it > 0 }
                        ?: run {
                            Toast.makeText(this, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
                            return
                        }
                } catch (e: Exception) {
                    e.printStackTrace()
                    Toast.makeText(this, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
                    return
                }
                shape = GeometricShapeView.Shape.Cylinder(r, h)
            }
            // Same checks and field use as the cylinder: radius from A, height from B.
            ShapeType.CONE -> {
                val radius = viewModel.labelLiveData.value
                if (radius.isNullOrBlank()) {
                    Toast.makeText(this, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
                    return
                }
                val r = try {
                    radius.toDouble().takeIf { it > 0 }
                        ?: run {
                            Toast.makeText(this, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
                            return
                        }
                } catch (e: Exception) {
                    e.printStackTrace()
                    Toast.makeText(this, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
                    return
                }

                val height = viewModel.noteLiveData.value
                if (height.isNullOrBlank()) {
                    Toast.makeText(this, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
                    return
                }
                val h = try {
                    height.toDouble().takeIf { it > 0 }
                        ?: run {
                            Toast.makeText(this, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
                            return
                        }
                } catch (e: Exception) {
                    e.printStackTrace()
                    Toast.makeText(this, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
                    return
                }
                shape = GeometricShapeView.Shape.Cone(r, h)
            }
        }

        // 绘制图形并展示结果
        binding.geometricShape.draw(
            GeometricShapeView.ShapeData(shapeType, shape, getFormula(shapeType)), 
            true
        )
        // String.format uses the default locale, which the DefaultLocale lint suppression above
        // allows, so the decimal separator follows the device; writing the output also fires its
        // TextWatcher and stores the text in titleLiveData for copying.
        binding.output.setText(String.format(StringDecoder.decode(""), shape.result))
    }

    /**
     * 是否是有效三角形（三边满足三角形不等式）
     */
    private fun isValidTriangle(a: Double, b: Double, c: Double): Boolean {
        // Strict comparisons make degenerate triangles invalid; 3, 4, 5 passes since 3 + 4 > 5, 3
        // + 5 > 4 and 4 + 5 > 3; the positive checks repeat those in computeShape so the method
        // also holds on its own.
        return a > 0 && b > 0 && c > 0 && a + b > c && a + c > b && b + c > a
    }

    /**
     * 复制结果到剪贴板
     */
    private fun copyResult() {
        // Reads the view model copy of the output text rather than the widget; null or
        // whitespace-only text shows a toast and copies nothing.
        val resultText = viewModel.titleLiveData.value
        if (resultText.isNullOrBlank()) {
            Toast.makeText(this, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
            return
        }
        try {
            // The service lookup and cast sit inside the try, so a failed lookup or a
            // ClassCastException is reported by the toast in the catch instead of crashing.
            val clipboard = getSystemService(StringDecoder.decode("")) as ClipboardManager
            // newPlainText pairs a label with the result text and replaces whatever clip was there
            // before.
            clipboard.setPrimaryClip(ClipData.newPlainText(StringDecoder.decode(""), resultText))
            Toast.makeText(this, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
        } catch (e: Exception) {
            e.printStackTrace()
            // Any failure while copying is printed and reported with a toast, and the clipboard
            // may be left unchanged.
            Toast.makeText(this, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
        }
    }
}
