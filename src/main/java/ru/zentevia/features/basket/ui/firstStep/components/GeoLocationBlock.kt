package ru.zentevia.features.basket.ui.firstStep.components

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ru.zentevia.core.compose_design_system.theme.ZenteviaTheme
import ru.zentevia.core.compose_design_system.utils.nonScaledSp
import ru.zentevia.features.basket.logic.common.model.GEOUIModel
import ru.zentevia.features.basket.logic.firstStep.models.FistStepBasketEvent
import unnamed.rippleClickable

/**
 * The city the basket is calculated for, above the top bar title; tapping it asks to change the
 * city (written from FirstStepTopBar, its caller).
 */
@Composable
fun GeoLocationBlock(geoModel: GEOUIModel, onEvent: (FistStepBasketEvent) -> Unit) {
    Text(
        text = geoModel.selectedCity.cityName,
        modifier = Modifier
            .padding(bottom = 8.dp)
            .rippleClickable { onEvent(FistStepBasketEvent.OnChangeCityClick) },
        style = ZenteviaTheme.typography.caption.copy(
            color = ZenteviaTheme.colors.textAccent,
            fontSize = ZenteviaTheme.typography.caption.fontSize.nonScaledSp
        )
    )
}
