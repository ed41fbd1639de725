package unnamed

// Shifts the value into the 3-bit group that belongs to the given slot index.
fun shiftForSlot(slot: Int, compositeKeyHash: Int): Int {
    // % keeps the hash's sign, so index runs from -9 to 9. Hash 23 gives index 3 and a shift of
    // 10, which turns slot 1 into 1024.
    val index = compositeKeyHash % 10
    return slot shl (1 + (3 * index))
}

// rememberComposableLambda and isStaleScope (compose runtime ComposableLambda internals; no program file calls them:
// the twin ScreenContentKt.java names them under another facade) moved to ComposableLambdaFactoryLibInternals.kt.
