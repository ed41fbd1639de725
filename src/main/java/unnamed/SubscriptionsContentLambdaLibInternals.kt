package unnamed

// Moved unchanged out of unnamed/SubscriptionsContentLambda.kt: kind 0, a material library recompose lambda
// (androidx.compose.material.i.b, no such function in the material in use) that no file constructs.
//
//     /**
//      * Fields keep the argument order, and kind is always 0 whatever marker is passed.
//      */
//     constructor(
//         modifier: Modifier,
//         slot: ComposableContent,
//         onAction: (Any?) -> Unit,
//         content: ComposableLambdaImpl,
//         @Suppress("UNUSED_PARAMETER") marker: Int,
//     ) : this(modifier, slot, onAction, content, 0)
//
//             0 -> androidx.compose.material.i.b(
//                 first as Modifier,
//                 second as ComposableContent,
//                 third as (Any?) -> Unit,
//                 fourth as ComposableLambdaImpl,
//             )
