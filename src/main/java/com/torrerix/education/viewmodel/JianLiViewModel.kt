/*
 * Loads and saves one PersonData record as Gson JSON in MMKV under the key from
 * StringDecoder.decode. When nothing is stored, it builds a default record.
 */
package com.torrerix.education.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.torrerix.education.data.EducationExp
import com.torrerix.education.data.JobObjective
import com.torrerix.education.data.PersonData
import com.torrerix.education.data.WorkExp
import unnamed.MmkvManager
import unnamed.StringDecoder

class JianLiViewModel : ViewModel() {

    /**
     * This list of ten entries is passed as both jobIntention and education in the default record.
     */
    private val placeholders = mutableListOf<String>("", "", "", "", "", "", "", "", "", "")

    fun loadPerson(context: Context): PersonData {
        val mmkv = MmkvManager.getInstance(context)
        val json = mmkv.getString(StringDecoder.decode(""), "")
        // Blank or missing JSON falls through to a new default record with fresh sub-objects.
        return if (!json.isNullOrBlank()) {
            Gson().fromJson(json, PersonData::class.java)
        } else {
            PersonData(
                jobObjective = JobObjective(),
                educationExp = EducationExp(),
                workExp = WorkExp(),
                jobIntention = placeholders,
                education = placeholders,
            )
        }
    }

    fun savePerson(context: Context, data: PersonData) {
        // Overwrites the whole stored record, so pass a complete PersonData and not a partial one.
        val json = Gson().toJson(data)
        MmkvManager.getInstance(context).putString(StringDecoder.decode(""), json)
    }
}
