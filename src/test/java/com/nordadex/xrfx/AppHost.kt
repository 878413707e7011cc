/*
 * A Robolectric entry point that asserts nothing. It finds the launcher activity declared for the
 * app's own package and starts it through setup. It prints the application class, the activity
 * name and an indented tree of every view with its id name and text.
 */
package com.nordadex.xrfx

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Host: starts the launcher activity of the merged manifest and prints its view tree. */
@RunWith(RobolectricTestRunner::class)
class AppHost {

    @Test
    fun host() {
        val app = RuntimeEnvironment.getApplication()
        println("Application: ${app.javaClass.name}")
        // setPackage limits the query to this app's own activities; if several match, the first is
        // used.
        val intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        val info = app.packageManager.queryIntentActivities(intent, 0).firstOrNull()?.activityInfo
        if (info == null) {
            println("No launcher activity (MAIN/LAUNCHER) in the merged manifest")
            return
        }
        println("Launcher: ${info.name}")
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(info.name) as Class<out Activity>
        // The same intent, now aimed at the found class, becomes the activity's start intent;
        // setup drives it through create, start and resume until it is visible.
        val activity = Robolectric.buildActivity(type, intent.setClassName(app, info.name)).setup().get()
        print(activity.window.decorView, "")
    }

    private fun print(view: View, indent: String) {
        // Views without an id print no id; an id with no resource entry name falls back to its raw
        // number.
        val id = if (view.id == View.NO_ID) "" else
            runCatching { " #" + view.resources.getResourceEntryName(view.id) }.getOrDefault(" #" + view.id)
        val text = (view as? TextView)?.text?.let { " \"$it\"" } ?: ""
        println("$indent${view.javaClass.name}$id$text")
        // Each level of depth adds two spaces of indent.
        if (view is ViewGroup) for (i in 0 until view.childCount) print(view.getChildAt(i), "$indent  ")
    }
}
