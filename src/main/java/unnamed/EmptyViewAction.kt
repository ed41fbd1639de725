/*
 * Runs one of two empty-state actions picked by kind and returns Unit either way: kind 0 handles
 * the journal app, and any other kind calls a method on the viewed-works adapter.
 */
package unnamed

import ru.zentevia.presentation.view.emptyView.EmptyView

class EmptyViewAction(val emptyView: EmptyView, val kind: Int) : () -> Any {
    override fun invoke(): Any {
        when (kind) {
            0 -> {
                // Opens the journal app when it is installed, otherwise its store page
                val containerView = emptyView.containerView
                try {
                    // An absent package throws here, so the launch below runs only after this
                    // lookup succeeds.
                    containerView.context.packageManager.getPackageInfo("ru.zentevia.zhurnal", 1)
                } catch (e: Exception) {
                    JournalAppLauncher.openStorePage(containerView.context)
                    return Unit
                }
                JournalAppLauncher.launch(containerView.context)
                return Unit
            }
            else -> {
                emptyView.viewedWorksView.adapter.j()
                return Unit
            }
        }
    }

}
