/*
 * Inflates one item binding with no parent, so the item root's XML layout params are not
 * generated.
 */
package com.torrerix.education.view

import android.view.LayoutInflater
import com.torrerix.education.databinding.EducationItemExtraTodoBinding

object ExtraTodoItemInflater : (LayoutInflater) -> EducationItemExtraTodoBinding {

    override fun invoke(inflater: LayoutInflater) = EducationItemExtraTodoBinding.inflate(inflater)
}
