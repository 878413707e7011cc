/*
 * Shows one baby or pregnancy record taken from the intent, with its day count and a list of
 * important days. The list is kept per record name in MMKV as Gson JSON. It is loaded into days
 * once, shared with the adapter, and written back after each addition and on save. The background
 * and the text colour also come from intent extras and are applied only when not blank.
 */
package com.torrerix.baby.activity

import android.graphics.Color
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.tencent.mmkv.MMKV
import com.torrerix.baby.adapter.BabyDevelopDaysAdapter
import com.torrerix.baby.data.BabyMainData
import com.torrerix.baby.data.BabyThirdData
import com.torrerix.baby.databinding.BabyMainTabLayoutBinding
import com.torrerix.baby.dialog.BabyDevelopDaysDialog
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.util.GlideUtils
import unnamed.DateUtils3
import unnamed.StringDecoder

/**
 * 一个宝宝（或孕期）的主页：出生/预产天数与重要日子列表，可添加重要日子
 */
class BabyMainTabActivity : BaseActivity<BabyMainTabLayoutBinding>() {
    private var data: BabyMainData? = null
    private val days = mutableListOf<BabyThirdData>()
    private lateinit var adapter: BabyDevelopDaysAdapter

    override fun inflateBinding(): BabyMainTabLayoutBinding = BabyMainTabLayoutBinding.inflate(layoutInflater)

    override fun onViewInflate() {
        // This may be null when the extra is absent. bindBaby then shows nothing, and the storage
        // key has no name part.
        data = intent.getParcelableExtra(StringDecoder.decode(""))
        val bgUrl = intent.getStringExtra(StringDecoder.decode("")) ?: ""
        val textColor = intent.getStringExtra(StringDecoder.decode("")) ?: ""
        if (bgUrl.isNotBlank()) GlideUtils.loadBackground(bgUrl, binding.root)
        // The adapter is given this same list, so later days.add calls appear after applyFilter.
        days.addAll(loadDays())
        adapter = BabyDevelopDaysAdapter(days, this)
        binding.recycler.layoutManager = LinearLayoutManager(this)
        binding.recycler.adapter = adapter
        if (textColor.isNotBlank()) {
            adapter.updateTextColor(textColor)
            // parseColor accepts forms such as "#RRGGBB" and throws IllegalArgumentException on
            // anything it cannot parse.
            binding.themeDays.setTextColor(Color.parseColor(textColor))
        }
        bindBaby()
        binding.back.setOnClickListener { finish() }
        binding.save.setOnClickListener {
            saveDays()
            finish()
        }
        binding.add.setOnClickListener {
            BabyDevelopDaysDialog(this) {
                // The dialog's first two values build the new entry, which is saved at once, so
                // leaving with back keeps it.
                days.add(BabyThirdData(it[0], it[1]))
                saveDays()
                adapter.applyFilter()
            }.show()
        }
    }

    private fun bindBaby() {
        val baby = data ?: return
        binding.themeText.text = baby.name
        binding.itemFirst.nameTextView.text = baby.name
        if (baby.isSelected) {
            // 孕期：距预产期的天数，孕期按 280 天算进度
            val left = DateUtils3.getApproxDaysUntil(baby.outDay)
            binding.itemFirst.birthDay.text = baby.outDay
            binding.itemFirst.daysTextView.text = "$left"
            // This assumes a 280-day term. For example, 70 days left gives 210 × 100 / 280 = 75.
            // More than 280 days left clamps to 0, and a past due date clamps to 100.
            binding.itemFirst.progress.progress = ((280 - left) * 100 / 280).coerceIn(0, 100)
            binding.themeDays.text = "$left"
        } else {
            // 宝宝：出生以来的天数
            val passed = -DateUtils3.getApproxDaysUntil(baby.birthDay)
            binding.itemFirst.birthDay.text = baby.birthDay
            binding.itemFirst.daysTextView.text = "$passed"
            binding.themeDays.text = "$passed"
        }
        binding.themeLastDays.text = "${adapter.itemCount}"
    }

    /**
     * Two records with the same name share one stored list.
     */
    private fun key() = "baby_days_" + (data?.name ?: "")

    private fun loadDays(): List<BabyThirdData> {
        val json = MMKV.defaultMMKV().decodeString(key(), "") ?: ""
        // When nothing is stored the value is blank, so the list starts empty.
        if (json.isBlank()) return emptyList()
        return Gson().fromJson(json, object : TypeToken<List<BabyThirdData>>() {}.type)
    }

    private fun saveDays() {
        MMKV.defaultMMKV().encode(key(), Gson().toJson(days))
    }
}
