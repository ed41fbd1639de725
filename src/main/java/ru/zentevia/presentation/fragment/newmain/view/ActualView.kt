package ru.zentevia.presentation.fragment.newmain.view

/**
 * The five item slots use IDs 1 to 5 in order, and the guideline takes 6.
 */
private const val FIRST_VIEW_ID = 1
private const val SECOND_VIEW_ID = 2
private const val THIRD_VIEW_ID = 3
private const val FOURTH_VIEW_ID = 4
private const val FIFTH_VIEW_ID = 5
private const val GUIDELINE_ID = 6
/**
 * Image, title and title container use their own 1 to 3 series.
 */
private const val IMAGE_VIEW_ID = 1
private const val TITLE_VIEW_ID = 2
private const val TITLE_CONTAINER_ID = 3

/**
 * Sets the fixed title, then two entries: a single item followed by a pair of items.
 */
fun initActualView(actualView: ActualView) {
    actualView.setTitle("Актуально")
    actualView.updateItems(listOf(
        OneActualItemViewData(
            "Рюкзаки", "https://www.crmkonsulterna.se/wp-content/uploads/2019/09/" +
                    "PPSatSwe-1-512x256.png"
        ) {

        },
        TwoActualItemViewData(
            OneActualItemViewData(
                "Летняя обувь",
                "https://otb.cachefly.net/wp-content/uploads/2019/04/" +
                        "elizabeth-warren-universal-free-college-512x256.jpg"
            ) {

            },
            OneActualItemViewData(
                "Кожаные браслеты",
                "https://otb.cachefly.net/wp-content/uploads/2010/12/" +
                        "free-slave1-512x256.jpg"
            ) {

            }
        )
    ))
}
