package com.torrerix.education.view

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import com.google.gson.Gson
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.activity.HappyPlay2Activity
import com.torrerix.education.activity.HappyPlayEditActivity
import com.torrerix.education.databinding.EducationViewHappyScoreBinding
import com.torrerix.education.dialog.HappySaveDialog
import com.torrerix.education.viewmodel.HappyPlayViewModel
import java.io.Serializable
import unnamed.StringDecoder
import unnamed.TimeUtils

/**
 * 计分板卡片：两队计分（点击加一分），保存记录，编辑队伍（进入编辑页后可改为 2～4 队），全屏计分
 */
class HappyPlayScoreView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : JsonBaseView(context, attrs) {

    /** 一个队伍：名称、得分、大比分、颜色 */
    data class teamData(
        var name: String = "",
        var score: Int = 0,
        var big: Int = 0,
        var color: String = ""
    ) : Serializable

    companion object {
        /** 卡片起始的两队；计分页没拿到队伍时也用它 */
        fun defaultTeams() = mutableListOf(
            teamData("1", color = "#F26B5B"),
            teamData("2", color = "#4A90E2")
        )
    }

    /** 一条保存的计分记录：名称、时间、各队 */
    class countData(id: String, time: String, teamList: List<teamData>) : Serializable {
        var name: String = id
        var date: String = time
        var players: List<teamData> = teamList
    }

    private val binding = EducationViewHappyScoreBinding.inflate(LayoutInflater.from(context))

    private val teams = defaultTeams()

    override fun setViewJson(viewJson: String) {
    }

    override fun setDataJson(dataJson: String) {
    }

    override fun setDataListJson(dataListJson: String) {
    }

    override fun onInit() {
        addView(binding.root)
        binding.team1.setOnClickListener { addPoint(0) }
        binding.team2.setOnClickListener { addPoint(1) }
        binding.refresh.setOnClickListener {
            teams.forEach {
                it.score = 0
                it.big = 0
            }
            showTeams()
        }
        binding.save.setOnClickListener {
            HappySaveDialog(context) {
                val viewModel = HappyPlayViewModel()
                val index = viewModel.loadScores(context).size + 1
                viewModel.addScore(
                    context,
                    countData(index.toString(), TimeUtils.formatWithDefaultLocale(System.currentTimeMillis()), teams.map { it.copy() })
                )
            }.show()
        }
        binding.edit.setOnClickListener { open(HappyPlayEditActivity::class.java) }
        binding.img.setOnClickListener { open(HappyPlay2Activity::class.java) }
        showTeams()
    }

    private fun open(cls: Class<*>) {
        val intent = Intent(context, cls)
        intent.putExtra(StringDecoder.decode(""), Gson().toJson(teams))
        context.startActivity(intent)
    }

    private fun addPoint(index: Int) {
        if (teams[index].score == 99) return
        teams[index].score += 1
        showTeams()
    }

    private fun showTeams() {
        binding.name1.text = teams[0].name
        binding.name2.text = teams[1].name
        binding.score1.text = teams[0].score.toString()
        binding.score2.text = teams[1].score.toString()
        binding.big1.text = teams[0].big.toString()
        binding.big2.text = teams[1].big.toString()
        binding.team1.setBackgroundColor(Color.parseColor(teams[0].color))
        binding.team2.setBackgroundColor(Color.parseColor(teams[1].color))
    }
}
