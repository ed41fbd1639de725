/*
 * Fills an ActualView with a fixed title and a two-entry list: one single item and one two-item
 * pair, where every item has its own title, image address and a click handler that does nothing.
 */
package ru.zentevia.fragment.newmain.view

private const val FIRST_VIEW_ID = 1

private const val SECOND_VIEW_ID = 2

private const val THIRD_VIEW_ID = 3

private const val FOURTH_VIEW_ID = 4

private const val FIFTH_VIEW_ID = 5

private const val GUIDELINE_ID = 6

private const val IMAGE_VIEW_ID = 1

private const val TITLE_VIEW_ID = 2

private const val TITLE_CONTAINER_ID = 3

fun initActualView(actualView: ActualView) {
    actualView.apply {
        setTitle("Актуально")
        // The pair entry nests two single-item data objects as first and second, so it is built
        // from the same fields as the single entry.
        updateItems(listOf(
            OneActualItemViewData(
                title = "Рюкзаки",
                imageUrl = "https://www.crmkonsulterna.se/wp-content/uploads/2019/09/PPSatSwe-1-512x256.png",
                onClick = {}),
            TwoActualItemViewData(
                first = OneActualItemViewData(
                    title = "Летняя обувь",
                    imageUrl = "https://otb.cachefly.net/wp-content/uploads/2019/04/elizabeth-warren-universal-free-college-512x256.jpg",
                    onClick = {}),
                second = OneActualItemViewData(
                    title = "Кожаные браслеты",
                    imageUrl = "https://otb.cachefly.net/wp-content/uploads/2010/12/free-slave1-512x256.jpg",
                    onClick = {})
            )
        ))
    }
}
