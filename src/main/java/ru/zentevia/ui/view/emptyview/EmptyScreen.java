/*
 * Builds a FrameLayout that holds either a progress panel or an empty-cart layout, never both.
 * startProgress and stopProgress swap one child for the other. The constructor starts in the
 * progress state. Callers place getView() in their own hierarchy.
 */
package ru.zentevia.ui.view.emptyview;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import ru.zentevia.R;
import ru.zentevia.utils.ext.AppCompatActivityExtKt;

/**
 * Специальный EmptyScreen для пустой корзины
 */
public class EmptyScreen {

    private FrameLayout emptyScreen;
    private RelativeLayout progressPanel;
    private RelativeLayout emptyCart;
    private Button startShopButton;
    private AppCompatActivity activity;

    public EmptyScreen(AppCompatActivity activity) {
        this.activity = activity;
        // Inflated with a null root, so the layout stays detached until stopProgress adds it to
        // the frame.
        emptyCart = (RelativeLayout)activity.getLayoutInflater().inflate(R.layout.empty_cart, null, false);
        progressPanel = (RelativeLayout)activity.getLayoutInflater().inflate(R.layout.progress_panel, null, false);
        emptyScreen = new FrameLayout(activity);
        startShopButton = (Button)emptyCart.findViewById(R.id.button_start_shopping);
        // Puts the progress panel in place, so a new screen first shows loading.
        startProgress();
    }

    /**
     * Устанавливает listener для кнопки "Начать покупки". По умолчанию никакого действия не происходит.
     * @param listener действие на нажатие кнопки
     */
    public void setOnEmptyCartListener(View.OnClickListener listener) {
        startShopButton.setOnClickListener(listener);
    }

    public FrameLayout getView() {
        return emptyScreen;
    }

    /**
     * Скрывает вид с Progress и показывает пустую корзину
     */
    public void stopProgress() {
        // Calls must alternate with startProgress: a second stopProgress in a row would add
        // emptyCart while it already has a parent, and addView throws IllegalStateException.
        emptyScreen.removeView(progressPanel);
        emptyScreen.addView(emptyCart, getLayoutParams());
    }

    /**
     * Скрывает пустую корзину и показывает вид с Progress
     */
    public void startProgress() {
        emptyScreen.removeView(emptyCart);
        emptyScreen.addView(progressPanel, getLayoutParams());
    }

    /**
     * Only hides the spinner inside the panel. The panel stays attached and the empty cart is not
     * shown.
     */
    public void stopProgressOnError() {
        progressPanel.findViewById(R.id.progress_empty_screen).setVisibility(View.GONE);
    }

    /**
     * A new params object per addView: full width, and a height taken from the activity's
     * work-space height.
     */
    private ViewGroup.LayoutParams getLayoutParams() {
        return new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, AppCompatActivityExtKt.workSpaceHeight(activity));
    }

}
