/*
 * Renders one preview block of design-system components, chosen by an integer index. A
 * ComposePreviewBlocks instance holds the index, and calling it as a composable function runs a
 * single when branch. That branch either emits a toggle or checkmark directly or calls one of the
 * private group functions. Each group stacks fixed variants of one component in a Column, changing
 * one or two arguments such as size, role, status, enabled flag or hint state from row to row, and
 * every callback is a no-op. The icon-button groups share the private iconPainterWithSpacer
 * extension, which emits a 12 dp Spacer into the current Column and also returns the icon painter,
 * so the layout of those groups depends on where that call is made.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import ru.zentevia.core.compose_design_system.components.button.ButtonRole
import ru.zentevia.core.compose_design_system.components.button.ZenteviaIconButton
import ru.zentevia.core.compose_design_system.components.checkbox.ZenteviaCheckmark
import ru.zentevia.core.compose_design_system.components.input.ZenteviaInputDate
import ru.zentevia.core.compose_design_system.components.input.ZenteviaInputPassword
import ru.zentevia.core.compose_design_system.components.input.ZenteviaInputPhoneNumber
import ru.zentevia.core.compose_design_system.components.input.ZenteviaInputText
import ru.zentevia.core.compose_design_system.components.line.ZenteviaLineSimple
import ru.zentevia.core.compose_design_system.components.button.model.ButtonSize
import ru.zentevia.core.compose_design_system.components.button.model.ButtonStatus
import ru.zentevia.core.compose_design_system.components.infoBlock.ZenteviaInfoBlock
import ru.zentevia.core.compose_design_system.components.infoBlock.model.InfoBlockType
import ru.zentevia.core.compose_design_system.components.input.model.HintState
import ru.zentevia.core.compose_design_system.icons.Icons
import ru.zentevia.core.compose_design_system.theme.ZenteviaTheme
import ru.zentevia.core.compose_design_system.theme.values.colors.ButtonColors

class ComposePreviewBlocks(@JvmField val index: Int) {

    /**
     * As an operator invoke, an instance is composed by calling it like a function. For example,
     * ComposePreviewBlocks(3)() reaches the ToggleSwitch branch with false as its first argument
     * and enabled = false. Nothing is remembered between recompositions, and the output depends
     * only on index.
     */
    @Composable
    operator fun invoke() {
        // Indexes 0 to 28 each map to exactly one block. Any other value, including negatives and
        // anything from 29 up, falls to the else branch and shows SurfaceText, so an out-of-range
        // index never throws here.
        when (index) {
            // Indexes 0 to 4 call ToggleSwitch with a boolean first argument and a no-op callback.
            // Indexes 0 and 1 differ only in that boolean, and 2 and 3 repeat the same pair with
            // enabled = false.
            0 -> ToggleSwitch(true, {})
            1 -> ToggleSwitch(false, {})
            2 -> ToggleSwitch(true, {}, enabled = false)
            3 -> ToggleSwitch(false, {}, enabled = false)
            // Index 4 is the only toggle that passes selected, and it pairs it with false as the
            // first argument, so the effect of selected is seen apart from the first boolean.
            4 -> ToggleSwitch(false, {}, selected = true)
            // Indexes 5 to 8 repeat the four checked and enabled combinations for ZenteviaCheckmark,
            // without an error case. All change callbacks are no-ops, so the switches never flip.
            5 -> ZenteviaCheckmark(true, {})
            6 -> ZenteviaCheckmark(false, {})
            7 -> ZenteviaCheckmark(true, {}, isEnabled = false)
            8 -> ZenteviaCheckmark(false, {}, isEnabled = false)
            // Indexes 9 to 22 pick one of fourteen icon-button groups. Every group has the same
            // six-row shape: one enabled button with the bare icon, two enabled buttons whose icon
            // comes from iconPainterWithSpacer, then three disabled buttons that also use it. Only
            // size, role and status vary between groups, so a new variant is a copy of a group
            // with those arguments changed.
            9 -> iconButtonsSmall()
            10 -> iconButtonsLarge()
            11 -> iconButtonsLargeSecondary()
            12 -> iconButtonsLargePriority()
            13 -> iconButtonsLargeChameleon()
            14 -> iconButtonsTransparent()
            15 -> iconButtonsSecondary()
            16 -> iconButtonsMediumTransparent()
            17 -> iconButtonsMediumSecondary()
            18 -> iconButtonsSmallSecondary()
            19 -> iconButtonsSmallPriority()
            20 -> iconButtonsMediumPlain()
            21 -> iconButtonsMediumSecondaryLight()
            22 -> iconButtonsMediumPriority()
            // Indexes 23 to 28 show the info-block, input and line groups. These pass
            // Icons.clearIcon directly and never call iconPainterWithSpacer, so they get no hidden
            // spacers.
            23 -> infoBlocks()
            24 -> inputDates()
            25 -> inputPasswords()
            26 -> inputPhoneNumbers()
            27 -> inputTexts()
            // lineSimples is the last listed branch. A new block needs its own index before the
            // else branch, since any value not listed here reaches SurfaceText.
            28 -> lineSimples()
            else -> SurfaceText()
        }
    }

    /**
     * Index 9 uses size S with the default role and status. It is the base group the others are
     * compared against.
     */
    @Composable
    private fun iconButtonsSmall() {
        // Column(modifier = Modifier) passes the empty Modifier, so the column adds no padding,
        // size or spacing of its own. The only gaps between children are the Spacers that
        // iconPainterWithSpacer emits.
        Column(modifier = Modifier) {
            // The first button passes Icons.clearIcon directly, so no Spacer comes before it. Each
            // of the five buttons after it gets a 12 dp Spacer emitted just before it while its
            // icon argument is evaluated. The result is one 12 dp gap between each pair of
            // neighbouring buttons, 60 dp in total over the six rows.
            ZenteviaIconButton(
                buttonSize = ButtonSize.S,
                icon = Icons.clearIcon,
                onClick = {}
            )
            ZenteviaIconButton(
                buttonSize = ButtonSize.S,
                icon = Modifier.iconPainterWithSpacer(12.dp),
                onClick = {}
            )
            ZenteviaIconButton(
                buttonSize = ButtonSize.S,
                icon = Modifier.iconPainterWithSpacer(12.dp),
                onClick = {}
            )
            // The last three buttons add enabled = false. Their icon arguments match the two
            // enabled spacer rows above, so the two sets differ only in the enabled flag.
            ZenteviaIconButton(
                enabled = false,
                buttonSize = ButtonSize.S,
                icon = Modifier.iconPainterWithSpacer(12.dp),
                onClick = {}
            )
            ZenteviaIconButton(
                enabled = false,
                buttonSize = ButtonSize.S,
                icon = Modifier.iconPainterWithSpacer(12.dp),
                onClick = {}
            )
            ZenteviaIconButton(
                enabled = false,
                buttonSize = ButtonSize.S,
                icon = Modifier.iconPainterWithSpacer(12.dp),
                onClick = {}
            )
        }
    }

    /**
     * Index 10 has the same six rows as iconButtonsSmall, with ButtonSize.L in place of S.
     */
    @Composable
    private fun iconButtonsLarge() {
        Column(modifier = Modifier) {
            // As in every group, only this first row has no Spacer before it.
            ZenteviaIconButton(
                buttonSize = ButtonSize.L,
                icon = Icons.clearIcon,
                onClick = {}
            )
            ZenteviaIconButton(
                buttonSize = ButtonSize.L,
                icon = Modifier.iconPainterWithSpacer(12.dp),
                onClick = {}
            )
            ZenteviaIconButton(
                buttonSize = ButtonSize.L,
                icon = Modifier.iconPainterWithSpacer(12.dp),
                onClick = {}
            )
            ZenteviaIconButton(
                enabled = false,
                buttonSize = ButtonSize.L,
                icon = Modifier.iconPainterWithSpacer(12.dp),
                onClick = {}
            )
            ZenteviaIconButton(
                enabled = false,
                buttonSize = ButtonSize.L,
                icon = Modifier.iconPainterWithSpacer(12.dp),
                onClick = {}
            )
            ZenteviaIconButton(
                enabled = false,
                buttonSize = ButtonSize.L,
                icon = Modifier.iconPainterWithSpacer(12.dp),
                onClick = {}
            )
        }
    }

    /**
     * Index 11 uses size L with ButtonRole.Secondary. Status stays at the button's default.
     */
    @Composable
    private fun iconButtonsLargeSecondary() {
        Column(modifier = Modifier) {
            ZenteviaIconButton(
                buttonSize = ButtonSize.L,
                icon = Icons.clearIcon,
                buttonRole = ButtonRole.Secondary,
                onClick = {}
            )
            ZenteviaIconButton(
                buttonSize = ButtonSize.L,
                icon = Modifier.iconPainterWithSpacer(12.dp),
                buttonRole = ButtonRole.Secondary,
                onClick = {}
            )
            ZenteviaIconButton(
                buttonSize = ButtonSize.L,
                icon = Modifier.iconPainterWithSpacer(12.dp),
                buttonRole = ButtonRole.Secondary,
                onClick = {}
            )
            ZenteviaIconButton(
                enabled = false,
                buttonSize = ButtonSize.L,
                icon = Modifier.iconPainterWithSpacer(12.dp),
                buttonRole = ButtonRole.Secondary,
                onClick = {}
            )
            ZenteviaIconButton(
                enabled = false,
                buttonSize = ButtonSize.L,
                icon = Modifier.iconPainterWithSpacer(12.dp),
                buttonRole = ButtonRole.Secondary,
                onClick = {}
            )
            ZenteviaIconButton(
                enabled = false,
                buttonSize = ButtonSize.L,
                icon = Modifier.iconPainterWithSpacer(12.dp),
                buttonRole = ButtonRole.Secondary,
                onClick = {}
            )
        }
    }

    /**
     * Index 12 uses size L with ButtonRole.Priority.
     */
    @Composable
    private fun iconButtonsLargePriority() {
        Column(modifier = Modifier) {
            ZenteviaIconButton(
                buttonSize = ButtonSize.L,
                icon = Icons.clearIcon,
                buttonRole = ButtonRole.Priority,
                onClick = {}
            )
            ZenteviaIconButton(
                buttonSize = ButtonSize.L,
                icon = Modifier.iconPainterWithSpacer(12.dp),
                buttonRole = ButtonRole.Priority,
                onClick = {}
            )
            ZenteviaIconButton(
                buttonSize = ButtonSize.L,
                icon = Modifier.iconPainterWithSpacer(12.dp),
                buttonRole = ButtonRole.Priority,
                onClick = {}
            )
            ZenteviaIconButton(
                enabled = false,
                buttonSize = ButtonSize.L,
                icon = Modifier.iconPainterWithSpacer(12.dp),
                buttonRole = ButtonRole.Priority,
                onClick = {}
            )
            ZenteviaIconButton(
                enabled = false,
                buttonSize = ButtonSize.L,
                icon = Modifier.iconPainterWithSpacer(12.dp),
                buttonRole = ButtonRole.Priority,
                onClick = {}
            )
            ZenteviaIconButton(
                enabled = false,
                buttonSize = ButtonSize.L,
                icon = Modifier.iconPainterWithSpacer(12.dp),
                buttonRole = ButtonRole.Priority,
                onClick = {}
            )
        }
    }

    /**
     * Index 13 uses size L with a Chameleon role. Unlike Secondary and Priority, Chameleon takes a
     * ButtonColors argument, so its colors are built here from ZenteviaTheme.colors instead of
     * being implied by the role.
     */
    @Composable
    private fun iconButtonsLargeChameleon() {
        Column(modifier = Modifier) {
            // All six Chameleon buttons build the same five-color ButtonColors from
            // ZenteviaTheme.colors, with buttonChameleonContent in both the second and third
            // slots. To change the Chameleon look here, edit all six copies.
            ZenteviaIconButton(
                buttonSize = ButtonSize.L,
                icon = Icons.clearIcon,
                buttonRole = ButtonRole.Chameleon(
                    ButtonColors(
                        ZenteviaTheme.colors.buttonChameleonBackground,
                        ZenteviaTheme.colors.buttonChameleonContent,
                        ZenteviaTheme.colors.buttonChameleonContent,
                        ZenteviaTheme.colors.buttonChameleonPressed,
                        ZenteviaTheme.colors.buttonChameleonDisabled
                    )
                ),
                onClick = {}
            )
            // There is no remember here, so each Chameleon row builds a new ButtonColors on every
            // recomposition.
            ZenteviaIconButton(
                buttonSize = ButtonSize.L,
                icon = Modifier.iconPainterWithSpacer(12.dp),
                buttonRole = ButtonRole.Chameleon(
                    ButtonColors(
                        ZenteviaTheme.colors.buttonChameleonBackground,
                        ZenteviaTheme.colors.buttonChameleonContent,
                        ZenteviaTheme.colors.buttonChameleonContent,
                        ZenteviaTheme.colors.buttonChameleonPressed,
                        ZenteviaTheme.colors.buttonChameleonDisabled
                    )
                ),
                onClick = {}
            )
            ZenteviaIconButton(
                buttonSize = ButtonSize.L,
                icon = Modifier.iconPainterWithSpacer(12.dp),
                buttonRole = ButtonRole.Chameleon(
                    ButtonColors(
                        ZenteviaTheme.colors.buttonChameleonBackground,
                        ZenteviaTheme.colors.buttonChameleonContent,
                        ZenteviaTheme.colors.buttonChameleonContent,
                        ZenteviaTheme.colors.buttonChameleonPressed,
                        ZenteviaTheme.colors.buttonChameleonDisabled
                    )
                ),
                onClick = {}
            )
            // The disabled Chameleon rows pass the same ButtonColors as the enabled ones. Which of
            // the five colors a disabled button draws with is decided inside ZenteviaIconButton,
            // not here.
            ZenteviaIconButton(
                enabled = false,
                buttonSize = ButtonSize.L,
                icon = Modifier.iconPainterWithSpacer(12.dp),
                buttonRole = ButtonRole.Chameleon(
                    ButtonColors(
                        ZenteviaTheme.colors.buttonChameleonBackground,
                        ZenteviaTheme.colors.buttonChameleonContent,
                        ZenteviaTheme.colors.buttonChameleonContent,
                        ZenteviaTheme.colors.buttonChameleonPressed,
                        ZenteviaTheme.colors.buttonChameleonDisabled
                    )
                ),
                onClick = {}
            )
            ZenteviaIconButton(
                enabled = false,
                buttonSize = ButtonSize.L,
                icon = Modifier.iconPainterWithSpacer(12.dp),
                buttonRole = ButtonRole.Chameleon(
                    ButtonColors(
                        ZenteviaTheme.colors.buttonChameleonBackground,
                        ZenteviaTheme.colors.buttonChameleonContent,
                        ZenteviaTheme.colors.buttonChameleonContent,
                        ZenteviaTheme.colors.buttonChameleonPressed,
                        ZenteviaTheme.colors.buttonChameleonDisabled
                    )
                ),
                onClick = {}
            )
            ZenteviaIconButton(
                enabled = false,
                buttonSize = ButtonSize.L,
                icon = Modifier.iconPainterWithSpacer(12.dp),
                buttonRole = ButtonRole.Chameleon(
                    ButtonColors(
                        ZenteviaTheme.colors.buttonChameleonBackground,
                        ZenteviaTheme.colors.buttonChameleonContent,
                        ZenteviaTheme.colors.buttonChameleonContent,
                        ZenteviaTheme.colors.buttonChameleonPressed,
                        ZenteviaTheme.colors.buttonChameleonDisabled
                    )
                ),
                onClick = {}
            )
        }
    }

    /**
     * No size is passed, so every button here uses ZenteviaIconButton's default size. Compare
     * iconButtonsMediumTransparent, which sets ButtonSize.M explicitly.
     */
    @Composable
    private fun iconButtonsTransparent() {
        // Index 14 uses ButtonStatus.TRANSPARENT with the default role. It is the only icon group
        // that sets neither size nor role.
        Column(modifier = Modifier) {
            ZenteviaIconButton(
                buttonStatus = ButtonStatus.TRANSPARENT,
                icon = Icons.clearIcon,
                onClick = {}
            )
            ZenteviaIconButton(
                buttonStatus = ButtonStatus.TRANSPARENT,
                icon = Modifier.iconPainterWithSpacer(12.dp),
                onClick = {}
            )
            ZenteviaIconButton(
                buttonStatus = ButtonStatus.TRANSPARENT,
                icon = Modifier.iconPainterWithSpacer(12.dp),
                onClick = {}
            )
            ZenteviaIconButton(
                enabled = false,
                buttonStatus = ButtonStatus.TRANSPARENT,
                icon = Modifier.iconPainterWithSpacer(12.dp),
                onClick = {}
            )
            ZenteviaIconButton(
                enabled = false,
                buttonStatus = ButtonStatus.TRANSPARENT,
                icon = Modifier.iconPainterWithSpacer(12.dp),
                onClick = {}
            )
            ZenteviaIconButton(
                enabled = false,
                buttonStatus = ButtonStatus.TRANSPARENT,
                icon = Modifier.iconPainterWithSpacer(12.dp),
                onClick = {}
            )
        }
    }

    /**
     * Index 15 combines ButtonStatus.TRANSPARENT with ButtonRole.Secondary at the default size. It
     * differs from iconButtonsMediumSecondary only in that the other group also sets ButtonSize.M.
     */
    @Composable
    private fun iconButtonsSecondary() {
        Column(modifier = Modifier) {
            ZenteviaIconButton(
                buttonStatus = ButtonStatus.TRANSPARENT,
                icon = Icons.clearIcon,
                buttonRole = ButtonRole.Secondary,
                onClick = {}
            )
            ZenteviaIconButton(
                buttonStatus = ButtonStatus.TRANSPARENT,
                icon = Modifier.iconPainterWithSpacer(12.dp),
                buttonRole = ButtonRole.Secondary,
                onClick = {}
            )
            ZenteviaIconButton(
                buttonStatus = ButtonStatus.TRANSPARENT,
                icon = Modifier.iconPainterWithSpacer(12.dp),
                buttonRole = ButtonRole.Secondary,
                onClick = {}
            )
            ZenteviaIconButton(
                enabled = false,
                buttonStatus = ButtonStatus.TRANSPARENT,
                icon = Modifier.iconPainterWithSpacer(12.dp),
                buttonRole = ButtonRole.Secondary,
                onClick = {}
            )
            ZenteviaIconButton(
                enabled = false,
                buttonStatus = ButtonStatus.TRANSPARENT,
                icon = Modifier.iconPainterWithSpacer(12.dp),
                buttonRole = ButtonRole.Secondary,
                onClick = {}
            )
            ZenteviaIconButton(
                enabled = false,
                buttonStatus = ButtonStatus.TRANSPARENT,
                icon = Modifier.iconPainterWithSpacer(12.dp),
                buttonRole = ButtonRole.Secondary,
                onClick = {}
            )
        }
    }

    /**
     * Index 16 uses TRANSPARENT status at ButtonSize.M with the default role.
     */
    @Composable
    private fun iconButtonsMediumTransparent() {
        Column(modifier = Modifier) {
            ZenteviaIconButton(
                buttonStatus = ButtonStatus.TRANSPARENT,
                buttonSize = ButtonSize.M,
                icon = Icons.clearIcon,
                onClick = {}
            )
            ZenteviaIconButton(
                buttonStatus = ButtonStatus.TRANSPARENT,
                buttonSize = ButtonSize.M,
                icon = Modifier.iconPainterWithSpacer(12.dp),
                onClick = {}
            )
            ZenteviaIconButton(
                buttonStatus = ButtonStatus.TRANSPARENT,
                buttonSize = ButtonSize.M,
                icon = Modifier.iconPainterWithSpacer(12.dp),
                onClick = {}
            )
            ZenteviaIconButton(
                enabled = false,
                buttonStatus = ButtonStatus.TRANSPARENT,
                buttonSize = ButtonSize.M,
                icon = Modifier.iconPainterWithSpacer(12.dp),
                onClick = {}
            )
            ZenteviaIconButton(
                enabled = false,
                buttonStatus = ButtonStatus.TRANSPARENT,
                buttonSize = ButtonSize.M,
                icon = Modifier.iconPainterWithSpacer(12.dp),
                onClick = {}
            )
            ZenteviaIconButton(
                enabled = false,
                buttonStatus = ButtonStatus.TRANSPARENT,
                buttonSize = ButtonSize.M,
                icon = Modifier.iconPainterWithSpacer(12.dp),
                onClick = {}
            )
        }
    }

    /**
     * Index 17 uses TRANSPARENT status, size M and the Secondary role. It is the only icon group
     * that sets all three of status, size and role.
     */
    @Composable
    private fun iconButtonsMediumSecondary() {
        Column(modifier = Modifier) {
            ZenteviaIconButton(
                buttonStatus = ButtonStatus.TRANSPARENT,
                buttonSize = ButtonSize.M,
                icon = Icons.clearIcon,
                buttonRole = ButtonRole.Secondary,
                onClick = {}
            )
            ZenteviaIconButton(
                buttonStatus = ButtonStatus.TRANSPARENT,
                buttonSize = ButtonSize.M,
                icon = Modifier.iconPainterWithSpacer(12.dp),
                buttonRole = ButtonRole.Secondary,
                onClick = {}
            )
            ZenteviaIconButton(
                buttonStatus = ButtonStatus.TRANSPARENT,
                buttonSize = ButtonSize.M,
                icon = Modifier.iconPainterWithSpacer(12.dp),
                buttonRole = ButtonRole.Secondary,
                onClick = {}
            )
            ZenteviaIconButton(
                enabled = false,
                buttonStatus = ButtonStatus.TRANSPARENT,
                buttonSize = ButtonSize.M,
                icon = Modifier.iconPainterWithSpacer(12.dp),
                buttonRole = ButtonRole.Secondary,
                onClick = {}
            )
            ZenteviaIconButton(
                enabled = false,
                buttonStatus = ButtonStatus.TRANSPARENT,
                buttonSize = ButtonSize.M,
                icon = Modifier.iconPainterWithSpacer(12.dp),
                buttonRole = ButtonRole.Secondary,
                onClick = {}
            )
            ZenteviaIconButton(
                enabled = false,
                buttonStatus = ButtonStatus.TRANSPARENT,
                buttonSize = ButtonSize.M,
                icon = Modifier.iconPainterWithSpacer(12.dp),
                buttonRole = ButtonRole.Secondary,
                onClick = {}
            )
        }
    }

    /**
     * Index 18 uses size S with the Secondary role and the default status.
     */
    @Composable
    private fun iconButtonsSmallSecondary() {
        Column(modifier = Modifier) {
            ZenteviaIconButton(
                buttonSize = ButtonSize.S,
                icon = Icons.clearIcon,
                buttonRole = ButtonRole.Secondary,
                onClick = {}
            )
            ZenteviaIconButton(
                buttonSize = ButtonSize.S,
                icon = Modifier.iconPainterWithSpacer(12.dp),
                buttonRole = ButtonRole.Secondary,
                onClick = {}
            )
            ZenteviaIconButton(
                buttonSize = ButtonSize.S,
                icon = Modifier.iconPainterWithSpacer(12.dp),
                buttonRole = ButtonRole.Secondary,
                onClick = {}
            )
            ZenteviaIconButton(
                enabled = false,
                buttonSize = ButtonSize.S,
                icon = Modifier.iconPainterWithSpacer(12.dp),
                buttonRole = ButtonRole.Secondary,
                onClick = {}
            )
            ZenteviaIconButton(
                enabled = false,
                buttonSize = ButtonSize.S,
                icon = Modifier.iconPainterWithSpacer(12.dp),
                buttonRole = ButtonRole.Secondary,
                onClick = {}
            )
            ZenteviaIconButton(
                enabled = false,
                buttonSize = ButtonSize.S,
                icon = Modifier.iconPainterWithSpacer(12.dp),
                buttonRole = ButtonRole.Secondary,
                onClick = {}
            )
        }
    }

    /**
     * Index 19 uses size S with the Priority role.
     */
    @Composable
    private fun iconButtonsSmallPriority() {
        Column(modifier = Modifier) {
            ZenteviaIconButton(
                buttonSize = ButtonSize.S,
                icon = Icons.clearIcon,
                buttonRole = ButtonRole.Priority,
                onClick = {}
            )
            ZenteviaIconButton(
                buttonSize = ButtonSize.S,
                icon = Modifier.iconPainterWithSpacer(12.dp),
                buttonRole = ButtonRole.Priority,
                onClick = {}
            )
            ZenteviaIconButton(
                buttonSize = ButtonSize.S,
                icon = Modifier.iconPainterWithSpacer(12.dp),
                buttonRole = ButtonRole.Priority,
                onClick = {}
            )
            ZenteviaIconButton(
                enabled = false,
                buttonSize = ButtonSize.S,
                icon = Modifier.iconPainterWithSpacer(12.dp),
                buttonRole = ButtonRole.Priority,
                onClick = {}
            )
            ZenteviaIconButton(
                enabled = false,
                buttonSize = ButtonSize.S,
                icon = Modifier.iconPainterWithSpacer(12.dp),
                buttonRole = ButtonRole.Priority,
                onClick = {}
            )
            ZenteviaIconButton(
                enabled = false,
                buttonSize = ButtonSize.S,
                icon = Modifier.iconPainterWithSpacer(12.dp),
                buttonRole = ButtonRole.Priority,
                onClick = {}
            )
        }
    }

    /**
     * Index 20 uses size M with the default role and status. Index 16 is the same group with
     * TRANSPARENT added.
     */
    @Composable
    private fun iconButtonsMediumPlain() {
        Column(modifier = Modifier) {
            ZenteviaIconButton(
                buttonSize = ButtonSize.M,
                icon = Icons.clearIcon,
                onClick = {}
            )
            ZenteviaIconButton(
                buttonSize = ButtonSize.M,
                icon = Modifier.iconPainterWithSpacer(12.dp),
                onClick = {}
            )
            ZenteviaIconButton(
                buttonSize = ButtonSize.M,
                icon = Modifier.iconPainterWithSpacer(12.dp),
                onClick = {}
            )
            ZenteviaIconButton(
                enabled = false,
                buttonSize = ButtonSize.M,
                icon = Modifier.iconPainterWithSpacer(12.dp),
                onClick = {}
            )
            ZenteviaIconButton(
                enabled = false,
                buttonSize = ButtonSize.M,
                icon = Modifier.iconPainterWithSpacer(12.dp),
                onClick = {}
            )
            ZenteviaIconButton(
                enabled = false,
                buttonSize = ButtonSize.M,
                icon = Modifier.iconPainterWithSpacer(12.dp),
                onClick = {}
            )
        }
    }

    /**
     * Index 21 uses size M with the Secondary role and the default status. Index 17 is the same
     * group with TRANSPARENT added.
     */
    @Composable
    private fun iconButtonsMediumSecondaryLight() {
        Column(modifier = Modifier) {
            ZenteviaIconButton(
                buttonSize = ButtonSize.M,
                icon = Icons.clearIcon,
                buttonRole = ButtonRole.Secondary,
                onClick = {}
            )
            ZenteviaIconButton(
                buttonSize = ButtonSize.M,
                icon = Modifier.iconPainterWithSpacer(12.dp),
                buttonRole = ButtonRole.Secondary,
                onClick = {}
            )
            ZenteviaIconButton(
                buttonSize = ButtonSize.M,
                icon = Modifier.iconPainterWithSpacer(12.dp),
                buttonRole = ButtonRole.Secondary,
                onClick = {}
            )
            ZenteviaIconButton(
                enabled = false,
                buttonSize = ButtonSize.M,
                icon = Modifier.iconPainterWithSpacer(12.dp),
                buttonRole = ButtonRole.Secondary,
                onClick = {}
            )
            ZenteviaIconButton(
                enabled = false,
                buttonSize = ButtonSize.M,
                icon = Modifier.iconPainterWithSpacer(12.dp),
                buttonRole = ButtonRole.Secondary,
                onClick = {}
            )
            ZenteviaIconButton(
                enabled = false,
                buttonSize = ButtonSize.M,
                icon = Modifier.iconPainterWithSpacer(12.dp),
                buttonRole = ButtonRole.Secondary,
                onClick = {}
            )
        }
    }

    /**
     * Index 22 uses size M with the Priority role. Across the groups, Priority appears at sizes S,
     * M and L (indexes 19, 22 and 12) but is never combined with TRANSPARENT.
     */
    @Composable
    private fun iconButtonsMediumPriority() {
        Column(modifier = Modifier) {
            ZenteviaIconButton(
                buttonSize = ButtonSize.M,
                icon = Icons.clearIcon,
                buttonRole = ButtonRole.Priority,
                onClick = {}
            )
            ZenteviaIconButton(
                buttonSize = ButtonSize.M,
                icon = Modifier.iconPainterWithSpacer(12.dp),
                buttonRole = ButtonRole.Priority,
                onClick = {}
            )
            ZenteviaIconButton(
                buttonSize = ButtonSize.M,
                icon = Modifier.iconPainterWithSpacer(12.dp),
                buttonRole = ButtonRole.Priority,
                onClick = {}
            )
            ZenteviaIconButton(
                enabled = false,
                buttonSize = ButtonSize.M,
                icon = Modifier.iconPainterWithSpacer(12.dp),
                buttonRole = ButtonRole.Priority,
                onClick = {}
            )
            ZenteviaIconButton(
                enabled = false,
                buttonSize = ButtonSize.M,
                icon = Modifier.iconPainterWithSpacer(12.dp),
                buttonRole = ButtonRole.Priority,
                onClick = {}
            )
            ZenteviaIconButton(
                enabled = false,
                buttonSize = ButtonSize.M,
                icon = Modifier.iconPainterWithSpacer(12.dp),
                buttonRole = ButtonRole.Priority,
                onClick = {}
            )
        }
    }

    /**
     * Index 23 shows seven info blocks that cover both text forms, every InfoBlockType used here,
     * and a fixed-width case.
     */
    @Composable
    private fun infoBlocks() {
        // Arrangement.spacedBy(10.dp) puts 10 dp between neighbouring blocks and none before the
        // first or after the last. Seven blocks give six gaps, 60 dp in all.
        Column(
            verticalArrangement = Arrangement.spacedBy(10.dp),
            modifier = Modifier
        ) {
            // This row uses the single text argument with maxLines = 2 and a phrase repeated three
            // times. It shows how the block handles text that may need more than its line limit.
            ZenteviaInfoBlock(
                text = "Long test messssageeeeeeeeeeee very long message Long test messssageeeeeeeeeeee very long message Long test messssageeeeeeeeeeee very long message",
                maxLines = 2,
                type = InfoBlockType.NEUTRAL
            )

            // This row uses the two-part form with firstText and secondText and no icon, with type
            // INFO.
            ZenteviaInfoBlock(
                firstText = "Test message",
                secondText = "Test descr",
                type = InfoBlockType.INFO
            )

            // The rows from here add iconLeft and pair a long text with a short one in either
            // slot. EXPLANATORY has a long first text and a short second, and CAUTION has the
            // reverse.
            ZenteviaInfoBlock(
                firstText = "Long test messssageeeeeeeeeeee very long message",
                iconLeft = Icons.clearIcon,
                secondText = "sd",
                type = InfoBlockType.EXPLANATORY
            )

            ZenteviaInfoBlock(
                firstText = "sd",
                iconLeft = Icons.clearIcon,
                secondText = "Long test desssssscrrrrrrrrrrrrrrr very long descr",
                type = InfoBlockType.CAUTION
            )

            // Both LOYALTY rows use the same texts. The second adds Modifier.width(300.dp), so the
            // pair shows the block at its natural width next to a fixed 300 dp.
            ZenteviaInfoBlock(
                firstText = "Long test messssageeeeeeeeeeee very long message",
                iconLeft = Icons.clearIcon,
                secondText = "sdLong test desssssscrrrrrrrrrrrrrrr very long descr",
                type = InfoBlockType.LOYALTY
            )
            ZenteviaInfoBlock(
                firstText = "Long test messssageeeeeeeeeeee very long message",
                iconLeft = Icons.clearIcon,
                secondText = "sdLong test desssssscrrrrrrrrrrrrrrr very long descr",
                type = InfoBlockType.LOYALTY,
                modifier = Modifier.width(300.dp)
            )

            // This block passes both text and annotatedText. Which one is drawn is up to
            // ZenteviaInfoBlock, not this preview.
            ZenteviaInfoBlock(
                text = "Long test messssageeeeeeeeeeee very long message",
                type = InfoBlockType.INFO,
                modifier = Modifier.width(300.dp),
                annotatedText = buildAnnotatedString {
                    // withStyle colors everything appended inside it with the theme's textLink
                    // color and closes that style when the block ends.
                    withStyle(style = SpanStyle(color = ZenteviaTheme.colors.textLink)) {
                        // pushStringAnnotation opens a range tagged CLICKABLE_PART_TAG with the
                        // value SIGN_IN_ANNOTATION. The range covers whatever is appended up to
                        // the matching pop. Nothing in this file reads the tag back.
                        pushStringAnnotation(
                            tag = "CLICKABLE_PART_TAG",
                            annotation = "SIGN_IN_ANNOTATION",
                        )
                        append("Annotation String")
                        // pop closes the annotation right after the appended text, so the range
                        // spans exactly the 17 characters of "Annotation String". Only after that
                        // does withStyle close the color style.
                        pop()
                    }
                },
            )
        }
    }

    /**
     * Index 24 shows four date inputs, 10 dp apart.
     */
    @Composable
    private fun inputDates() {
        Column(
            verticalArrangement = Arrangement.spacedBy(10.dp),
            modifier = Modifier
        ) {
            // The date values are digit strings with no separators. Any separators seen in the
            // field come from ZenteviaInputDate.
            ZenteviaInputDate(
                date = "02041997",
                onValueChange = {},
            )
            // The error row combines three things: a six-digit value, two digits shorter than the
            // other rows; a hint with hintState ERROR; and error given as the string "true".
            ZenteviaInputDate(
                date = "020419",
                onValueChange = {},
                hint = "some error",
                hintState = HintState.ERROR,
                error = "true"
            )
            // The disabled row keeps the same eight-digit value as the first row, so the two
            // differ only in enabled = false.
            ZenteviaInputDate(
                date = "02041997",
                onValueChange = {},
                enabled = false
            )
            // The SUCCESS row also keeps the eight-digit value, so it differs from the first row
            // only in its hint and hint state.
            ZenteviaInputDate(
                date = "02041997",
                onValueChange = {},
                hint = "Test success hint",
                hintState = HintState.SUCCESS
            )
        }
    }

    @Composable
    private fun inputPasswords() {
        // Index 25 shows six password inputs, 10 dp apart.
        Column(
            verticalArrangement = Arrangement.spacedBy(10.dp),
            modifier = Modifier
        ) {
            // The first row uses default ZenteviaInputPassword arguments, apart from password and the no-op
            // callback.
            ZenteviaInputPassword(
                password = "33311117",
                onValueChange = {},
            )
            // The error row follows the same pattern as the date and phone error rows: a hint
            // text, hintState ERROR and error set to the string "true".
            ZenteviaInputPassword(
                password = "33333337",
                onValueChange = {},
                hint = "some error",
                hintState = HintState.ERROR,
                error = "true"
            )
            // The disabled row uses the same value as the error row and changes only enabled.
            ZenteviaInputPassword(
                password = "33333337",
                onValueChange = {},
                enabled = false
            )
            // This row sets isPasswordVisible = true and gives a hint without hintState, so the
            // field's default hint state applies to "Test success hint".
            ZenteviaInputPassword(
                password = "33333337",
                onValueChange = {},
                isPasswordVisible = true,
                hint = "Test success hint"
            )
            // This row sets isPasswordVisible = true with no hint, to compare with the row above,
            // which differs only by hintText.
            ZenteviaInputPassword(
                password = "33333337",
                onValueChange = {},
                isPasswordVisible = true
            )
            // The last row has a seven-character value with hintState SUCCESS. It leaves
            // isPasswordVisible unset, so the field's default visibility applies, unlike the two
            // rows above it.
            ZenteviaInputPassword(
                password = "3333137",
                onValueChange = {},
                hint = "Test success hint",
                hintState = HintState.SUCCESS
            )
        }
    }

    @Composable
    private fun inputPhoneNumbers() {
        // Index 26 shows five phone-number inputs, 10 dp apart.
        Column(
            verticalArrangement = Arrangement.spacedBy(10.dp),
            modifier = Modifier
        ) {
            // The first row has ten digits and every other row has seven, so it is the only row
            // with the longer value.
            ZenteviaInputPhoneNumber(
                number = "3333137211",
                onValueChange = {},
            )
            // The error row uses the same hint, ERROR state and "true" error string as the other
            // input groups.
            ZenteviaInputPhoneNumber(
                number = "3333137",
                onValueChange = {},
                hint = "some error",
                hintState = HintState.ERROR,
                error = "true"
            )
            // The disabled row shares the seven-digit value, so only enabled differs from the
            // error row's value setup.
            ZenteviaInputPhoneNumber(
                number = "3333137",
                onValueChange = {},
                enabled = false
            )
            // This row gives a Russian hint and iconRight but no hintState, so the field's default
            // hint state applies.
            ZenteviaInputPhoneNumber(
                number = "3333137",
                onValueChange = {},
                hint = "Введите номер телефона",
                iconRight = Icons.clearIcon
            )
            // This row keeps iconRight and sets hintState SUCCESS with English hint text. It
            // differs from the row above in its state and wording only.
            ZenteviaInputPhoneNumber(
                number = "3333137",
                onValueChange = {},
                hint = "Test success hint",
                iconRight = Icons.clearIcon,
                hintState = HintState.SUCCESS
            )
        }
    }

    @Composable
    private fun inputTexts() {
        // Index 27 shows nine text inputs, 10 dp apart, one optional argument at a time.
        Column(
            verticalArrangement = Arrangement.spacedBy(10.dp),
            modifier = Modifier
        ) {
            ZenteviaInputText(
                text = "value",
                onValueChange = {},
            )
            ZenteviaInputText(
                text = "value",
                onValueChange = {},
                hint = "some error",
                hintState = HintState.ERROR,
                error = "true"
            )
            // This is the only row with an empty text, which shows the field with no value.
            ZenteviaInputText(
                text = "",
                onValueChange = {},
            )
            ZenteviaInputText(
                text = "value",
                onValueChange = {},
                enabled = false
            )
            // The long text here and in the rows below exercises wrapping or clipping next to an
            // icon. This row puts the icon on the right and the next row puts it on the left.
            ZenteviaInputText(
                text = "valu sdkfljsdklfjn dsafsdf kjsfhjkas dddasd add",
                onValueChange = {},
                iconRight = Icons.clearIcon
            )
            ZenteviaInputText(
                text = "valuezx dsfjmds fdsjfjsd fajfhkj sfjksfjk s sdddd",
                onValueChange = {},
                iconLeft = Icons.clearIcon
            )
            // This row adds a label to the left-icon row above, and is the only row in the group
            // that sets label.
            ZenteviaInputText(
                text = "valuezx dsfjmds fdsjfjsd fajfhkj sfjksfjk s sdddd",
                onValueChange = {},
                iconLeft = Icons.clearIcon,
                label = "Test label"
            )
            // hint without hintState leaves the state to ZenteviaInputText's default. The row after
            // it sets SUCCESS explicitly.
            ZenteviaInputText(
                text = "valuezx dsfjmds fdsjfjsd fajfhkj sfjksfjk s sdddd",
                onValueChange = {},
                iconLeft = Icons.clearIcon,
                hint = "Test hint"

            )
            ZenteviaInputText(
                text = "valuezx dsfjmds fdsjfjsd fajfhkj sfjksfjk s sdddd",
                onValueChange = {},
                iconLeft = Icons.clearIcon,
                hint = "Test success hint",
                hintState = HintState.SUCCESS
            )
        }
    }

    @Composable
    private fun lineSimples() {
        // Index 28 uses a Column without spacedBy, so the four lines stack with no gap added by
        // this column.
        Column {
            // This line is not checked and has a hint and showTrailing = false. It is the only row
            // that sets showTrailing, so the others use its default.
            ZenteviaLineSimple(
                text = "12362456 jahds jhkjh1272asdll lkajsd lkajddddds 54623547235 klj467235461111111232 dsfsdffsd sf1321231",
                checked = false,
                hint = "228",
                showTrailing = false,
                onClick = {}
            )

            // This row is checked with no hint, and its text is long enough to wrap across
            // several lines.
            ZenteviaLineSimple(
                text = "12362456 jahds kjsd hkjhsd asdf klsfdsdsdaasd sdf.nsdf,mn m,n ,nsf,m asd dsaddas sddasd lkajsd lkajds 54623547235 klj46723546111111231",
                checked = true,
                onClick = {}
            )

            // This row uses a short checked text with a hint. The next row is identical but
            // disabled.
            ZenteviaLineSimple(
                text = "1231231",
                checked = true,
                hint = "21",
                onClick = {}
            )

            // This row sets isEnabled = false while checked stays true, showing the disabled
            // look of a checked line. Here, as everywhere, onClick does nothing.
            ZenteviaLineSimple(
                text = "1231231",
                checked = true,
                isEnabled = false,
                hint = "21",
                onClick = {}
            )
        }
    }

}

/**
 * Kotlin form of StringAndLayoutUtils.iconPainterWithSpacer: lays out a spacer of [space] height,
 * then hands back the clear icon.
 */
@Composable
private fun Modifier.iconPainterWithSpacer(space: Dp): Painter {
    // Spacer is emitted into whatever layout is composing when this runs. At every call site that
    // is an icon-button Column, during evaluation of the icon argument, so the Spacer lands just
    // before that button. The receiver is always the empty Modifier there, so the spacer carries
    // only the height, 12 dp at every call. Calling it earlier, outside the Column, would emit the
    // spacers outside the column instead.
    Spacer(this.height(space))
    // The returned painter is the same Icons.clearIcon that each group's first row passes
    // directly. Rows with and without this helper therefore show the same icon and differ only by
    // the Spacer before them.
    return Icons.clearIcon
}
