package ru.zentevia.fragment.newmain.view

class CompilationItemViewData(
    val imageUrl: String,
    val title: String,
    val masterName: String,
    val price: String,
    val forExampleText: String,
    val discount: Double,
    val showForExampleText: Boolean,
    var inFavorite: Boolean,
    val pressed: () -> Unit,
    val favoritePressed: (incoming: Boolean, update: (result: Boolean) -> Unit) -> Unit
)
