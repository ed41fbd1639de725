package ru.zentevia.domain.entity.commonSD

// домен сущность, class, который описывает основную структуру контейнеров
data class ContainersSDEntity(
    val idData: IdDataSDEntity,
    val type: String,
    val layout: LayoutSDEntity?,
    val elements: List<ElementSDEntity>
)
