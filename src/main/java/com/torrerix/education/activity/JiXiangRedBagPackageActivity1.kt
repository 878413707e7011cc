/*
 * Shows the cover images of one package in a two-column grid; both serialized extras are required,
 * and tapping an image opens the full-size viewer with both objects plus the tapped position.
 */
package com.torrerix.education.activity

import android.content.Intent
import androidx.recyclerview.widget.GridLayoutManager
import com.torrerix.component.activity.BaseActivity
import com.torrerix.education.adapter.JiXiangRedBagPackageAdapter3
import com.torrerix.education.data.JiXiangRedBagPackageData
import com.torrerix.education.data.JiXiangRedBagPackageViewData
import com.torrerix.education.databinding.EducationActivityJixiangRed1Binding
import unnamed.StringDecoder

/**
 * 一套红包封面：全部封面图，点开某张进入大图浏览与下载
 */
class JiXiangRedBagPackageActivity1 : BaseActivity<EducationActivityJixiangRed1Binding>() {

    override fun inflateBinding() = EducationActivityJixiangRed1Binding.inflate(layoutInflater)

    override fun onViewInflate() {
        val viewData = intent.getSerializableExtra(StringDecoder.decode("")) as? JiXiangRedBagPackageViewData
        val packageData = intent.getSerializableExtra(StringDecoder.decode("")) as? JiXiangRedBagPackageData
        // If either extra is missing, the page closes before any view is set up.
        if (viewData == null || packageData == null) return finish()

        binding.back.setOnClickListener { finish() }
        binding.title.text = packageData.title
        val adapter = JiXiangRedBagPackageAdapter3()
        binding.recycler.layoutManager = GridLayoutManager(this, 2)
        binding.recycler.adapter = adapter
        adapter.setList(packageData.imgList)
        adapter.setOnItemClickListener { _, _, position ->
            startActivity(Intent(this, JiXiangRedBagPackageActivity2::class.java).apply {
                putExtra(StringDecoder.decode(""), viewData)
                putExtra(StringDecoder.decode(""), packageData)
                // The position indexes the same imgList given to the adapter.
                putExtra(StringDecoder.decode(""), position)
            })
        }
    }
}
