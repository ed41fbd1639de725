/*
 * Shows a titled content block whose text folds between two line limits read from integer
 * resources. setBlockName sets the caption and title, and records whether the block stays visible
 * when its content is empty. setBlockContent then hides the block, shows it without content, or
 * fills the content. When filled, it hands line measuring and expand and collapse requests to a
 * ZenteViaOnGlobalLayoutListener through a callback. The fragment from setFragment is passed to
 * that listener, so it must be set before setBlockContent for the listener to receive it.
 */
package ru.zentevia.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import ru.zentevia.R;
import ru.zentevia.listeners.ZenteViaOnGlobalLayoutListener;

public class ExpandableText extends LinearLayout {

    private Context context;
    private Fragment fragment;

    private LinearLayout expandableText;
    private TextView blockNameCaption;
    private TextView blockName;
    private TextView blockContent;
    private ImageView arrowRules;
    private View divider;

    private boolean hideDivider;
    /**
     * Defaults to false, so if setBlockName is never called, empty content hides the whole block.
     */
    private boolean isShowNameIfContentIsEmpty;

    public ExpandableText(Context context) {
        super(context);
        this.context = context;
        generateView(null);
    }

    public ExpandableText(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        generateView(attrs);
    }

    public ExpandableText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        generateView(attrs);
    }

    private void generateView(AttributeSet attrs) {
        String inflaterService = Context.LAYOUT_INFLATER_SERVICE;
        LayoutInflater li = (LayoutInflater) context.getSystemService(inflaterService);
        // With attachToRoot true, inflate returns this view, so expandableText is this component
        // and hiding it hides everything.
        expandableText = (LinearLayout) li.inflate(R.layout.expandable_text, this, true);

        blockNameCaption = expandableText.findViewById(R.id.block_name_title);
        blockName = expandableText.findViewById(R.id.block_name);
        blockContent = expandableText.findViewById(R.id.block_content);
        arrowRules = expandableText.findViewById(R.id.arrow_rules);
        divider = expandableText.findViewById(R.id.divider);

        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ExpandableText);
            // Index 0 is the first attribute of the ExpandableText styleable, false when absent;
            // it hides the arrow and the divider together.
            hideDivider = a.getBoolean(0, false);
            if (hideDivider) {
                arrowRules.setVisibility(GONE);
                divider.setVisibility(GONE);
            }
            a.recycle();
        }
    }

    /**
     * This only hides; passing false later does not show the arrow or divider again, though the
     * flag still changes how setBlockContent treats empty content.
     */
    public void setHideDivider(boolean hideDivider) {
        this.hideDivider = hideDivider;

        if (hideDivider) {
            arrowRules.setVisibility(GONE);
            divider.setVisibility(GONE);
        }
    }

    public void setBlockName(String blockNameTitle, String blockTitle, boolean isShowNameIfContentIsEmpty){
        blockNameCaption.setText(blockNameTitle);
        blockName.setText(blockTitle);
        this.isShowNameIfContentIsEmpty = isShowNameIfContentIsEmpty;

        // The caption is only ever hidden here, never shown again, so a later call with true
        // leaves it hidden.
        if(!isShowNameIfContentIsEmpty) {
            blockNameCaption.setVisibility(GONE);
        }
    }

    public void setBlockContent(String content){
        // setBlockName must run first, since its flag decides whether null or zero-length content
        // hides the whole block or just the content line.
        if(!isShowNameIfContentIsEmpty && TextUtils.isEmpty(content)) {
            expandableText.setVisibility(GONE);
        } else {
            expandableText.setVisibility(VISIBLE);
            if (!TextUtils.isEmpty(content)) {
                blockContent.setVisibility(VISIBLE);
                blockContent.setText(content);
                blockContent.setTextIsSelectable(true);

                // minLines is the collapsed limit and is also handed to the listener; maxLines is
                // used only when expanding.
                final int minLines = context.getResources().getInteger(R.integer.small_text_cart);
                final int maxLines = context.getResources().getInteger(R.integer.big_text_cart);

                blockContent.getViewTreeObserver().addOnGlobalLayoutListener(
                        new ZenteViaOnGlobalLayoutListener(fragment, blockContent, expandableText, minLines,
                        new ZenteViaOnGlobalLayoutListener.LineCountListener() {
                            @Override
                            public void onLineCountGreaterMaximum(int maxLines) {
                                arrowRules.setVisibility(VISIBLE);
                                blockContent.setMaxLines(minLines);
                            }

                            @Override
                            public void onExpandViewRequest() {
                                // Expanding swaps to the up arrow and the larger limit; collapsing
                                // below reverses both.
                                arrowRules.setImageResource(R.drawable.up_disclosure);
                                blockContent.setMaxLines(maxLines);
                            }

                            @Override
                            public void onCollapseViewRequest() {
                                arrowRules.setImageResource(R.drawable.down_disclosure);
                                blockContent.setMaxLines(minLines);
                            }
                        }));
            } else {
                blockContent.setVisibility(GONE);

                // With the divider hidden the arrow is removed entirely; otherwise INVISIBLE hides
                // it but keeps its space.
                if(hideDivider) {
                    arrowRules.setVisibility(GONE);
                } else {
                    arrowRules.setVisibility(INVISIBLE);
                }
            }
        }
    }

    public void setFragment(Fragment fragment) {
        this.fragment = fragment;
    }
}
