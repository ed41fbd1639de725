/*
 * Custom FrameLayout showing a colored card with an optional icon, a linkable title and a linkable
 * subtext. The constructors that take an AttributeSet read the texts, icon and colors into fields.
 * onFinishInflate inflates the inner layout, finds its views and applies each field through its
 * setter. The title and subtext setters share one rule: each text view is hidden when its own text
 * is empty, and the whole block is hidden only when both are empty.
 */
package ru.zentevia.core.design_system.info;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import ru.zentevia.core.design_system.R;

@SuppressLint("ResourceType")
@SuppressWarnings("HardCodedStringLiteral")
public final class LmInfoBlock extends FrameLayout {
    public LmInfoBlock(Context context) {
        super(context);
    }

    public TextView titleView;
    public CharSequence title = "";

    public CharSequence subtext = "";

    public TextView subtextView;

    public ImageView iconView;

    public CardView cardView;

    // Block colors are kept as color resource ids
    public int blockColor = 2131099847;

    public Drawable icon;

    public int blockTextColor = 2131099813;

    /**
     * Never read from attributes; it changes only through setBlockSubtextColor.
     */
    public int blockSubtextColor = 2131099813;

    public LmInfoBlock(Context context, AttributeSet attrs) {
        super(context, attrs);
        readStyledAttributes(context, attrs);
    }
    public LmInfoBlock(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readStyledAttributes(context, attrs);
    }

    /**
     * Null becomes an empty string. titleView is used without a null check, so this needs
     * inflation first. Example: an empty title with the subtext "More" hides the title view but
     * keeps the block visible.
     */
    public static void setBlockTitle(LmInfoBlock view, CharSequence text) {
        view.title = text == null ? "" : text;
        view.titleView.setVisibility(view.title != null && view.title.length() == 0 ? GONE : VISIBLE);

        view.titleView.setText(view.title);

        view.titleView.setMovementMethod(LinkMovementMethod.getInstance());

        view.setVisibility((view.subtext == null || view.subtext.length() == 0)
                && (view.title == null || view.title.length() == 0) ? GONE : VISIBLE);
    }

    /**
     * Mirror of setBlockTitle for the subtext view, recomputing the same block-wide visibility
     * from both fields.
     */
    public static void setBlockSubtext(LmInfoBlock view, CharSequence text) {
        view.subtext = text == null ? "" : text;
        view.subtextView.setVisibility(view.subtext != null && view.subtext.length() == 0 ? GONE : VISIBLE);

        view.subtextView.setText(view.subtext);

        view.subtextView.setMovementMethod(LinkMovementMethod.getInstance());

        view.setVisibility((view.subtext == null || view.subtext.length() == 0)
                && (view.title == null || view.title.length() == 0) ? GONE : VISIBLE);
    }

    /**
     * Reads these indices of infoBlockAttrs: 4 title, 2 subtext, 1 icon drawable, 0 block color, 5
     * title color. An exception stops reading and leaves the later fields at their defaults.
     */
    public final void readStyledAttributes(Context context, AttributeSet attrs) {
        try {
            TypedArray styledAttributes = context.obtainStyledAttributes(attrs, R.styleable.infoBlockAttrs);
            CharSequence charSequenceFromString = styledAttributes.getString(4);
            if (charSequenceFromString == null) {
                charSequenceFromString = "";
            }
            this.title = charSequenceFromString;
            String str = styledAttributes.getString(2);
            if (str == null) {
                str = "";
            }
            this.subtext = str;
            // getDrawable gives null when the attribute is absent, which later makes setBlockIcon
            // hide the icon view.
            this.icon = styledAttributes.getDrawable(1);
            this.blockColor = styledAttributes.getResourceId(0, 2131099847);
            this.blockTextColor = styledAttributes.getResourceId(5, 2131099813);
            styledAttributes.recycle();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        // Inflated without attaching and then added by hand, so the lookups below search the new
        // children.
        View root = LayoutInflater.from(getContext()).inflate(2131558515, this, false);
        addView(root);
        titleView = findViewById(2131364297);
        subtextView = findViewById(2131364332);
        iconView = findViewById(2131363079);
        cardView = findViewById(2131362026);

        // setBlockTitle already sees the subtext read from attributes, so the block visibility it
        // sets is correct before setBlockSubtext recomputes it.
        setBlockTitle(this, title);
        setBlockTextColor(this.blockTextColor);
        setBlockColor(this.blockColor);
        setBlockIcon(icon);
        setBlockSubtext(this, subtext);
        setBlockSubtextColor(blockSubtextColor);
    }

    /**
     * Null resets to a fixed default id. The color is resolved with Context.getColor only once the
     * card has been found; otherwise only the id is stored.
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

    public final void setBlockSubtextColor(Integer color){
        this.blockSubtextColor = color != null ? color : 2131099813;

        subtextView.setTextColor(getContext().getColor(blockSubtextColor));
    }

    /**
     * Keeps the drawable in the icon field; null hides the icon view. Each view access is
     * null-checked, so this can be called before inflation.
     */
    public final void setBlockIcon(Drawable icon){
        this.icon = icon;

        if(icon == null){
            if(iconView != null){
                iconView.setVisibility(GONE);
            }
        }else{
            if(iconView != null){
                iconView.setVisibility(VISIBLE);
            }
            if(iconView != null){
                iconView.setImageDrawable(icon);
            }
        }
    }

    /**
     * A null or empty URL hides the icon view. Otherwise Picasso loads the URL asynchronously into
     * the view with no callback, so load errors are not reported to the caller, and the icon field
     * is left unchanged.
     */
    public final void setBlockIcon(String url){
        String iconURL = url == null ? "" : url;
        if(iconURL.length() == 0){
            if(iconView != null){
                iconView.setVisibility(GONE);
            }
        }else{
            if(iconView != null){
                iconView.setVisibility(VISIBLE);
            }

            if(iconView != null){
                RequestCreator creator = Picasso.get()
                        .load(url);
                creator.centerInside();
                creator.into(iconView, null);
            }
        }
    }
}
