package unnamed

/**
 * Stands in for the uplist screen's router as the actions see it: a FragmentRouter (what the
 * other actions take); GotoPaymentAction hands the pay link to UplistPaymentCallback, which opens
 * the payment through this router's activity.
 */
interface UplistRouterContract : FragmentRouter
