/*
 * Renders a scrollable list of country items, one padded row per item, each showing the item's
 * name and id as two tappable texts. FirstTestContent passes every item to Section inside a key on
 * its id. Section turns each tap into a FirstScreenEvent and hands it to the single onClick
 * callback supplied by the caller; no state is kept here.
 */
package ru.zentevia.features.catalogue.ui.firstTest

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import kotlinx.collections.immutable.ImmutableList
import ru.zentevia.core.compose_design_system.theme.ZenteviaTheme
import ru.zentevia.features.catalogue.logic.model.firstVM.CountryItemUi
import ru.zentevia.features.catalogue.logic.model.firstVM.FirstScreenEvent

/**
 * onClick defaults to a no-op, so taps do nothing unless the caller passes a handler.
 */
@Composable
fun FirstTestContent(
    @PreviewParameter(ArticlesPreviewProvider::class, limit = 1)
    sections: ImmutableList<CountryItemUi>,
    modifier: Modifier = Modifier,
    onClick: (FirstScreenEvent) -> Unit = {},
) {
    LazyColumn(modifier = modifier) {
        items(items = sections) { section ->
            key(section.id) {
                Section(
                    ui = section,
                    onClick = onClick,
                )
            }
        }
    }
}

@Composable
private fun Section(
    @PreviewParameter(ArticlePreviewProvider::class, limit = 1)
    ui: CountryItemUi,
    onClick: (FirstScreenEvent) -> Unit = {},
) {
    Row(
        modifier = Modifier
            .padding(bottom = 4.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // Inside a Row this spacer works as a 4 dp left indent before the text column.
        Spacer(Modifier.size(4.dp))
        Column(
            modifier = Modifier.padding(8.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,

            ) {
            // Tapping the name emits OnCityClicked with the item's name as the city. Text longer
            // than two lines is cut off.
            Text(
                modifier = Modifier.clickable(
                    onClick = { onClick(FirstScreenEvent.OnCityClicked(city = ui.name)) }
                ),

                text = ui.name,
                style = ZenteviaTheme.typography.bodyNormalTightS,
                color = ZenteviaTheme.colors.bgActionInverseDisabled,
                maxLines = 2,
            )

            Spacer(Modifier.size(4.dp))

            // Tapping the id emits OnIdClicked with no payload, so the event alone does not
            // identify the tapped row.
            Text(
                modifier = Modifier.clickable(
                    onClick = { onClick(FirstScreenEvent.OnIdClicked) }
                ),

                text = ui.id.toString() ,
                style = ZenteviaTheme.typography.bodyNormalTightS,
                maxLines = 1,
            )
        }
    }
}
