/*
 * Saves a person with 20 skills through JianLiViewModel and opens JianLiSkillAndHobbyActivity. The
 * adapter's getTexts must then return all 20 strings in order, including rows beyond the visible
 * area.
 */
package com.torrerix.education.adapter

import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.torrerix.education.activity.JianLiSkillAndHobbyActivity
import com.torrerix.education.data.JianLiViewData
import com.torrerix.education.viewmodel.JianLiViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NoteAndCheckInAdaptersTest {

    @Test
    fun skillTextsComeBackForRowsScrolledOffScreen() {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        val skills = MutableList(20) { "skill$it" }
        // The stored person is loaded, only its skills are replaced, and it is saved back. The two
        // view model instances share storage through the context.
        JianLiViewModel().savePerson(context, JianLiViewModel().loadPerson(context).apply { this.skills = skills })
        val data = JianLiViewData().apply { themeColor = "#3D8BFF" }
        // The extra carries theme data; the skills come from storage, not from the intent.
        val intent = Intent(context, JianLiSkillAndHobbyActivity::class.java).putExtra("", data)
        val screen = Robolectric.buildActivity(JianLiSkillAndHobbyActivity::class.java, intent).setup().get()
        val adapter = screen.binding.recycler.adapter as JianLiSkillAndHobbyAdapter
        assertEquals(skills, adapter.getTexts())
    }
}
