package ru.zentevia

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.os.Looper
import android.provider.Settings
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.Fragment
import org.robolectric.Robolectric
import ru.zentevia.core.bottomNav.bottomNavigation.BottomNav
import ru.zentevia.core.bottomNav.bottomNavigation.item.ItemNav
import ru.zentevia.core.bottomNav.bottomNavigation.item.ProfileItemNav
import ru.zentevia.core.design_system.textField.LmTextEdit
import ru.zentevia.presentation.fragment.onboarding.OnboardingDialogFragment
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The host's part for tests that run a job from the start: the stand-in server, the device's ANDROID_ID, the
 * manifest's content providers (the system creates them before the app; Robolectric waits for their first use),
 * then SplashActivity as the launcher starts it and the activity it hands over to.
 */
object AppStart {
    fun device() {
        freshProcessStatics()
        backend.Backend.start()
        val app = RuntimeEnvironment.getApplication()
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "5a1e2b3c4d5e6f70")
        app.contentResolver.acquireContentProviderClient("ru.zentevia.com.squareup.picasso")?.close()
        // a device's public folders (DCIM) lie in its external storage; Robolectric keeps them in another folder
        org.robolectric.shadows.ShadowEnvironment.setExternalStoragePublicDirectory(android.os.Environment.getExternalStorageDirectory().toPath())
    }

    /** Launches SplashActivity with [intent] and returns the MainActivity it starts, created and resumed; the user
     *  closes the first start's onboarding slides (their close image) unless [keepOnboarding]. */
    fun main(intent: Intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER), keepOnboarding: Boolean = false): MainActivity {
        device()
        val splash = Robolectric.buildActivity(SplashActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // the splash may first wait for a request (the sign-out after a "user data changed" push)
        waitUntil { shadowOf(splash).peekNextStartedActivity() != null }
        val next = shadowOf(splash).nextStartedActivity
        // the app's event bus is static: the previous test's activity would still answer its events
        finishLast()
        val main = Robolectric.buildActivity(MainActivity::class.java, next).also { last = it }.setup().get().also { settle() }
        if (!keepOnboarding) closeOnboarding(main)
        return main
    }

    private fun closeOnboarding(main: MainActivity) {
        fun slides() = main.supportFragmentManager.fragments.filterIsInstance<OnboardingDialogFragment>().singleOrNull()?.takeIf { it.isAdded }
        slides()?.requireView()?.findViewById<View>(R.id.right_image)?.tap()
        settle(2)
        check(slides() == null) { "the onboarding slides stay open" }
    }

    /** Starts the app as the system does for [intent] (a notification's own content intent, a link as a browser hands
     *  it over): the manifest's activity that takes the intent, created and resumed, with no activity of the app before. */
    fun system(intent: Intent): MainActivity {
        device()
        val taker = RuntimeEnvironment.getApplication().packageManager.resolveActivity(intent, android.content.pm.PackageManager.MATCH_DEFAULT_ONLY)
        org.junit.Assert.assertEquals(MainActivity::class.java.name, taker?.activityInfo?.name)
        finishLast()
        return Robolectric.buildActivity(MainActivity::class.java, intent).also { last = it }.setup().get().also { settle() }
    }

    /** Starts the app on [link] as a browser hands it over ([system]). */
    fun link(link: String): MainActivity = system(Intent(Intent.ACTION_VIEW, android.net.Uri.parse(link)).addCategory(Intent.CATEGORY_BROWSABLE))

    private var last: org.robolectric.android.controller.ActivityController<MainActivity>? = null

    private fun finishLast() {
        last?.let { runCatching { it.pause().stop().destroy() } }
    }

    /** Ends a test's app: its last activity is paused, stopped and destroyed (its bus subscriptions go with it), its requests
     *  end ([endRequests]), and Koin, which each new Application starts, stops. */
    fun stop() {
        // as in main(): what the activity unregisters may belong to a previous test's Application (play-core's listener)
        last?.get()?.let {
            val instrumentation = androidx.test.platform.app.InstrumentationRegistry.getInstrumentation()
            runCatching {
                instrumentation.callActivityOnPause(it)
                instrumentation.callActivityOnStop(it)
                instrumentation.callActivityOnDestroy(it)
            }
        }
        endRequests()
        org.koin.core.context.stopKoin()
    }

    /** Waits till the app's requests still running (OkHttp names a call's thread after its address) end, as a test's app
     *  ends: their answers write the session they carry into whatever app runs then, the next test's. */
    fun endRequests() = waitUntil(rounds = 100, settle = { Thread.sleep(50) }) { Thread.getAllStackTraces().keys.none { it.name.startsWith("OkHttp http") } }

    /**
     * The app started by the system with [intent] (made after the sign-in: a push's intent, a link), frames coming at 60 Hz as
     * on a device (a running loyalty sale's countdown steps on every frame); [login], when given, signed in on an earlier
     * start. The user closes the modal of her running loyalty sale.
     */
    fun startSignedIn(login: String?, password: String, intent: () -> Intent): MainActivity {
        org.robolectric.shadows.ShadowChoreographer.setPaused(true)
        org.robolectric.shadows.ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
        login?.let { signedIn(it, password) }
        val main = system(intent())
        main.supportFragmentManager.fragments.filterIsInstance<ru.zentevia.presentation.dialogs.loyalty.LoyaltyModalDialog>()
            .forEach { it.requireView().findViewById<View>(R.id.close_button).tap() }
        settle()
        return main
    }

    /** The device turned to landscape (to portrait with [to] "+port"): the running activity is recreated as the system recreates
     *  it on that configuration change (its fragments restored, the retained ones kept); returns the new one. */
    fun rotate(to: String = "+land"): MainActivity {
        RuntimeEnvironment.setQualifiers(to)
        return last!!.configurationChange().visible().get().also { settle() }
    }

    /** Starts the app and signs [login] in ([signIn]). */
    fun signedIn(login: String, password: String): MainActivity = main().also { signIn(it, login, password) }

    /** Signs [login] in as a user does: the Profile tab's "To login", the login, then the password screen's button. */
    fun signIn(main: MainActivity, login: String, password: String) {
        openSignIn(main)
        enterLogin(main, login)
        enterPassword(main, password)
        // signed in once her profile has loaded
        waitUntil { ru.zentevia.core.persisted.UserPersisted.persisted.getInt("profile_hash", 0) != 0 }
    }

    /** The signed-out Profile tab's "To login": the first auth step. */
    fun openSignIn(main: MainActivity) {
        main.openTab { it is ProfileItemNav }
        main.window.decorView.tapText(main.getString(R.string.to_login))
    }

    /** The first auth step: [login] entered and sent. */
    fun enterLogin(main: MainActivity, login: String) {
        main.view<LmTextEdit>(R.id.login).setText(login)
        main.tap(R.id.button_confirm)
    }

    /** The password screen: [password] entered and sent. */
    fun enterPassword(main: MainActivity, password: String) {
        main.view<LmTextEdit>(R.id.password_edit).setText(password)
        main.tap(R.id.login_btn)
    }

    /** Settles ([frame] by default) until [ready] holds, at most [rounds] times: a loaded machine answers later. */
    fun waitUntil(rounds: Int = 10, settle: () -> Unit = { frame() }, ready: () -> Boolean) {
        for (round in 1..rounds) if (ready()) return else settle()
    }

    /** What [read] reads once [ready] takes it (by default: neither null nor false), as a request or a later frame
     *  brings it; settles ([waitUntil]) till then, and after its rounds returns what [read] reads (the check then fails). */
    fun <T> waitFor(ready: (T) -> Boolean = { it != null && it != false }, read: () -> T): T {
        waitUntil { ready(read()) }
        return read()
    }

    /** [settle], then Compose gets the state that changed and lays it out, in each window ([settleCompose]). */
    private fun frame() {
        settle()
        Snapshot.sendApplyNotifications()
        windowRoots().filter { it.isAttachedToWindow }.flatMap(::composeRoots).forEach { (it as ViewRootForTest).measureAndLayoutForTest() }
    }

    /** Lets the app's background requests to the stand-in server finish and their results reach the main thread. */
    fun settle(rounds: Int = 30) = repeat(rounds) {
        Thread.sleep(50)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }
}

/** The stand-in server's port, the server started. The surefire argLine names the trust store of its certificate; a bare JVM (tools) gets the same one here. */
fun standInPort(): Int {
    if (System.getProperty("javax.net.ssl.trustStore") == null) {
        System.setProperty("javax.net.ssl.trustStore", "target/backend/truststore.p12")
        System.setProperty("javax.net.ssl.trustStorePassword", "changeit")
    }
    return backend.Backend.start().server.address.port
}

/** The Retrofit service [T] of the mobile API on [port] of the stand-in's host, with Gson: for the data-layer tests without the app. */
inline fun <reified T> standInApi(port: Int): T = retrofit2.Retrofit.Builder().baseUrl("https://www.craftshop-ru.example:$port/mobileapi/2.0/")
    .addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create()).build().create(T::class.java)

/** A user touches only what the screen shows: fails on a view that is hidden (itself or a parent), of 0 px, outside its window or disabled. */
fun View.tap(): Boolean {
    drawn()
    check(seen() && isEnabled) { "a user can't touch ${describe()}: it is ${if (isEnabled) "hidden, of 0 px or off the window" else "disabled"}" }
    return performClick()
}

/** Taps the [part] of this text view's text (its first letter) as a finger does, with the check of [tap]; then lets the app answer. */
fun TextView.tapOnText(part: String) {
    drawn()
    check(seen() && isEnabled) { "a user can't touch ${describe()}: it is ${if (isEnabled) "hidden, of 0 px or off the window" else "disabled"}" }
    val at = text.indexOf(part)
    check(at >= 0) { "${describe()} does not show \"$part\"" }
    val line = layout.getLineForOffset(at)
    val x = layout.getPrimaryHorizontal(at) + totalPaddingLeft - scrollX + 1
    val y = (layout.getLineTop(line) + layout.getLineBottom(line)) / 2f + totalPaddingTop - scrollY
    val time = android.os.SystemClock.uptimeMillis()
    for (action in listOf(android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP))
        android.view.MotionEvent.obtain(time, time, action, x, y, 0).also { dispatchTouchEvent(it) }.recycle()
    AppStart.settle()
}

/** The long press of [tap], with the same check. */
fun View.longTap(): Boolean {
    drawn()
    check(seen() && isEnabled) { "a user can't touch ${describe()}: it is ${if (isEnabled) "hidden, of 0 px or off the window" else "disabled"}" }
    return performLongClick()
}

/** Pulls this refresh layout down from the top of its list, as a finger does to refresh it, and draws the frames after it as
 *  a device does (the spinner hands the refresh to the app when its animation ends on a drawn frame); then lets the app answer. */
fun androidx.swiperefreshlayout.widget.SwipeRefreshLayout.pullDown() {
    drawn()
    check(seen() && isEnabled) { "a user can't touch ${describe()}: it is ${if (isEnabled) "hidden, of 0 px or off the window" else "disabled"}" }
    val x = width / 2f
    val from = height / 4f
    val by = 300 * resources.displayMetrics.density
    val down = android.os.SystemClock.uptimeMillis()
    fun send(action: Int, y: Float, at: Long) = android.view.MotionEvent.obtain(down, down + at, action, x, y, 0).run { dispatchTouchEvent(this); recycle() }
    org.robolectric.shadows.ShadowView.setUseRealViewAnimations(true)
    try {
        send(android.view.MotionEvent.ACTION_DOWN, from, 0)
        for (i in 1..10) send(android.view.MotionEvent.ACTION_MOVE, from + by * i / 10, 16L * i)
        send(android.view.MotionEvent.ACTION_UP, from + by, 176)
        val frame = android.graphics.Canvas(android.graphics.Bitmap.createBitmap(rootView.width, rootView.height, android.graphics.Bitmap.Config.ARGB_8888))
        // a frame's views animate to the time the window draws it at
        val window = View::class.java.getDeclaredField("mAttachInfo").apply { isAccessible = true }.get(rootView)
        val drawingTime = window.javaClass.getDeclaredField("mDrawingTime").apply { isAccessible = true }
        repeat(20) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            drawingTime.setLong(window, android.os.SystemClock.uptimeMillis())
            rootView.draw(frame)
        }
    } finally {
        org.robolectric.shadows.ShadowView.setUseRealViewAnimations(false)
    }
    AppStart.settle()
}

/** The screen the content frame shows. */
fun MainActivity.screen(): Fragment? = supportFragmentManager.findFragmentById(R.id.content_frame)

/** The view [id] of the shown screen, once it shows ([AppStart.waitFor]). */
fun <T : View> MainActivity.view(id: Int): T = AppStart.waitFor { screen()?.view?.findViewById<T>(id) }!!

/** Taps the view [id] of the shown screen once a user can, then lets the app answer. */
fun MainActivity.tap(id: Int) {
    AppStart.waitUntil { screen()?.view?.findViewById<View>(id)?.run { seen() && isEnabled } == true }
    view<View>(id).tap()
    AppStart.settle()
}

/** A link as the browser hands it over to the running app, then lets the app answer. */
fun MainActivity.openLink(link: String) {
    onNewIntent(Intent(Intent.ACTION_VIEW, android.net.Uri.parse(link)))
    AppStart.settle()
}


/** Taps the bottom bar's tab that [which] picks, then lets the app answer. */
fun MainActivity.openTab(which: (ItemNav) -> Boolean) {
    findViewById<BottomNav>(R.id.bottomNavigation).items.first(which).tap()
    AppStart.settle()
}

/** The first visible view under this (itself included) that [p] accepts. */
fun View.find(p: (View) -> Boolean): View? = if (visibility != View.VISIBLE) null else if (p(this)) this
    else (this as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { g.getChildAt(it).find(p) } }

/** The text view under this that shows [text] and that a user sees ([seen]). */
fun View.withText(text: String): View? = find { it is TextView && it.text.toString() == text && it.seen() }

/** The texts of the TextViews under this that a user sees ([seen]), in tree order. */
fun View.texts(): List<String> {
    if (visibility != View.VISIBLE) return emptyList()
    val own = (this as? TextView)?.takeIf { it.seen() }?.text?.toString()?.let { listOf(it) }.orEmpty()
    return own + ((this as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).texts() } }.orEmpty())
}

/** Taps the view that shows [text], or its nearest parent that answers clicks, as a finger on it does; then lets the app answer. */
fun View.tapText(text: String) {
    var v = AppStart.waitFor { withText(text) }
    check(v != null) { "no view shows \"$text\"" }
    while (v != null && !v.hasOnClickListeners()) v = v.parent as? View
    v!!.tap()
    AppStart.settle()
}

/** Taps the item [title] of the popup menu or list on screen, as a finger on its row does. */
fun popupItem(title: String) = popupRow { _, row -> title in row.texts() }

/** Taps the first row of the popup list on screen that [pick] accepts (its position, its view), then lets the app answer. */
private fun popupRow(pick: (Int, View) -> Boolean) {
    AppStart.settle()
    AppStart.waitUntil { (windowRoots().last().find { it is android.widget.AdapterView<*> } as android.widget.AdapterView<*>?)?.run { (0 until childCount).any { pick(it, getChildAt(it)) } } == true }
    val menu = windowRoots().last().find { it is android.widget.AdapterView<*> } as android.widget.AdapterView<*>
    val at = (0 until menu.childCount).first { pick(it, menu.getChildAt(it)) }
    menu.performItemClick(menu.getChildAt(at), at, menu.getItemIdAtPosition(at))
    AppStart.settle()
}

/** Opens this spinner's list as a finger on it does and taps its row [at]. */
fun android.widget.Spinner.choose(at: Int) {
    tap()
    check(windowRoots().last() !== rootView) { "the list of ${describe()} did not open" }
    popupRow { position, _ -> position == at }
}

/** Lays this out on a phone screen, 1080 wide and [height] high, as a device's layout pass does; [seen] takes that screen as its window. */
fun <T : View> T.layOut(height: Int = 1920): T = apply {
    phoneScreens.add(this)
    measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY))
    layout(0, 0, 1080, height)
}

/** The views laid out by [layOut] on a phone screen of their own. */
private val phoneScreens: MutableSet<View> = java.util.Collections.newSetFromMap(java.util.WeakHashMap())

/** The root views of every window on screen (the activity's, then dialogs' and popups'), oldest first. */
@Suppress("UNCHECKED_CAST")
fun windowRoots(): List<View> {
    val global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
    return global.javaClass.getDeclaredField("mViews").apply { isAccessible = true }.get(global) as List<View>
}

/** The semantics nodes of every Compose root under [view], in tree order. */
fun composeNodes(view: View): List<SemanticsNode> {
    val out = ArrayList<SemanticsNode>()
    if (view is ViewRootForTest && view.seen()) {
        // a node of 0 px shows nothing
        fun walk(n: SemanticsNode) { if (n.size.width > 0 && n.size.height > 0) out.add(n); n.children.forEach { walk(it) } }
        walk(view.semanticsOwner.unmergedRootSemanticsNode)
    }
    (view as? ViewGroup)?.let { g -> (0 until g.childCount).forEach { out += composeNodes(g.getChildAt(it)) } }
    return out
}

/** The Compose roots under [view]. */
fun composeRoots(view: View): List<View> =
    if (view is ViewRootForTest) listOf(view) else (view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { composeRoots(g.getChildAt(it)) } }.orEmpty()

fun SemanticsNode.shows(text: String) = config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true

/** The texts Compose shows in this activity, in tree order. */
fun MainActivity.composeTexts(): List<String> =
    composeNodes(window.decorView).flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

/**
 * Lets the app's requests finish, then hands the state they changed to Compose and lays it out, as the frames of a
 * device do: after the first test of this JVM, Compose's own sender of snapshot changes and its layout pass stay behind.
 */
fun MainActivity.settleCompose() = repeat(10) {
    AppStart.settle(3)
    Snapshot.sendApplyNotifications()
    composeRoots(window.decorView).forEach { (it as ViewRootForTest).measureAndLayoutForTest() }
}

/** Taps (or with [long], long-presses) the Compose element that shows [text] in [roots], as a finger would; then settles. */
fun MainActivity.tapComposeText(text: String, roots: List<View> = listOf(window.decorView), long: Boolean = false) {
    val action = if (long) SemanticsActions.OnLongClick else SemanticsActions.OnClick
    AppStart.waitUntil { roots.flatMap { composeNodes(it) }.any { it.shows(text) } }
    var node: SemanticsNode? = roots.flatMap { composeNodes(it) }.first { it.shows(text) }
    while (node != null && node.config.getOrNull(action) == null) node = node.parent
    // a finger can't press a disabled element
    check(node!!.config.getOrNull(SemanticsProperties.Disabled) == null) { "a user can't touch \"$text\": it is disabled" }
    node.config[action].action!!.invoke()
    settleCompose()
}

/**
 * A user sees this view: it is shown, above 0 px each way, and within its window's bounds once the scrolling parents
 * are scrolled to it (a finger can do that); a parent that can't scroll clips it.
 */
fun View.seen(): Boolean {
    if (!isShown || width == 0 || height == 0) return false
    val r = android.graphics.RectF(0f, 0f, width.toFloat(), height.toFloat())
    var v: View = this
    while (true) {
        val p = v.parent as? View
        if (p == null || v in phoneScreens) return r.intersect(0f, 0f, v.width.toFloat(), v.height.toFloat())
        r.offset(v.left - p.scrollX + v.translationX, v.top - p.scrollY + v.translationY)
        val scrolls = p.canScrollVertically(1) || p.canScrollVertically(-1) || p.canScrollHorizontally(1) || p.canScrollHorizontally(-1)
        if (scrolls) r.set(0f, 0f, p.width.toFloat(), p.height.toFloat())
        else if (!r.intersect(0f, 0f, p.width.toFloat(), p.height.toFloat())) return false
        v = p
    }
}

/** A finger comes after the frames that show the view: a window just added (a dialog) is laid out first. */
private fun View.drawn() {
    repeat(5) { if (isLaidOut && !rootView.isLayoutRequested && seen()) return else shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }
}

private fun View.describe() = (if (id > 0) runCatching { resources.getResourceEntryName(id) }.getOrNull() else null) ?: toString()

/** A push of [data] as the messaging service receives it; returns the content intent of the notification it shows,
 *  which the system hands to the app when the user taps it (start it with [AppStart.system]). */
fun pushTap(vararg data: Pair<String, String>): android.content.Intent {
    AppStart.device()
    val service = Robolectric.buildService(ru.zentevia.push.FcmListenerService::class.java).create().get()
    service.onMessageReceived(com.google.firebase.messaging.RemoteMessage(android.os.Bundle().apply {
        data.forEach { putString(it.first, it.second) }; putString("google.sent_time", "1") }))
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))
    val shown = RuntimeEnvironment.getApplication().getSystemService(android.app.NotificationManager::class.java)
    return shadowOf(shadowOf(shown).allNotifications.last().contentIntent).savedIntent
}

/**
 * A device starts the app in a new process, with no library singleton of an earlier run. The play-core update manager
 * keeps its component in a static field bound to the first Application of this JVM: an activity of a later test then
 * can't unregister its update listener, and its onDestroy fails before it drops its bus subscriptions, which go on
 * answering the events of the tests after it (a user signed in by an earlier test).
 */
fun freshProcessStatics() {
    Class.forName("com.google.android.play.core.appupdate.zzb").getDeclaredField("zza").apply { isAccessible = true }.set(null, null)
}

/** Scrolls the shown Compose list half its height on, as a finger's swipe up does. */
fun MainActivity.swipeUp() {
    composeNodes(window.decorView).firstOrNull { it.config.getOrNull(SemanticsProperties.VerticalScrollAxisRange) != null }
        ?.let { it.config[SemanticsActions.ScrollBy].action!!.invoke(0f, it.size.height / 2f) }
    settleCompose()
}
