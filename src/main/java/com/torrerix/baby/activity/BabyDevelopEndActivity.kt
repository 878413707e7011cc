/*
 * Shows a pager of six child-development pages, each built from one age group read out of a
 * bundled asset JSON file. On inflation it loads an optional background image passed in the
 * intent, fills the group list and draws the first page. The left and right buttons move a 1-based
 * page counter within 1..pageCount and redraw through updatePage, which reads the group and image
 * at the matching 0-based index.
 */
package com.torrerix.baby.activity

import android.view.LayoutInflater
import com.google.gson.Gson
import com.torrerix.baby.data.AgeGroup
import com.torrerix.baby.data.BabyDataLastOne
import com.torrerix.baby.databinding.BabyDevelopEndLayoutBinding
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.util.GlideUtils
import unnamed.AppTextUtil
import unnamed.StringDecoder

/**
 * <p>
 * 宝宝发展 终点页面
 * </p>
 *
 **/
class BabyDevelopEndActivity : BaseActivity<BabyDevelopEndLayoutBinding>() {
    /**
     * One-based; every redraw passes currentPage - 1, so page 3 shows group and image index 2.
     */
    private var currentPage = 1
    private val pageCount = 6

    val pageImages = listOf(
        StringDecoder.decode(""),
        StringDecoder.decode(""),
        StringDecoder.decode(""),
        StringDecoder.decode(""),
        StringDecoder.decode(""),
        StringDecoder.decode("")
    )

    val tipUrls = listOf(
        StringDecoder.decode(""),
        StringDecoder.decode(""),
        StringDecoder.decode("")
    )

    //读取UI展示的数据
    private val ageGroups = ArrayList<AgeGroup>()


    override fun inflateBinding(): BabyDevelopEndLayoutBinding {
        return BabyDevelopEndLayoutBinding.inflate(
            LayoutInflater.from(
                this
            )
        )
    }


    override fun onViewInflate() {
        // A missing extra becomes an empty string, which the blank check below skips, leaving the
        // background untouched.
        val pageImage = intent.getStringExtra(StringDecoder.decode(""))?:""
        if (pageImage.isNotBlank()){
            GlideUtils.loadImage(pageImage,binding.root)
        }

        val data =
            AppTextUtil.instance.readAssetJson(
                this,
                StringDecoder.decode("")
            ,
                BabyDataLastOne::class.java
            )
        // Groups keep their JSON order, so the first entry becomes page 1.
        for (group in data.ageGroups) {
            ageGroups2.add(group)

        }

        // Has to run after the list is filled, since updatePage reads from it.
        updatePage(currentPage - 1)


        binding.left.setOnClickListener {
            // Clamps at page 1: a click there keeps the counter and redraws the same page.
            if (currentPage > 1) {
                currentPage--
                binding.pageIndicator.text = currentPage.toString() + "/" + pageCount
            }
            updatePage(currentPage - 1)
        }

        binding.back.setOnClickListener {
            onBackPressed()
        }

        binding.right.setOnClickListener {
            // Clamps at pageCount: on page 6 a click keeps the counter and redraws index 5.
            if (currentPage < pageCount) {
                currentPage++
                binding.pageIndicator.text = currentPage.toString() + "/" + pageCount
            }
            updatePage(currentPage - 1)
        }

        val gson = Gson()

    }

     /**
      * Returns the private list itself, so adding through it fills ageGroups.
      */
     val ageGroups2: MutableList<AgeGroup>
        get() = ageGroups

    /**
     * pageIndex must be below both the number of loaded groups and the six pageImages entries.
     */
    fun updatePage(pageIndex: Int) {



        // 设置基本信息
        val group = ageGroups2[pageIndex]
        binding.textView.text = group.age
        binding.textView2.text = StringDecoder.decode("") + group.averageHeightCm
        binding.textView3.text = StringDecoder.decode("") + group.averageWeightKg
        binding.telent1.text = group.description

        // 设置里程碑信息
        binding.telent2.text = group.milestones.eating
        binding.telent3.text = group.milestones.dressing
        binding.telent4.text = group.milestones.grooming
        binding.telent5.text = group.milestones.writing
        binding.telent6.text = group.milestones.walking
        binding.telent7.text = group.milestones.ridingBike
        binding.telent8.text = group.milestones.balance
        binding.telent9.text = group.milestones.skate
        binding.telent10.text = group.milestones.swimming

        // Uses the same index as the group, keeping picture and text on one page.
        GlideUtils.loadImage(this@BabyDevelopEndActivity,binding.image,pageImages[pageIndex])
    }

}
