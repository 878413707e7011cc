/*
 * Shows one album that arrives through the intent. The card style extra decides the screen
 * background: a background image URL takes precedence, and otherwise a top-to-bottom gradient is
 * used when both colors are set. The album extra then fills the title, date and remark. Its photo
 * URIs go to the adapter, which shows them in a three-column grid. Either extra may be missing,
 * and the matching step is then skipped.
 */
package com.torrerix.baby.activity

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import androidx.recyclerview.widget.GridLayoutManager
import com.torrerix.baby.adapter.LuckyBabyCheckAdapter
import com.torrerix.baby.data.LuckyBBAlbumData
import com.torrerix.baby.data.LuckyBabyViewData
import com.torrerix.baby.data.LuckyCheckData
import com.torrerix.baby.databinding.BabyActivityLuckybbCheckBinding
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.util.GlideUtils
import unnamed.StringDecoder

/**
 * 查看一本相册：标题、日期、备注和全部照片
 */
class LuckyBabyCheckActivity : BaseActivity<BabyActivityLuckybbCheckBinding>() {
    private val adapter = LuckyBabyCheckAdapter()

    override fun inflateBinding(): BabyActivityLuckybbCheckBinding =
        BabyActivityLuckybbCheckBinding.inflate(layoutInflater)

    override fun onViewInflate() {
        // The as? cast gives null when the extra is absent or has another type, and the let blocks
        // below then do nothing.
        val album = intent.getSerializableExtra(StringDecoder.decode("")) as? LuckyBBAlbumData
        val viewData = intent.getSerializableExtra(StringDecoder.decode("")) as? LuckyBabyViewData
        viewData?.let {
            if (it.bgImgUrl.isNotBlank()) {
                GlideUtils.loadBackground(it.bgImgUrl, binding.root)
            } else if (it.bgColorStart.isNotBlank() && it.bgColorEnd.isNotBlank()) {
                binding.root.background = GradientDrawable(
                    GradientDrawable.Orientation.TOP_BOTTOM,
                    intArrayOf(Color.parseColor(it.bgColorStart), Color.parseColor(it.bgColorEnd))
                )
            }
        }
        binding.back.setOnClickListener { finish() }
        binding.photoRv.layoutManager = GridLayoutManager(this, 3)
        binding.photoRv.adapter = adapter
        album?.let {
            binding.tvTitle.text = it.title
            binding.tvDate.text = it.date
            binding.tvRemark.text = it.mark
            // Each URI string becomes one LuckyCheckData in the same order, and setList replaces
            // whatever the adapter held before.
            adapter.setList(it.uriList.map { uri -> LuckyCheckData(uri) })
        }
    }
}
