package ru.zentevia

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * The README's start command: does the host's part and no more. Launches ru.zentevia.SplashActivity as the system
 * does (`-Dlink=<web link>` goes, as the intent's data, to the activity the manifest gives it to; `-Dpush=key=value,key=value`
 * as push extras), follows it to
 * the activity it starts, with the stand-in server running, and writes target/start-screenshot.png and
 * target/start-views.txt (id, class and text of each visible view). Not part of the test run (see pom.xml).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartExample {
    @Test
    fun start() {
        backend.Backend.start()
        // the device's part: every device has an ANDROID_ID, which Robolectric leaves unset
        android.provider.Settings.Secure.putString(org.robolectric.RuntimeEnvironment.getApplication().contentResolver, android.provider.Settings.Secure.ANDROID_ID, "5a1e2b3c4d5e6f70")
        // the system creates the manifest's content providers at start; Robolectric waits for their first use
        org.robolectric.RuntimeEnvironment.getApplication().contentResolver.acquireContentProviderClient("ru.zentevia.com.squareup.picasso")?.close()
        val intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        System.getProperty("link")?.takeIf { it.isNotBlank() }?.let {
            intent.action = Intent.ACTION_VIEW
            intent.data = Uri.parse(it)
            intent.addCategory(Intent.CATEGORY_BROWSABLE).removeCategory(Intent.CATEGORY_LAUNCHER)
        }
        System.getProperty("push")?.takeIf { it.isNotBlank() }?.split(',')?.forEach {
            intent.putExtra(it.substringBefore('='), it.substringAfter('=', ""))
        }
        // a link goes to the activity whose manifest filter takes it, as the browser's startActivity resolves it
        val first = intent.data?.let { org.robolectric.RuntimeEnvironment.getApplication().packageManager.resolveActivity(intent, android.content.pm.PackageManager.MATCH_DEFAULT_ONLY)?.activityInfo?.name }
        var activity: Activity = Robolectric.buildActivity(Class.forName(first ?: "ru.zentevia.SplashActivity").asSubclass(Activity::class.java), intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        shadowOf(activity).nextStartedActivity?.let { next ->
            val target = Class.forName(next.component!!.className).asSubclass(Activity::class.java)
            activity = Robolectric.buildActivity(target, next).setup().get()
        }
        repeat(40) { Thread.sleep(100); shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100)) }

        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File("target").mkdirs()
        File("target/start-screenshot.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        File("target/start-views.txt").writeText("${activity.javaClass.name}\n" + dump(root, 0))
    }

    private fun dump(view: View, depth: Int): String {
        if (view.visibility != View.VISIBLE) return ""
        val id = if (view.id != View.NO_ID) runCatching { view.resources.getResourceEntryName(view.id) }.getOrDefault("${view.id}") else "-"
        val text = (view as? TextView)?.text?.toString()?.let { " \"$it\"" } ?: ""
        val line = "  ".repeat(depth) + "$id ${view.javaClass.name} ${view.width}x${view.height}$text\n"
        return line + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).joinToString("") { dump(g.getChildAt(it), depth + 1) } } ?: "")
    }
}
