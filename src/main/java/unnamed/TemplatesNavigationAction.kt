/*
 * On each call it first increments the shared counter. Target 10 reloads the profile and posts
 * navigation to the templates list. Any other target invokes the shared message callback while the
 * counter is below limit. Once the counter reaches limit, it goes back through the router if
 * backPressed is set and otherwise reloads the profile.
 */
package unnamed

import kotlin.jvm.internal.Ref

import ru.zentevia.common.rxBus.RxBus
import ru.zentevia.core.utils.Navigation
import ru.zentevia.core.utils.NavigationEvent
import ru.zentevia.presentation.fragment.profile.viewmodel.ProfileEditingViewModel
import ru.zentevia.presentation.fragment.shopsettings.deliverybyagreement.templateslist.view.TemplatesListFragment

class TemplatesNavigationAction(
    private val counter: Ref.IntRef,
    private val target: Int,
    private val viewModel: ProfileEditingViewModel,
    private val limit: Int,
    private val message: Ref.ObjectRef<(() -> Unit)?>,
    private val backPressed: Ref.BooleanRef
) : () -> Unit {

    override fun invoke() {

        // The counter is incremented before the check, so with limit 3 and a start of 0 the third
        // call already skips the message.
        counter.element++

        when (target) {
            10 -> {
                viewModel.loadProfile()
                RxBus.postEvent(Navigation(TemplatesListFragment::class.java, null), NavigationEvent.key)
            }
            else -> {
                if (counter.element < limit) {
                    // If the message reference was never set, this throws
                    // UninitializedPropertyAccessException.
                    val showMessage = message.element
                        ?: throw UninitializedPropertyAccessException("lateinit property showMessage has not been initialized")
                    showMessage.invoke()
                } else {
                    if (backPressed.element) {
                        viewModel.navigationHolder.router.onBackPressed()
                    } else {
                        viewModel.loadProfile()
                    }
                }
            }
        }
    }

}
