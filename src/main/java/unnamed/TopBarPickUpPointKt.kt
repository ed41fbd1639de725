/*
 * Builds the pick-up point top bar inside a Box. A Column holds a header row and a horizontally
 * scrolling filter row, and an optional ActionTile is overlaid at the top start. The composable
 * keeps no selection state of its own, so after handling each event the caller must recompose it
 * with new isSelected and models values. The fitting filter toggle appears only when showIcon is
 * true, and the tile also requires showActionTile.
 */
@file:JvmName("TopBarPickUpPointKt")

package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kotlinx.collections.immutable.ImmutableList
import ru.zentevia.core.compose_design_system.components.chip.model.TypeChip
import ru.zentevia.core.compose_design_system.theme.ZenteviaTheme
import ru.zentevia.features.basket.logic.pickUpPoint.models.DeliveryChipModel
import ru.zentevia.features.basket.logic.pickUpPoint.models.PickUpPointEvent
import ru.zentevia.features.basket.logic.pickUpPoint.models.TypeScreenPickUpPoint
import unnamed.ActionTileComposables.ActionTile

/**
 * Top bar with a back button, a title, a map/list switch and a horizontally scrolling chip row.
 * Every tap is reported through onClick as a PickUpPointEvent.
 */
@Composable
internal fun TopBarPickUpPoint(
type: TypeScreenPickUpPoint,
isSelected: Boolean,
showIcon: Boolean,
showActionTile: Boolean,
models: ImmutableList<DeliveryChipModel>,
modifier: Modifier = Modifier,
onClick: (PickUpPointEvent) -> Unit,
){
// The Box lets the ActionTile overlap the column instead of being laid out below it.
Box(modifier.fillMaxWidth()) {
Column(modifier.fillMaxWidth(), Arrangement.Top, Alignment.Start) {
// The background comes after the padding, so it fills only the inner area and not the padded
// margins.
Row(
modifier = Modifier
.fillMaxWidth()
.padding(horizontal = ZenteviaTheme.dimens.spacingL, vertical = ZenteviaTheme.dimens.spacingS)
.background(ZenteviaTheme.colors.surface, RectangleShape),
verticalAlignment = Alignment.CenterVertically
) {
Image(
painterResource(id = R.drawable.ic_arrow_back),
null,
modifier = Modifier
.size(ZenteviaTheme.dimens.iconSize)
.rippleClickable {
onClick.invoke(PickUpPointEvent.OnClickBack)
}
)
// weight(1f) gives the title all the width left in the row, which pushes the right-hand icon to
// the far end.
Text(
text = stringResource(R.string.basket_checkout_delivery),
modifier = Modifier
.padding(start = ZenteviaTheme.dimens.spacingL, top = ZenteviaTheme.dimens.spacingXs, bottom = ZenteviaTheme.dimens.spacingXs)
.weight(1f),
style = ZenteviaTheme.typography.title
)
// Icon switches between the map and the list screen
Image(
painterResource(id = if (type == TypeScreenPickUpPoint.MAP) 2131231290 else 2131231300),
null,
modifier = Modifier
.size(ZenteviaTheme.dimens.iconSize)
.rippleClickable {
onClick.invoke(PickUpPointEvent.OnClickRightIcon)
}
)

}
// The row scrolls horizontally so chips beyond the screen width stay reachable, and the remembered
// scroll state keeps the position across recompositions.
Row(
modifier = Modifier
.padding(top = ZenteviaTheme.dimens.spacingM, bottom = ZenteviaTheme.dimens.spacingL)
.fillMaxWidth()
.horizontalScroll(rememberScrollState())
){
// This leading spacer is part of the scrolling content, so the start inset scrolls away together
// with the chips.
Spacer(modifier = Modifier.width(ZenteviaTheme.dimens.spacingL))
if (showIcon){
// Both the background color and the icon follow isSelected. A tap only sends
// OnClickFilterWithFitting and changes nothing locally until the caller passes a new isSelected.
Box(
modifier = Modifier
.background(
color = if (isSelected) ZenteviaTheme.colors.selectedBackground else ZenteviaTheme.colors.unselectedBackground,
shape = RoundedCornerShape(ZenteviaTheme.dimens.spacingS)
)
.clickable { onClick.invoke(PickUpPointEvent.OnClickFilterWithFitting) },
contentAlignment = Alignment.Center
){
Image(
painter = if(isSelected)painterResource(id = R.drawable.ic_pickup_point_checked_check_filled )
else painterResource(R.drawable.ic_pickup_point_hp_icon),
contentDescription = null,
modifier = Modifier
.padding(
horizontal = ZenteviaTheme.dimens.spacingS,
vertical = ZenteviaTheme.dimens.spacingXs
)

)
}
Spacer(modifier = Modifier.width(ZenteviaTheme.dimens.spacingM))
}

// Each chip reports its own idDelivery on press. Selected chips use TypeChip.ICON and the others
// use LABEL, while isEnable controls whether a chip can be pressed.
models.forEach { model ->
Chip(
label = model.nameDelivery,
selected = model.isSelected,
onPressChanged = { onClick.invoke(PickUpPointEvent.OnClickChip(model.idDelivery)) },
type = if(model.isSelected)TypeChip.ICON else TypeChip.LABEL,
enabled = model.isEnable,
)
// Every chip, including the last one, is followed by a spacer, which leaves trailing room at the
// end of the scroll.
Spacer(modifier = Modifier.width(ZenteviaTheme.dimens.spacingM))
}
}

}
// The tile needs both flags, so hiding the fitting filter also hides the tile even when
// showActionTile is true.
if (showActionTile && showIcon) {
// The tile is anchored at TopStart with a fixed 280dp width and shifted 110dp down by offset,
// which does not affect layout. Its position therefore does not track the actual height of the
// rows above, and its close tap is reported as OnCloseTooltipClick.
ActionTile(
modifier = Modifier
.align(Alignment.TopStart)
.padding(start = 12.dp)
.width(280.dp)
.offset(y=110.dp)
.applyZIndex(1000F)
, // <-- SHIFT UP/DOWN
onClick = {  onClick.invoke(PickUpPointEvent.OnCloseTooltipClick) }
)
}
}
}
