package ru.zentevia.jobs

import ru.zentevia.composeNodes
import ru.zentevia.composeTexts
import ru.zentevia.find
import ru.zentevia.openTab
import ru.zentevia.screen
import ru.zentevia.settleCompose
import ru.zentevia.shows
import ru.zentevia.tap
import ru.zentevia.tapComposeText
import ru.zentevia.tapText
import ru.zentevia.withText
import ru.zentevia.seen
import ru.zentevia.view
import android.view.View
import org.junit.After
import androidx.compose.ui.semantics.SemanticsActions
import org.junit.Assert.assertFalse
import org.robolectric.shadows.ShadowDialog
import ru.zentevia.features.profile.ui.subscriptions.SubscriptionsFragment
import ru.zentevia.presentation.fragment.myprofile.view.MyProfileMenuItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.zentevia.AppStart
import ru.zentevia.pushTap
import ru.zentevia.MainActivity
import ru.zentevia.R
import ru.zentevia.core.bottomNav.bottomNavigation.item.ProfileItemNav
import ru.zentevia.presentation.fragment.account.auth.firststep.SelectAuthVariantFragment
import ru.zentevia.presentation.fragment.myprofile.view.MyProfileAuthView
import ru.zentevia.presentation.fragment.myprofile.view.MyProfileFragment
import ru.zentevia.presentation.fragment.main.ScreenRedirector
import ru.zentevia.presentation.fragment.profile.ProfileFragment
import ru.zentevia.presentation.fragment.profile.ProfileEditingFragment
import ru.zentevia.presentation.fragment.mastershop.MasterShopViewPagerFragment
import ru.zentevia.presentation.fragment.main.ShopRulesFragmentRedirectBundle
import ru.zentevia.presentation.fragment.settings.LanguageHandler
import ru.zentevia.presentation.fragment.shoprules.ShopRulesFragment

/** Profiles (JOBS.md K): the account hub, signed out and signed in. */
@RunWith(RobolectricTestRunner::class)
class ProfileJobsTest {
    @After
    fun close() = AppStart.stop()


    @Test
    fun followPushShowsTheMastersPublicProfile() {
        val main = AppStart.startSignedIn("anna", "anna-pass") { pushTap("type" to "5", "user_id" to "2001", "title" to "Ольга Глинина") }
        assertTrue(main.screen() is ProfileFragment)
        val page = main.screen()!!.requireView()
        assertTrue(AppStart.waitFor { page.withText("Ольга Глинина") } != null)
        assertTrue(page.withText("Россия, Тверь") != null)
        // anna follows olga: the button offers to leave her circle, and a tap does it on the server
        assertTrue(page.findViewById<View>(R.id.btnMoreServices).tap())
        AppStart.settle()
        assertTrue(AppStart.waitFor { backend.Backend.start().store.where("follows") { it["from"].asLong == 1001L && it["to"].asLong == 2001L }.isEmpty() })
    }

    @Test
    fun itemPageOpensTheMastersShopWithItsWorks() {
        val main = AppStart.startSignedIn("anna", "anna-pass") { pushTap("type" to "31", "item_id" to "5001", "title" to "Кружка") }
        AppStart.waitUntil { main.view<View>(R.id.all_works_button).seen() }
        assertTrue(main.screen()!!.requireView().findViewById<View>(R.id.all_works_button).tap())
        AppStart.settle()
        assertTrue(main.screen() is MasterShopViewPagerFragment)
        val works = backend.Backend.start().store.where("items") { it["user_id"].asLong == 2001L }
        val shop = main.screen()!!.requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rch_recyclerView)
        // the master's card, the works, then the progress or end row
        AppStart.waitUntil { shop.adapter!!.itemCount == works.size + 2 }
        assertEquals(works.size + 2, shop.adapter!!.itemCount)
        // back on the work page, the master block (the id WorkPageFragment.onClick knows it by) opens the shop too
        main.onBackPressed()
        AppStart.settle()
        AppStart.waitUntil { main.view<View>(2131363714).seen() }
        assertTrue(main.screen()!!.requireView().findViewById<View>(2131363714).tap())
        AppStart.settle()
        assertTrue(main.screen() is MasterShopViewPagerFragment)
    }

    // K.4: the master's name in the shop's header opens the master's public profile
    @Test
    fun shopHeaderNameOpensTheMastersProfile() {
        val main = AppStart.startSignedIn("anna", "anna-pass") { pushTap("type" to "31", "item_id" to "5001", "title" to "Кружка") }
        main.tap(R.id.all_works_button)
        assertTrue(main.screen() is MasterShopViewPagerFragment)
        main.view<View>(R.id.userName).tapText("Ольга Глинина")
        val profile = main.screen()
        assertTrue(profile.toString(), profile is ProfileFragment)
        assertEquals(2001L, profile!!.requireArguments().getLong("user_id"))
    }

    // K.5: a seller's public profile offers her shop rules; the item opens them
    @Test
    fun sellersProfileOpensTheShopRules() {
        val main = AppStart.startSignedIn("anna", "anna-pass") { pushTap("type" to "5", "user_id" to "2003", "title" to "Мария Серебрякова") }
        assertTrue(main.screen() is ProfileFragment)
        main.screen()!!.requireView().tapText(main.getString(R.string.shop_rules))
        assertTrue(main.screen() is ShopRulesFragment)
        val rules = backend.Backend.start().store.user(2003).get("shop_rules").asString
        assertEquals(rules, AppStart.waitFor({ it == rules }) { main.screen()!!.requireView().findViewById<android.widget.TextView>(R.id.instruction_rules_fragment_text_welcome).text.toString() })
    }

    @Test
    fun restartOnShopRulesShowsTheMastersRules() {
        // the restart after a language change carries the screen to reopen through SplashActivity
        val intent = android.content.Intent(android.content.Intent.ACTION_MAIN).addCategory(android.content.Intent.CATEGORY_LAUNCHER)
            .putExtra(LanguageHandler.fragmentNameForOpening, "SHOP_RULES_FRAGMENT")
            .putExtra(ScreenRedirector.BUNDLE_KEY, ShopRulesFragmentRedirectBundle().apply { userId = 2001 })
        val main = AppStart.main(intent)
        assertTrue(main.screen() is ShopRulesFragment)
        val rules = backend.Backend.start().store.user(2001).get("shop_rules").asString
        val welcome = main.screen()!!.requireView().findViewById<android.widget.TextView>(R.id.instruction_rules_fragment_text_welcome)
        assertEquals(rules, AppStart.waitFor({ it == rules }) { welcome.text.toString() })
    }

    @Test
    fun signedInProfileTabShowsTheOwnAccount() {
        val main = sellerSignedIn()
        assertTrue(main.screen() is MyProfileFragment)
        assertTrue(AppStart.waitFor { main.screen()!!.requireView().withText("Ольга Глинина") } != null)
        assertTrue(main.screen()!!.requireView().find { it is MyProfileAuthView } == null)
        // the INN sheet stays closed until a step asks for it
        assertFalse(main.screen()!!.requireView().findViewById<View>(R.id.save_button).seen())
    }

    // K.3: a master edits the own profile from the account hub; the save sends the changed status to the server
    @Test
    fun editOwnProfileSavesTheNewStatus() {
        val main = sellerSignedIn()
        assertTrue(AppStart.waitFor { main.screen()!!.requireView().withText(main.getString(R.string.edit)) }!!.tap())
        AppStart.settle()
        val editing = AppStart.waitFor { (main.screen()!! as ProfileEditingFragment).editingView }!!
        assertEquals("Ольга Глинина", AppStart.waitFor({ it == "Ольга Глинина" }) { editing.nameEditText.text.toString() })
        editing.statusEditText.setText("Керамика ручной работы")
        assertTrue(editing.saveButton.tap())
        AppStart.waitUntil { "Керамика ручной работы" in backend.Backend.start().store.user(2001).toString() }
        assertEquals("Керамика ручной работы", backend.Backend.start().store.user(2001).get("status").asString)
    }

    // K.3: a profile without a city still offers the choice of the shown name: name, login or both
    @Test
    fun profileWithoutACityOffersTheShownName() {
        val olga = backend.Backend.start().store.user(2001)
        val city = olga["city"].asString to olga["city_id"].asString
        try {
            olga.addProperty("city", "")
            olga.addProperty("city_id", "")
            val main = sellerSignedIn()
            AppStart.waitFor { main.screen()!!.requireView().withText(main.getString(R.string.edit)) }!!.tap()
            AppStart.settle()
            assertTrue(AppStart.waitFor { main.screen()!!.requireView().withText("Ольга Глинина (olga-ceramics)") } != null)
        } finally {
            olga.addProperty("city", city.first)
            olga.addProperty("city_id", city.second)
        }
    }

    // K.3: a saved new name closes the editing screen and shows on the account hub
    @Test
    fun savedNameShowsOnTheHub() {
        val olga = backend.Backend.start().store.user(2001)
        val name = olga["name"].asString
        try {
            val main = sellerSignedIn()
            AppStart.waitFor { main.screen()!!.requireView().withText(main.getString(R.string.edit)) }!!.tap()
            AppStart.settle()
            val editing = AppStart.waitFor { (main.screen()!! as ProfileEditingFragment).editingView }!!
            editing.nameEditText.setText("Ольга Глинская")
            assertTrue(editing.saveButton.tap())
            AppStart.settle()
            assertTrue(AppStart.waitFor { main.screen() is MyProfileFragment })
            assertTrue(AppStart.waitFor { main.screen()!!.requireView().withText("Ольга Глинская") } != null)
        } finally {
            olga.addProperty("name", name)
        }
    }

    /** Olga taps her photo and chooses [source] (R.string.gallery or R.string.camera) in its menu. */
    private fun choosePhotoSource(source: Int): MainActivity {
        val main = sellerSignedIn()
        assertTrue(AppStart.waitFor { main.screen()!!.requireView().find { it is android.widget.ImageView && it.parent is ru.zentevia.presentation.fragment.myprofile.view.MyProfileHeaderView } }!!.tap())
        AppStart.settle()
        val menu = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        val at = (0 until menu.listView.adapter.count).first { menu.listView.adapter.getItem(it) == main.getString(source) }
        menu.listView.performItemClick(null, at, at.toLong())
        AppStart.settle()
        return main
    }

    /** Olga taps her photo, chooses the gallery, and the gallery hands back a 200x200 picture saved as [photo]. */
    private fun pickPhoto(photo: java.io.File): MainActivity {
        val main = choosePhotoSource(R.string.gallery)
        javax.imageio.ImageIO.write(java.awt.image.BufferedImage(200, 200, java.awt.image.BufferedImage.TYPE_INT_RGB), "png", photo)
        val picker = org.robolectric.Shadows.shadowOf(main).nextStartedActivityForResult
        org.robolectric.Shadows.shadowOf(main).receiveResult(picker.intent, android.app.Activity.RESULT_OK, android.content.Intent().setData(android.net.Uri.fromFile(photo)))
        AppStart.settle(60)
        return main
    }

    // K.3: a tap on the own photo, the gallery, a picked picture: it goes to the file server and becomes the avatar
    @Test
    fun pickedPhotoBecomesTheOwnAvatar() {
        val store = backend.Backend.start().store
        val before = store.all("uploads").size
        // a picture from the device's gallery, outside the app's own data
        pickPhoto(java.io.File.createTempFile("picked", ".png").apply { deleteOnExit() })
        AppStart.waitUntil { ru.zentevia.core.persisted.UserPersisted.getAvatar() in store.all("uploads").map { it["url"].asString } }
        assertEquals(before + 1, store.all("uploads").size)
        val stored = store.all("uploads").last()
        assertTrue(stored["image64"].asString.isNotEmpty())
        assertEquals(stored["url"].asString, store.user(2001)["avatar"].asString)
        assertEquals(stored["url"].asString, ru.zentevia.core.persisted.UserPersisted.getAvatar())
    }

    // K.3: "Камера" asks for the camera, which the app declares (a device refuses an undeclared one unasked); allowed in the
    // device's dialog, the camera opens with a file of the app's provider to write the photo into
    @Test
    fun cameraOpensWithAFileOfTheAppsProvider() {
        val main = choosePhotoSource(R.string.camera)
        val asked = org.robolectric.Shadows.shadowOf(main).lastRequestedPermission
        assertEquals(listOf(android.Manifest.permission.CAMERA), asked.requestedPermissions.toList())
        val declared = main.packageManager.getPackageInfo(main.packageName, android.content.pm.PackageManager.GET_PERMISSIONS).requestedPermissions!!
        assertTrue(declared.toList().toString(), android.Manifest.permission.CAMERA in declared)
        org.robolectric.Shadows.shadowOf(main.application).grantPermissions(android.Manifest.permission.CAMERA)
        main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(android.content.pm.PackageManager.PERMISSION_GRANTED))
        AppStart.settle()
        val camera = org.robolectric.Shadows.shadowOf(main).nextStartedActivityForResult.intent
        assertEquals(android.provider.MediaStore.ACTION_IMAGE_CAPTURE, camera.action)
        val file = camera.getParcelableExtra<android.net.Uri>(android.provider.MediaStore.EXTRA_OUTPUT)!!
        assertEquals(listOf("content", "ru.zentevia.provider"), listOf(file.scheme, file.authority))
    }

    // K.3 rule: a file from the app's own data is refused; nothing is uploaded and the avatar stays
    @Test
    fun photoFromTheAppsOwnFilesIsRefused() {
        val store = backend.Backend.start().store
        val avatar = store.user(2001)["avatar"].asString
        val before = store.all("uploads").size
        val main = pickPhoto(java.io.File(org.robolectric.RuntimeEnvironment.getApplication().filesDir, "own.png"))
        val message = ShadowDialog.getLatestDialog().findViewById<android.widget.TextView>(android.R.id.message).text.toString()
        assertEquals(main.getString(R.string.error_photo_size_mb), message)
        assertEquals(before, store.all("uploads").size)
        assertEquals(avatar, store.user(2001)["avatar"].asString)
    }

    // K.3 rule: a profile without a name is not saved; the screen says why
    @Test
    fun profileWithoutANameIsNotSaved() {
        val main = sellerSignedIn()
        AppStart.waitFor { main.screen()!!.requireView().withText(main.getString(R.string.edit)) }!!.tap()
        AppStart.settle()
        val editing = AppStart.waitFor { (main.screen()!! as ProfileEditingFragment).editingView }!!
        editing.nameEditText.setText(" ")
        editing.statusEditText.setText("Без имени")
        editing.saveButton.tap()
        AppStart.settle()
        val message = AppStart.waitFor { ShadowDialog.getLatestDialog()?.findViewById<android.widget.TextView>(android.R.id.message) }!!.text.toString()
        assertEquals(main.getString(R.string.profile_editing_callback2_text_4), message)
        assertFalse(backend.Backend.start().store.user(2001).let { it.has("status") && it["status"].asString == "Без имени" })
    }

    private fun openSubscriptions(login: String, password: String): MainActivity {
        val main = sellerSignedIn(login, password)
        AppStart.waitFor { main.screen()!!.requireView().find { (it as? MyProfileMenuItem)?.title == main.getString(R.string.menu_item_subscriptions) } }!!.tap()
        main.settleCompose()
        assertTrue(main.screen() is SubscriptionsFragment)
        return main
    }

    // K.6: the subscriptions screen lists whom the user follows; a long press selects a master, the trash unsubscribes
    @Test
    fun subscriptionsListAndUnsubscribe() {
        val main = openSubscriptions("anna", "anna-pass")
        val store = backend.Backend.start().store
        val follows = store.where("follows") { it["from"].asLong == 1001L }.map { store.user(it["to"].asLong)["name"].asString }
        main.tapComposeText(main.getString(R.string.subscriptions_tab_subscriptions) + " " + follows.size)
        assertTrue(AppStart.waitFor { main.composeTexts().containsAll(follows) })
        main.tapComposeText("Мария Серебрякова", long = true)
        // the top bar in selection mode: back, the count, the trash
        val title = composeNodes(main.window.decorView).first { it.shows(main.getString(R.string.subscriptions_screen_mode_select, 1)) }
        title.parent!!.children.last().config[SemanticsActions.OnClick].action!!.invoke()
        main.settleCompose()
        main.tapComposeText(main.getString(R.string.button_label_ok), listOf(ShadowDialog.getLatestDialog().window!!.decorView))
        assertTrue(AppStart.waitFor { store.where("follows") { it["from"].asLong == 1001L && it["to"].asLong == 2003L }.isEmpty() })
        AppStart.waitUntil { "Мария Серебрякова" !in main.composeTexts() }
        assertFalse(main.composeTexts().contains("Мария Серебрякова"))
    }

    @Test
    fun signedOutProfileTabShowsTheHubThatLeadsToSignIn() {
        val main = AppStart.main()
        main.openTab { it is ProfileItemNav }
        assertTrue(main.screen() is MyProfileFragment)
        AppStart.waitFor { main.window.decorView.find { it is MyProfileAuthView } }!!.tapText(main.getString(R.string.to_login))
        assertTrue(main.screen() is SelectAuthVariantFragment)
    }
}
