package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import ru.zentevia.core.compose_design_system.components.button.model.ButtonRole
import ru.zentevia.core.compose_design_system.components.button.model.ButtonSize
import ru.zentevia.core.compose_design_system.components.button.model.ButtonStatus
import ru.zentevia.core.compose_design_system.components.infoBlock.ZenteviaInfoBlock
import ru.zentevia.core.compose_design_system.components.infoBlock.model.InfoBlockType
import ru.zentevia.core.compose_design_system.components.input.model.HintState
import ru.zentevia.core.compose_design_system.icons.Icons
import ru.zentevia.core.compose_design_system.theme.ZenteviaTheme
import ru.zentevia.core.compose_design_system.theme.values.colors.ButtonColors

class ComposePreviewBlocks(@JvmField val index: Int) : ComposableContent {

    @Composable
    override fun invoke() {
        // The case order is the contract with whoever passes index. Inserting or reordering a case
        // shifts which block every later index shows, so new blocks belong at the end, before
        // else.
        when (index) {
            // Indexes 0 to 4 cover ToggleSwitch: checked and unchecked, the same two disabled, and
            // an unchecked error state. No case combines error with checked or disabled.
            0 -> ToggleSwitch(true, {})
            1 -> ToggleSwitch(false, {})
            2 -> ToggleSwitch(true, {}, isEnabled = false)
            3 -> ToggleSwitch(false, {}, isEnabled = false)
            4 -> ToggleSwitch(false, {}, isError = true)
            // Indexes 5 to 8 repeat the four checked and enabled combinations for SwitchContainer,
            // without an error case. All change callbacks are no-ops, so the switches never flip.
            5 -> SwitchContainer(true, {})
            6 -> SwitchContainer(false, {})
            7 -> SwitchContainer(true, {}, isEnabled = false)
            8 -> SwitchContainer(false, {}, isEnabled = false)
            // Indexes 9 to 22 are icon-button columns. Indexes 23 to 28 are info blocks, inputs
            // and text lines.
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
            23 -> infoBlocks()
            24 -> inputDates()
            25 -> inputPasswords()
            26 -> inputPhoneNumbers()
            27 -> inputTexts()
            28 -> lineSimples()
            else -> SurfaceText()
        }
    }

    /**
     * All icon-button columns below share one six-row layout: the clear icon enabled, two enabled
     * rows using iconPainterWithSpacer(12.dp), then three disabled rows using the same painter.
     * They differ only in size, buttonStatus and role.
     */
    @Composable
    private fun iconButtonsSmall() {
        // A bare Modifier with default arrangement stacks the buttons with no gap. The info-block
        // and input columns use Arrangement.spacedBy(10.dp) instead.
        Column(modifier = Modifier) {
            ButtonComposables.applyButton(
                size = ButtonSize.S,
                painter = Icons.getClearIcon(),
                block = {}
            )
            ButtonComposables.applyButton(
                size = ButtonSize.S,
                painter = Modifier.iconPainterWithSpacer(12.dp),
                block = {}
            )
            ButtonComposables.applyButton(
                size = ButtonSize.S,
                painter = Modifier.iconPainterWithSpacer(12.dp),
                block = {}
            )
            ButtonComposables.applyButton(
                isEnabled = false,
                size = ButtonSize.S,
                painter = Modifier.iconPainterWithSpacer(12.dp),
                block = {}
            )
            ButtonComposables.applyButton(
                isEnabled = false,
                size = ButtonSize.S,
                painter = Modifier.iconPainterWithSpacer(12.dp),
                block = {}
            )
            ButtonComposables.applyButton(
                isEnabled = false,
                size = ButtonSize.S,
                painter = Modifier.iconPainterWithSpacer(12.dp),
                block = {}
            )
        }
    }

    @Composable
    private fun iconButtonsLarge() {
        Column(modifier = Modifier) {
            ButtonComposables.applyButton(
                size = ButtonSize.L,
                painter = Icons.getClearIcon(),
                block = {}
            )
            ButtonComposables.applyButton(
                size = ButtonSize.L,
                painter = Modifier.iconPainterWithSpacer(12.dp),
                block = {}
            )
            ButtonComposables.applyButton(
                size = ButtonSize.L,
                painter = Modifier.iconPainterWithSpacer(12.dp),
                block = {}
            )
            ButtonComposables.applyButton(
                isEnabled = false,
                size = ButtonSize.L,
                painter = Modifier.iconPainterWithSpacer(12.dp),
                block = {}
            )
            ButtonComposables.applyButton(
                isEnabled = false,
                size = ButtonSize.L,
                painter = Modifier.iconPainterWithSpacer(12.dp),
                block = {}
            )
            ButtonComposables.applyButton(
                isEnabled = false,
                size = ButtonSize.L,
                painter = Modifier.iconPainterWithSpacer(12.dp),
                block = {}
            )
        }
    }

    /**
     * These buttons use ButtonSize.L with the Secondary role and the default status.
     */
    @Composable
    private fun iconButtonsLargeSecondary() {
        Column(modifier = Modifier) {
            ButtonComposables.applyButton(
                size = ButtonSize.L,
                painter = Icons.getClearIcon(),
                role = ButtonRole.Secondary,
                block = {}
            )
            ButtonComposables.applyButton(
                size = ButtonSize.L,
                painter = Modifier.iconPainterWithSpacer(12.dp),
                role = ButtonRole.Secondary,
                block = {}
            )
            ButtonComposables.applyButton(
                size = ButtonSize.L,
                painter = Modifier.iconPainterWithSpacer(12.dp),
                role = ButtonRole.Secondary,
                block = {}
            )
            ButtonComposables.applyButton(
                isEnabled = false,
                size = ButtonSize.L,
                painter = Modifier.iconPainterWithSpacer(12.dp),
                role = ButtonRole.Secondary,
                block = {}
            )
            ButtonComposables.applyButton(
                isEnabled = false,
                size = ButtonSize.L,
                painter = Modifier.iconPainterWithSpacer(12.dp),
                role = ButtonRole.Secondary,
                block = {}
            )
            ButtonComposables.applyButton(
                isEnabled = false,
                size = ButtonSize.L,
                painter = Modifier.iconPainterWithSpacer(12.dp),
                role = ButtonRole.Secondary,
                block = {}
            )
        }
    }

    /**
     * These buttons use ButtonSize.L with the Priority role and the default status.
     */
    @Composable
    private fun iconButtonsLargePriority() {
        Column(modifier = Modifier) {
            ButtonComposables.applyButton(
                size = ButtonSize.L,
                painter = Icons.getClearIcon(),
                role = ButtonRole.Priority,
                block = {}
            )
            ButtonComposables.applyButton(
                size = ButtonSize.L,
                painter = Modifier.iconPainterWithSpacer(12.dp),
                role = ButtonRole.Priority,
                block = {}
            )
            ButtonComposables.applyButton(
                size = ButtonSize.L,
                painter = Modifier.iconPainterWithSpacer(12.dp),
                role = ButtonRole.Priority,
                block = {}
            )
            ButtonComposables.applyButton(
                isEnabled = false,
                size = ButtonSize.L,
                painter = Modifier.iconPainterWithSpacer(12.dp),
                role = ButtonRole.Priority,
                block = {}
            )
            ButtonComposables.applyButton(
                isEnabled = false,
                size = ButtonSize.L,
                painter = Modifier.iconPainterWithSpacer(12.dp),
                role = ButtonRole.Priority,
                block = {}
            )
            ButtonComposables.applyButton(
                isEnabled = false,
                size = ButtonSize.L,
                painter = Modifier.iconPainterWithSpacer(12.dp),
                role = ButtonRole.Priority,
                block = {}
            )
        }
    }

    @Composable
    private fun iconButtonsLargeChameleon() {
        Column(modifier = Modifier) {
            // All six Chameleon buttons build the same five-color ButtonColors from
            // ZenteviaTheme.colors, with buttonChameleonContent in both the second and third
            // slots. To change the Chameleon look here, edit all six copies.
            ButtonComposables.applyButton(
                size = ButtonSize.L,
                painter = Icons.getClearIcon(),
                role = ButtonRole.Chameleon(
                    ButtonColors(
                        ZenteviaTheme.colors.buttonChameleonBackground,
                        ZenteviaTheme.colors.buttonChameleonContent,
                        ZenteviaTheme.colors.buttonChameleonContent,
                        ZenteviaTheme.colors.buttonChameleonPressed,
                        ZenteviaTheme.colors.buttonChameleonDisabled
                    )
                ),
                block = {}
            )
            ButtonComposables.applyButton(
                size = ButtonSize.L,
                painter = Modifier.iconPainterWithSpacer(12.dp),
                role = ButtonRole.Chameleon(
                    ButtonColors(
                        ZenteviaTheme.colors.buttonChameleonBackground,
                        ZenteviaTheme.colors.buttonChameleonContent,
                        ZenteviaTheme.colors.buttonChameleonContent,
                        ZenteviaTheme.colors.buttonChameleonPressed,
                        ZenteviaTheme.colors.buttonChameleonDisabled
                    )
                ),
                block = {}
            )
            ButtonComposables.applyButton(
                size = ButtonSize.L,
                painter = Modifier.iconPainterWithSpacer(12.dp),
                role = ButtonRole.Chameleon(
                    ButtonColors(
                        ZenteviaTheme.colors.buttonChameleonBackground,
                        ZenteviaTheme.colors.buttonChameleonContent,
                        ZenteviaTheme.colors.buttonChameleonContent,
                        ZenteviaTheme.colors.buttonChameleonPressed,
                        ZenteviaTheme.colors.buttonChameleonDisabled
                    )
                ),
                block = {}
            )
            ButtonComposables.applyButton(
                isEnabled = false,
                size = ButtonSize.L,
                painter = Modifier.iconPainterWithSpacer(12.dp),
                role = ButtonRole.Chameleon(
                    ButtonColors(
                        ZenteviaTheme.colors.buttonChameleonBackground,
                        ZenteviaTheme.colors.buttonChameleonContent,
                        ZenteviaTheme.colors.buttonChameleonContent,
                        ZenteviaTheme.colors.buttonChameleonPressed,
                        ZenteviaTheme.colors.buttonChameleonDisabled
                    )
                ),
                block = {}
            )
            ButtonComposables.applyButton(
                isEnabled = false,
                size = ButtonSize.L,
                painter = Modifier.iconPainterWithSpacer(12.dp),
                role = ButtonRole.Chameleon(
                    ButtonColors(
                        ZenteviaTheme.colors.buttonChameleonBackground,
                        ZenteviaTheme.colors.buttonChameleonContent,
                        ZenteviaTheme.colors.buttonChameleonContent,
                        ZenteviaTheme.colors.buttonChameleonPressed,
                        ZenteviaTheme.colors.buttonChameleonDisabled
                    )
                ),
                block = {}
            )
            ButtonComposables.applyButton(
                isEnabled = false,
                size = ButtonSize.L,
                painter = Modifier.iconPainterWithSpacer(12.dp),
                role = ButtonRole.Chameleon(
                    ButtonColors(
                        ZenteviaTheme.colors.buttonChameleonBackground,
                        ZenteviaTheme.colors.buttonChameleonContent,
                        ZenteviaTheme.colors.buttonChameleonContent,
                        ZenteviaTheme.colors.buttonChameleonPressed,
                        ZenteviaTheme.colors.buttonChameleonDisabled
                    )
                ),
                block = {}
            )
        }
    }

    /**
     * No size is passed, so every button here uses applyButton's default size. Compare
     * iconButtonsMediumTransparent, which sets ButtonSize.M explicitly.
     */
    @Composable
    private fun iconButtonsTransparent() {
        Column(modifier = Modifier) {
            ButtonComposables.applyButton(
                buttonStatus = ButtonStatus.TRANSPARENT,
                painter = Icons.getClearIcon(),
                block = {}
            )
            ButtonComposables.applyButton(
                buttonStatus = ButtonStatus.TRANSPARENT,
                painter = Modifier.iconPainterWithSpacer(12.dp),
                block = {}
            )
            ButtonComposables.applyButton(
                buttonStatus = ButtonStatus.TRANSPARENT,
                painter = Modifier.iconPainterWithSpacer(12.dp),
                block = {}
            )
            ButtonComposables.applyButton(
                isEnabled = false,
                buttonStatus = ButtonStatus.TRANSPARENT,
                painter = Modifier.iconPainterWithSpacer(12.dp),
                block = {}
            )
            ButtonComposables.applyButton(
                isEnabled = false,
                buttonStatus = ButtonStatus.TRANSPARENT,
                painter = Modifier.iconPainterWithSpacer(12.dp),
                block = {}
            )
            ButtonComposables.applyButton(
                isEnabled = false,
                buttonStatus = ButtonStatus.TRANSPARENT,
                painter = Modifier.iconPainterWithSpacer(12.dp),
                block = {}
            )
        }
    }

    /**
     * These buttons combine ButtonStatus.TRANSPARENT with ButtonRole.Secondary and the default
     * size. They are not the same set as iconButtonsLargeSecondary or iconButtonsSmallSecondary,
     * which keep the default status.
     */
    @Composable
    private fun iconButtonsSecondary() {
        Column(modifier = Modifier) {
            ButtonComposables.applyButton(
                buttonStatus = ButtonStatus.TRANSPARENT,
                painter = Icons.getClearIcon(),
                role = ButtonRole.Secondary,
                block = {}
            )
            ButtonComposables.applyButton(
                buttonStatus = ButtonStatus.TRANSPARENT,
                painter = Modifier.iconPainterWithSpacer(12.dp),
                role = ButtonRole.Secondary,
                block = {}
            )
            ButtonComposables.applyButton(
                buttonStatus = ButtonStatus.TRANSPARENT,
                painter = Modifier.iconPainterWithSpacer(12.dp),
                role = ButtonRole.Secondary,
                block = {}
            )
            ButtonComposables.applyButton(
                isEnabled = false,
                buttonStatus = ButtonStatus.TRANSPARENT,
                painter = Modifier.iconPainterWithSpacer(12.dp),
                role = ButtonRole.Secondary,
                block = {}
            )
            ButtonComposables.applyButton(
                isEnabled = false,
                buttonStatus = ButtonStatus.TRANSPARENT,
                painter = Modifier.iconPainterWithSpacer(12.dp),
                role = ButtonRole.Secondary,
                block = {}
            )
            ButtonComposables.applyButton(
                isEnabled = false,
                buttonStatus = ButtonStatus.TRANSPARENT,
                painter = Modifier.iconPainterWithSpacer(12.dp),
                role = ButtonRole.Secondary,
                block = {}
            )
        }
    }

    /**
     * These buttons use TRANSPARENT status at ButtonSize.M with the default role.
     */
    @Composable
    private fun iconButtonsMediumTransparent() {
        Column(modifier = Modifier) {
            ButtonComposables.applyButton(
                buttonStatus = ButtonStatus.TRANSPARENT,
                size = ButtonSize.M,
                painter = Icons.getClearIcon(),
                block = {}
            )
            ButtonComposables.applyButton(
                buttonStatus = ButtonStatus.TRANSPARENT,
                size = ButtonSize.M,
                painter = Modifier.iconPainterWithSpacer(12.dp),
                block = {}
            )
            ButtonComposables.applyButton(
                buttonStatus = ButtonStatus.TRANSPARENT,
                size = ButtonSize.M,
                painter = Modifier.iconPainterWithSpacer(12.dp),
                block = {}
            )
            ButtonComposables.applyButton(
                isEnabled = false,
                buttonStatus = ButtonStatus.TRANSPARENT,
                size = ButtonSize.M,
                painter = Modifier.iconPainterWithSpacer(12.dp),
                block = {}
            )
            ButtonComposables.applyButton(
                isEnabled = false,
                buttonStatus = ButtonStatus.TRANSPARENT,
                size = ButtonSize.M,
                painter = Modifier.iconPainterWithSpacer(12.dp),
                block = {}
            )
            ButtonComposables.applyButton(
                isEnabled = false,
                buttonStatus = ButtonStatus.TRANSPARENT,
                size = ButtonSize.M,
                painter = Modifier.iconPainterWithSpacer(12.dp),
                block = {}
            )
        }
    }

    /**
     * These buttons use TRANSPARENT status at ButtonSize.M with the Secondary role.
     * iconButtonsMediumSecondaryLight repeats the size and role without TRANSPARENT.
     */
    @Composable
    private fun iconButtonsMediumSecondary() {
        Column(modifier = Modifier) {
            ButtonComposables.applyButton(
                buttonStatus = ButtonStatus.TRANSPARENT,
                size = ButtonSize.M,
                painter = Icons.getClearIcon(),
                role = ButtonRole.Secondary,
                block = {}
            )
            ButtonComposables.applyButton(
                buttonStatus = ButtonStatus.TRANSPARENT,
                size = ButtonSize.M,
                painter = Modifier.iconPainterWithSpacer(12.dp),
                role = ButtonRole.Secondary,
                block = {}
            )
            ButtonComposables.applyButton(
                buttonStatus = ButtonStatus.TRANSPARENT,
                size = ButtonSize.M,
                painter = Modifier.iconPainterWithSpacer(12.dp),
                role = ButtonRole.Secondary,
                block = {}
            )
            ButtonComposables.applyButton(
                isEnabled = false,
                buttonStatus = ButtonStatus.TRANSPARENT,
                size = ButtonSize.M,
                painter = Modifier.iconPainterWithSpacer(12.dp),
                role = ButtonRole.Secondary,
                block = {}
            )
            ButtonComposables.applyButton(
                isEnabled = false,
                buttonStatus = ButtonStatus.TRANSPARENT,
                size = ButtonSize.M,
                painter = Modifier.iconPainterWithSpacer(12.dp),
                role = ButtonRole.Secondary,
                block = {}
            )
            ButtonComposables.applyButton(
                isEnabled = false,
                buttonStatus = ButtonStatus.TRANSPARENT,
                size = ButtonSize.M,
                painter = Modifier.iconPainterWithSpacer(12.dp),
                role = ButtonRole.Secondary,
                block = {}
            )
        }
    }

    /**
     * These buttons use ButtonSize.S with the Secondary role and the default status.
     */
    @Composable
    private fun iconButtonsSmallSecondary() {
        Column(modifier = Modifier) {
            ButtonComposables.applyButton(
                size = ButtonSize.S,
                painter = Icons.getClearIcon(),
                role = ButtonRole.Secondary,
                block = {}
            )
            ButtonComposables.applyButton(
                size = ButtonSize.S,
                painter = Modifier.iconPainterWithSpacer(12.dp),
                role = ButtonRole.Secondary,
                block = {}
            )
            ButtonComposables.applyButton(
                size = ButtonSize.S,
                painter = Modifier.iconPainterWithSpacer(12.dp),
                role = ButtonRole.Secondary,
                block = {}
            )
            ButtonComposables.applyButton(
                isEnabled = false,
                size = ButtonSize.S,
                painter = Modifier.iconPainterWithSpacer(12.dp),
                role = ButtonRole.Secondary,
                block = {}
            )
            ButtonComposables.applyButton(
                isEnabled = false,
                size = ButtonSize.S,
                painter = Modifier.iconPainterWithSpacer(12.dp),
                role = ButtonRole.Secondary,
                block = {}
            )
            ButtonComposables.applyButton(
                isEnabled = false,
                size = ButtonSize.S,
                painter = Modifier.iconPainterWithSpacer(12.dp),
                role = ButtonRole.Secondary,
                block = {}
            )
        }
    }

    /**
     * These buttons use ButtonSize.S with the Priority role and the default status.
     */
    @Composable
    private fun iconButtonsSmallPriority() {
        Column(modifier = Modifier) {
            ButtonComposables.applyButton(
                size = ButtonSize.S,
                painter = Icons.getClearIcon(),
                role = ButtonRole.Priority,
                block = {}
            )
            ButtonComposables.applyButton(
                size = ButtonSize.S,
                painter = Modifier.iconPainterWithSpacer(12.dp),
                role = ButtonRole.Priority,
                block = {}
            )
            ButtonComposables.applyButton(
                size = ButtonSize.S,
                painter = Modifier.iconPainterWithSpacer(12.dp),
                role = ButtonRole.Priority,
                block = {}
            )
            ButtonComposables.applyButton(
                isEnabled = false,
                size = ButtonSize.S,
                painter = Modifier.iconPainterWithSpacer(12.dp),
                role = ButtonRole.Priority,
                block = {}
            )
            ButtonComposables.applyButton(
                isEnabled = false,
                size = ButtonSize.S,
                painter = Modifier.iconPainterWithSpacer(12.dp),
                role = ButtonRole.Priority,
                block = {}
            )
            ButtonComposables.applyButton(
                isEnabled = false,
                size = ButtonSize.S,
                painter = Modifier.iconPainterWithSpacer(12.dp),
                role = ButtonRole.Priority,
                block = {}
            )
        }
    }

    /**
     * These buttons use ButtonSize.M with the default role and status. This is the medium
     * counterpart of iconButtonsSmall and iconButtonsLarge.
     */
    @Composable
    private fun iconButtonsMediumPlain() {
        Column(modifier = Modifier) {
            ButtonComposables.applyButton(
                size = ButtonSize.M,
                painter = Icons.getClearIcon(),
                block = {}
            )
            ButtonComposables.applyButton(
                size = ButtonSize.M,
                painter = Modifier.iconPainterWithSpacer(12.dp),
                block = {}
            )
            ButtonComposables.applyButton(
                size = ButtonSize.M,
                painter = Modifier.iconPainterWithSpacer(12.dp),
                block = {}
            )
            ButtonComposables.applyButton(
                isEnabled = false,
                size = ButtonSize.M,
                painter = Modifier.iconPainterWithSpacer(12.dp),
                block = {}
            )
            ButtonComposables.applyButton(
                isEnabled = false,
                size = ButtonSize.M,
                painter = Modifier.iconPainterWithSpacer(12.dp),
                block = {}
            )
            ButtonComposables.applyButton(
                isEnabled = false,
                size = ButtonSize.M,
                painter = Modifier.iconPainterWithSpacer(12.dp),
                block = {}
            )
        }
    }

    /**
     * These buttons use ButtonSize.M with the Secondary role and the default status. That missing
     * TRANSPARENT is the only difference from iconButtonsMediumSecondary.
     */
    @Composable
    private fun iconButtonsMediumSecondaryLight() {
        Column(modifier = Modifier) {
            ButtonComposables.applyButton(
                size = ButtonSize.M,
                painter = Icons.getClearIcon(),
                role = ButtonRole.Secondary,
                block = {}
            )
            ButtonComposables.applyButton(
                size = ButtonSize.M,
                painter = Modifier.iconPainterWithSpacer(12.dp),
                role = ButtonRole.Secondary,
                block = {}
            )
            ButtonComposables.applyButton(
                size = ButtonSize.M,
                painter = Modifier.iconPainterWithSpacer(12.dp),
                role = ButtonRole.Secondary,
                block = {}
            )
            ButtonComposables.applyButton(
                isEnabled = false,
                size = ButtonSize.M,
                painter = Modifier.iconPainterWithSpacer(12.dp),
                role = ButtonRole.Secondary,
                block = {}
            )
            ButtonComposables.applyButton(
                isEnabled = false,
                size = ButtonSize.M,
                painter = Modifier.iconPainterWithSpacer(12.dp),
                role = ButtonRole.Secondary,
                block = {}
            )
            ButtonComposables.applyButton(
                isEnabled = false,
                size = ButtonSize.M,
                painter = Modifier.iconPainterWithSpacer(12.dp),
                role = ButtonRole.Secondary,
                block = {}
            )
        }
    }

    /**
     * These buttons use ButtonSize.M with the Priority role and the default status.
     */
    @Composable
    private fun iconButtonsMediumPriority() {
        Column(modifier = Modifier) {
            ButtonComposables.applyButton(
                size = ButtonSize.M,
                painter = Icons.getClearIcon(),
                role = ButtonRole.Priority,
                block = {}
            )
            ButtonComposables.applyButton(
                size = ButtonSize.M,
                painter = Modifier.iconPainterWithSpacer(12.dp),
                role = ButtonRole.Priority,
                block = {}
            )
            ButtonComposables.applyButton(
                size = ButtonSize.M,
                painter = Modifier.iconPainterWithSpacer(12.dp),
                role = ButtonRole.Priority,
                block = {}
            )
            ButtonComposables.applyButton(
                isEnabled = false,
                size = ButtonSize.M,
                painter = Modifier.iconPainterWithSpacer(12.dp),
                role = ButtonRole.Priority,
                block = {}
            )
            ButtonComposables.applyButton(
                isEnabled = false,
                size = ButtonSize.M,
                painter = Modifier.iconPainterWithSpacer(12.dp),
                role = ButtonRole.Priority,
                block = {}
            )
            ButtonComposables.applyButton(
                isEnabled = false,
                size = ButtonSize.M,
                painter = Modifier.iconPainterWithSpacer(12.dp),
                role = ButtonRole.Priority,
                block = {}
            )
        }
    }

    @Composable
    private fun infoBlocks() {
        Column(
            verticalArrangement = Arrangement.spacedBy(10.dp),
            modifier = Modifier
        ) {
            // The title is the same sentence three times, and maxLines = 2 caps it. This row shows
            // clipping, unlike the other blocks, which keep their default line limit.
            ZenteviaInfoBlock(
                title = "Long test messssageeeeeeeeeeee very long message Long test messssageeeeeeeeeeee very long message Long test messssageeeeeeeeeeee very long message",
                maxLines = 2,
                type = InfoBlockType.NEUTRAL
            )

            // This block has a short title and description with no icon, as a baseline for the
            // INFO type.
            ZenteviaInfoBlock(
                title = "Test message",
                description = "Test descr",
                type = InfoBlockType.INFO
            )

            // This block pairs a long title with a two-letter description. The next block reverses
            // that, so both wrap cases appear.
            ZenteviaInfoBlock(
                title = "Long test messssageeeeeeeeeeee very long message",
                leftIcon = Icons.getClearIcon(),
                description = "sd",
                type = InfoBlockType.EXPLANATORY
            )

            ZenteviaInfoBlock(
                title = "sd",
                leftIcon = Icons.getClearIcon(),
                description = "Long test desssssscrrrrrrrrrrrrrrr very long descr",
                type = InfoBlockType.CAUTION
            )

            // This block shows the LOYALTY type at the Column's natural width. The next block is
            // identical except for a fixed 300.dp width, so the two differ only in wrapping.
            ZenteviaInfoBlock(
                title = "Long test messssageeeeeeeeeeee very long message",
                leftIcon = Icons.getClearIcon(),
                description = "sdLong test desssssscrrrrrrrrrrrrrrr very long descr",
                type = InfoBlockType.LOYALTY
            )
            // Modifier.width(300.dp) forces the same content into a narrower, fixed box, for
            // comparison with the block above.
            ZenteviaInfoBlock(
                title = "Long test messssageeeeeeeeeeee very long message",
                leftIcon = Icons.getClearIcon(),
                description = "sdLong test desssssscrrrrrrrrrrrrrrr very long descr",
                type = InfoBlockType.LOYALTY,
                modifier = Modifier.width(300.dp)
            )

            // This block passes both title and annotatedTitle. Which one is drawn is up to
            // ZenteviaInfoBlock, not this preview.
            ZenteviaInfoBlock(
                title = "Long test messssageeeeeeeeeeee very long message",
                type = InfoBlockType.INFO,
                modifier = Modifier.width(300.dp),
                annotatedTitle = buildAnnotatedString {
                    withStyle(style = SpanStyle(color = ZenteviaTheme.colors.textLink)) {
                        // The tag and annotation strings are plain keys. Anything that resolves a
                        // click through getStringAnnotations must use exactly "CLICKABLE_PART_TAG"
                        // to find the range and will read back "SIGN_IN_ANNOTATION".
                        pushStringAnnotation(
                            tag = "CLICKABLE_PART_TAG",
                            annotation = "SIGN_IN_ANNOTATION",
                        )
                        // Only text appended between pushStringAnnotation and pop is covered by
                        // the annotation, so the clickable range is exactly "Annotation String".
                        append("Annotation String")
                        // This pop closes the string annotation. The link color range is closed
                        // separately when withStyle's block ends, so both ranges end after
                        // "Annotation String".
                        pop()
                    }
                },
            )
        }
    }

    @Composable
    private fun inputDates() {
        Column(
            verticalArrangement = Arrangement.spacedBy(10.dp),
            modifier = Modifier
        ) {
            // The date value is eight bare digits with no separators. The same string is reused
            // for the disabled and success rows.
            DateInputField(
                value = "02041997",
                onValueChange = {},
            )
            // This row uses a six-digit value with an ERROR hint, which puts a shorter entry next
            // to the full eight-digit one above.
            DateInputField(
                value = "020419",
                onValueChange = {},
                hintText = "some error",
                hintState = HintState.ERROR,
                enable = "true"
            )
            DateInputField(
                value = "02041997",
                onValueChange = {},
                isEnabled = false
            )
            // The SUCCESS row keeps the full eight-digit value. Only the hint text and hintState
            // differ from the first row.
            DateInputField(
                value = "02041997",
                onValueChange = {},
                hintText = "Test success hint",
                hintState = HintState.SUCCESS
            )
        }
    }

    @Composable
    private fun inputPasswords() {
        Column(
            verticalArrangement = Arrangement.spacedBy(10.dp),
            modifier = Modifier
        ) {
            // The first row uses default PasswordField arguments, apart from value and the no-op
            // callback.
            PasswordField(
                value = "33311117",
                onValueChange = {},
            )
            PasswordField(
                value = "33333337",
                onValueChange = {},
                hintText = "some error",
                hintState = HintState.ERROR,
                enable = "true"
            )
            PasswordField(
                value = "33333337",
                onValueChange = {},
                isEnabled = false
            )
            // This row sets isPasswordHidden = false and gives a hint without hintState, so the
            // field's default hint state applies to "Test success hint".
            PasswordField(
                value = "33333337",
                onValueChange = {},
                isPasswordHidden = false,
                hintText = "Test success hint"
            )
            // This row sets isPasswordHidden = false with no hint, to compare with the row above,
            // which differs only by hintText.
            PasswordField(
                value = "33333337",
                onValueChange = {},
                isPasswordHidden = false
            )
            // This row uses a seven-digit value with an explicit SUCCESS state, unlike the row
            // above it, which relies on the default state.
            PasswordField(
                value = "3333137",
                onValueChange = {},
                hintText = "Test success hint",
                hintState = HintState.SUCCESS
            )
        }
    }

    @Composable
    private fun inputPhoneNumbers() {
        Column(
            verticalArrangement = Arrangement.spacedBy(10.dp),
            modifier = Modifier
        ) {
            // The first phone row uses ten digits. All later rows use the same seven-digit value.
            PhoneNumberField(
                value = "3333137211",
                onValueChange = {},
            )
            PhoneNumberField(
                value = "3333137",
                onValueChange = {},
                hintText = "some error",
                hintState = HintState.ERROR,
                enable = "true"
            )
            PhoneNumberField(
                value = "3333137",
                onValueChange = {},
                isEnabled = false
            )
            // This row has a hint and a trailing icon but no hintState, so the default hint state
            // applies.
            PhoneNumberField(
                value = "3333137",
                onValueChange = {},
                hintText = "Введите номер телефона",
                trailingIcon = Icons.getClearIcon()
            )
            // This row matches the one above but with HintState.SUCCESS and a different hint text.
            PhoneNumberField(
                value = "3333137",
                onValueChange = {},
                hintText = "Test success hint",
                trailingIcon = Icons.getClearIcon(),
                hintState = HintState.SUCCESS
            )
        }
    }

    @Composable
    private fun inputTexts() {
        Column(
            verticalArrangement = Arrangement.spacedBy(10.dp),
            modifier = Modifier
        ) {
            // Rows in inputTexts vary one argument at a time from this default field.
            InputField(
                value = "value",
                onValueChange = {},
            )
            InputField(
                value = "value",
                onValueChange = {},
                hintText = "some error",
                hintState = HintState.ERROR,
                enable = "true"
            )
            // An empty value shows the field with no text at all. Keep it when changing how labels
            // or placeholders render.
            InputField(
                value = "",
                onValueChange = {},
            )
            InputField(
                value = "value",
                onValueChange = {},
                isEnabled = false
            )
            // This value is longer than a typical field width, so the text has to share space with
            // the trailing icon.
            InputField(
                value = "valu sdkfljsdklfjn dsafsdf kjsfhjkas dddasd add",
                onValueChange = {},
                trailingIcon = Icons.getClearIcon()
            )
            // This row matches the one above but with the icon on the leading side, so the
            // overflow moves to the other end.
            InputField(
                value = "valuezx dsfjmds fdsjfjsd fajfhkj sfjksfjk s sdddd",
                onValueChange = {},
                leadingIcon = Icons.getClearIcon()
            )
            // This row adds a label to the leading-icon case. The next two rows add a hint
            // instead.
            InputField(
                value = "valuezx dsfjmds fdsjfjsd fajfhkj sfjksfjk s sdddd",
                onValueChange = {},
                leadingIcon = Icons.getClearIcon(),
                label = "Test label"
            )
            // hintText without hintState leaves the state to InputField's default. The row after
            // it sets SUCCESS explicitly.
            InputField(
                value = "valuezx dsfjmds fdsjfjsd fajfhkj sfjksfjk s sdddd",
                onValueChange = {},
                leadingIcon = Icons.getClearIcon(),
                hintText = "Test hint"

            )
            InputField(
                value = "valuezx dsfjmds fdsjfjsd fajfhkj sfjksfjk s sdddd",
                onValueChange = {},
                leadingIcon = Icons.getClearIcon(),
                hintText = "Test success hint",
                hintState = HintState.SUCCESS
            )
        }
    }

    @Composable
    private fun lineSimples() {
        Column {
            // This text is not clickable and has a tag and showDivider = false. It is the only row
            // that sets showDivider, so the others use its default.
            ThemedText(
                text = "12362456 jahds jhkjh1272asdll lkajsd lkajddddds 54623547235 klj467235461111111232 dsfsdffsd sf1321231",
                clickable = false,
                tag = "228",
                showDivider = false,
                onClickLink = {}
            )

            // This row is clickable with no tag, and its text is long enough to wrap across
            // several lines.
            ThemedText(
                text = "12362456 jahds kjsd hkjhsd asdf klsfdsdsdaasd sdf.nsdf,mn m,n ,nsf,m asd dsaddas sddasd lkajsd lkajds 54623547235 klj46723546111111231",
                clickable = true,
                onClickLink = {}
            )

            // This row uses a short clickable text with a tag. The next row is identical but
            // disabled.
            ThemedText(
                text = "1231231",
                clickable = true,
                tag = "21",
                onClickLink = {}
            )

            // This row sets isEnabled = false while clickable stays true, showing the disabled
            // look of a clickable line. Here, as everywhere, onClickLink does nothing.
            ThemedText(
                text = "1231231",
                clickable = true,
                isEnabled = false,
                tag = "21",
                onClickLink = {}
            )
        }
    }

}
