/*
 * Shows a list of bonus content blocks in a RecyclerView, with each block's view type taken from
 * its model's template number. onCreateViewHolder maps each template id to a holder with its own
 * content view, and falls back to an end-of-list holder. onBindViewHolder clears the recycled
 * content view and rebuilds its children in code from the model's parsed data. The operations
 * history block holds a ViewPager2 linked to a TabLayout. The adapter remembers the page callback
 * and tab mediator for each pager and tab layout, so a rebind can drop the old ones before it
 * attaches new ones.
 */
package ru.zentevia.presentation.fragment.bonuses.recyclerData.adapter

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.Typeface
import android.text.method.LinkMovementMethod
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.squareup.picasso.Picasso

import java.util.Objects

import ru.zentevia.R
import ru.zentevia.core.networking.entities.bonuses.BonusesTemplatesDataUIModel
import ru.zentevia.core.networking.entities.bonuses.DefaultTextBonusDataUIModel
import ru.zentevia.core.networking.entities.bonuses.DoubleTextBonusesDataUIModel
import ru.zentevia.core.networking.entities.bonuses.TabsBonusOperationsHistoryDataUIModel
import ru.zentevia.core.networking.entities.bonuses.TextWithLeftImageBonusesDataUIModel
import ru.zentevia.core.utils.MaskIdsUtils
import ru.zentevia.presentation.fragment.bonuses.data.BonusesTemplates
import ru.zentevia.presentation.fragment.bonuses.recyclerData.contentViews.BonusDoubleTextView
import ru.zentevia.presentation.fragment.bonuses.recyclerData.contentViews.DefaultBonusTextView
import ru.zentevia.presentation.fragment.bonuses.recyclerData.contentViews.ListWithDotsView
import ru.zentevia.presentation.fragment.bonuses.recyclerData.contentViews.TextWithLeftImageView
import ru.zentevia.presentation.fragment.bonuses.recyclerData.viewHolders.BonusDoubleTextViewHolder
import ru.zentevia.presentation.fragment.bonuses.recyclerData.viewHolders.DefaultTextViewHolder
import ru.zentevia.presentation.fragment.bonuses.recyclerData.viewHolders.ListWithDotsViewHolder
import ru.zentevia.presentation.fragment.bonuses.recyclerData.viewHolders.TextWithLeftImageViewHolder
import ru.zentevia.presentation.fragment.bonuses.recyclerData.viewHolders.tabsViewHolder.TabsViewHolder
import ru.zentevia.presentation.fragment.bonuses.recyclerData.viewHolders.tabsViewHolder.operationHistory.OperationHistoryViewPagerAdapter
import ru.zentevia.presentation.view.list.ViewHolderBottomEnd

import unnamed.AppHelpers
import unnamed.ViewUtils2

/**
 * Reads items by position for the view type, the count and the binding; the list is never changed
 * here.
 */
class BonusesAdapter(private val items: List<BonusesTemplatesDataUIModel>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    
    /**
     * Holds the page-change callback now registered on each pager, keyed by the pager. The next
     * bind of the same recycled holder can then unregister it before it registers a new one.
     * Without this, callbacks from earlier binds would stay registered and keep updating the
     * controls with old data.
     */
    private val pageCallbacks = mutableMapOf<ViewPager2, ViewPager2.OnPageChangeCallback>()
    /**
     * Holds the mediator now attached to each tab layout. A rebind detaches the stored one first,
     * so only the newest mediator drives the tabs.
     */
    private val mediators = mutableMapOf<TabLayout, TabLayoutMediator>()
    
    /**
     * The model's template number is also the view type. It must match one of the BonusesTemplates
     * ids checked in onCreateViewHolder, or the item gets the end-of-list holder.
     */
    override fun getItemViewType(position: Int): Int =
        items[position].template
    
    override fun getItemCount() = items.size
    
    /**
     * Picks a branch by holder class, not by view type, so an end-of-list holder falls through
     * every branch and is left unbound. Each branch casts afterParseData to the type its template
     * implies. A model whose data does not match its template throws ClassCastException here.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val model = items[position]
        if (holder is DefaultTextViewHolder) {
            
            val defaultTextBonusesData = model.afterParseData as DefaultTextBonusDataUIModel
            
            val view = holder.itemView
            if (view is DefaultBonusTextView) {
                // Content views are recycled, so the old children are removed first; otherwise
                // each rebind would stack another copy of the block.
                view.removeAllViews()
                // With a subtitle, the title and description share a row above the subtitle.
                // Without one, the title, an optional hint icon and the description go straight
                // into the content view.
                if (defaultTextBonusesData.subtitle != null) {
                    
                    val linearLayoutVertical = LinearLayout(view.context).apply {
                        layoutParams = LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        )
                        orientation = LinearLayout.VERTICAL
                    }
                    
                    val linearLayoutHorizontal = LinearLayout(linearLayoutVertical.context).apply {
                        layoutParams = LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        )
                        orientation = LinearLayout.HORIZONTAL
                    }
                    
                    val titleView = TextView(linearLayoutHorizontal.context).apply {
                        text = defaultTextBonusesData.title
                        // Keeps the TextView's current typeface and applies the bold style on top
                        // of it.
                        setTypeface(typeface, Typeface.BOLD)
                        // getDimension already returns pixels, so the size is set in px to avoid
                        // scaling it a second time.
                        setTextSize(
                            TypedValue.COMPLEX_UNIT_PX,
                            context.resources.getDimension(R.dimen.bonus_title_text_size)
                        )
                        // A colour string from the model wins, and null falls back to the
                        // secondary text colour. Color.parseColor accepts forms such as #RRGGBB or
                        // #AARRGGBB and throws IllegalArgumentException on a string it cannot
                        // parse.
                        setTextColor(
                            defaultTextBonusesData.titleColor?.let { Color.parseColor(it) }
                                ?: view.context.getColor(R.color.colorSecondaryText)
                        )
                        // Weight 2, with no weight on the description, gives all spare row width
                        // to the title, which pushes the description to the trailing edge of the
                        // row.
                        layoutParams = LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT, 2f
                        )
                    }
                    linearLayoutHorizontal.addView(titleView)
                    
                    if (defaultTextBonusesData.description != null) {
                        val descriptionView = TextView(linearLayoutHorizontal.context).apply {
                            text = defaultTextBonusesData.description
                            setIncludeFontPadding(false)
                            layoutParams = FrameLayout.LayoutParams(
                                ViewGroup.LayoutParams.WRAP_CONTENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT
                            )
                        }
                        linearLayoutHorizontal.addView(descriptionView)
                    }
                    linearLayoutVertical.addView(linearLayoutHorizontal)
                    
                    
                    val subtitleView = TextView(linearLayoutVertical.context).apply {
                        text = defaultTextBonusesData.subtitle
                        setTextSize(
                            TypedValue.COMPLEX_UNIT_PX,
                            context.resources.getDimension(R.dimen.bonus_subtitle_text_size)
                        )
                        layoutParams = LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        )
                    }
                    linearLayoutVertical.addView(subtitleView)
                    
                    view.addView(linearLayoutVertical)
                    
                } else {
                    // Layout params are reset on every bind of this branch, replacing whatever the
                    // content view had before.
                    view.layoutParams = LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    
                    val titleView = TextView(view.context).apply {
                        text = defaultTextBonusesData.title
                        setTextSize(
                            TypedValue.COMPLEX_UNIT_PX,
                            context.resources.getDimension(R.dimen.bonus_big_title_text_size)
                        )
                        setIncludeFontPadding(false)
                        setTextColor(
                            defaultTextBonusesData.titleColor?.let { Color.parseColor(it) }
                                ?: view.context.getColor(R.color.colorSecondaryText)
                        )
                        // The title takes a weight only when a description follows, so the spare
                        // width lands between them; on its own the title keeps its wrap-content
                        // size.
                        layoutParams = if (defaultTextBonusesData.description != null)
                            LinearLayout.LayoutParams(
                                ViewGroup.LayoutParams.WRAP_CONTENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT,
                                2f
                            )
                        else
                            LinearLayout.LayoutParams(
                                ViewGroup.LayoutParams.WRAP_CONTENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT
                            )
                        
                        // Loads the bundled bold Roboto font and then asks for the bold style on
                        // it as well.
                        typeface = ResourcesCompat.getFont(context, R.font.roboto_bold)
                        setTypeface(typeface, Typeface.BOLD)
                    }
                    
                    view.addView(titleView)
                    
                    if (defaultTextBonusesData.hint != null) {
                        // The info icon appears only when a hint exists. It is a 22dp square with
                        // 6dp of start padding.
                        val hintView = ImageView(view.context).apply {
                            layoutParams = LinearLayout.LayoutParams(
                                AppHelpers.dpToPx(22),
                                AppHelpers.dpToPx(22),
                            ).apply {
                                gravity = Gravity.START
                            }
                            setPadding(AppHelpers.dpToPx(6), 0, 0, 0)
                            setImageDrawable(context.getDrawable(R.drawable.ic_info))
                            // A tap opens a dialog titled with the hint text. The neutral button
                            // has an empty handler, so pressing it only closes the dialog.
                            setOnClickListener {
                                MaterialAlertDialogBuilder(context)
                                    .setTitle(defaultTextBonusesData.hint)
                                    .setNeutralButton(context.getString(R.string.str_commit)) { _, _ -> }
                                    .show()
                            }
                        }
                        view.addView(hintView)
                    }
                    
                    if (defaultTextBonusesData.description != null) {
                        val descriptionView = TextView(view.context).apply {
                            text = defaultTextBonusesData.description
                            layoutParams = FrameLayout.LayoutParams(
                                ViewGroup.LayoutParams.WRAP_CONTENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT
                            )
                        }
                        view.addView(descriptionView)
                    }
                }
            }
        } else if (holder is BonusDoubleTextViewHolder) {
            val doubleTextBonusesData = model.afterParseData as DoubleTextBonusesDataUIModel
            
            val view = holder.itemView
            if (view is BonusDoubleTextView) {
                view.removeAllViews()
                // Only one TextView is built for this block. Its text comes from MaskIdsUtils,
                // using the model's text and mask ids, and it takes weight 1 in the parent.
                val layout1 = TextView(view.context)
                with(layout1) {
                    text = MaskIdsUtils().bindActionsProvider(
                        doubleTextBonusesData.text,
                        doubleTextBonusesData.maskIds,
                        context
                    )
                    // LinkMovementMethod is what lets clickable spans in the bound text react to
                    // taps; without it any links would show but do nothing.
                    movementMethod = LinkMovementMethod.getInstance()
                    // The one-argument setTextSize treats its value as sp, so the number returned
                    // by pxToSp is applied in sp units.
                    setTextSize(AppHelpers.pxToSp(18))
                    layoutParams = LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT, 1f
                    )
                }
                view.addView(layout1)
            }
        } else if (holder is TextWithLeftImageViewHolder) {
            
            val textWithLeftImageData = model.afterParseData as TextWithLeftImageBonusesDataUIModel
            
            val view = holder.itemView
            if (view is TextWithLeftImageView) {
                view.removeAllViews()
                // Forces full width and wrap-content height on every bind.
                view.layoutParams = FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                val linearLayoutHorizontal = LinearLayout(view.context).apply {
                    layoutParams = LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    // The padding is 10 raw pixels on each side, not dp, unlike the dp-converted
                    // sizes around it.
                    setPadding(10, 10, 10, 10)
                    gravity = Gravity.START or Gravity.CENTER_VERTICAL
                    orientation = LinearLayout.HORIZONTAL
                }
                
                val imageViewLeft = ImageView(linearLayoutHorizontal.context).apply {
                    layoutParams = LinearLayout.LayoutParams(
                        AppHelpers.dpToPx(40),
                        AppHelpers.dpToPx(40),
                    )
                    setPadding(AppHelpers.dpToPx(6), 0, 0, 0)
                    // Picasso loads the icon asynchronously into this image view and shows the
                    // placeholder drawable if loading fails. No completion callback is passed.
                    Picasso.get().load(textWithLeftImageData.leftIcon).error(R.drawable.ic_placeholder)
                        .into(this, null)
                }
                linearLayoutHorizontal.addView(imageViewLeft)
                
                val textViewLeft =
                    TextView(linearLayoutHorizontal.context).apply {
                        layoutParams = FrameLayout.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        ).apply {
                            // A 12dp start margin separates the text from the 40dp icon, with 3dp
                            // on the other sides.
                            setMargins(
                                AppHelpers.dpToPx(12),
                                AppHelpers.dpToPx(3),
                                AppHelpers.dpToPx(3),
                                AppHelpers.dpToPx(3)
                            )
                        }
                        setIncludeFontPadding(false)
                        text = MaskIdsUtils().bindActionsProvider(
                            textWithLeftImageData.text,
                            textWithLeftImageData.maskIds,
                            context
                        )
                        movementMethod = LinkMovementMethod.getInstance()
                        setTextSize(
                            TypedValue.COMPLEX_UNIT_PX,
                            context.resources.getDimension(R.dimen.bonus_text_size)
                        )
                        typeface = ResourcesCompat.getFont(context, R.font.roboto_bold)
                        // The text colour and the background colour below are parsed with no
                        // fallback, so both must be valid colour strings or parseColor throws.
                        setTextColor(Color.parseColor(textWithLeftImageData.textColor))
                    }
                linearLayoutHorizontal.addView(textViewLeft)
                view.addView(linearLayoutHorizontal)
                // The rounded background is applied after the children are added. It uses 2dp
                // converted to pixels and the parsed background colour.
                ViewUtils2.setRoundedBackground(
                    view,
                    AppHelpers.dpToPx(2),
                    Color.parseColor(textWithLeftImageData.backgroundColor)
                )
            }
            
            
        } else if (holder is ListWithDotsViewHolder) {
            // This template reads the model's own items list rather than afterParseData.
            val itemWithDotsBonusesData = model.items
            val view = holder.itemView
            if (view is ListWithDotsView) {
                // When items is null the whole block is skipped, including removeAllViews, so
                // nothing is cleared or added.
                itemWithDotsBonusesData?.let { nonNull ->
                    view.removeAllViews()
                    nonNull.forEach {
                        val isMarked = it.isMarked
                        // The entry number is indexOf plus one, so the third entry shows 3.
                        // indexOf returns the first equal element, so an entry equal to an earlier
                        // one repeats that earlier number.
                        var item = nonNull.indexOf(it) + 1
                        
                        // Builds one horizontal row per entry, 6dp below the one before, holding a
                        // marker followed by the text.
                        val linearLayoutHorizontal = LinearLayout(view.context).apply {
                            layoutParams = LinearLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT
                            ).apply {
                                gravity = Gravity.CENTER
                                setMargins(0, AppHelpers.dpToPx(6), 0, 0)
                            }
                            orientation = LinearLayout.HORIZONTAL
                        }
                        // Numbered entry for unmarked items, dot for marked or unspecified ones
                        if (isMarked != true && isMarked != null) {
                            // Builds a number label such as "2.", sized through pxToSp. It takes
                            // the entry's textColor only when one is given.
                            val textViewNumber = TextView(linearLayoutHorizontal.context).apply {
                                text = item.toString() + "."
                                setTextSize(AppHelpers.pxToSp(16))
                                it.textColor?.let {
                                    setTextColor(Color.parseColor(it))
                                }
                                layoutParams = LinearLayout.LayoutParams(
                                    ViewGroup.LayoutParams.WRAP_CONTENT,
                                    ViewGroup.LayoutParams.WRAP_CONTENT
                                ).apply {
                                    gravity = Gravity.CENTER
                                }
                            }
                            linearLayoutHorizontal.addView(textViewNumber)
                        } else {
                            // Builds a 6dp dot aligned to the top of the row with a 9dp top
                            // margin. When the text wraps, the dot stays near the first line
                            // instead of the row's centre.
                            val imageView = ImageView(linearLayoutHorizontal.context).apply {
                                layoutParams = LinearLayout.LayoutParams(
                                    AppHelpers.dpToPx(6),
                                    AppHelpers.dpToPx(6)
                                ).apply {
                                    gravity = Gravity.TOP
                                    setMargins(0, AppHelpers.dpToPx(9), 0, 0)
                                }
                                setImageResource(R.drawable.point)
                            }
                            linearLayoutHorizontal.addView(imageView)
                        }
                        
                        val textView = TextView(linearLayoutHorizontal.context).apply {
                            layoutParams = FrameLayout.LayoutParams(
                                ViewGroup.LayoutParams.WRAP_CONTENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT
                            ).apply {
                                gravity = Gravity.CENTER
                            }
                            // Leaves 20 raw pixels between the marker and the text.
                            setPadding(20, 0, 0, 0)
                            setTextSize(
                                TypedValue.COMPLEX_UNIT_PX,
                                context.resources.getDimension(R.dimen.bonus_list_text_size)
                            )
                            it.textColor?.let {
                                setTextColor(Color.parseColor(it))
                            }
                            // The entry text goes through MaskIdsUtils like the other blocks, with
                            // LinkMovementMethod so its clickable parts respond.
                            text = MaskIdsUtils().bindActionsProvider(
                                it.text,
                                it.maskIds,
                                context
                            )
                            movementMethod = LinkMovementMethod.getInstance()
                        }
                        linearLayoutHorizontal.addView(textView)
                        view.addView(linearLayoutHorizontal)
                    }
                }
            }
        } else if (holder is TabsViewHolder) {
            val tabsOperationsHistory = model.afterParseData as TabsBonusOperationsHistoryDataUIModel
            
            // Local helper for the mediator. It clamps the position to the last tab index, so with
            // 3 tabs a position of 5 reads tabs[2].
            fun setPageTitle(tab: TabLayout.Tab, position: Int) {
                
                val index = position.coerceAtMost(tabsOperationsHistory.tabs.size - 1)
                tab.text = tabsOperationsHistory.tabs[index].name
            }
            
            
            // Sets the holder's self and prev controls for a page. With 3 tabs, position 0 enables
            // self and disables prev, position 1 enables both, and position 2 enables prev and
            // disables self.
            val currentTabPosition = fun(position: Int) {
                holder.apply {
                    self?.isEnabled = tabsOperationsHistory.tabs.size - 1 > position
                    prev?.isEnabled = position != 0
                }
            }
            
            // Moves the pager with a smooth scroll. The explicit currentTabPosition call then
            // updates the controls even when the page stays the same and no page-selected event
            // fires.
            val setCurrentItem = fun(item: Int) {
                holder.viewPager.setCurrentItem(item, true)
                currentTabPosition(item)
            }
            
            // The page adapter's callback passes the pager's current item, so calling it
            // re-selects the page already shown and recomputes the control states.
            val operationHistoryAdapter =
                OperationHistoryViewPagerAdapter(tabsOperationsHistory) { setCurrentItem(holder.viewPager.currentItem) }
            
            val viewPager = holder.viewPager
            // Removes the mediator and page callback left by an earlier bind of this recycled
            // holder before new ones are set up. Both maps are keyed by the view itself, so the
            // lookup finds them.
            mediators.remove(holder.tabLayout)?.detach()
            pageCallbacks.remove(viewPager)?.let { viewPager.unregisterOnPageChangeCallback(it) }
            viewPager.apply {
                // Keeps every tab page alive beside the visible one, so switching tabs does not
                // rebuild them.
                offscreenPageLimit = tabsOperationsHistory.tabs.size
                // Turns off state saving, so the pager neither saves nor restores its own state;
                // each bind sets up its adapter and page anew.
                isSaveEnabled = false
                adapter = operationHistoryAdapter
                // Stores the callback as it is registered, so the next bind can unregister exactly
                // this instance.
                registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                    override fun onPageSelected(position: Int) {
                        currentTabPosition(position)
                    }
                }.also { pageCallbacks[this] = it })
            }
            
            // Builds the mediator after the pager has its adapter, which TabLayoutMediator.attach
            // requires. attach creates one tab per page and names each tab through setPageTitle.
            TabLayoutMediator(
                holder.tabLayout,
                viewPager,
            ) { tab, position -> setPageTitle(tab, position) }.also { mediators[holder.tabLayout] = it }.attach()
            
            // Sets the control states for the first page right after binding.
            currentTabPosition(0)
        }
    }
    
    /**
     * Builds each content view in code with a null attribute set and a zero default style; only
     * the operations history and end-of-list holders inflate XML layouts.
     */
    @SuppressLint("ResourceType")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Compares the view type against each template id in turn. A type that matches none of
        // them, including an unknown template, gets a ViewHolderBottomEnd built from the
        // end-of-list layout. Inflating with attachToRoot false lets RecyclerView add the view
        // itself while still taking layout params from the parent.
        return if (viewType == BonusesTemplates.TEMPLATE_DEFAULT_TEXT_VIEW.id) {
            DefaultTextViewHolder(
                DefaultBonusTextView(
                    Objects.requireNonNull(parent.context),
                    null,
                    0
                )
            )
        } else if (viewType == BonusesTemplates.TEMPLATE_DOUBLE_TEXT_VIEW.id) {
            BonusDoubleTextViewHolder(
                BonusDoubleTextView(
                    Objects.requireNonNull(parent.context),
                    null,
                    0
                )
            )
        } else if (viewType == BonusesTemplates.TEMPLATE_TEXT_WITH_LEFT_IMAGE_VIEW.id) {
            TextWithLeftImageViewHolder(
                TextWithLeftImageView(
                    Objects.requireNonNull(parent.context),
                    null,
                    0
                )
            )
        } else if (viewType == BonusesTemplates.TEMPLATE_LIST_WITH_DOTS_TEXT.id) ListWithDotsViewHolder(
            ListWithDotsView(Objects.requireNonNull(parent.context), null, 0)
        ) else if (viewType == BonusesTemplates.TEMPLATE_OPERATIONS_HISTORY.id) TabsViewHolder(
            Objects.requireNonNull(
                LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.bonus_operations_history_view, parent, false)
            )
        ) else ViewHolderBottomEnd(
            LayoutInflater.from(parent.getContext()).inflate(R.layout.item_end_list, parent, false)
        )
    }
}
