/*
 * Loads the color list once through GetColorsListUseCase, turns each entry into a WorkColors
 * holding an array of parsed color ints, and keeps that list in memory so later calls answer from
 * the cache. getColorById goes through getAll and searches that same list. Both methods report
 * through callbacks rather than return values.
 */
package ru.zentevia.data.color

import android.graphics.Color
import ru.zentevia.domain.usecase.common.GetColorsListUseCase
import ru.zentevia.presentation.fragment.shop.edit.WorkColors

class ColorRepository(
    private val colorsListUseCase: GetColorsListUseCase
) {

    /**
     * Null until the first successful load. A failed load leaves it null, so the next call runs
     * the use case again.
     */
    private var cachedColors: ArrayList<WorkColors>? = null

    suspend fun getAll(onSuccess: (ArrayList<WorkColors>) -> Unit, onError: () -> Unit) {
        return if (cachedColors != null) {
             onSuccess(cachedColors!!)
        } else {
            colorsListUseCase().fold(
                onSuccess = { colorEntities ->
                    val response = colorEntities.map {

                        var isGradient = false

                        val gradientCode = WorkColors.getGradientByColor(it.colorCode)

                        val colors = if (gradientCode != null) {
                            isGradient = true
                            gradientCode.colors.map { Color.parseColor(it) }.toIntArray()
                        } else {
                            // Plain codes get a leading # and are parsed twice, so a solid color
                            // still yields a two-entry array like a gradient does; for example,
                            // code ff0000 gives two equal ints.
                            listOf(
                                Color.parseColor("#${it.colorCode}"),
                                Color.parseColor("#${it.colorCode}")
                            ).toIntArray()
                        }

                        WorkColors(
                            id = it.id,
                            title = it.name,
                            gradient = isGradient,
                            bordered = it.bordered,
                            colorsMap = colors
                        )
                    } as ArrayList<WorkColors>

                    cachedColors = response

                    onSuccess(response)
                },
                onFailure = {
                    onError()
                }
            )
        }
    }

    /**
     * The color with the given id, or null when no color has it; onError when the list fails to
     * load.
     */
    suspend fun getColorById(colorId: Int, onSuccess: (WorkColors?) -> Unit, onError: () -> Unit) {
        getAll(onSuccess = { colors -> onSuccess(colors.find { it.id == colorId }) }, onError = onError)
    }
}
