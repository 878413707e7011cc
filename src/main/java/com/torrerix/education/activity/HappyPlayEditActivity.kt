/*
 * Loads the teams from a JSON extra, lists them, and edits them in place through child clicks,
 * redrawing the whole list after each change. The same mutable list is handed to the adapter. When
 * leaving by the back button or system back, the list is serialized into the extra for the score
 * board screen chosen by team count, and this screen finishes. A one-time tip dialog is shown on
 * the first visit, tracked by an MMKV flag.
 */
package com.torrerix.education.activity

import android.content.Intent
import androidx.activity.addCallback
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.activity.BaseActivity
import com.torrerix.education.R
import com.torrerix.education.adapter.HappyPlayEditAdapter
import com.torrerix.education.databinding.EducationActivityHappyPlayEditBinding
import com.torrerix.education.dialog.HappyEditTipDialog
import com.torrerix.education.dialog.HappyStringDialog
import com.torrerix.education.view.HappyPlayScoreView
import unnamed.MmkvManager
import unnamed.StringDecoder

/**
 * 计分板队伍编辑：2～4 队，改名、换色、加减得分与大比分；返回时按队伍数打开对应的计分页
 */
class HappyPlayEditActivity : BaseActivity<EducationActivityHappyPlayEditBinding>() {

    /**
     * Without a JSON extra the list starts with no teams.
     */
    private var teams = mutableListOf<HappyPlayScoreView.teamData>()
    private val adapter = HappyPlayEditAdapter()

    override fun inflateBinding(): EducationActivityHappyPlayEditBinding =
        EducationActivityHappyPlayEditBinding.inflate(layoutInflater)

    override fun onViewInflate() {
        val json = intent.getStringExtra(StringDecoder.decode("")) ?: ""
        if (json.isNotBlank()) {
            // Replaces the list wholesale, so the JSON must be an array of teamData.
            teams = Gson().fromJson(json, object : TypeToken<MutableList<HappyPlayScoreView.teamData>>() {}.type)
        }
        binding.recycler.layoutManager = LinearLayoutManager(this)
        binding.recycler.adapter = adapter
        adapter.setList(teams)
        adapter.setOnItemChildClickListener { _, view, position -> onTeamChildClick(view.id, position) }
        binding.add.setOnClickListener {
            if (teams.size < MAX_TEAMS) {
                // New teams are named by their 1-based index and colored by position, e.g. with 2
                // teams the new one is named 3 and gets the third color.
                teams.add(HappyPlayScoreView.teamData("${teams.size + 1}", color = COLORS[teams.size % COLORS.size]))
                adapter.setList(teams)
            }
        }
        binding.back.setOnClickListener { openBoard() }
        // System back is routed to openBoard too, so leaving this screen always opens a board.
        onBackPressedDispatcher.addCallback(this) { openBoard() }

        val mmkv = MmkvManager.getInstance2(this)
        if (!mmkv.getBoolean(TIP_SHOWN, false)) {
            // The flag is written before the dialog shows, so the tip appears only once.
            mmkv.putBoolean(TIP_SHOWN, true)
            HappyEditTipDialog(this).show()
        }
    }

    /**
     * 编辑一队：改名、删除（至少留两队）、得分 -99～99、大比分不小于 0、换色
     */
    fun onTeamChildClick(viewId: Int, position: Int) {
        val team = teams[position]
        when (viewId) {
            R.id.change -> HappyStringDialog(this, team.name) {
                team.name = it
                adapter.setList(teams)
            }.show()
            // With two teams or fewer, deletion is ignored.
            R.id.delete -> if (teams.size > MIN_TEAMS) teams.removeAt(position)
            R.id.score_min -> if (team.score > -99) team.score -= 1
            R.id.score_plus -> if (team.score < 99) team.score += 1
            R.id.big_min -> if (team.big > 0) team.big -= 1
            R.id.big_plus -> team.big += 1
            // Moves to the next color; a color not in COLORS gives index -1, so it wraps to the
            // first.
            R.id.color -> team.color = COLORS[(COLORS.indexOf(team.color) + 1) % COLORS.size]
        }
        adapter.setList(teams)
    }

    private fun openBoard() {
        // Any count other than 3 or 4, including fewer than 2, opens the two-team board.
        val cls = when (teams.size) {
            3 -> HappyPlay3Activity::class.java
            4 -> HappyPlay4Activity::class.java
            else -> HappyPlay2Activity::class.java
        }
        val intent = Intent(this, cls)
        intent.putExtra(StringDecoder.decode(""), Gson().toJson(teams))
        startActivity(intent)
        finish()
    }

    companion object {
        private const val MIN_TEAMS = 2
        private const val MAX_TEAMS = 4
        private const val TIP_SHOWN = "happy_play_edit_tip_shown"
        private val COLORS = listOf("#F26B5B", "#4A90E2", "#F5A623", "#7ED321")
    }
}
