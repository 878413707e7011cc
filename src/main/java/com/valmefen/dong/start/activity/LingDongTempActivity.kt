/*
 * Forwards to another screen and closes itself: it starts the intent from LingDongStartPageHelper,
 * or one for the notified module's default activity when that is null, and passes its own extras
 * along.
 */
package com.valmefen.dong.start.activity

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.valmefen.dong.notified.LingDongNotifiedModule
import com.valmefen.dong.start.helper.LingDongStartPageHelper

class LingDongTempActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        var starter = LingDongStartPageHelper.getStartIntent()
        if (null == starter) {
            starter =
                Intent(this, LingDongNotifiedModule.instance.getDefaultActivityClass())
        }
        starter.putExtras(intent)
        // This assignment replaces any flags the helper's intent already had, leaving only
        // FLAG_ACTIVITY_NEW_TASK.
        starter.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(starter)
        // Finishing keeps this activity off the back stack once the target has started.
        finish()
    }
}
