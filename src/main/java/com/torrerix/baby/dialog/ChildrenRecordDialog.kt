/*
 * Shows a dialog for adding a child record: the user picks a record type from a list, picks a date
 * and time, and fills optional extra fields. The type list's positions are used as indices into
 * recordTypes, and the adapter's selected position is the shared selection state. The confirm
 * button runs three checks in order (type chosen, time filled, time parseable) before building a
 * ChildrenRecordData, passing it to onCertain and closing the dialog. The background colour comes
 * from the color string passed in.
 */
package com.torrerix.baby.dialog

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.torrerix.baby.adapter.ChildrenRecordTypeAdapter
import com.torrerix.baby.data.ChildrenRecordData
import com.torrerix.baby.data.ChildrenRecordType
import com.torrerix.baby.databinding.BabyDialogChildrenRecordAddBinding
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.component.dialog.DateYMDHMPickDialog
import com.torrerix.component.util.GlideUtils
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import unnamed.StringDecoder
import unnamed.ToastHelper

class ChildrenRecordDialog(
    context: Context,
    private val color: String,
    private val onCertain: (data: ChildrenRecordData) -> Unit
) : BaseDialog<BabyDialogChildrenRecordAddBinding>(context) {
    /**
     * Holds the selected position that the confirm handler reads back.
     */
    private val typeAdapter = ChildrenRecordTypeAdapter()

    /**
     * Returns 0 whenever parsing fails, and callers treat 0 as "no valid time".
     */
    private fun parseToMillis(ymd: String): Long {
        // 严格解析
        return try {
            // With lenient parsing off, out-of-range fields such as a minute of 75 throw instead
            // of rolling into the next hour.
            val sdf = SimpleDateFormat(StringDecoder.decode(""), Locale.getDefault()).apply { isLenient = false }
            val parsed = sdf.parse(ymd)
            parsed.time
        } catch (_: Exception) {
            0L
        }
    }

    /**
     * The order of this list matches the adapter's rows, so a clicked position maps straight to a
     * type here.
     */
    private val recordTypes = mutableListOf(
        ChildrenRecordType.FEED,
        ChildrenRecordType.SLEEP,
        ChildrenRecordType.WATER,
        ChildrenRecordType.MILE,
        ChildrenRecordType.OTHER,
        ChildrenRecordType.LANGUAGE
    )

    private fun bindListeners() {
        binding.recycler.layoutManager = LinearLayoutManager(context)
        binding.recycler.adapter = typeAdapter
        typeAdapter.setList(recordTypes)

        // 点击事件
        typeAdapter.setOnItemClickListener { _, _, position ->
            typeAdapter.updateSelectedPosition(position)
            // Picking a type also collapses the list that the type button opens.
            binding.selectGroup.visibility = View.GONE
            binding.type.text = recordTypes[position].value
        }

        binding.cancel.setOnClickListener {
            dismiss()
        }

        val c = Calendar.getInstance()
        val year = c.get(Calendar.YEAR)
        // Calendar.MONTH counts from zero, so January gives 0 and becomes 1 here.
        val month = c.get(Calendar.MONTH) + 1
        val day = c.get(Calendar.DAY_OF_MONTH)

        binding.time.setOnClickListener {
            val dialog = DateYMDHMPickDialog(
                context,
                year.toString(), month.toString(), day.toString(), { d ->
                    val selected = "${d.year}-${d.month}-${d.day} ${d.hour}:${d.minute}"
                    // A time later than now is rejected with a toast and the shown time is left
                    // unchanged.
                    if (parseToMillis(selected) > System.currentTimeMillis()) {
                        ToastHelper.showToast(
                            context,
                            StringDecoder.decode(""),
                            1000
                        )

                    } else {
                        binding.time.text = "${d.year}-${d.month}-${d.day} ${d.hour}:${d.minute}"
                    }

                })
            dialog.show()
            // Set after show, so tapping outside the picker does not close it.
            dialog.setTouchOutsideCancelable(false)
        }

        binding.certain.setOnClickListener {
            val timeStr = binding.time.text.toString()
            val timeStrTrim = timeStr.trim()
            val lastTimeStr = binding.lastTime.text.toString().trim()
            val otherStr = binding.other.text.toString().trim()
            // Parsed before the checks, so a blank or malformed field gives 0 and fails the third
            // check.
            val time = parseToMillis(timeStrTrim)

            // A selected position of -1 is treated as no type chosen.
            if (typeAdapter.getSelectedPosition() == -1) {
                ToastHelper.showToast(
                    context,
                    StringDecoder.decode(""),
                    1000
                )
                return@setOnClickListener
            }
            if (timeStrTrim.isBlank()) {
                ToastHelper.showToast(
                    context,
                    StringDecoder.decode(""),
                    1000
                )
                return@setOnClickListener
            }
            if (time == 0L) {
                ToastHelper.showToast(
                    context,
                    StringDecoder.decode(""),
                    1000
                )
                return@setOnClickListener
            }

            val data = ChildrenRecordData(
                type = recordTypes[typeAdapter.getSelectedPosition()],
                time = time,
                lastTime = lastTimeStr.toIntOrNull() ?: -1,
                other = otherStr
            )
            // The callback runs before dismiss, so it gets the data while the dialog is still
            // open.
            onCertain.invoke(data)
            dismiss()
        }

        binding.type.setOnClickListener {
            binding.selectGroup.visibility =
                if (binding.selectGroup.visibility == View.VISIBLE) View.GONE else View.VISIBLE
        }

        // Color.parseColor throws IllegalArgumentException on an unrecognized colour string.
        binding.layout.setBackgroundColor(Color.parseColor(color))
    }

    override fun inflateBinding(): BabyDialogChildrenRecordAddBinding {
        return BabyDialogChildrenRecordAddBinding.inflate(
            LayoutInflater.from(
                context
            )
        )
    }

    override fun onViewInflate() {
        // Needs binding to be inflated first, because every listener reads binding views.
        bindListeners()
        binding.bg.setBackgroundColor(Color.parseColor(color))
        GlideUtils.loadImage(StringDecoder.decode(""), binding.arrow)
    }
}
