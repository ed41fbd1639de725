/*
 * Displays a swipeable pager of images whose URLs arrive in the intent, starting at the requested
 * index. The toolbar title shows the one-based page number and the total, and a page-change
 * listener keeps it current. Tapping a photo slides the toolbar off-screen or back. When the
 * EXIST_DOWNLOAD extra is true, a menu action hands the current image's URL to the system
 * DownloadManager, which saves it into the public Downloads folder.
 */
package ru.zentevia.fragment.photoviewer

import android.animation.ObjectAnimator
import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.view.Menu
import android.view.MenuItem
import android.widget.Toast

import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.viewpager.widget.ViewPager

import ru.zentevia.R
import ru.zentevia.seo.analytics.AppAnalytics
import ru.zentevia.utils.PermissionUtils

class PhotoViewerActivity : AppCompatActivity() {

    companion object {

        /**
         * Intent extra keys that callers use to pass the URL list, the starting index and whether
         * the download action is offered.
         */
        const val PICTURES = "pictures"
        const val POSITION = "position"
        const val EXIST_DOWNLOAD = "exist_download"
        /**
         * Milliseconds for the toolbar slide.
         */
        private const val ANIM_DURATION = 500
    }

    private lateinit var toolbar: Toolbar
    private var actionBar: ActionBar? = null

    private var images: ArrayList<String>? = null
    private var totalCount: Int = 0
    /**
     * Zero-based index; it is shifted by one only for the title and is read when downloading.
     */
    private var currentPosition: Int = 0

    /**
     * True while the toolbar is slid out of view; animateToolbar flips it.
     */
    private var isFullScreen: Boolean = false
    private var hasDownloadOption: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_photo_viewer)
        AppAnalytics.trackScreen(this, getString(R.string.photo_viewer_analytic_name))
        // The extras must be read first, because the title needs the counts and the adapter needs
        // the list.
        receiveData()
        setActionBar()
        init()
    }

    private fun receiveData() {
        images = intent.getStringArrayListExtra(PICTURES)
        // The PICTURES extra is required; without it this dereference throws.
        totalCount = images!!.size
        hasDownloadOption = intent.getBooleanExtra(EXIST_DOWNLOAD, false)
        currentPosition = intent.getIntExtra(POSITION , 0)
    }

    private fun setActionBar() {
        toolbar = findViewById(R.id.photo_viewer_toolbar)
        setSupportActionBar(toolbar)

        actionBar = supportActionBar
        if (actionBar != null) {
            actionBar!!.setDisplayHomeAsUpEnabled(true)
            // For example, starting index 0 with 5 images passes 1 and 5 to the title format.
            actionBar!!.title = getString(R.string.photo_viewer_title, (currentPosition + 1), totalCount)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Without this menu, R.id.download can never be selected, so the download path is
        // reachable only when the extra allows it.
        if (hasDownloadOption) {
            menuInflater.inflate(R.menu.image_view_menu, menu)
        }
        return super.onCreateOptionsMenu(menu)
    }

    private fun init() {
        val viewPager = findViewById<PhotoViewerPager>(R.id.photo_viewer_pager)
        if (viewPager != null) {
            val adapter = PhotoViewerAdapter(
                layoutInflater,
                images,
                object : PhotoViewerAdapter.Listener {
                    override fun onPhotoTap() {
                        animateToolbar()
                    }
                })
            viewPager.adapter = adapter
            viewPager.pageMargin = resources.getDimensionPixelOffset(R.dimen.photo_viewer_margin)
            viewPager.currentItem = currentPosition
            // The listener is attached after the starting page is set, so the start page's title
            // comes from setActionBar.
            viewPager.addOnPageChangeListener(listener)
        }
    }

    /**
     * Property initializers run during construction, so this listener exists before onCreate calls
     * init even though it is declared later.
     */
    private val listener = object : ViewPager.OnPageChangeListener {
        override fun onPageScrolled(i: Int, v: Float, i2: Int) { }
        override fun onPageScrollStateChanged(i: Int) { }

        override fun onPageSelected(position: Int) {
            currentPosition = position
            actionBar!!.title = getString(R.string.photo_viewer_title, position + 1, totalCount)
        }
    }

    private fun animateToolbar() {
        // Animates the toolbar's absolute y: with a height of 150 px a visible toolbar moves to
        // -150, and a hidden one returns to 0.
        val value = if (isFullScreen) 0 else -toolbar.height

        val animator = ObjectAnimator.ofFloat(toolbar, "y", value.toFloat())
        animator.duration = ANIM_DURATION.toLong()
        animator.start()

        // The flag flips as soon as the animation starts, so a second tap mid-slide reverses the
        // direction.
        isFullScreen = !isFullScreen
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        if (item.itemId == R.id.download) {
            // If the storage check fails, nothing is downloaded and no message is shown here.
            if (PermissionUtils.isExternalStorageAvailable(this, this)) {
                downloadCurrentImage(images, currentPosition)
            }
        }

        return super.onOptionsItemSelected(item)
    }

    private fun downloadCurrentImage(images: ArrayList<String>?, currentPosition: Int) {
        val link = images!![currentPosition]
        downloadFile(link)
    }

    private fun downloadFile(link: String) {
        val downloadManager = baseContext.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager

        val uri = Uri.parse(link)
        val request = DownloadManager.Request(uri)

        // The file name is everything after the last '/', so "a/b/c.jpg" becomes "c.jpg"; with no
        // '/', lastIndexOf returns -1 and the whole link is used.
        val fileName = link.substring(link.lastIndexOf('/') + 1, link.length)

        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName)
        request.allowScanningByMediaScanner()

        // The returned download id is discarded, and the toast reports only that the download was
        // queued, not that it finished.
        downloadManager.enqueue(request)
        Toast.makeText(baseContext, R.string.download_start, Toast.LENGTH_SHORT).show()
    }
}
