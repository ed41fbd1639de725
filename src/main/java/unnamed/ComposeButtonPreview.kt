/*
 * Renders one design-system sample per integer variant: an alert dialog, a badge, a column of
 * buttons or a selectable option row. The invoke operator switches on variant and either composes
 * the sample inline or hands off to one of the private composables below. None of those
 * composables takes parameters or reads variant, so each always draws the same thing. Every button
 * column lays out six buttons in the same order: enabled then disabled, and within each half the
 * icon positions LEFT, RIGHT, NO, with 12.dp spacers between them. Every click handler is an empty
 * lambda, so the samples show visual state but react to nothing.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import ru.zentevia.core.compose_design_system.components.ZenteviaAlertDialog
import ru.zentevia.core.compose_design_system.components.button.ButtonRole
import ru.zentevia.core.compose_design_system.components.button.ZenteviaButton
import ru.zentevia.core.compose_design_system.components.button.model.ButtonSize
import ru.zentevia.core.compose_design_system.components.button.model.ButtonStatus
import ru.zentevia.core.compose_design_system.components.button.model.IconPosition
import ru.zentevia.core.compose_design_system.components.relatedProducts.model.BadgeUIModel
import ru.zentevia.core.compose_design_system.icons.Icons
import ru.zentevia.core.compose_design_system.theme.ZenteviaTheme
import ru.zentevia.core.compose_design_system.theme.values.colors.ButtonColors

/**
 * Preview content for the design-system components, picked by [variant].
 */
class ComposeButtonPreview(val variant: Int) {

    @Composable
    operator fun invoke() {
        // The when is the return value of a Unit function. Every branch ends in a Unit-returning
        // composable call or an empty block, so the whole expression is Unit. The else branch
        // makes it exhaustive over Int: any variant below 0 or above 28, for example -1 or 29,
        // falls through to the unselected option row.
        return when (variant) {
            // Variant 0 gives the dialog only a title and a primary label. No description and no
            // secondary label are passed, so the dialog's own parameter defaults decide those
            // parts. Both click lambdas are still supplied as no-ops.
            0 -> {
                ZenteviaAlertDialog(
                    primaryActionClick = {},
                    secondaryActionClick = {},
                    title = "\u041a\u043e\u0440\u043e\u0442\u043a\u0438\u0439 \u0437\u0430\u0433\u043e\u043b\u043e\u0432\u043e\u043a",
                    primaryAction = "\u0414\u0435\u0439\u0441\u0442\u0432\u0438\u0435 1"
                )
            }

            // Variant 1 passes a description plus both a primary and a secondary label, but no
            // title. Set beside variant 0, it shows the description-with-two-actions layout
            // against the title-only layout.
            1 -> {
                ZenteviaAlertDialog(
                    primaryActionClick = {},
                    secondaryActionClick = {},
                    description = "\u0422\u0435\u043a\u0441\u0442 \u0434\u043b\u044f \u043f\u043e\u043b\u044c\u0437\u043e\u0432\u0430\u0442\u0435\u043b\u044f \u043e\u0431\u044a\u044f\u0441\u043d\u044f\u044e\u0449\u0438\u0439 \u043a\u043e\u043d\u0442\u0435\u043a\u0441\u0442 \u0438 \u0437\u0430\u0434\u0430\u0447\u0443, \u043a\u043e\u0442\u043e\u0440\u0443\u044e \u043d\u0443\u0436\u043d\u043e \u0441\u0434\u0435\u043b\u0430\u0442\u044c \u0432 \u044d\u0442\u043e\u043c \u043e\u043a\u043d\u0435",
                    primaryAction = "\u0414\u0435\u0439\u0441\u0442\u0432\u0438\u0435 1",
                    secondaryAction = "\u0414\u0435\u0439\u0441\u0442\u0432\u0438\u0435 2"
                )
            }

            // Variant 2's description is the same escape sequence as variant 1's, character for
            // character. Keeping the two strings identical keeps the pair comparable, so an edit
            // to one belongs in the other as well.
            2 -> {
                // This is the same body as variant 1 with only the primary label. secondaryActionClick is
                // still passed, so the label is what varies between the two.
                ZenteviaAlertDialog(
                    primaryActionClick = {},
                    secondaryActionClick = {},
                    description = "\u0422\u0435\u043a\u0441\u0442 \u0434\u043b\u044f \u043f\u043e\u043b\u044c\u0437\u043e\u0432\u0430\u0442\u0435\u043b\u044f \u043e\u0431\u044a\u044f\u0441\u043d\u044f\u044e\u0449\u0438\u0439 \u043a\u043e\u043d\u0442\u0435\u043a\u0441\u0442 \u0438 \u0437\u0430\u0434\u0430\u0447\u0443, \u043a\u043e\u0442\u043e\u0440\u0443\u044e \u043d\u0443\u0436\u043d\u043e \u0441\u0434\u0435\u043b\u0430\u0442\u044c \u0432 \u044d\u0442\u043e\u043c \u043e\u043a\u043d\u0435",
                    primaryAction = "\u0414\u0435\u0439\u0441\u0442\u0432\u0438\u0435 1"
                )
            }

            // Variant 3 builds the badge model from six positional arguments: a text string, two
            // colour strings in #RRGGBB form, null in the fourth slot, then two more colour
            // strings. Because the arguments are positional, reordering the model's constructor
            // parameters would move these values into other slots with no compile error, as long
            // as the moved parameters share a type.
            3 -> {
                // The model is constructed inline during composition, so a new BadgeUIModel is
                // created each time this branch recomposes.
                Badge(
                    model = BadgeUIModel(
                        "\u041f\u043b\u0430\u0442\u0438\u0442\u0435 \u0431\u043e\u043d\u0443\u0441\u0430\u043c\u0438",
                        "#FFFFFF",
                        "#7B4BDF",
                        null,
                        "#D861FF",
                        "#6800BA"
                    ),
                )
            }

            // Variant 4 fills the optional slots the other way round from variant 3. It has its
            // own short text and the same two leading colour strings, a non-null string in the
            // fourth slot where variant 3 had null, and null in the last two where variant 3 had
            // colours. Together the two variants cover both ways those slots are filled.
            4 -> {
                Badge(
                    model = BadgeUIModel(
                        "10",
                        "#FFFFFF",
                        "#7B4BDF",
                        "https://cs1.shop.example/files/community/2012/coin_pl_detailed_resized.png",
                        null,
                        null
                    ),
                )
            }

            5 -> {
            }

            6 -> {
            }

            7 -> {
            }

            // Variant 8 is the Priority role at size M. The Column is given a bare Modifier, so it
            // takes only the size its children need, and CenterHorizontally centres each narrower
            // button against the widest one rather than against the screen.
            8 -> {
                // This Column setup (bare Modifier, Top, CenterHorizontally) is repeated in
                // fourteen places: five inline variants and nine private functions. Changing the
                // layout of all the button samples means editing each copy.
                Column(
                    modifier = Modifier,
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // Icons.iconCancel20 is passed even where iconPosition is NO. Whether the icon is
                    // drawn is left to ZenteviaButton's handling of IconPosition.NO.
                    ZenteviaButton(
                        text = stringResource(R.string.default_text),
                        icon = Icons.iconCancel20,
                        iconPosition = IconPosition.LEFT,
                        buttonRole = ButtonRole.Priority,
                        buttonSize = ButtonSize.M,
                        onClick = {}
                    )
                    // Each Spacer adds a fixed 12.dp gap. Six buttons leave five gaps, 60.dp in
                    // all, on top of the buttons' own heights. Arrangement.Top adds no spacing of
                    // its own, so these spacers are the only separation.
                    Spacer(modifier = Modifier.height(12.dp))
                    // The second button differs from the first only in IconPosition.RIGHT, so the
                    // pair isolates icon placement while role, size and enabled state stay fixed.
                    ZenteviaButton(
                        text = stringResource(R.string.default_text),
                        icon = Icons.iconCancel20,
                        iconPosition = IconPosition.RIGHT,
                        buttonRole = ButtonRole.Priority,
                        buttonSize = ButtonSize.M,
                        onClick = {}
                    )
                    Spacer(modifier = Modifier.height(12.dp))
                    ZenteviaButton(
                        text = stringResource(R.string.default_text),
                        icon = Icons.iconCancel20,
                        iconPosition = IconPosition.NO,
                        buttonRole = ButtonRole.Priority,
                        buttonSize = ButtonSize.M,
                        onClick = {}
                    )
                    Spacer(modifier = Modifier.height(12.dp))
                    // From here the three icon positions repeat with enabled = false. The first
                    // three calls leave enabled out, so they get the button's default for that
                    // parameter rather than an explicit true.
                    ZenteviaButton(
                        text = stringResource(R.string.default_text),
                        icon = Icons.iconCancel20,
                        enabled = false,
                        iconPosition = IconPosition.LEFT,
                        buttonRole = ButtonRole.Priority,
                        buttonSize = ButtonSize.M,
                        onClick = {}
                    )
                    Spacer(modifier = Modifier.height(12.dp))
                    ZenteviaButton(
                        text = stringResource(R.string.default_text),
                        icon = Icons.iconCancel20,
                        enabled = false,
                        iconPosition = IconPosition.RIGHT,
                        buttonRole = ButtonRole.Priority,
                        buttonSize = ButtonSize.M,
                        onClick = {}
                    )
                    Spacer(modifier = Modifier.height(12.dp))
                    ZenteviaButton(
                        text = stringResource(R.string.default_text),
                        icon = Icons.iconCancel20,
                        enabled = false,
                        iconPosition = IconPosition.NO,
                        buttonRole = ButtonRole.Priority,
                        buttonSize = ButtonSize.M,
                        onClick = {}
                    )
                }
            }

            9 -> {
                // Unlike variant 8, no buttonRole is passed here, so ZenteviaButton's own default role
                // applies at size L.
                Column(
                    modifier = Modifier,
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // This column changes both the size (L instead of M) and the role argument
                    // compared with variant 8. To compare size alone, use variant 11 (Priority, L)
                    // against variant 8 (Priority, M).
                    ZenteviaButton(
                        text = stringResource(R.string.default_text),
                        icon = Icons.iconCancel20,
                        iconPosition = IconPosition.LEFT,
                        buttonSize = ButtonSize.L,
                        onClick = {}
                    )
                    Spacer(modifier = Modifier.height(12.dp))
                    ZenteviaButton(
                        text = stringResource(R.string.default_text),
                        icon = Icons.iconCancel20,
                        iconPosition = IconPosition.RIGHT,
                        buttonSize = ButtonSize.L,
                        onClick = {}
                    )
                    Spacer(modifier = Modifier.height(12.dp))
                    ZenteviaButton(
                        text = stringResource(R.string.default_text),
                        icon = Icons.iconCancel20,
                        iconPosition = IconPosition.NO,
                        buttonSize = ButtonSize.L,
                        onClick = {}
                    )
                    Spacer(modifier = Modifier.height(12.dp))
                    // The disabled half keeps the LEFT, RIGHT, NO order of the enabled half, so
                    // each disabled button lines up with the enabled button three places above it.
                    ZenteviaButton(
                        text = stringResource(R.string.default_text),
                        icon = Icons.iconCancel20,
                        enabled = false,
                        iconPosition = IconPosition.LEFT,
                        buttonSize = ButtonSize.L,
                        onClick = {}
                    )
                    Spacer(modifier = Modifier.height(12.dp))
                    ZenteviaButton(
                        text = stringResource(R.string.default_text),
                        icon = Icons.iconCancel20,
                        enabled = false,
                        iconPosition = IconPosition.RIGHT,
                        buttonSize = ButtonSize.L,
                        onClick = {}
                    )
                    Spacer(modifier = Modifier.height(12.dp))
                    ZenteviaButton(
                        text = stringResource(R.string.default_text),
                        icon = Icons.iconCancel20,
                        enabled = false,
                        iconPosition = IconPosition.NO,
                        buttonSize = ButtonSize.L,
                        onClick = {}
                    )
                }
            }

            // Variant 10 keeps variant 9's size L and sets ButtonRole.Secondary on all six
            // buttons. With variant 11 it forms a Priority-versus-Secondary pair at the same size.
            10 -> {
                Column(
                    modifier = Modifier,
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // Secondary is used as a plain value with no arguments, unlike the Chameleon
                    // role in variant 12, which takes a ButtonColors argument.
                    ZenteviaButton(
                        text = stringResource(R.string.default_text),
                        icon = Icons.iconCancel20,
                        iconPosition = IconPosition.LEFT,
                        buttonRole = ButtonRole.Secondary,
                        buttonSize = ButtonSize.L,
                        onClick = {}
                    )
                    Spacer(modifier = Modifier.height(12.dp))
                    ZenteviaButton(
                        text = stringResource(R.string.default_text),
                        icon = Icons.iconCancel20,
                        iconPosition = IconPosition.RIGHT,
                        buttonRole = ButtonRole.Secondary,
                        buttonSize = ButtonSize.L,
                        onClick = {}
                    )
                    Spacer(modifier = Modifier.height(12.dp))
                    ZenteviaButton(
                        text = stringResource(R.string.default_text),
                        icon = Icons.iconCancel20,
                        iconPosition = IconPosition.NO,
                        buttonRole = ButtonRole.Secondary,
                        buttonSize = ButtonSize.L,
                        onClick = {}
                    )
                    Spacer(modifier = Modifier.height(12.dp))
                    // Disabled half: the same three icon positions as above, now with enabled =
                    // false, so each button can be compared with the one three places up.
                    ZenteviaButton(
                        text = stringResource(R.string.default_text),
                        icon = Icons.iconCancel20,
                        enabled = false,
                        iconPosition = IconPosition.LEFT,
                        buttonRole = ButtonRole.Secondary,
                        buttonSize = ButtonSize.L,
                        onClick = {}
                    )
                    Spacer(modifier = Modifier.height(12.dp))
                    ZenteviaButton(
                        text = stringResource(R.string.default_text),
                        icon = Icons.iconCancel20,
                        enabled = false,
                        iconPosition = IconPosition.RIGHT,
                        buttonRole = ButtonRole.Secondary,
                        buttonSize = ButtonSize.L,
                        onClick = {}
                    )
                    Spacer(modifier = Modifier.height(12.dp))
                    ZenteviaButton(
                        text = stringResource(R.string.default_text),
                        icon = Icons.iconCancel20,
                        enabled = false,
                        iconPosition = IconPosition.NO,
                        buttonRole = ButtonRole.Secondary,
                        buttonSize = ButtonSize.L,
                        onClick = {}
                    )
                }
            }

            11 -> {
                // This matches variant 9 except that Priority is set explicitly. Comparing the two
                // shows whether ZenteviaButton's default role draws differently from Priority.
                Column(
                    modifier = Modifier,
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // Named arguments make the order of buttonSize and buttonRole irrelevant. Here
                    // buttonSize comes first, while the fourth button of this column lists
                    // buttonRole first, and both calls mean the same thing.
                    ZenteviaButton(
                        text = stringResource(R.string.default_text),
                        icon = Icons.iconCancel20,
                        iconPosition = IconPosition.LEFT,
                        buttonSize = ButtonSize.L,
                        buttonRole = ButtonRole.Priority,
                        onClick = {}
                    )
                    Spacer(modifier = Modifier.height(12.dp))
                    ZenteviaButton(
                        text = stringResource(R.string.default_text),
                        icon = Icons.iconCancel20,
                        iconPosition = IconPosition.RIGHT,
                        buttonSize = ButtonSize.L,
                        buttonRole = ButtonRole.Priority,
                        onClick = {}
                    )
                    Spacer(modifier = Modifier.height(12.dp))
                    ZenteviaButton(
                        text = stringResource(R.string.default_text),
                        icon = Icons.iconCancel20,
                        iconPosition = IconPosition.NO,
                        buttonSize = ButtonSize.L,
                        buttonRole = ButtonRole.Priority,
                        onClick = {}
                    )
                    Spacer(modifier = Modifier.height(12.dp))
                    ZenteviaButton(
                        text = stringResource(R.string.default_text),
                        icon = Icons.iconCancel20,
                        enabled = false,
                        iconPosition = IconPosition.LEFT,
                        buttonRole = ButtonRole.Priority,
                        buttonSize = ButtonSize.L,
                        onClick = {}
                    )
                    Spacer(modifier = Modifier.height(12.dp))
                    ZenteviaButton(
                        text = stringResource(R.string.default_text),
                        icon = Icons.iconCancel20,
                        enabled = false,
                        iconPosition = IconPosition.RIGHT,
                        buttonSize = ButtonSize.L,
                        buttonRole = ButtonRole.Priority,
                        onClick = {}
                    )
                    Spacer(modifier = Modifier.height(12.dp))
                    ZenteviaButton(
                        text = stringResource(R.string.default_text),
                        icon = Icons.iconCancel20,
                        enabled = false,
                        iconPosition = IconPosition.NO,
                        buttonSize = ButtonSize.L,
                        buttonRole = ButtonRole.Priority,
                        onClick = {}
                    )
                }
            }

            // Variant 12 is the only sample that passes a role carrying its own colours:
            // ButtonRole.Chameleon wraps a ButtonColors built positionally from five theme
            // colours.
            12 -> {
                Column(
                    modifier = Modifier,
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // This ButtonColors palette is built inline and repeated identically for all
                    // six buttons in this column, so changing one colour role means changing all
                    // six. Both border and contentPrimary read chameleonContent. The values come
                    // from ZenteviaTheme.colors while composing, so they follow whichever theme
                    // wraps this preview.
                    ZenteviaButton(
                        text = stringResource(R.string.default_text),
                        icon = Icons.iconCancel20,
                        iconPosition = IconPosition.LEFT,
                        buttonSize = ButtonSize.L,
                        buttonRole = ButtonRole.Chameleon(
                            ButtonColors(
                                ZenteviaTheme.colors.chameleonBackground,
                                ZenteviaTheme.colors.chameleonContent,
                                ZenteviaTheme.colors.chameleonContentSecondary,
                                ZenteviaTheme.colors.chameleonBackgroundHover,
                                ZenteviaTheme.colors.chameleonContent
                            )
                        ),
                        onClick = {}
                    )
                    // The theme colours are read each time this branch recomposes, and each of the
                    // six calls constructs its own ButtonColors. One recomposition therefore
                    // creates six palette objects, all built from the same five values.
                    Spacer(modifier = Modifier.height(12.dp))
                    ZenteviaButton(
                        text = stringResource(R.string.default_text),
                        icon = Icons.iconCancel20,
                        iconPosition = IconPosition.RIGHT,
                        buttonSize = ButtonSize.L,
                        buttonRole = ButtonRole.Chameleon(
                            ButtonColors(
                                ZenteviaTheme.colors.chameleonBackground,
                                ZenteviaTheme.colors.chameleonContent,
                                ZenteviaTheme.colors.chameleonContentSecondary,
                                ZenteviaTheme.colors.chameleonBackgroundHover,
                                ZenteviaTheme.colors.chameleonContent
                            )
                        ),
                        onClick = {}
                    )
                    Spacer(modifier = Modifier.height(12.dp))
                    ZenteviaButton(
                        text = stringResource(R.string.default_text),
                        icon = Icons.iconCancel20,
                        iconPosition = IconPosition.NO,
                        buttonSize = ButtonSize.L,
                        buttonRole = ButtonRole.Chameleon(
                            ButtonColors(
                                ZenteviaTheme.colors.chameleonBackground,
                                ZenteviaTheme.colors.chameleonContent,
                                ZenteviaTheme.colors.chameleonContentSecondary,
                                ZenteviaTheme.colors.chameleonBackgroundHover,
                                ZenteviaTheme.colors.chameleonContent
                            )
                        ),
                        onClick = {}
                    )
                    Spacer(modifier = Modifier.height(12.dp))
                    // The disabled Chameleon buttons receive the same palette as the enabled ones.
                    // How the disabled state alters these colours is decided inside the button,
                    // not here.
                    ZenteviaButton(
                        text = stringResource(R.string.default_text),
                        icon = Icons.iconCancel20,
                        enabled = false,
                        iconPosition = IconPosition.LEFT,
                        buttonSize = ButtonSize.L,
                        buttonRole = ButtonRole.Chameleon(
                            ButtonColors(
                                ZenteviaTheme.colors.chameleonBackground,
                                ZenteviaTheme.colors.chameleonContent,
                                ZenteviaTheme.colors.chameleonContentSecondary,
                                ZenteviaTheme.colors.chameleonBackgroundHover,
                                ZenteviaTheme.colors.chameleonContent
                            )
                        ),
                        onClick = {}
                    )
                    Spacer(modifier = Modifier.height(12.dp))
                    ZenteviaButton(
                        text = stringResource(R.string.default_text),
                        icon = Icons.iconCancel20,
                        enabled = false,
                        iconPosition = IconPosition.RIGHT,
                        buttonSize = ButtonSize.L,
                        buttonRole = ButtonRole.Chameleon(
                            ButtonColors(
                                ZenteviaTheme.colors.chameleonBackground,
                                ZenteviaTheme.colors.chameleonContent,
                                ZenteviaTheme.colors.chameleonContentSecondary,
                                ZenteviaTheme.colors.chameleonBackgroundHover,
                                ZenteviaTheme.colors.chameleonContent
                            )
                        ),
                        onClick = {}
                    )
                    Spacer(modifier = Modifier.height(12.dp))
                    ZenteviaButton(
                        text = stringResource(R.string.default_text),
                        icon = Icons.iconCancel20,
                        enabled = false,
                        iconPosition = IconPosition.NO,
                        buttonSize = ButtonSize.L,
                        buttonRole = ButtonRole.Chameleon(
                            ButtonColors(
                                ZenteviaTheme.colors.chameleonBackground,
                                ZenteviaTheme.colors.chameleonContent,
                                ZenteviaTheme.colors.chameleonContentSecondary,
                                ZenteviaTheme.colors.chameleonBackgroundHover,
                                ZenteviaTheme.colors.chameleonContent
                            )
                        ),
                        onClick = {}
                    )
                }
            }

            // Variants 13 to 21 hand off to private button-column composables that take no
            // parameters. Each is a fixed combination of size (S, M or the button's default) and
            // role (Priority, Secondary or the default role), with or without transparent status.
            13 -> iconButtonsDefault()
            // Variants 14 to 17 are the only ones that pass ButtonStatus.TRANSPARENT. They cover
            // the default role and Secondary, each at the default size and at M.
            14 -> iconButtonsTransparent()
            15 -> iconButtonsTransparentSecondary()
            16 -> iconButtonsTransparentMedium()
            17 -> iconButtonsTransparentSecondaryMedium()
            // Variants 18 and 19 pair Secondary and Priority at size S. Variant 13 shows the
            // default role at S, so the three together give all three role settings at that size.
            18 -> iconButtonsSecondarySmall()
            19 -> iconButtonsPrioritySmall()
            // Variants 20 and 21 cover the default role and Secondary at size M. With variant 8
            // (Priority, M) they complete the three role settings at M.
            20 -> iconButtonsMediumDefault()
            21 -> iconButtonsSecondaryMedium()
            // Variants 22 to 28 each render a single option row. Variants 22, 24 and 26 are
            // selected and 23, 25, 27 and 28 are not. All seven pass the same label and
            // description strings and enabled = true.
            22 -> checkedLineWithHint()
            23 -> uncheckedLineWithHint()
            24 -> checkedLineWithHintAlt()
            25 -> uncheckedLineWithHintAlt()
            26 -> checkedLineWithHintOther()
            27 -> uncheckedLineWithHintOther()
            28 -> uncheckedLineWithHintExtra()
            else -> {
                // The fallback row has the same arguments as uncheckedLineWithHint; its empty
                // lambda is written { } instead of {}, which means the same thing. Any variant
                // outside 0..28 therefore looks like variant 23.
                OptionRow(
                    selected = false,
                    enabled = true,
                    onClick = { },
                    label = "\u0417\u0430\u0433\u043e\u043b\u043e\u0432\u043e\u043a",
                    description = "\u041f\u043e\u0434\u0441\u043a\u0430\u0437\u043a\u0430",
                )
            }
        }
    }

    /**
     * Produces variant 13: size S with no role and no status, so both come from the button's
     * declared defaults. It is the S counterpart of variant 9 at L and variant 20 at M.
     */
    @Composable
    private fun iconButtonsDefault() {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The label is read with stringResource from R.string.default_text on every call. It
            // follows the current configuration's resources and, like the icon constant, is the
            // same for every button sample.
            ZenteviaButton(
                text = stringResource(R.string.default_text),
                icon = Icons.iconCancel20,
                iconPosition = IconPosition.LEFT,
                buttonSize = ButtonSize.S,
                onClick = {}
            )
            Spacer(modifier = Modifier.height(12.dp))
            ZenteviaButton(
                text = stringResource(R.string.default_text),
                icon = Icons.iconCancel20,
                iconPosition = IconPosition.RIGHT,
                buttonSize = ButtonSize.S,
                onClick = {}
            )
            Spacer(modifier = Modifier.height(12.dp))
            ZenteviaButton(
                text = stringResource(R.string.default_text),
                icon = Icons.iconCancel20,
                iconPosition = IconPosition.NO,
                buttonSize = ButtonSize.S,
                onClick = {}
            )
            Spacer(modifier = Modifier.height(12.dp))
            // enabled = false is the only change from the button three calls above.
            ZenteviaButton(
                text = stringResource(R.string.default_text),
                icon = Icons.iconCancel20,
                enabled = false,
                iconPosition = IconPosition.LEFT,
                buttonSize = ButtonSize.S,
                onClick = {}
            )
            Spacer(modifier = Modifier.height(12.dp))
            ZenteviaButton(
                text = stringResource(R.string.default_text),
                icon = Icons.iconCancel20,
                enabled = false,
                iconPosition = IconPosition.RIGHT,
                buttonSize = ButtonSize.S,
                onClick = {}
            )
            Spacer(modifier = Modifier.height(12.dp))
            ZenteviaButton(
                text = stringResource(R.string.default_text),
                icon = Icons.iconCancel20,
                enabled = false,
                iconPosition = IconPosition.NO,
                buttonSize = ButtonSize.S,
                onClick = {}
            )
        }
    }

    /**
     * Produces variant 14. Its buttons line up one for one with variant 16's, which adds only
     * buttonSize M, so the pair shows the effect of size under TRANSPARENT status.
     */
    @Composable
    private fun iconButtonsTransparent() {
        // No buttonSize or buttonRole is passed, so only TRANSPARENT status and the icon position
        // vary from ZenteviaButton's defaults.
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // In the enabled half the closing parenthesis sits on the onClick line, while in the
            // disabled half it sits on its own line. This is layout only and does not change the
            // call.
            ZenteviaButton(
                text = stringResource(R.string.default_text),
                icon = Icons.iconCancel20,
                iconPosition = IconPosition.LEFT,
                buttonStatus = ButtonStatus.TRANSPARENT,
                onClick = {})
            Spacer(modifier = Modifier.height(12.dp))
            ZenteviaButton(
                text = stringResource(R.string.default_text),
                icon = Icons.iconCancel20,
                iconPosition = IconPosition.RIGHT,
                buttonStatus = ButtonStatus.TRANSPARENT,
                onClick = {})
            Spacer(modifier = Modifier.height(12.dp))
            ZenteviaButton(
                text = stringResource(R.string.default_text),
                icon = Icons.iconCancel20,
                iconPosition = IconPosition.NO,
                buttonStatus = ButtonStatus.TRANSPARENT,
                onClick = {})
            Spacer(modifier = Modifier.height(12.dp))
            // Status and enabled are separate parameters. A disabled transparent button is
            // requested by passing both, not by a distinct status value.
            ZenteviaButton(
                text = stringResource(R.string.default_text),
                icon = Icons.iconCancel20,
                enabled = false,
                iconPosition = IconPosition.LEFT,
                buttonStatus = ButtonStatus.TRANSPARENT,
                onClick = {}
            )
            Spacer(modifier = Modifier.height(12.dp))
            ZenteviaButton(
                text = stringResource(R.string.default_text),
                icon = Icons.iconCancel20,
                enabled = false,
                iconPosition = IconPosition.RIGHT,
                buttonStatus = ButtonStatus.TRANSPARENT,
                onClick = {}
            )
            Spacer(modifier = Modifier.height(12.dp))
            ZenteviaButton(
                text = stringResource(R.string.default_text),
                icon = Icons.iconCancel20,
                enabled = false,
                iconPosition = IconPosition.NO,
                buttonStatus = ButtonStatus.TRANSPARENT,
                onClick = {}
            )
        }
    }

    /**
     * Produces variant 15: TRANSPARENT status with the Secondary role at the button's default
     * size. It is the default-size counterpart of variant 17.
     */
    @Composable
    private fun iconButtonsTransparentSecondary() {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Status and role are passed together here. Compared button by button with variant 14,
            // only buttonRole differs.
            ZenteviaButton(
                text = stringResource(R.string.default_text),
                icon = Icons.iconCancel20,
                iconPosition = IconPosition.LEFT,
                buttonStatus = ButtonStatus.TRANSPARENT,
                buttonRole = ButtonRole.Secondary,
                onClick = {}
            )
            Spacer(modifier = Modifier.height(12.dp))
            ZenteviaButton(
                text = stringResource(R.string.default_text),
                icon = Icons.iconCancel20,
                iconPosition = IconPosition.RIGHT,
                buttonStatus = ButtonStatus.TRANSPARENT,
                buttonRole = ButtonRole.Secondary,
                onClick = {}
            )
            Spacer(modifier = Modifier.height(12.dp))
            ZenteviaButton(
                text = stringResource(R.string.default_text),
                icon = Icons.iconCancel20,
                iconPosition = IconPosition.NO,
                buttonStatus = ButtonStatus.TRANSPARENT,
                buttonRole = ButtonRole.Secondary,
                onClick = {}
            )
            Spacer(modifier = Modifier.height(12.dp))
            // The disabled half keeps role and status unchanged and only adds enabled = false.
            ZenteviaButton(
                text = stringResource(R.string.default_text),
                icon = Icons.iconCancel20,
                enabled = false,
                iconPosition = IconPosition.LEFT,
                buttonStatus = ButtonStatus.TRANSPARENT,
                buttonRole = ButtonRole.Secondary,
                onClick = {}
            )
            Spacer(modifier = Modifier.height(12.dp))
            ZenteviaButton(
                text = stringResource(R.string.default_text),
                icon = Icons.iconCancel20,
                enabled = false,
                iconPosition = IconPosition.RIGHT,
                buttonStatus = ButtonStatus.TRANSPARENT,
                buttonRole = ButtonRole.Secondary,
                onClick = {}
            )
            Spacer(modifier = Modifier.height(12.dp))
            ZenteviaButton(
                text = stringResource(R.string.default_text),
                icon = Icons.iconCancel20,
                enabled = false,
                iconPosition = IconPosition.NO,
                buttonStatus = ButtonStatus.TRANSPARENT,
                buttonRole = ButtonRole.Secondary,
                onClick = {}
            )
        }
    }

    /**
     * Produces variant 16: TRANSPARENT status at size M with the default role.
     */
    @Composable
    private fun iconButtonsTransparentMedium() {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Relative to variant 14 this adds only buttonSize = ButtonSize.M. Relative to variant
            // 20 it adds only the TRANSPARENT status.
            ZenteviaButton(
                text = stringResource(R.string.default_text),
                icon = Icons.iconCancel20,
                iconPosition = IconPosition.LEFT,
                buttonStatus = ButtonStatus.TRANSPARENT,
                buttonSize = ButtonSize.M,
                onClick = {}
            )
            Spacer(modifier = Modifier.height(12.dp))
            ZenteviaButton(
                text = stringResource(R.string.default_text),
                icon = Icons.iconCancel20,
                iconPosition = IconPosition.RIGHT,
                buttonStatus = ButtonStatus.TRANSPARENT,
                buttonSize = ButtonSize.M,
                onClick = {}
            )
            Spacer(modifier = Modifier.height(12.dp))
            ZenteviaButton(
                text = stringResource(R.string.default_text),
                icon = Icons.iconCancel20,
                iconPosition = IconPosition.NO,
                buttonStatus = ButtonStatus.TRANSPARENT,
                buttonSize = ButtonSize.M,
                onClick = {}
            )
            Spacer(modifier = Modifier.height(12.dp))
            ZenteviaButton(
                text = stringResource(R.string.default_text),
                icon = Icons.iconCancel20,
                enabled = false,
                iconPosition = IconPosition.LEFT,
                buttonStatus = ButtonStatus.TRANSPARENT,
                buttonSize = ButtonSize.M,
                onClick = {}
            )
            Spacer(modifier = Modifier.height(12.dp))
            ZenteviaButton(
                text = stringResource(R.string.default_text),
                icon = Icons.iconCancel20,
                enabled = false,
                iconPosition = IconPosition.RIGHT,
                buttonStatus = ButtonStatus.TRANSPARENT,
                buttonSize = ButtonSize.M,
                onClick = {}
            )
            Spacer(modifier = Modifier.height(12.dp))
            ZenteviaButton(
                text = stringResource(R.string.default_text),
                icon = Icons.iconCancel20,
                enabled = false,
                iconPosition = IconPosition.NO,
                buttonStatus = ButtonStatus.TRANSPARENT,
                buttonSize = ButtonSize.M,
                onClick = {}
            )
        }
    }

    /**
     * Produces variant 17, the most fully specified transparent column: status, size M and the
     * Secondary role are passed on every button.
     */
    @Composable
    private fun iconButtonsTransparentSecondaryMedium() {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Every call here names all three styling arguments, so none of the button's defaults
            // for status, size or role is used. Only enabled is left to its default, in the first
            // three calls.
            ZenteviaButton(
                text = stringResource(R.string.default_text),
                icon = Icons.iconCancel20,
                iconPosition = IconPosition.LEFT,
                buttonStatus = ButtonStatus.TRANSPARENT,
                buttonSize = ButtonSize.M,
                buttonRole = ButtonRole.Secondary,
                onClick = {}
            )
            Spacer(modifier = Modifier.height(12.dp))
            ZenteviaButton(
                text = stringResource(R.string.default_text),
                icon = Icons.iconCancel20,
                iconPosition = IconPosition.RIGHT,
                buttonStatus = ButtonStatus.TRANSPARENT,
                buttonSize = ButtonSize.M,
                buttonRole = ButtonRole.Secondary,
                onClick = {}
            )
            Spacer(modifier = Modifier.height(12.dp))
            ZenteviaButton(
                text = stringResource(R.string.default_text),
                icon = Icons.iconCancel20,
                iconPosition = IconPosition.NO,
                buttonStatus = ButtonStatus.TRANSPARENT,
                buttonSize = ButtonSize.M,
                buttonRole = ButtonRole.Secondary,
                onClick = {}
            )
            Spacer(modifier = Modifier.height(12.dp))
            ZenteviaButton(
                text = stringResource(R.string.default_text),
                icon = Icons.iconCancel20,
                enabled = false,
                iconPosition = IconPosition.LEFT,
                buttonStatus = ButtonStatus.TRANSPARENT,
                buttonSize = ButtonSize.M,
                buttonRole = ButtonRole.Secondary,
                onClick = {}
            )
            Spacer(modifier = Modifier.height(12.dp))
            ZenteviaButton(
                text = stringResource(R.string.default_text),
                icon = Icons.iconCancel20,
                enabled = false,
                iconPosition = IconPosition.RIGHT,
                buttonStatus = ButtonStatus.TRANSPARENT,
                buttonSize = ButtonSize.M,
                buttonRole = ButtonRole.Secondary,
                onClick = {}
            )
            Spacer(modifier = Modifier.height(12.dp))
            ZenteviaButton(
                text = stringResource(R.string.default_text),
                icon = Icons.iconCancel20,
                enabled = false,
                iconPosition = IconPosition.NO,
                buttonStatus = ButtonStatus.TRANSPARENT,
                buttonSize = ButtonSize.M,
                buttonRole = ButtonRole.Secondary,
                onClick = {}
            )
        }
    }

    /**
     * Produces variant 18: the Secondary role at size S, with status left to its default.
     */
    @Composable
    private fun iconButtonsSecondarySmall() {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Button by button, this differs from variant 13 only by buttonRole =
            // ButtonRole.Secondary, and from variant 19 only by the role value.
            ZenteviaButton(
                text = stringResource(R.string.default_text),
                icon = Icons.iconCancel20,
                iconPosition = IconPosition.LEFT,
                buttonSize = ButtonSize.S,
                buttonRole = ButtonRole.Secondary,
                onClick = {}
            )
            Spacer(modifier = Modifier.height(12.dp))
            ZenteviaButton(
                text = stringResource(R.string.default_text),
                icon = Icons.iconCancel20,
                iconPosition = IconPosition.RIGHT,
                buttonSize = ButtonSize.S,
                buttonRole = ButtonRole.Secondary,
                onClick = {}
            )
            Spacer(modifier = Modifier.height(12.dp))
            ZenteviaButton(
                text = stringResource(R.string.default_text),
                icon = Icons.iconCancel20,
                iconPosition = IconPosition.NO,
                buttonSize = ButtonSize.S,
                buttonRole = ButtonRole.Secondary,
                onClick = {}
            )
            Spacer(modifier = Modifier.height(12.dp))
            ZenteviaButton(
                text = stringResource(R.string.default_text),
                icon = Icons.iconCancel20,
                enabled = false,
                iconPosition = IconPosition.LEFT,
                buttonSize = ButtonSize.S,
                buttonRole = ButtonRole.Secondary,
                onClick = {}
            )
            Spacer(modifier = Modifier.height(12.dp))
            ZenteviaButton(
                text = stringResource(R.string.default_text),
                icon = Icons.iconCancel20,
                enabled = false,
                iconPosition = IconPosition.RIGHT,
                buttonSize = ButtonSize.S,
                buttonRole = ButtonRole.Secondary,
                onClick = {}
            )
            Spacer(modifier = Modifier.height(12.dp))
            ZenteviaButton(
                text = stringResource(R.string.default_text),
                icon = Icons.iconCancel20,
                enabled = false,
                iconPosition = IconPosition.NO,
                buttonSize = ButtonSize.S,
                buttonRole = ButtonRole.Secondary,
                onClick = {}
            )
        }
    }

    /**
     * Produces variant 19: the Priority role at size S.
     */
    @Composable
    private fun iconButtonsPrioritySmall() {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // With variants 8 and 11 this gives the Priority role at S, M and L, so size is the
            // only thing that changes across those three columns.
            ZenteviaButton(
                text = stringResource(R.string.default_text),
                icon = Icons.iconCancel20,
                iconPosition = IconPosition.LEFT,
                buttonSize = ButtonSize.S,
                buttonRole = ButtonRole.Priority,
                onClick = {}
            )
            Spacer(modifier = Modifier.height(12.dp))
            ZenteviaButton(
                text = stringResource(R.string.default_text),
                icon = Icons.iconCancel20,
                iconPosition = IconPosition.RIGHT,
                buttonSize = ButtonSize.S,
                buttonRole = ButtonRole.Priority,
                onClick = {}
            )
            Spacer(modifier = Modifier.height(12.dp))
            ZenteviaButton(
                text = stringResource(R.string.default_text),
                icon = Icons.iconCancel20,
                iconPosition = IconPosition.NO,
                buttonSize = ButtonSize.S,
                buttonRole = ButtonRole.Priority,
                onClick = {}
            )
            Spacer(modifier = Modifier.height(12.dp))
            ZenteviaButton(
                text = stringResource(R.string.default_text),
                icon = Icons.iconCancel20,
                enabled = false,
                iconPosition = IconPosition.LEFT,
                buttonSize = ButtonSize.S,
                buttonRole = ButtonRole.Priority,
                onClick = {}
            )
            Spacer(modifier = Modifier.height(12.dp))
            ZenteviaButton(
                text = stringResource(R.string.default_text),
                icon = Icons.iconCancel20,
                enabled = false,
                iconPosition = IconPosition.RIGHT,
                buttonSize = ButtonSize.S,
                buttonRole = ButtonRole.Priority,
                onClick = {}
            )
            Spacer(modifier = Modifier.height(12.dp))
            ZenteviaButton(
                text = stringResource(R.string.default_text),
                icon = Icons.iconCancel20,
                enabled = false,
                iconPosition = IconPosition.NO,
                buttonSize = ButtonSize.S,
                buttonRole = ButtonRole.Priority,
                onClick = {}
            )
        }
    }

    /**
     * Produces variant 20: size M with no role argument. Set beside variant 8, it shows whether
     * the default role draws like Priority at M.
     */
    @Composable
    private fun iconButtonsMediumDefault() {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Without buttonRole, this first button's role comes from the button's default. If
            // that default ever changed, this column would change while variant 8 would not.
            ZenteviaButton(
                text = stringResource(R.string.default_text),
                icon = Icons.iconCancel20,
                iconPosition = IconPosition.LEFT,
                buttonSize = ButtonSize.M,
                onClick = {}
            )
            Spacer(modifier = Modifier.height(12.dp))
            ZenteviaButton(
                text = stringResource(R.string.default_text),
                icon = Icons.iconCancel20,
                iconPosition = IconPosition.RIGHT,
                buttonSize = ButtonSize.M,
                onClick = {}
            )
            Spacer(modifier = Modifier.height(12.dp))
            ZenteviaButton(
                text = stringResource(R.string.default_text),
                icon = Icons.iconCancel20,
                iconPosition = IconPosition.NO,
                buttonSize = ButtonSize.M,
                onClick = {}
            )
            Spacer(modifier = Modifier.height(12.dp))
            ZenteviaButton(
                text = stringResource(R.string.default_text),
                icon = Icons.iconCancel20,
                enabled = false,
                iconPosition = IconPosition.LEFT,
                buttonSize = ButtonSize.M,
                onClick = {}
            )
            Spacer(modifier = Modifier.height(12.dp))
            ZenteviaButton(
                text = stringResource(R.string.default_text),
                icon = Icons.iconCancel20,
                enabled = false,
                iconPosition = IconPosition.RIGHT,
                buttonSize = ButtonSize.M,
                onClick = {}
            )
            Spacer(modifier = Modifier.height(12.dp))
            ZenteviaButton(
                text = stringResource(R.string.default_text),
                icon = Icons.iconCancel20,
                enabled = false,
                iconPosition = IconPosition.NO,
                buttonSize = ButtonSize.M,
                onClick = {}
            )
        }
    }

    /**
     * Produces variant 21: Secondary at size M. With variants 18 and 10 it covers Secondary at S,
     * M and L.
     */
    @Composable
    private fun iconButtonsSecondaryMedium() {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Only buttonSize separates this from variant 18's first button, and only the role
            // value separates it from variant 8's first button.
            ZenteviaButton(
                text = stringResource(R.string.default_text),
                icon = Icons.iconCancel20,
                iconPosition = IconPosition.LEFT,
                buttonSize = ButtonSize.M,
                buttonRole = ButtonRole.Secondary,
                onClick = {}
            )
            Spacer(modifier = Modifier.height(12.dp))
            ZenteviaButton(
                text = stringResource(R.string.default_text),
                icon = Icons.iconCancel20,
                iconPosition = IconPosition.RIGHT,
                buttonSize = ButtonSize.M,
                buttonRole = ButtonRole.Secondary,
                onClick = {}
            )
            Spacer(modifier = Modifier.height(12.dp))
            ZenteviaButton(
                text = stringResource(R.string.default_text),
                icon = Icons.iconCancel20,
                iconPosition = IconPosition.NO,
                buttonSize = ButtonSize.M,
                buttonRole = ButtonRole.Secondary,
                onClick = {}
            )
            Spacer(modifier = Modifier.height(12.dp))
            ZenteviaButton(
                text = stringResource(R.string.default_text),
                icon = Icons.iconCancel20,
                enabled = false,
                iconPosition = IconPosition.LEFT,
                buttonSize = ButtonSize.M,
                buttonRole = ButtonRole.Secondary,
                onClick = {}
            )
            Spacer(modifier = Modifier.height(12.dp))
            ZenteviaButton(
                text = stringResource(R.string.default_text),
                icon = Icons.iconCancel20,
                enabled = false,
                iconPosition = IconPosition.RIGHT,
                buttonSize = ButtonSize.M,
                buttonRole = ButtonRole.Secondary,
                onClick = {}
            )
            Spacer(modifier = Modifier.height(12.dp))
            ZenteviaButton(
                text = stringResource(R.string.default_text),
                icon = Icons.iconCancel20,
                enabled = false,
                iconPosition = IconPosition.NO,
                buttonSize = ButtonSize.M,
                buttonRole = ButtonRole.Secondary,
                onClick = {}
            )
        }
    }

    /**
     * Produces variant 22: a selected, enabled option row whose label and description are the
     * escaped strings shared by every option row in this class.
     */
    @Composable
    private fun checkedLineWithHint() {
        OptionRow(
            selected = true,
            enabled = true,
            onClick = {},
            label = "\u0417\u0430\u0433\u043e\u043b\u043e\u0432\u043e\u043a",
            description = "\u041f\u043e\u0434\u0441\u043a\u0430\u0437\u043a\u0430",
        )
    }

    /**
     * Produces variant 23, whose only difference from checkedLineWithHint is selected = false. It
     * also matches the else branch in invoke apart from how the empty click lambda is spelled.
     */
    @Composable
    private fun uncheckedLineWithHint() {
        OptionRow(
            selected = false,
            enabled = true,
            onClick = {},
            label = "\u0417\u0430\u0433\u043e\u043b\u043e\u0432\u043e\u043a",
            description = "\u041f\u043e\u0434\u0441\u043a\u0430\u0437\u043a\u0430",
        )
    }

    /**
     * Produces variant 24 with the same arguments as checkedLineWithHint, so variants 22 and 24
     * compose the same row from the same inputs.
     */
    @Composable
    private fun checkedLineWithHintAlt() {
        OptionRow(
            selected = true,
            enabled = true,
            onClick = {},
            label = "\u0417\u0430\u0433\u043e\u043b\u043e\u0432\u043e\u043a",
            description = "\u041f\u043e\u0434\u0441\u043a\u0430\u0437\u043a\u0430",
        )
    }

    /**
     * Produces variant 25. Its arguments equal uncheckedLineWithHint's, so variants 23 and 25
     * compose the same row.
     */
    @Composable
    private fun uncheckedLineWithHintAlt() {
        OptionRow(
            selected = false,
            enabled = true,
            onClick = {},
            label = "\u0417\u0430\u0433\u043e\u043b\u043e\u0432\u043e\u043a",
            description = "\u041f\u043e\u0434\u0441\u043a\u0430\u0437\u043a\u0430",
        )
    }

    /**
     * Produces variant 26, a third selected row with the same inputs as variants 22 and 24. A
     * change meant for every selected sample has to be made in each of these three functions.
     */
    @Composable
    private fun checkedLineWithHintOther() {
        OptionRow(
            selected = true,
            enabled = true,
            onClick = {},
            label = "\u0417\u0430\u0433\u043e\u043b\u043e\u0432\u043e\u043a",
            description = "\u041f\u043e\u0434\u0441\u043a\u0430\u0437\u043a\u0430",
        )
    }

    /**
     * Produces variant 27, with the same inputs as the other unselected rows.
     */
    @Composable
    private fun uncheckedLineWithHintOther() {
        OptionRow(
            selected = false,
            enabled = true,
            onClick = {},
            label = "\u0417\u0430\u0433\u043e\u043b\u043e\u0432\u043e\u043a",
            description = "\u041f\u043e\u0434\u0441\u043a\u0430\u0437\u043a\u0430",
        )
    }

    /**
     * Produces variant 28, the last numbered variant. Variant 29 and above reach the else branch,
     * which composes a row with the same inputs as this one.
     */
    @Composable
    private fun uncheckedLineWithHintExtra() {
        // enabled = true is passed on every option row in the class, so none of the samples shows
        // a disabled row, unlike the button columns, which each include a disabled half.
        OptionRow(
            selected = false,
            enabled = true,
            onClick = {},
            label = "\u0417\u0430\u0433\u043e\u043b\u043e\u0432\u043e\u043a",
            description = "\u041f\u043e\u0434\u0441\u043a\u0430\u0437\u043a\u0430",
        )
    }
}
