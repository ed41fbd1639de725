package ru.zentevia.data.direct.contracts

/**
 * @property id ид фильтра
 * @property selected флаг показывающий выбран ли данный фильтр и его стоит выделить в Ui
 * @property name имя фильтра
 */
data class SortFilterResponse(
    val id: String,
    val selected: Boolean,
    val name: String
)
