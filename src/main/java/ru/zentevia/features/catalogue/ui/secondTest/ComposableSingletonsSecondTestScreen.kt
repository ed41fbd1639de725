package ru.zentevia.features.catalogue.ui.secondTest

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign

import ru.zentevia.core.compose_design_system.theme.ZenteviaTheme

// Full-size centered text on the accent background
internal val lambda1: @Composable (String) -> Unit = { city ->
    Text(
        text = city,
        modifier = Modifier
            .fillMaxSize()
            .background(ZenteviaTheme.colors.bgPrimaryAccent),
        textAlign = TextAlign.Center
    )
}
