/*
 * Checks the translate screen's data-binding layout. EducationActivityTranslateBinding is inflated
 * and given a TranslateViewModel, with the host as lifecycle owner. After checkAnswer, the check
 * button must hide and the next button show. The result text and its colour must match the view
 * model's feedback and text-colour values.
 */
package com.torrerix.education.activity

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.torrerix.education.databinding.EducationActivityTranslateBinding
import com.torrerix.education.viewmodel.TranslateViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TranslateBindingTest {

    class Host : AppCompatActivity()

    @Test
    fun checkingAnAnswerShowsTheResultAndSwapsCheckForNext() {
        val host = Robolectric.buildActivity(Host::class.java).setup().get()
        // 数据绑定：DataBinderMapperImpl 按根视图 tag 创建 EducationActivityTranslateBindingImpl
        val binding = EducationActivityTranslateBinding.inflate(host.layoutInflater)
        val viewModel = TranslateViewModel()
        binding.viewModel = viewModel
        /**
         * A lifecycle owner lets the binding observe LiveData; without it, LiveData-backed
         * expressions would not refresh after checkAnswer.
         */
        binding.lifecycleOwner = host
        /**
         * Bindings normally run on the next frame; executePendingBindings applies them now so
         * visibility can be asserted at once.
         */
        binding.executePendingBindings()
        assertEquals(View.VISIBLE, binding.checkButton.visibility)
        assertEquals(View.INVISIBLE, binding.nextButton.visibility)

        viewModel.checkAnswer(host, "hello")
        binding.executePendingBindings()
        assertEquals(View.INVISIBLE, binding.checkButton.visibility)
        assertEquals(View.VISIBLE, binding.nextButton.visibility)
        /**
         * The result is compared with the view model's own values rather than literals, so the
         * check does not depend on the feedback wording for "hello".
         */
        assertEquals(viewModel.getFeedback().value, binding.resultText.text.toString())
        assertEquals(viewModel.getTextColor().value, binding.resultText.currentTextColor)
    }
}
