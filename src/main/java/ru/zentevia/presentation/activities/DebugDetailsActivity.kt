/*
 * Shows one stored network request for debugging. onCreate loads the request by the id in the
 * intent on the IO dispatcher, builds highlighted params and JSON text, and then fills the views
 * on the main thread. A menu action resends the request through debugHandler, whose callbacks
 * replace the shown response. requestModel is the shared state that the button labels, the copy
 * buttons and the resend all read, and each response rewrites it.
 */
package ru.zentevia.presentation.activities

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.lifecycleScope
import errorsender.AppLog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.android.ext.android.inject
import ru.zentevia.R
import ru.zentevia.common.utils.TimeUtils
import ru.zentevia.core.utils.JsonHighlighter
import ru.zentevia.databinding.ActivityDebuggerBinding
import ru.zentevia.domain.usecase.persistence.GetRequestFromIdUseCase
import ru.zentevia.presentation.fragment.debug.DebugHandler
import ru.zentevia.presentation.fragment.debug.model.RequestUIModel
import unnamed.DebugCopyClickListener

class DebugDetailsActivity : AppCompatActivity() {
    var binding: ActivityDebuggerBinding? = null

    val getRequestFromIdUseCase: GetRequestFromIdUseCase by inject()

    /**
     * Starts as the request id and goes up by one on each resend result. For example, id 42 shows
     * 43 after one resend.
     */
    var responseCount = 0
    var requestModel: RequestUIModel? = null

    /**
     * NONE mode skips synchronisation, so the handler is only created when the menu action first
     * uses it. An error takes the same path as a result, with a null body that is shown as empty
     * text.
     */
    val debugHandler: DebugHandler by lazy(LazyThreadSafetyMode.NONE) {
        object : DebugHandler(this) {
            override fun onResult(response: String?) {
                displayResponse(response)
            }

            override fun onError() {
                displayResponse(null)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDebuggerBinding.inflate(layoutInflater)
        setContentView(binding?.root)
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        lifecycleScope.launch {
            withContext(Dispatchers.IO) {
                // A missing extra gives 0. If no row matches, requestModel stays null and the
                // views get empty text and a time formatted from 0.
                val requestId = intent.getLongExtra("request_id", 0L)
                val req = getRequestFromIdUseCase.repository.getRequestFromId(requestId)
                if(req != null) {
                    requestModel = RequestUIModel(req.id, req.url, req.params, req.json, req.time)
                }

                val reqBuilder = JsonHighlighter.highlight(requestModel?.params ?: "", true)

                // Bodies are cut to their first 300,000 characters, and the highlighter is told
                // whether the cut happened. For example, a 450,000-character body shows 300,000
                // characters with isShortJson false.
                val jsonText = requestModel?.json?.take(300_000) ?: ""
                val isShortJson = (requestModel?.json?.length ?: 0) < 300_000
                val jsonBuilder = JsonHighlighter.highlight(jsonText, isShortJson)

                // Views may only be touched on the main thread, so the highlighted text is built
                // on IO first and only assigned here.
                withContext(Dispatchers.Main) {
                    responseCount = (requestModel?.id ?: 0L).toInt()
                    binding!!.secondTextView.text = responseCount.toString()
                    binding!!.fourthTextView.text = TimeUtils.formatDateTime(requestModel?.time ?: 0L)
                    binding!!.fifthTextView.text = requestModel?.url
                    binding!!.thirdTextView.text = reqBuilder
                    binding!!.firstTextView.text = jsonBuilder
                    val json = requestModel?.json ?: ""
                    AppLog.b(requestModel?.url ?: "")
                    AppLog.b(requestModel?.params ?: "")
                    AppLog.b(json)
                    updateButtonLabels()
                    // The progress panel is hidden only after every view and both button labels
                    // are set.
                    binding!!.progressPanel.progressLayout.visibility = View.GONE
                }
            }
        }
        // Each button gets its own index, so one listener type can serve all four.
        binding!!.firstButton.setOnClickListener(DebugCopyClickListener( this, 0))
        binding!!.thirdButton.setOnClickListener(DebugCopyClickListener( this,1))
        binding!!.secondButton.setOnClickListener(DebugCopyClickListener( this, 2))
        binding!!.fourthButton.setOnClickListener(DebugCopyClickListener( this, 3))
    }



    fun displayResponse(response: String?) {
        responseCount++
        binding!!.secondTextView.text = responseCount.toString()
        binding!!.fourthTextView.text = TimeUtils.formatDateTime(System.currentTimeMillis())

        val responseText = response ?: ""
        val truncated = responseText.take(300_000)

        val json = binding!!.firstTextView
        val isShortJson = responseText.length < 300_000
        val builder = JsonHighlighter.highlight(truncated, isShortJson)
        json.text = builder
        // Keeps the id, url, params and time but stores the new response as json. This lets the
        // label check and the buttons work on the latest response. If nothing was loaded,
        // requestModel stays null.
        requestModel = requestModel?.let { RequestUIModel(it.id, it.url, it.params, response ?: "", it.time) }
        updateButtonLabels()
    }

    // Large payloads are opened instead of being copied to the clipboard
    fun updateButtonLabels() {
        // Uses the same 300,000 threshold as the cut above, so a body of exactly 300,000
        // characters counts as large.
        val isLarge = (requestModel?.json?.length ?: 0) >= 300_000
        if (isLarge) {
            binding!!.firstButton.text = "Открыть весь запрос"
            binding!!.fourthButton.text = "Открыть ответ"
        } else {
            binding!!.firstButton.text = "Скопировать весь запрос"
            binding!!.fourthButton.text = "Скопировать ответ"
        }
    }

    fun copyToClipboard(text: String) {
        val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("copiedResponse", text)
        clipboard.setPrimaryClip(clip)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_debugger, menu)
        return true
    }

    /**
     * The binding is released before the base teardown runs.
     */
    override fun onDestroy() {
        binding = null
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val itemId = item.itemId
        if (itemId == android.R.id.home) {
            finish()
        } else if (itemId == R.id.action_mail_ex) {
            // Shows placeholders until the resend answers. The params view is left as it is.
            binding!!.fourthTextView.text = "-"
            binding!!.firstTextView.text = "-"
            binding!!.secondTextView.text = "-"
            val url = requestModel?.url
            val params = requestModel?.params
            debugHandler.sendRequest(url, params)
        }
        return super.onOptionsItemSelected(item)
    }
}
