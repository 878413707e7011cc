/*
 * Serializes a CommonTest to JSON with Gson and stores it in MMKV under one of three fixed keys,
 * one per question bank type.
 */
package com.torrerix.component.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.torrerix.component.data.CommonTest
import unnamed.MmkvManager

/**
 * 刷题记录：按题库类型把做题进度存入 MMKV
 */
class CommonViewmodel : ViewModel() {

    fun saveTestRecordType1(test: CommonTest, context: Context) = save(KEY_TYPE_1, test, context)

    fun saveTestRecordType2(test: CommonTest, context: Context) = save(KEY_TYPE_2, test, context)

    fun saveTestRecordType3(test: CommonTest, context: Context) = save(KEY_TYPE_3, test, context)

    /**
     * Each save overwrites the previous record for that key, so only the latest progress per type
     * is kept.
     */
    private fun save(key: String, test: CommonTest, context: Context) {
        MmkvManager.getInstance2(context).putString(key, Gson().toJson(test))
    }

    companion object {
        /**
         * Public so readers can load the records with the same keys.
         */
        const val KEY_TYPE_1 = "common_test_record_type1"
        const val KEY_TYPE_2 = "common_test_record_type2"
        const val KEY_TYPE_3 = "common_test_record_type3"
    }
}
