/*
 * Shows a BabyStoryFragment as the whole content of the screen. inflateBinding supplies the layout
 * binding, and onViewInflate puts the fragment into that binding's root view with a single integer
 * argument of 1.
 */
package com.torrerix.baby.activity

import android.os.Bundle
import com.torrerix.baby.databinding.BabyActivitySleepRecordVoiceBinding
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.fragment.BabyStoryFragment
import unnamed.StringDecoder

class SleepRecordVoiceActivity : BaseActivity<BabyActivitySleepRecordVoiceBinding>() {
    override fun inflateBinding(): BabyActivitySleepRecordVoiceBinding {
        return BabyActivitySleepRecordVoiceBinding.inflate(layoutInflater)
    }

    override fun onViewInflate() {
        val transaction = supportFragmentManager.beginTransaction()
        val fragment = BabyStoryFragment()
        fragment.arguments = Bundle().also {
            it.putInt(StringDecoder.decode(""), 1)
        }
        // The root view's own id is used as the container, so the fragment takes the place of
        // whatever the root holds.
        transaction.replace(binding.root.id, fragment)
        transaction.commit()
    }
}
