/*
 * Takes wrap-around runs of a list from a random start: one run, or several runs that reuse items
 * only once the unused ones run out.
 */
package ru.zentevia.utils.ext

fun <T> List<T>.randomSlice(count: Int): List<T> {
    if (count >= this.size)
        return this.toList()
    val random = (Math.random() * this.size).toInt()
    val slice = mutableListOf<T>()
    for (index in 0 until count) {
        // Indices wrap past the end: size 5, start 3 and count 3 take indices 3, 4, 0.
        slice += this[if (random + index >= this.size) (random + index) - this.size else random + index]
    }
    return slice
}

fun <T> List<T>.randomSlices(slicesCount: Int, count: Int): List<List<T>> {
    val size = this.size
    if (count >= size)
        return List(slicesCount) { this.toList() }
    val slices = mutableListOf<MutableList<T>>()
    val original = mutableListOf<T>().also { it += this }
    val start = (0 until size).random()
    val slice = mutableListOf<T>()
    for (index in 0 until count) {
        slice += this[if (start + index >= size) (start + index) - size else start + index]
    }
    slices += slice
    // Removal matches by equality, so equal values elsewhere in the list are also marked used.
    original.removeAll {
        it in slice
    }
    for (index in 1 until slicesCount) {
        // Each later slice takes up to count items still unused.
        val temp = mutableListOf<T>().also {
            it += original.take(count)
        }
        original.removeAll {
            it in temp
        }
        // Short slices borrow values they lack from a random earlier slice, e.g. [d] with [e, a]
        // gives [d, e]; if still short, the slice becomes a copy of that earlier slice.
        if (temp.size < count) {
            val currentSlice = slices[(0 until slices.size).random()]
            for (value in currentSlice) {
                if (value !in temp)
                    temp += value
                if (temp.size == count)
                    break
            }
            if (temp.size < count) {
                temp.clear()
                temp += currentSlice.toList()
            }
        }
        slices += temp
    }
    return slices
}
