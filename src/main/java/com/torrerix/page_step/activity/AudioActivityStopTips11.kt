package com.torrerix.page_step.activity

import com.torrerix.component.util.GlideUtils

internal fun AudioActivity.applyStopTips() {
    // Restores the background and icon of every choice whose text matches the current audio
    for ((k, v) in choicePairs) {
        if (k.text == audioList[currentIndex].resName) {
            GlideUtils.loadImage(rewardLabel, when (k) {
                binding.item1 -> binding.itemBg1
                binding.item2 -> binding.itemBg2
                binding.item3 -> binding.itemBg3
                else -> binding.itemBg4
            })
            GlideUtils.loadImage(tipImageUrl, v)
        }
    }
}
