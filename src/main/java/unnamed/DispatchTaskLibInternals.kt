// Moved out of DispatchTask.kt unchanged: cases only library internals build; kept out of the build.
// Each function holds one `when (kind)` branch of DispatchTask.invoke(), named after its kind. No app code builds these
// kinds (0-3, 6, 7, 9, 10, 13-18, 21, 24-26, 28, else): they name obfuscated members of koin, compose, room, coil-svg,
// kotlinx-serialization, or app members that no longer exist under those names (kinds 3, 6, 9, 10, 15, 18, 21, 24,
// whose builders are gone).
package unnamed

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import coil.decode.DecodeResult
import coil.request.Parameters
import com.caverock.androidsvg.RenderOptions
import com.caverock.androidsvg.SVG
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt
import kotlinx.serialization.descriptors.SerialDescriptorImpl
import org.koin.androidx.scope.`ComponentActivityExtKt$createScopeForCurrentLifecycle$1`
import org.koin.core.Koin
import org.koin.core.logger.Level
import org.koin.core.scope.Scope
import ru.zentevia.common.actions.ActionProviderImpl
import ru.zentevia.core.actions.CommonRouterImpl
import ru.zentevia.presentation.fragment.filters.`FilterFragment$initColorFilter$2$1`
import ru.zentevia.presentation.fragment.newmain.view.`SpecialOfferView$_init_$lambda$3$$inlined$runOnUiThread$1`

/**
 * Each kind function evaluates its branch only when kind matches and otherwise returns null; this
 * one returns Unit after resetting the scope.
 */
private fun DispatchTask.kind0(): Any? =
    when (kind) {
        0 -> {
            val scope = target as Scope
            val koin = scope.e

            koin.a.b(Level.DEBUG, "|- (-) Scope - id:'${scope.b}'")

            // Every callback is cast before h is cleared. So a single callback of another type
            // throws ClassCastException and leaves h, j, g and i as they were.
            scope.h.forEach { callback ->
                // The owner of each callback is only checked to be a scope component.
                (callback as `ComponentActivityExtKt$createScopeForCurrentLifecycle$1`).a as ScopeComponent
            }
            scope.h.clear()
            scope.j = true
            scope.g = null
            // The safe calls skip clear() when i is null or its get() returns null; i is set to
            // null in either case.
            scope.i?.get()?.clear()
            scope.i = null
            // koin.c.a receives the scope only after its own fields have been reset above.
            koin.c.a(scope)
            Unit
        }
        else -> null
    }

/**
 * kind1 and kind2 differ only in the node class they cast to; both return its n_2 unchanged.
 */
private fun DispatchTask.kind1(): Any? =
    when (kind) {
        1 -> {
            (target as androidx.compose.foundation.gestures.Scrollable2DNode).n_2
        }
        else -> null
    }

private fun DispatchTask.kind2(): Any? =
    when (kind) {
        2 -> {
            (target as androidx.compose.foundation.gestures.ScrollableNode).n_2
        }
        else -> null
    }

private fun DispatchTask.kind3(): Any? =
    when (kind) {
        3 -> {
            // requireArguments throws IllegalStateException when the fragment has no arguments
            // Bundle, so the parser is never handed null.
            ArgumentParsers.parseSecondStepArguments((target as ru.zentevia.features.basket.ui.secondStep.SecondStepBasketFragment).requireArguments())
        }
        else -> null
    }

private fun DispatchTask.kind6(): Any? =
    when (kind) {
        // View.post only queues the runnable on the view's thread, so this branch returns Unit
        // before the runnable runs.
        6 -> {
            (target as ru.zentevia.presentation.fragment.shopsettings.securedelivery.view.SecureDeliveryServiceView).apply { post(DispatchRunnable(this, 3)) }
            Unit
        }
        else -> null
    }

private fun DispatchTask.kind7(): Any? =
    when (kind) {
        7 -> {
            with(target as androidx.compose.animation.core.SeekableTransitionState<*>) {
                val transition = e_2
                // The value of transition.l is read through Number, so any boxed numeric type
                // converts to Long, and f becomes 0 when e_2 is null. The lambda ends in an
                // assignment, so the branch result is Unit.
                f = if (transition != null) (transition.l.value as Number).toLong() else 0L
            }
        }
        else -> null
    }

private fun DispatchTask.kind9(): Any? =
    when (kind) {
        9 -> {
            with(target as ru.zentevia.presentation.fragment.filters.utlis.SelectColorMethods) {
                with((filterHolder as `FilterFragment$initColorFilter$2$1`).a) {
                    updateFilters(false)
                }
            }
            Unit
        }
        else -> null
    }

private fun DispatchTask.kind10(): Any? =
    when (kind) {
        10 -> {
            with(target as ru.zentevia.presentation.fragment.cart.delivery.SelectDeliveryAddressFragment) {
                // With submit set to true, SearchView.setQuery both clears the text and submits
                // the empty query, so the submit listener runs with an empty string. Nothing
                // happens when searchView is null.
                searchView?.setQuery("", (true))
            }
            Unit
        }
        else -> null
    }

private fun DispatchTask.kind13(): Any? =
    when (kind) {
        13 -> {
            (target as SerialDescriptorImpl).let { DescriptorHashing.hashCodeOf(it, it.k) }
        }
        else -> null
    }

private fun DispatchTask.kind14(): Any? =
    when (kind) {
        14 -> {
            with(target as org.koin.android.scope.ScopeService) {
                val koin: Koin = KoinLookup.koinOf(this)
                // koin.c is reached only when koin.d returns null for the id from scopeIdOf;
                // otherwise the result of koin.d is the return value.
                koin.d(ObjectUtils.scopeIdOf(this))
                    ?: koin.c(
                        ObjectUtils.scopeIdOf(this),
                        ObjectUtils.scopeNameOf(this),
                        this,
                        null,
                    )
            }
        }
        else -> null
    }

private fun DispatchTask.kind15(): Any? =
    when (kind) {
        15 -> {
            with(target as ru.zentevia.presentation.fragment.settings.view.SettingsPersonalDataView) {
                // The keyboard is hidden before the dialog is navigated to, and the dialog starts
                // with mark_showing set to false.
                hideKeyboard(context, phoneField)
                ru.zentevia.core.utils.NavigationEvent.navigate(
                    ru.zentevia.presentation.fragment.phonebinding.view.PhoneBindingDialogFragment().apply {
                        arguments = Bundle().apply { putBoolean("mark_showing", (false)) }
                    },
                )
            }
            Unit
        }
        else -> null
    }

private fun DispatchTask.kind16(): Any? =
    when (kind) {
        16 -> {
            (target as androidx.compose.ui.text.platform.style.ShaderBrushSpan).let {
                ((it.c_2 as androidx.compose.runtime.SnapshotMutableStateImpl<*>)
                    .value as androidx.compose.ui.geometry.Size)
                    .takeIf {
                        // Inside takeIf, it is the Size. In the last let the size is named, so it
                        // refers to the span again and span.a.c receives size.a. When the check
                        // fails, the whole branch returns null.
                        it.a != 9205357640488583168L &&
                            !androidx.compose.ui.geometry.Size.f(it.a)
                    }?.let { size ->
                        it.a.c(size.a)
                    }
            }
        }
        else -> null
    }

private fun DispatchTask.kind17(): Any? =
    when (kind) {
        17 -> {
            (target as androidx.room.SharedSQLiteStatement).let {
                // it.a() is a method and it.a a property of the statement, so the query string is
                // taken before the database calls run; the branch returns whatever K returns.
                val query: String = it.a()
                val database = it.a
                database.a()
                database.b()
                database.h().z0().K(query)
            }
        }
        else -> null
    }

private fun DispatchTask.kind18(): Any? =
    when (kind) {
        18 -> {
            with(target as ru.zentevia.presentation.fragment.shop.shop.ShopFragment) {
                removeHandler?.remove()
            }
            Unit
        }
        else -> null
    }

private fun DispatchTask.kind21(): Any? =
    when (kind) {
        21 -> {
            with(target as ru.zentevia.presentation.fragment.newmain.view.SpecialOfferView) {
                // obtainMessage().sendToTarget() queues a message on the main looper, so the work
                // runs on the main thread after this call returns, even when the call itself is
                // made on the main thread.
                `SpecialOfferView$_init_$lambda$3$$inlined$runOnUiThread$1`(android.os.Looper.getMainLooper(), this)
                    .obtainMessage()
                    .sendToTarget()
            }
            Unit
        }
        else -> null
    }

private fun DispatchTask.kind24(): Any? =
    when (kind) {
        24 -> {
            with(target as ru.zentevia.presentation.fragment.support.SupportFragment) {
                hostActivity?.invalidateOptionsMenu()
            }
            Unit
        }
        else -> null
    }

private fun DispatchTask.kind25(): Any? =
    when (kind) {
        25 -> {
            with(target as coil.decode.SvgDecoder) {
                // use closes the source after parsing, even when SVG.f throws.
                val svg = a_4.n1().use { SVG.f(it.x1()) }

                val viewBox = svg.c()
                val scaleX: Float
                val scaleY: Float
                // The viewBox size is used only when c is true and the document has a viewBox.
                // Otherwise svg.d() and svg.b() give the size, and a non-positive value there
                // later falls back to the destination size.
                if (c && viewBox != null) {
                    scaleX = viewBox.width()
                    scaleY = viewBox.height()
                } else {
                    scaleX = svg.d()
                    scaleY = svg.b()
                }

                // Calculate the destination size.
                val dstSize = b.d
                val dstWidth: Float
                val dstHeight: Float
                // When the request size equals Size.c, the source size is kept, with 512 used for
                // any side that is not positive. For example, width 0 and height 40 give 512 by
                // 40.
                if (dstSize == coil.size.Size.c) {
                    dstWidth = if (scaleX > 0) scaleX else 512f
                    dstHeight = if (scaleY > 0) scaleY else 512f
                } else {
                    dstWidth = SvgDecodeUtils.toPx(dstSize.a, b.e)
                    dstHeight = SvgDecodeUtils.toPx(dstSize.b, b.e)
                }
                val outWidth: Int
                val outHeight: Int
                // FIT takes the smaller ratio and FILL the larger, and both sides use the same
                // ratio, so the aspect ratio is kept. For a 100 by 50 source in a 300 by 300 box,
                // FIT gives 3 and a 300 by 150 bitmap, while FILL gives 6 and 600 by 300. toInt
                // truncates the result.
                if (scaleX > 0 && scaleY > 0) {
                    val scale =
                        when (b.e) {
                            coil.size.Scale.FIT -> {
                                min(
                                    (dstWidth / scaleX),
                                    (dstHeight / scaleY),
                                )
                            }
                            coil.size.Scale.FILL -> {
                                max(
                                    (dstWidth / scaleX),
                                    (dstHeight / scaleY),
                                )
                            }
                        }
                    outWidth = (scaleX * scale).toInt()
                    outHeight = (scaleY * scale).toInt()
                } else {
                    // With a non-positive source side no ratio is taken, and the destination size
                    // is rounded directly.
                    outWidth = dstWidth.roundToInt()
                    outHeight = dstHeight.roundToInt()
                }

                if (viewBox == null && scaleX > 0 && scaleY > 0) {
                    svg.k(
                        0f, 0f,
                        (scaleX), (scaleY),
                    )
                }
                svg.l()
                svg.j()

                // Create the bitmap and canvas.
                val bitmap = Bitmap.createBitmap(outWidth, outHeight, SvgDecodeUtils.validConfig(b.b))
                // The coil#css parameter is used only when present with a String value; otherwise
                // renderOptions is null and svg.g draws without them.
                val renderOptions =
                    ((b.l.a["coil#css"] as Parameters.Entry?)?.a as String?)
                        ?.let { css -> RenderOptions().also { it.a(css) } }

                svg.g(Canvas(bitmap), renderOptions)

                // isSampled is always true here, whatever scale was chosen.
                DecodeResult(
                    drawable = BitmapDrawable(b.a.resources, bitmap),
                    isSampled = true,
                )
            }
        }
        else -> null
    }

private fun DispatchTask.kind26(): Any? =
    when (kind) {
        26 -> {
            ((target as androidx.compose.material.SwipeableState<*>).i as androidx.compose.runtime.SnapshotMutableStateImpl<*>).value as Map<*, *>
        }
        else -> null
    }

private fun DispatchTask.kind28(): Any? =
    when (kind) {
        28 -> {
            // Invalidate the modifier node that was updated
            (
                target
                as androidx.compose.foundation.text.modifiers.TextAnnotatedStringNode
            ).let {
                // F is cleared before the three invalidation calls; among these kinds, only this
                // branch returns true.
                it.F = null
                NodeInvalidator.invalidate(it)
                it.invalidateNode()
                ModifierNodeUtils.invalidate(it)
            }
            true
        }
        else -> null
    }

/**
 * The when holds only an else branch, so this body runs for every kind. It returns b.b(this) when
 * n_2 is true and TextContextMenuData.c otherwise.
 */
private fun DispatchTask.kindElse(): Any? =
    when (kind) {
        else -> {
            with(
                target
                as androidx.compose.foundation.text.contextmenu.modifier.TextContextMenuToolbarHandlerNode,
            ) { if (n_2) androidx.compose.foundation.text.contextmenu.modifier.b.b(this) else androidx.compose.foundation.text.contextmenu.data.TextContextMenuData.c }
        }
    }
