/*
 * Arithmetic drill: nextQuestion draws operands and an operator, stores the expected result in
 * answer, and shows the question and score. submit compares the typed number with answer and
 * updates the counts. It then either asks the next question or, once limit is reached, freezes the
 * input.
 */
package com.torrerix.component.fragment

import android.graphics.Color
import com.torrerix.component.data.ComputeChallengeData
import com.torrerix.component.databinding.ComponentFragmentComputeBinding
import kotlin.random.Random
import unnamed.StringDecoder

/**
 * 计算力挑战：出一道 100 以内的加、减（不出负数）或乘法题，提交后计分（答对数/已答数）并换下一题；
 * 参数给出题量（大于 0）时，答满后停止出题
 */
class ComputeFragment : BaseFragment<ComponentFragmentComputeBinding>() {

    /**
     * answer is the current question's result; right and total count correct and counted
     * submissions; limit is the number of questions, with 0 meaning no end.
     */
    private var answer = 0
    private var right = 0
    private var total = 0
    private var limit = 0

    override fun inflateBinding(): ComponentFragmentComputeBinding {
        return ComponentFragmentComputeBinding.inflate(layoutInflater)
    }

    override fun onViewInflate() {
        // 宿主卡片 ComputeChallengeView 以同一个键放入的卡片数据
        val data = arguments?.getSerializable(StringDecoder.decode("")) as? ComputeChallengeData
        // 答题页 ComputeQuestionActivity 传来的题量
        limit = arguments?.getInt(StringDecoder.decode(""), 0) ?: 0
        if (!data?.themeColor.isNullOrBlank()) {
            binding.submit.setBackgroundColor(Color.parseColor(data!!.themeColor))
        }
        binding.submit.setOnClickListener { submit() }
        nextQuestion()
    }

    private fun submit() {
        // Empty or non-numeric input returns here without being counted, so it never uses up a
        // question.
        val input = binding.answer.text.toString().trim().toIntOrNull() ?: return
        total++
        if (input == answer) {
            right++
        }
        // With limit 5, the fifth counted submission makes total 5, and 5 in 1..5 holds, so the
        // final score is shown and input is disabled; limit 0 never matches.
        if (limit in 1..total) {
            binding.score.text = "$right/$total"
            binding.submit.isEnabled = false
            binding.answer.isEnabled = false
            return
        }
        nextQuestion()
    }

    private fun nextQuestion() {
        // Operands range from 1 to 99, since nextInt's upper bound is exclusive.
        var a = Random.nextInt(1, 100)
        var b = Random.nextInt(1, 100)
        val op = "+-×"[Random.nextInt(3)]
        if (op == '-' && a < b) {
            // Swaps a and b so that a is the larger: 3 - 8 becomes 8 - 3 = 5; equal operands give
            // 0.
            a = b.also { b = a }
        }
        answer = when (op) {
            '+' -> a + b
            '-' -> a - b
            else -> a * b
        }
        binding.question.text = "$a $op $b ="
        binding.answer.setText("")
        binding.score.text = "$right/$total"
    }
}
