/*
 * Holds Compose previews for basket, pick-up point and subscription screens behind one
 * index-driven entry point. The constructor fixes previewIndex, and each invoke call switches on
 * it. Indices 0 to 26 render one fixed sample UI and yield Unit, 27 hands back its first argument,
 * 28 merges a coroutine context element into an accumulated context, and every other index casts
 * the first argument to Boolean. The render methods share no state: each builds its model inline
 * from constant sample values, so previews that look alike differ only in the arguments they pass.
 * The file-level suppression allows references to declarations whose visibility would otherwise
 * block them, such as the internal CombinedContext constructor used in the merge branch.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import kotlin.coroutines.CombinedContext
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toPersistentList
import ru.zentevia.core.compose_design_system.common.ScreenContent
import ru.zentevia.core.compose_design_system.common.ScreenContentStatus
import ru.zentevia.features.basket.logic.common.model.LoyaltyBlockType
import ru.zentevia.features.basket.logic.firstStep.models.BasketUnavailableWorkUIModel
import ru.zentevia.features.basket.logic.firstStep.models.`NotAvailableWorkBadge$SoldOut`
import ru.zentevia.features.basket.logic.firstStep.models.`NotAvailableWorkBadge$CantDeliver`
import ru.zentevia.features.basket.logic.firstStep.models.`NotAvailableWorkBadge$TemporarilyUnable`
import ru.zentevia.features.basket.logic.firstStep.models.`NotAvailableWorkBadge$ClosedPath`
import ru.zentevia.features.basket.logic.firstStep.models.`OrderInfoBlock$FreeDelivery`
import ru.zentevia.features.basket.logic.firstStep.models.`OrderInfoBlock$MinimumAmount`
import ru.zentevia.features.basket.logic.firstStep.models.`OrderInfoBlock$NoOnlinePayment`
import ru.zentevia.features.basket.logic.firstStep.models.`OrderInfoBlock$Sale`
import ru.zentevia.features.basket.logic.firstStep.models.SellerUIModel
import ru.zentevia.features.basket.logic.pickUpPoint.models.TypeScreenPickUpPoint
import ru.zentevia.features.basket.logic.secondStep.models.CommentInputModel
import ru.zentevia.features.basket.logic.secondStep.models.DiscountType
import ru.zentevia.features.basket.logic.secondStep.models.OrderBlockModel
import ru.zentevia.features.basket.ui.firstStep.components.NotAvailableSection
import ru.zentevia.features.basket.ui.secondStep.components.SecondStepResultBlock
import ru.zentevia.features.profile.logic.model.ScreenMode
import ru.zentevia.features.profile.logic.model.ScreenType
import ru.zentevia.features.profile.logic.model.SubscriptionScreenUiModel
import ru.zentevia.features.profile.logic.model.SubscriptionUiModel
import ru.zentevia.features.profile.logic.model.SubscriptionsScreenUIState
import ru.zentevia.features.profile.ui.subscriptions.SubscriptionsContent

/**
 * One instance stands for one preview, because previewIndex cannot change after construction, so
 * every invoke on an instance takes the same branch; o and o1 are read only by indices 27, 28 and
 * the fallback.
 */
class PreviewContent(
    private val previewIndex: Int,
) {

    @Composable
    operator fun invoke(o: Any?, o1: Any?): Any? {
        // Negative indices and any index above 28 fall through to the else branch.
        return when (previewIndex) {
            // Indices 0 to 3 render the order result block, 4 the seller header, 5 and 7 to 10
            // subscription content, 6 a bare ScreenContent, 11 the comment input, 12 to 15 the
            // action tile and top bar, 16 and 17 the subscriptions screen, 18 to 22 basket
            // sections and 23 to 26 unavailable works.
            0 -> renderSecondStepResultBlock0()
            1 -> renderSecondStepResultBlock1()
            2 -> renderSecondStepResultBlock2()
            3 -> renderSecondStepResultBlock3()
            4 -> renderSellerHeader()
            5 -> renderSubscriptionsContentLoading()
            6 -> renderScreenContentLoading()
            7 -> renderSubscriptionsContentSubscribersTwoColumn()
            8 -> renderSubscriptionsContentEmptySuccess()
            9 -> renderSubscriptionsContentSubscriptions()
            10 -> renderSubscriptionsContentSubscribers()
            11 -> renderCommentInput()
            12 -> renderActionItem()
            13 -> renderTopBar()
            14 -> renderTopBarOpen()
            15 -> renderTopBarClose()
            16 -> renderSubscriptionsScreen()
            17 -> renderSubscriptionsScreenSelectMode()
            18 -> renderBasketSection()
            19 -> renderBasketSectionWithWarning()
            20 -> renderBasketSectionUnchecked()
            21 -> renderBasketSectionWithOrderInfo()
            22 -> renderBasketSectionEmpty()
            23 -> renderBasketUnavailableWorkSoldOut()
            24 -> renderBasketUnavailableWorkCantDeliver()
            25 -> renderBasketUnavailableWorkTemporarilyUnable()
            26 -> renderBasketUnavailableWorkClosedPath()
            // Returns the argument unchanged
            27 -> o
            28 -> {
              // Adds an element to an accumulated context, keeping the continuation interceptor last
              val acc = o as CoroutineContext
              // Both casts throw if the arguments have other types, so callers must pass a context
              // as o and a single element as o1.
              val element = o1 as CoroutineContext.Element
              // Removing the element's key first means a duplicate key is replaced rather than
              // kept twice: with acc = [Job, Name("a")] and element Name("b"), removed is [Job],
              // and Name("b") is added back below.
              val removed = acc.minusKey(element.key)
              // If acc was empty or held only the element's key, the result is the element alone,
              // with no CombinedContext wrapper.
              if (removed === EmptyCoroutineContext) {
                element
              } else {
                // Reading the interceptor from removed, not acc, matters when the element is
                // itself an interceptor: its key has just dropped the old one, so the new one is
                // simply appended.
                val interceptor = removed[ContinuationInterceptor]
                // With no interceptor left, appending the element at the outer end needs no
                // reordering.
                if (interceptor == null) {
                  CombinedContext(removed, element)
                } else {
                  // Taking the interceptor out and re-adding it outermost keeps it last even
                  // though the new element arrives later; CombinedContext lookups start from the
                  // outermost element, so the interceptor is reached first.
                  val left = removed.minusKey(ContinuationInterceptor)
                  if (left === EmptyCoroutineContext) {
                    // Worked case: acc = [Dispatcher], element = Name, so left is empty and the
                    // result is CombinedContext(Name, Dispatcher).
                    CombinedContext(element, interceptor)
                  } else {
                    // Worked case: acc = [Job, Dispatcher], element = Name, so left is [Job] and
                    // the result is ((Job, Name), Dispatcher).
                    CombinedContext(CombinedContext(left, element), interceptor)
                  }
                }
              }
            }
            // Keeps the accumulated flag, ignoring the element
            else -> o as Boolean
        }
    }

    /**
     * Sets bonusesUsed and an EnterBonuses loyalty block. The other three result-block previews
     * leave bonusesUsed out.
     */
    @Composable
    private fun renderSecondStepResultBlock0() {
      // All four result-block previews share workCount 11 and the same price, discount, bonus and
      // delivery strings, so differences in the rendered block come only from bonusesUsed, the
      // loyalty block, the discount list and totalPrice.
      SecondStepResultBlock(
        model = OrderBlockModel(
          workCount = 11,
          priceBeforeDiscount = "2228 P",
          discount = "12 P",
          bonusesToAdd = "1111",
          bonusesUsed = "11",
          totalPrice = "123",
          delivery = "уточняется",
          loyaltyBlockType = LoyaltyBlockType.EnterBonuses("1", "", "1")
        ),
        { },
        Modifier
      )
    }

    @Composable
    private fun renderSecondStepResultBlock1() {
      // Index 1 is the only result-block preview that uses LoyaltyBlockType.NoBonus.
      SecondStepResultBlock(
        model = OrderBlockModel(
          workCount = 11,
          priceBeforeDiscount = "2228 P",
          discount = "12 P",
          bonusesToAdd = "1111",
          totalPrice = "123",
          delivery = "уточняется",
          loyaltyBlockType = LoyaltyBlockType.NoBonus
        ),
        { },
        Modifier
      )
    }

    @Composable
    private fun renderSecondStepResultBlock2() {
      // Index 2 is the only result-block preview that passes discountList, here one delivery
      // discount of "13" next to the flat discount of "12 P", with the loyalty block null.
      SecondStepResultBlock(
        model = OrderBlockModel(
          workCount = 11,
          priceBeforeDiscount = "2228 P",
          discount = "12 P",
          discountList = buildList<DiscountType> {
            add(
              DiscountType.DeliveryDiscountValue(
                discount = "13"
              )
            )
          },
          bonusesToAdd = "1111",
          totalPrice = "123",
          delivery = "уточняется",
          loyaltyBlockType = null
        ),
        { },
        Modifier
      )
    }

    /**
     * Passes an empty totalPrice with no loyalty block, the emptiest of the four result-block
     * cases.
     */
    @Composable
    private fun renderSecondStepResultBlock3() {
      // Compared with index 2, this drops discountList and blanks totalPrice.
      SecondStepResultBlock(
        model = OrderBlockModel(
          workCount = 11,
          priceBeforeDiscount = "2228 P",
          discount = "12 P",
          bonusesToAdd = "1111",
          totalPrice = "",
          delivery = "уточняется",
          loyaltyBlockType = null
        ),
        { },
        Modifier
      )
    }

    @Composable
    private fun renderSellerHeader() {
      // The white background and the padding of 20 vertical and 16 horizontal give the header its
      // own surface in the preview, and the callback does nothing.
      SellerHeader(
        model = SellerUIModel(
          sellerId = 1,
          icon = "https:\\/\\/images.example\\/storage\\/useravatar\\/150x150\\/avatar.jpg",
          name = "Название магазин",
          city = "Страна, город"
        ),
        { },
        modifier = Modifier.background(Color.White).padding(vertical = 20.dp, horizontal = 16.dp)
      )
    }

    @Composable
    private fun renderSubscriptionsContentLoading() {
      // Loading state with both lists empty and zero counts; index 8 passes the same data with
      // Success, which isolates how the content switches between the two statuses.
      SubscriptionsContent(
        state = SubscriptionsScreenUIState(
          state = ScreenContentStatus.Loading,
          listSubscriptions = SubscriptionScreenUiModel(0, 0, false, persistentListOf<SubscriptionUiModel>()),
          listSubscribers = SubscriptionScreenUiModel(0, 0, false, persistentListOf<SubscriptionUiModel>()),
          screenMode = ScreenMode.VIEW,
          screenType = ScreenType.SUBSCRIPTIONS,
          false,
        ),
        Modifier,
        { }
      )
    }

    @Composable
    private fun renderScreenContentLoading() {
      // Renders the shared ScreenContent wrapper alone in Loading, with an empty content lambda,
      // so no screen content of its own is supplied.
      ScreenContent(
        screenState = ScreenContentStatus.Loading
      ) {
      }
    }

    @Composable
    private fun renderSubscriptionsContentSubscribersTwoColumn() {
      // Success with both lists empty on the SUBSCRIBERS type; this differs from index 8 only in
      // screenType.
      SubscriptionsContent(
        state = SubscriptionsScreenUIState(
          state = ScreenContentStatus.Success,
          listSubscriptions = SubscriptionScreenUiModel(0, 0, false, persistentListOf<SubscriptionUiModel>()),
          listSubscribers = SubscriptionScreenUiModel(0, 0, false, persistentListOf<SubscriptionUiModel>()),
          screenMode = ScreenMode.VIEW,
          screenType = ScreenType.SUBSCRIBERS,
          false,
        ),
        Modifier,
        { }
      )
    }

    @Composable
    private fun renderSubscriptionsContentEmptySuccess() {
      SubscriptionsContent(
        state = SubscriptionsScreenUIState(
          state = ScreenContentStatus.Success,
          listSubscriptions = SubscriptionScreenUiModel(0, 0, false, persistentListOf<SubscriptionUiModel>()),
          listSubscribers = SubscriptionScreenUiModel(0, 0, false, persistentListOf<SubscriptionUiModel>()),
          screenMode = ScreenMode.VIEW,
          screenType = ScreenType.SUBSCRIPTIONS,
          false,
        ),
        Modifier,
        { }
      )
    }

    /**
     * Six subscribers under the SUBSCRIBERS screen type, with totalFound equal to the list
     * size and nothing marked true.
     */
    @Composable
    private fun renderSubscriptionsContentSubscriptions() {
      // The six rows share name, location, empty string and false flag, so they differ only by id;
      // listSubscriptions carries 3 as its second argument over an empty list.
      SubscriptionsContent(
        state = SubscriptionsScreenUIState(
          state = ScreenContentStatus.Success,
          listSubscriptions = SubscriptionScreenUiModel(0, 3, false, persistentListOf<SubscriptionUiModel>()),
          listSubscribers = SubscriptionScreenUiModel(
            0,
            6,
            false,
            listOf(
              SubscriptionUiModel(1, "Магазин обуви", "Смоленск, Россия", "", false),
              SubscriptionUiModel(2, "Магазин обуви", "Смоленск, Россия", "", false),
              SubscriptionUiModel(3, "Магазин обуви", "Смоленск, Россия", "", false),
              SubscriptionUiModel(4, "Магазин обуви", "Смоленск, Россия", "", false),
              SubscriptionUiModel(5, "Магазин обуви", "Смоленск, Россия", "", false),
              SubscriptionUiModel(6, "Магазин обуви", "Смоленск, Россия", "", false)
            ).toPersistentList()
          ),
          screenMode = ScreenMode.VIEW,
          screenType = ScreenType.SUBSCRIBERS,
          false,
        ),
        Modifier,
        { }
      )
    }

    /**
     * Six subscriptions under the SUBSCRIPTIONS screen type. Items 3, 4 and 6 pass true as their
     * last argument, while selectedCount stays 0.
     */
    @Composable
    private fun renderSubscriptionsContentSubscribers() {
      // Mirrors index 9: the six-item list moves to listSubscriptions, and listSubscribers takes
      // the model with 3 over an empty list.
      SubscriptionsContent(
        state = SubscriptionsScreenUIState(
          state = ScreenContentStatus.Success,
          listSubscriptions = SubscriptionScreenUiModel(
            0,
            6,
            false,
            listOf(
              SubscriptionUiModel(1, "Магазин обуви", "Смоленск, Россия", "", false),
              SubscriptionUiModel(2, "Магазин обуви", "Смоленск, Россия", "", false),
              SubscriptionUiModel(3, "Магазин обуви", "Смоленск, Россия", "", true),
              SubscriptionUiModel(4, "Магазин обуви", "Смоленск, Россия", "", true),
              SubscriptionUiModel(5, "Магазин обуви", "Смоленск, Россия", "", false),
              SubscriptionUiModel(6, "Магазин обуви", "Смоленск, Россия", "", true)
            ).toPersistentList()
          ),
          listSubscribers = SubscriptionScreenUiModel(0, 3, false, persistentListOf<SubscriptionUiModel>()),
          screenMode = ScreenMode.VIEW,
          screenType = ScreenType.SUBSCRIPTIONS,
          false,
        ),
        Modifier,
        { }
      )
    }

    @Composable
    private fun renderCommentInput() {
      // Starts from a new, empty TextFieldState and an unfocused flag, with a callback that does
      // nothing.
      commentInput(
        CommentInputModel(
          input = TextFieldState(),
          isFocused = false
        ),
        { }
      )
    }

    @Composable
    private fun renderActionItem() {
      // The full-width Column with top arrangement gives the tile the width of the preview
      // surface.
      Column(
        verticalArrangement = Arrangement.Top,
        modifier = Modifier.fillMaxWidth()
      ) {
        ActionTileComposables.ActionTile({ })
      }
    }

    /**
     * LIST state, disabled, with back and map available. Indices 14 and 15 switch to MAP and
     * differ from each other only in showIcon.
     */
    @Composable
    private fun renderTopBar() {
      // The top-bar previews pass an empty models list, so the bar renders with no point data
      // behind it.
      TopBarPickUpPoint(
        type = TypeScreenPickUpPoint.LIST,
        isSelected = false,
        showIcon = true,
        showActionTile = true,
        models = persistentListOf()
      ) { }
    }

    @Composable
    private fun renderTopBarOpen() {
      TopBarPickUpPoint(
        type = TypeScreenPickUpPoint.MAP,
        isSelected = true,
        showIcon = true,
        showActionTile = false,
        models = persistentListOf()
      ) { }
    }

    @Composable
    private fun renderTopBarClose() {
      TopBarPickUpPoint(
        type = TypeScreenPickUpPoint.MAP,
        isSelected = true,
        showIcon = false,
        showActionTile = false,
        models = persistentListOf()
      ) { }
    }

    @Composable
    private fun renderSubscriptionsScreen() {
      // Indices 16 and 17 pass identical Loading state with empty lists and differ only in
      // screenMode, VIEW here and SELECT in the next method.
      SubscriptionsScreen(
        state = SubscriptionsScreenUIState(
          state = ScreenContentStatus.Loading,
          listSubscriptions = SubscriptionScreenUiModel(0, 0, false, persistentListOf<SubscriptionUiModel>()),
          listSubscribers = SubscriptionScreenUiModel(0, 0, false, persistentListOf<SubscriptionUiModel>()),
          screenMode = ScreenMode.VIEW,
          screenType = ScreenType.SUBSCRIBERS,
          false,
        )
      ) { }
    }

    @Composable
    private fun renderSubscriptionsScreenSelectMode() {
      SubscriptionsScreen(
        state = SubscriptionsScreenUIState(
          state = ScreenContentStatus.Loading,
          listSubscriptions = SubscriptionScreenUiModel(0, 0, false, persistentListOf<SubscriptionUiModel>()),
          listSubscribers = SubscriptionScreenUiModel(0, 0, false, persistentListOf<SubscriptionUiModel>()),
          screenMode = ScreenMode.SELECT,
          screenType = ScreenType.SUBSCRIBERS,
          false,
        )
      ) { }
    }

    /**
     * Index 18 is the baseline basket section, compact and enabled with neither note nor
     * infoBlocks; indices 19 to 22 each change one to three arguments from it.
     */
    @Composable
    private fun renderBasketSection() {
      BasketSection(
        workId = 1,
        subtitle = "2228",
        isCompact = true,
        enabled = true,
        { }
      )
    }

    @Composable
    private fun renderBasketSectionWithWarning() {
      // Adds only a note, and its string is the same as the subtitle.
      BasketSection(
        workId = 1,
        subtitle = "2228",
        isCompact = true,
        enabled = true,
        { },
        note = "2228"
      )
    }

    @Composable
    private fun renderBasketSectionUnchecked() {
      // Only isCompact differs from index 18.
      BasketSection(
        workId = 1,
        subtitle = "2228",
        isCompact = false,
        enabled = true,
        { }
      )
    }

    @Composable
    private fun renderBasketSectionWithOrderInfo() {
      // Non-compact, with four info blocks of different kinds in a list typed as nullable
      // BasketItemModel: a free-delivery block with one string, a minimum-amount block with two
      // strings and a Long, a sale block with two pairs of strings, and the no-online-payment
      // singleton INSTANCE.
      BasketSection(
        workId = 1,
        subtitle = "2228",
        isCompact = false,
        enabled = true,
        { },
        infoBlocks = persistentListOf<BasketItemModel?>(
          `OrderInfoBlock$FreeDelivery`(
            "122 H"
          ),
          `OrderInfoBlock$MinimumAmount`(
            "1230123",
            "23",
            123L
          ),
          `OrderInfoBlock$Sale`(
            listOf(
              Pair(
                first = "1000",
                second = "10%"
              ),
              Pair(
                first = "5000",
                second = "20%"
              )
            )
          ),
          `OrderInfoBlock$NoOnlinePayment`.INSTANCE
        )
      )
    }

    /**
     * Empty subtitle with enabled turned off.
     */
    @Composable
    private fun renderBasketSectionEmpty() {
      BasketSection(
        workId = 1,
        subtitle = "",
        isCompact = false,
        enabled = false,
        { }
      )
    }

    @Composable
    private fun renderBasketUnavailableWorkSoldOut() {
      // The four unavailable-work previews share sellerId 2, workId 1, userId 12 and the same
      // image, work name and seller name, so only isWorkSelected, catsectionId and the badge vary.
      NotAvailableSection(
        model = BasketUnavailableWorkUIModel(
          isWorkSelected = false,
          sellerId = 2,
          workId = 1,
          userId = 12,
          imageUrl = "https:\\/\\/images.example\\/storage\\/product.jpg",
          workName = "Туфли женские открытые вельветовые klnas mnm n,mnm, m,",
          sellerName = "Магазин",
          catsectionId = 123123L,
          workBadges = `NotAvailableWorkBadge$SoldOut`(
            "Закончился"
          )
        ),
        { },
        modifier = Modifier.background(Color.White)
      )
    }

    @Composable
    private fun renderBasketUnavailableWorkCantDeliver() {
      // The only unavailable-work preview with isWorkSelected true and a null catsectionId.
      NotAvailableSection(
        model = BasketUnavailableWorkUIModel(
          isWorkSelected = true,
          sellerId = 2,
          workId = 1,
          userId = 12,
          imageUrl = "https:\\/\\/images.example\\/storage\\/product.jpg",
          workName = "Туфли женские открытые вельветовые klnas mnm n,mnm, m,",
          sellerName = "Магазин",
          catsectionId = null,
          workBadges = `NotAvailableWorkBadge$CantDeliver`(
            "Не можем доставить товар к вам"
          )
        ),
        { },
        modifier = Modifier.background(Color.White)
      )
    }

    @Composable
    private fun renderBasketUnavailableWorkTemporarilyUnable() {
      // Indices 25 and 26 pass identical fields and badge text, so any visual difference between
      // them comes from the badge class alone.
      NotAvailableSection(
        model = BasketUnavailableWorkUIModel(
          isWorkSelected = false,
          sellerId = 2,
          workId = 1,
          userId = 12,
          imageUrl = "https:\\/\\/images.example\\/storage\\/product.jpg",
          workName = "Туфли женские открытые вельветовые klnas mnm n,mnm, m,",
          sellerName = "Магазин",
          catsectionId = 213L,
          workBadges = `NotAvailableWorkBadge$TemporarilyUnable`(
            "Временно не можем оформить заказ"
          )
        ),
        { },
        modifier = Modifier.background(Color.White)
      )
    }

    @Composable
    private fun renderBasketUnavailableWorkClosedPath() {
      // Same data as index 25, with the ClosedPath badge in place of TemporarilyUnable.
      NotAvailableSection(
        model = BasketUnavailableWorkUIModel(
          isWorkSelected = false,
          sellerId = 2,
          workId = 1,
          userId = 12,
          imageUrl = "https:\\/\\/images.example\\/storage\\/product.jpg",
          workName = "Туфли женские открытые вельветовые klnas mnm n,mnm, m,",
          sellerName = "Магазин",
          catsectionId = 213L,
          workBadges = `NotAvailableWorkBadge$ClosedPath`(
            "Временно не можем оформить заказ"
          )
        ),
        { },
        modifier = Modifier.background(Color.White)
      )
    }
}
