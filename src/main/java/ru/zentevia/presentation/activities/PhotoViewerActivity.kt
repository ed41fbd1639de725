/*
 * Shows a list of picture strings from the launching intent as horizontally swiped, one-per-page
 * images, with the toolbar title showing "position of count". onCreate reads the "pictures",
 * "exist_download" and "position" extras, then builds a RecyclerView pager whose scroll listener
 * keeps currentPosition and the title in step when a swipe settles. Leaving through back or the
 * toolbar home button hands the 1-based currentPosition to rxBus, and onDestroy disposes rxBus.
 */
package ru.zentevia.presentation.activities

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import ru.zentevia.common.rxBus.RxBusSession
import ru.zentevia.core.utils.PermissionAwareRunner
import ru.zentevia.presentation.fragment.photoviewer.PhotoViewerAdapter
import unnamed.PhotoViewerCallback

class PhotoViewerActivity : AppCompatActivity() {


    companion object {
        const val DEFAULT_VALUE = 0
    }
    
    /**
     * Disposed in onDestroy, so it is only used while the activity is alive.
     */
    private val rxBus = RxBusSession()
    /**
     * 1-based, unlike startPosition: opening at index 2 gives 3.
     */
    private var currentPosition = 0
    private var existDownload = false

    private val permissionRunner = PermissionAwareRunner(this)

    /**
     * Sends only while the position does not exceed the picture count, e.g. with 5 pictures,
     * positions 1 to 5 are sent.
     */
    private fun notifyLastSeen() {
        if (pictureCount >= currentPosition) rxBus.registerTarget(currentPosition, "last_seen_image")
    }

    override fun onBackPressed() {
        super.onBackPressed()
        notifyLastSeen()
    }
    
    private var unusedFlag = false
    private var pictures: ArrayList<String>? = null
    private var pictureCount = 0
    private var startPosition = 0
    private lateinit var toolbar: Toolbar

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(2131558430)

        pictures = intent.getStringArrayListExtra("pictures")
        // The intent must carry the "pictures" list; without it the !! throws before anything is
        // shown.
        pictureCount = pictures!!.size
        existDownload = intent.getBooleanExtra("exist_download", false)
        startPosition = intent.getIntExtra("position", 0)

        currentPosition = startPosition + 1
        toolbar = findViewById(2131363633)
        delegate.setSupportActionBar(toolbar)
        if (supportActionBar != null) {
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            // Shows the 1-based index and the total, e.g. index 0 of 4 pictures gives arguments 1
            // and 4.
            supportActionBar?.title = getString(2131953146, startPosition + 1, pictureCount)
        }

        val recyclerView = findViewById<RecyclerView>(2131363826)

        val photos = pictures?.toList()!!

        val manager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        recyclerView.adapter = PhotoViewerAdapter(
            layoutInflater,
            photos,
            object : PhotoViewerCallback {}
        )
        recyclerView.layoutManager = manager
        // Snapping stops each fling on a single page, so the first visible item is the picture on
        // screen.
        PagerSnapHelper().attachToRecyclerView(recyclerView)
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // Handled only once the scroll is idle, so the title changes once per settled
                // swipe; position 3 with 4 pictures gives 3 % 4 + 1 = 4.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && pictures != null) {
                    supportActionBar?.title = getString(
                        2131953146,
                        manager.findFirstVisibleItemPosition() % pictures!!.size + 1,
                        pictureCount
                    )
                    currentPosition = manager.findFirstVisibleItemPosition() % pictures!!.size + 1
                }
            }
        })
        // Runs after the adapter and layout manager are set; startPosition is the 0-based index
        // from the intent.
        recyclerView.scrollToPosition(startPosition)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // The download menu appears only when the intent set "exist_download" to true.
        if (existDownload) menuInflater.inflate(2131689479, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onDestroy() {
        super.onDestroy()
        rxBus.dispose()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Home is treated as back, so notifyLastSeen runs on this path too.
        if (item.itemId == android.R.id.home) onBackPressed()
        if (item.itemId == 2131362702) {
            // copyOf hands the runner a new array rather than the shared one.
            val permissions = PermissionAwareRunner.storagePermissions.copyOf()
            permissionRunner.requestPermissions(permissions) { }
        }
        return super.onOptionsItemSelected(item)
    }

}
