/*
 * Frame layout that fills itself with a ModelWebView and shows a model in it. loadModel runs on a
 * main-thread coroutine scope. It builds the URL from the model's embed value and the params'
 * commonParams on a background dispatcher, then loads that URL into the web view. Load listeners
 * pass straight through to the web view.
 */
package com.zenvevel.framework

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout
import com.zenvevel.obfuscated.view.ModelWebView
import com.zenvevel.obfuscated.url.ModelUrlBuilder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ZenvevelModelView(context: Context, attributeSet: AttributeSet) :
    FrameLayout(context, attributeSet) {

    private val modelWebView: ModelWebView = ModelWebView(context)

    /**
     * Dispatchers.Main makes loadUrl run on the UI thread once withContext returns.
     */
    private val scope = CoroutineScope(Job() + Dispatchers.Main)

    private var loadJob: Job? = null

    init {
        modelWebView.layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT)
        addView(modelWebView)
    }

    interface OnModelLoadListener {
        fun onModelLoad()
    }

    /**
     * JvmOverloads generates a Java overload without modelViewParams, which uses a default
     * ZenvevelModelViewParams.
     */
    @JvmOverloads
    fun loadModel(
        model: ZenvevelModel,
        modelViewParams: ZenvevelModelViewParams = ZenvevelModelViewParams()
    ) {
        // Each call launches a separate coroutine and cancels any earlier load still running.
        loadJob?.cancel()
        loadJob = scope.launch {
            val embed = model.embed
            val commonParams = modelViewParams.commonParams
            // The model URL is built off the main thread
            val url = withContext(Dispatchers.Default) {
                ModelUrlBuilder(embed, commonParams).build()
            }
            modelWebView.loadUrl(url)
        }
    }

    fun setOnModelLoadListener(onModelLoadListener: OnModelLoadListener?) {
        // A null listener is passed on as null, which clears the web view's callback instead of
        // wrapping it.
        if (onModelLoadListener == null)
            modelWebView.setOnModelLoad(null)
        else
            modelWebView.setOnModelLoad(onModelLoadListener::onModelLoad)
    }

    fun setOnModelLoadListener(onModelLoad: () -> Unit) {
        modelWebView.setOnModelLoad(onModelLoad)
    }
}
