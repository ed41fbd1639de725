package unnamed

import androidx.compose.runtime.Composer

/**
 * The composable lambda that the ComposableSingletons holders of the basket, subscriptions and design-system
 * previews build (one kind per preview) and hand to ComposableLambdaImpl at class initialisation. The preview
 * bodies are not in the tree, and nothing invokes these lambdas: the holders drop them, or keep them in fields that
 * no constructed code reads. Invoking one draws nothing.
 */
class ComposePreviewLambda(@JvmField val kind: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) = Unit
}
