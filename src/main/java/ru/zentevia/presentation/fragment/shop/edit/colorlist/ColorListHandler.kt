/*
 * Sets up a vertical color list whose adapter starts empty and is filled by a ColorRepository load
 * launched in the given scope. The bundle's current color id goes both to the adapter and to the
 * load's success handler. Tapping a row posts its position on RxBus under the color selection key.
 */
package ru.zentevia.presentation.fragment.shop.edit.colorlist

import android.app.Activity
import android.graphics.Canvas
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.koin.java.KoinJavaComponent
import ru.zentevia.R
import ru.zentevia.common.rxBus.RxBus
import ru.zentevia.data.color.ColorRepository
import ru.zentevia.presentation.fragment.shop.edit.WorkColors
import unnamed.ColorListCallback
import unnamed.DispatchCallback
import unnamed.MultiCaseLambda2

class ColorListHandler(
    lifecycleScope: CoroutineScope,
    activity: Activity,
    bundle: Bundle,
    view: View,
    val callback: ColorListCallback,
) {
    /**
     * Lazy injection: the repository is resolved from Koin on the first access to value, which
     * happens inside the launched coroutine.
     */
    private val colorRepository = KoinJavaComponent.inject<ColorRepository>(ColorRepository::class.java)
    val recyclerView = view.findViewById<RecyclerView>(R.id.color_pics)

    init {
        recyclerView.layoutManager = LinearLayoutManager(activity)
        val currentColorId = bundle.getInt("current_color_id")

        recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
            }
        })

        val adapter = object : ListColorAdapter(activity, mutableListOf<WorkColors>(), currentColorId) {
            override fun onColorClick(position: Int) {
                RxBus.postEvent(position, "color_id_selected_autobus_key")
            }
        }
        // Next, the callback is cast to ColorListFragment.ViewCreatedCallback to make the
        // fragment's progress view visible before loading, so any other callback type throws here.
        recyclerView.adapter = adapter

        (callback as ColorListFragment.ViewCreatedCallback).fragment.progressView?.visibility = View.VISIBLE
        lifecycleScope.launch {
            // The first lambda receives the loaded result and hands it on together with
            // currentColorId, the adapter and this handler.
            colorRepository.value.getAll(
                { MultiCaseLambda2(currentColorId, 0, adapter, this@ColorListHandler)(it) },
                { DispatchCallback(this@ColorListHandler, 25)() }
            )
        }
    }

}
