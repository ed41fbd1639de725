package ru.zentevia.core.utils.ext

/**
 * @param count количество выбираемых элементов (выборка идёт по кругу)
 *
 * Cпособ рандомизации:
 *
 * если count < size, то выбираем случайное целое число в пределах size
 *    например: size = 5, count = 3
 *    итоговые возможные отрезки:
 *                                         0 1 2 3 4
 *    (a)                                  * * * _ _ | 0, 1, 2
 *    (b)                                  _ * * * _ | 1, 2, 3
 *    (c)                                  _ _ * * * | 2, 3, 4
 *    (d) переход подниматем в начало *    * _ _ * * | 0, 3, 4
 *    (e) переход подниматем в начало *    * * _ _ * | 0, 1, 4
 */
fun <T> List<T>.randomSlice(count: Int): List<T> {
    // When count reaches or exceeds size, a copy of the whole list is returned rather than count
    // elements.
    return if (count >= this.size) {
        this.toList()
    } else {
        val start = (Math.random() * this.size).toInt()
        val range = 0 until count
        range.map {
            val index = (start + it).let {
                // Wraps past the end: with size 5, start 3 and count 3 this gives indices 3, 4, 0.
                if (it >= this.size) it - this.size
                else it
            }
            this[index]
        }
    }
}

fun <T> List<T>.randomSlices(slicesCount: Int, count: Int): List<List<T>> {
    if (count >= this.size) {
        // When count >= size, slicesCount full copies are returned.
        return List(slicesCount) { this.toList() }
    }

    val slices = mutableListOf<List<T>>()
    val srcElements = this.toMutableList()

    // добавляем первый отрезок
    val start = (0 until this.size).random()
    val firstSlice = mutableListOf<T>()
    for (i in 0 until count) {
        var index = start + i
        if (index >= this.size) index = index - this.size
        firstSlice.add(this[index])
    }
    slices.add(firstSlice)
    // Removal goes by equality, so duplicates of picked elements also leave the pool.
    srcElements.removeAll { firstSlice.contains(it) }

    // добавляем остальные отрезки
    for (i in 1 until slicesCount) {
        val slice = mutableListOf<T>()
        srcElements.take(count).forEach { slice.add(it) }
        srcElements.removeAll { slice.contains(it) }

        if (slice.size < count) {
            // A short slice is padded from a randomly chosen earlier slice, skipping elements it
            // already holds.
            val randomSlice = slices[(0 until slices.size).random()]
            for (element in randomSlice) {
                if (!slice.contains(element)) {
                    slice.add(element)
                }
                if (slice.size == count) {
                    break
                }
            }
            // If padding still falls short, the slice becomes a copy of that earlier slice.
            if (slice.size < count) {
                slice.clear()
                slice += randomSlice.toList()
            }
        }
        slices.add(slice)
    }

    return slices
}
