/*
 * Writes rows through the education DAOs into SQLite databases opened from the test context and
 * reads them back. It covers mistakes filtered by label, learning reports with nullable labels,
 * and music sheets found by a name fragment.
 */
package com.torrerix.education.database

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.torrerix.education.data.MistakesData
import com.torrerix.education.data.ReportData
import com.torrerix.education.data.StepMusicSheetData
import com.torrerix.education.database.LearningReport.LearningReportDao
import com.torrerix.education.database.LearningReport.LearningReportDataBase
import com.torrerix.education.database.SkillIdiom.SkillIdiomDao
import com.torrerix.education.database.SkillIdiom.SkillIdiomDataBase
import com.torrerix.education.database.StepMusic.StepMusicDataBase
import com.torrerix.education.database.StepMusic.StepMusicSheetDao
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class EducationDatabaseTest {

    private val context = ApplicationProvider.getApplicationContext<Context>()

    @Test
    fun mistakesAreFoundByTheirLabelNewestFirst() {
        val db = SkillIdiomDataBase(context).writableDatabase
        // Two of the three mistakes carry the label 童生, and the fifth argument rises 1, 2, 3
        // across the inserts.
        SkillIdiomDao.insertMisTake(db, MistakesData("童生", "一", listOf("甲", "乙"), "甲", 1L, 0))
        SkillIdiomDao.insertMisTake(db, MistakesData("秀才", "二", listOf("丙"), "丙", 2L, 1))
        SkillIdiomDao.insertMisTake(db, MistakesData("童生", "三", listOf("丁", "戊"), "戊", 3L, 2))
        val found = SkillIdiomDao.selectMisTakes(db, "童生")
        // Only 童生 rows come back, and 三 (value 3) precedes 一 (value 1), so results are newest
        // first.
        assertEquals(listOf("三", "一"), found.map { it.question })
        // The option list round-trips in its stored order.
        assertEquals(listOf("丁", "戊"), found[0].options)
        // An unknown label yields an empty list, not null.
        assertEquals(emptyList<MistakesData>(), SkillIdiomDao.selectMisTakes(db, "举人"))
    }

    @Test
    fun reportsKeepLabelsAndSheetsAreSearchedByName() = runBlocking {
        val reports = LearningReportDataBase(context).writableDatabase
        LearningReportDao.insertReportData(reports, listOf(ReportData("q1", 5L, "试卷A"), ReportData("q2", 6L, null)))
        // A null label survives the round trip, and rows come back in insertion order.
        assertEquals(listOf("试卷A", null), LearningReportDao.getReportData(reports).map { it.label })

        val sheets = StepMusicDataBase(context).writableDatabase
        val dao = StepMusicSheetDao()
        dao.insertData(sheets, StepMusicSheetData("小星星", mutableListOf("a.png")))
        dao.insertData(sheets, StepMusicSheetData("小星星", mutableListOf("b.png")))
        dao.insertData(sheets, StepMusicSheetData("欢乐颂", mutableListOf("c.png")))
        // Two inserts under 小星星 leave only the later pages b.png, so a repeated name replaces the
        // earlier row. 欢乐颂 lacks 星 and is not matched.
        assertEquals(listOf(StepMusicSheetData("小星星", mutableListOf("b.png"))), dao.likeQue(sheets, "星"))
    }
}
