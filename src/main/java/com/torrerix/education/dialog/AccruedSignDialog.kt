/*
 * Dialog that inflates EducationDialogAccruedSignBinding through BaseDialog; onViewInflate has an
 * empty body, so the layout appears exactly as inflated, with no data or listeners bound here.
 */
package com.torrerix.education.dialog

import android.content.Context
import android.view.LayoutInflater

import com.torrerix.component.dialog.BaseDialog
import com.torrerix.education.databinding.EducationDialogAccruedSignBinding

/*
*    连续签到弹层
*/
class AccruedSignDialog(context: Context) : BaseDialog<EducationDialogAccruedSignBinding>(context) {

    override fun inflateBinding(): EducationDialogAccruedSignBinding =
        EducationDialogAccruedSignBinding.inflate(LayoutInflater.from(context))

    override fun onViewInflate() {

    }


}
