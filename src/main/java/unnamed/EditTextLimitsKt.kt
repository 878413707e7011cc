/*
 * Extension functions that limit what an EditText accepts. Each one replaces the field's input
 * filters and adds a TextWatcher that trims the text after every change. Because each assigns
 * filters instead of appending to them, calling both on one field keeps only the last filter,
 * while both watchers stay attached.
 */
package unnamed

import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.widget.EditText

/**
 * 整数和小数位数限制
 */
fun EditText.limitDecimals(digitsBeforeZero: Int, decimalDigits: Int) {
    // Assigning a new array drops any filters already on the field.
    filters = arrayOf(DecimalInputFilter(digitsBeforeZero, decimalDigits))
    addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

        override fun afterTextChanged(s: Editable?) {
            // 如果输入的内容超过小数点后的最大位数，则截断
            val text = s.toString()
            val dotIndex = text.indexOf('.')
            if (dotIndex != -1) {
                // Counts the characters after the first dot: for "3.14159" with decimalDigits 2,
                // dotIndex is 1 and decimalCount is 5.
                val decimalCount = text.length - dotIndex - 1
                if (decimalCount > decimalDigits) {
                    // Deletes from index 1+2+1=4 to the end, leaving "3.14". The edit fires
                    // afterTextChanged again, which then finds nothing extra and stops.
                    s?.delete(dotIndex + decimalDigits + 1, text.length)
                }
            }
        }
    })
}


fun  EditText.limitLength(maxLength: Int){
    filters = arrayOf(InputFilter.LengthFilter(maxLength))
    addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

        override fun afterTextChanged(s: Editable?) {
            val text = s.toString()
            // Because the check is >=, the toast also shows at exactly maxLength characters; with
            // maxLength 10 and 10 characters, delete(10, 10) removes nothing.
            if (text.length >= maxLength){
                ToastHelper.showToast(context, "最大输入${maxLength}个字噢", 1000)
                s?.delete(maxLength, text.length)
            }
        }
    })
}
