/*
 * Custom FrameLayout that shows a colored card with linkable text, plus either a dots button, a
 * close button or a MaterialButton, or no control area, depending on an InfoBlockType. The
 * constructors that take an AttributeSet read XML attributes into plain fields. onFinishInflate
 * then inflates the inner layout, looks up its views and pushes each stored field through its
 * setter. Setters that null-check their view only store the value before inflation, while
 * setBlockTextColor and setBlockActionColor need the views to exist. Empty text hides the whole
 * block.
 */
package ru.zentevia.core.design_system.info;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.google.android.material.button.MaterialButton;

import ru.zentevia.core.design_system.R;

import unnamed.ComposeProviderLambda;
import kotlin.jvm.functions.Function0;

@SuppressLint("ResourceType")
@SuppressWarnings("HardCodedStringLiteral")
public final class LmActionBlock extends FrameLayout {
    public static final int $stable = 0;
    /**
     * No attributes are read here, so every field keeps its initializer and the text is empty.
     */
    public LmActionBlock(Context context) {
        super(context);
    }

    public TextView titleView;
    public CharSequence text = "";

    public FrameLayout actionContainer;

    @Nullable
    public CardView cardView;
    // Block colors are kept as color resource ids
    public int blockColor = 2131099827;

    public int blockTextColor = 2131099813;

    public int blockActionColor = 2131099812;

    @Nullable
    public ImageButton dotsButton;
    @Nullable
    public ImageButton closeButton;

    @Nullable
    public MaterialButton actionButton;

    public LmActionBlock(Context context, AttributeSet attrs) {
        super(context, attrs);
        readStyledAttributes(context, attrs);
    }
    public LmActionBlock(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readStyledAttributes(context, attrs);
    }

    public final static int DEFAULT_STATE = 0;

    public InfoBlockType type = InfoBlockType.NONE;

    /**
     * Static, so it is called with an explicit instance; null counts as empty. Empty text hides
     * the whole block and returns before titleView is touched, so that path works before
     * inflation, while non-empty text makes the block visible again and makes links in the text
     * tappable.
     */
    public static void setBlockText(LmActionBlock view, CharSequence text) {
        if(text == null){
            text = "";
        }
        view.text = text;
        if (view.text.length() == 0) {
            view.setVisibility(GONE);
            return;
        } else {
            view.setVisibility(VISIBLE);
        }

        view.titleView.setText(view.text);

        view.titleView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Indices follow actionBlockAttrs: 0 action color, 1 type ordinal, 2 block color, 3 text, 4
     * text color. Colors are read and used as color resource ids. If an exception is
     * thrown, fields not yet read keep their defaults.
     */
    public final void readStyledAttributes(Context context, AttributeSet attrs) {
        try {
            TypedArray styledAttributes = context.obtainStyledAttributes(attrs, R.styleable.actionBlockAttrs);
            // getString returns null when the attribute is absent; it is turned into an empty
            // string so the block hides on inflation.
            CharSequence charSequenceFromString = styledAttributes.getString(3);
            if (charSequenceFromString == null) {
                charSequenceFromString = "";
            }
            this.text = charSequenceFromString;
            this.blockColor = styledAttributes.getResourceId(2, 2131099827);
            // The int is used as an index into InfoBlockType.values(): a stored 1 selects
            // values()[1], while a value at or past the number of constants throws
            // ArrayIndexOutOfBoundsException, which the catch below only prints.
            this.type = InfoBlockType.values()[styledAttributes.getInt(1, 0)];
            this.blockTextColor = styledAttributes.getResourceId(4, 2131099813);
            this.blockActionColor = styledAttributes.getResourceId(0, 2131099812);
            styledAttributes.recycle();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        // attachToRoot is false, so the inner root is returned and then added explicitly; the
        // findViewById lookups below only find the inner views after this addView.
        View root = LayoutInflater.from(getContext()).inflate(2131558508, this, false);
        addView(root);
        titleView = findViewById(2131364297);
        cardView = findViewById(2131362026);
        actionContainer = findViewById(2131361887);
        dotsButton = findViewById(2131363088);
        closeButton = findViewById(2131363087);
        actionButton = findViewById(2131362136);

        // Fields are applied in this order; the text and action color setters dereference
        // titleView, dotsButton and closeButton, so those ids must be present in the inflated
        // layout.
        setBlockText(this, text);
        setBlockColor(this.blockColor);
        // The click callback here is a ComposeProviderLambda built with 6, replacing any callback
        // passed to setBlockType before inflation.
        setBlockType(this.type, new ComposeProviderLambda(6));
        setBlockTextColor(this.blockTextColor);
        setBlockActionColor(this.blockActionColor);
    }

    /**
     * Stores the type first, then changes only views that are non-null, so before inflation it
     * just records the type. A null type throws NullPointerException at the switch. onClick is
     * invoked with no arguments on each click of the shown control.
     */
    public final void setBlockType(InfoBlockType type, Function0 onClick) {
        this.type = type;
        switch (type){

            // NONE hides only the container; the visibility and listeners of the three inner
            // controls are left as they were.
            case NONE -> {
                if(actionContainer != null){
                    actionContainer.setVisibility(GONE);
                }
            }
            // For DOTS, CLOSE and BUTTON, the container is shown and one control is made visible
            // and given the listener; listeners set by earlier calls on the hidden controls stay
            // attached.
            case DOTS -> {
                if(actionContainer != null){
                    actionContainer.setVisibility(VISIBLE);
                }
                if(closeButton != null){
                    closeButton.setVisibility(GONE);
                }
                if(dotsButton != null){
                    dotsButton.setVisibility(VISIBLE);
                }
                if(actionButton != null){
                    actionButton.setVisibility(GONE);
                }
                if(dotsButton != null){
                    dotsButton.setOnClickListener(view -> onClick.invoke());
                }
            }
            case CLOSE -> {
                if(actionContainer != null){
                    actionContainer.setVisibility(VISIBLE);
                }
                if(closeButton != null){
                    closeButton.setVisibility(VISIBLE);
                }
                if(dotsButton != null){
                    dotsButton.setVisibility(GONE);
                }
                if(actionButton != null){
                    actionButton.setVisibility(GONE);
                }
                if(closeButton != null){
                    closeButton.setOnClickListener(view -> onClick.invoke());
                }
            }
            case BUTTON -> {
                if(actionContainer != null){
                    actionContainer.setVisibility(VISIBLE);
                }
                if(closeButton != null){
                    closeButton.setVisibility(GONE);
                }
                if(dotsButton != null){
                    dotsButton.setVisibility(GONE);
                }
                if(actionButton != null){
                    actionButton.setVisibility(VISIBLE);
                }
                if(actionButton != null){
                    actionButton.setOnClickListener(view -> onClick.invoke());
                }
            }
        }
    }

    /**
     * Null falls back to the default id. Context.getColor turns the stored resource id into a
     * color value only when the card exists; otherwise the id waits for onFinishInflate.
     */
    public final void setBlockColor(Integer color){
        this.blockColor = color != null ? color : 2131099827;

        if(cardView!= null){
            cardView.setCardBackgroundColor(getContext().getColor(blockColor));
        }
    }

    public final void setBlockTextColor(Integer color){
        this.blockTextColor = color != null ? color : 2131099813;

        titleView.setTextColor(getContext().getColor(blockTextColor));
    }

    /**
     * SRC_IN keeps each icon's shape from its alpha and paints it in the resolved color. Both
     * buttons must exist, and only they receive the tint.
     */
    public final void setBlockActionColor(Integer color){
        this.blockActionColor = color != null ? color : 2131099812;

        dotsButton.setColorFilter(getContext().getColor(blockActionColor), PorterDuff.Mode.SRC_IN);

        closeButton.setColorFilter(getContext().getColor(blockActionColor), PorterDuff.Mode.SRC_IN);
    }

}
