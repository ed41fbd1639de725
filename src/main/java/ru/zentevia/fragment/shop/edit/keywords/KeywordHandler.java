/*
 * Runs a keyword editor that adds words as removable chips to a StackLayout, either as tags or as
 * materials depending on the KEYWORDS_TYPE argument. Setup waits for the StackLayout to report its
 * width, and only then creates the suggestion adapter, wires the listeners and adds the keywords
 * passed in the arguments. Typed text goes through KeywordsWatcher to KeywordsHandler, whose
 * server suggestions fill the adapter. A chip can come from a picked suggestion, the keyboard
 * action or the add button. Each chip view is kept in addedKeywordViews with its word as the view
 * tag, and that list drives duplicate checks, limits, the save button state and the list sent
 * through Listener on save.
 */
package ru.zentevia.fragment.shop.edit.keywords;

import android.animation.LayoutTransition;
import android.os.Bundle;
import android.text.InputType;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

import ru.zentevia.R;
import ru.zentevia.fragment.main.MainActivity;
import ru.zentevia.fragment.shop.edit.rootpage.fields.FieldOpeningHandler;
import ru.zentevia.presentation.fragment.shop.edit.keywords.KeywordsHandler;
import ru.zentevia.server.entities.keywords.EntityKeywordSuggest;
import ru.zentevia.server.entities.workforedit.EntityTags;
import ru.zentevia.ui.view.StackLayout;
import ru.zentevia.core.utils.StringUtils;
import ru.zentevia.utils.dialog.DialogUtils;

class KeywordHandler {

    private final Fragment fragment;
    private final Bundle arguments;
    private final View root;
    private final KeywordHandler.Listener listener;
    private final MainActivity owner;
    //загрузчик подсказок
    private KeywordsHandler keywordsHandler;
    //основные поля разметки эдитора
    private Button saveButton;
    private ScrollView scrollView;
    private KeywordSuggestAdapter adapter;
    private ImageView addCrossButton;
    private StackLayout keywordsContainer;
    //коллекция views, которые уже созданы и отображаются
    private List<View> addedKeywordViews;
    //автодополнение
    private AutoCompleteTextView autoCompleteTextView;

    /**
     * The fragment must be attached to a MainActivity, because its activity is cast at once. The
     * arguments must hold KEYWORDS_TYPE and a KEYWORDS list, since both are read later.
     */
    protected KeywordHandler(Fragment fragment, Bundle arguments, View root, KeywordHandler.Listener listener) {

        this.fragment = fragment;
        owner = (MainActivity) fragment.getActivity();
        this.arguments = arguments;
        this.root = root;
        this.listener = listener;

        // The list is created before init() so that every callback registered there finds it
        // ready.
        addedKeywordViews = new ArrayList<>();
        init();
    }

    private void init() {

        addCrossButton = root.findViewById(R.id.keywords_add_cross_button);
        scrollView = root.findViewById(R.id.keywords_scroll_view);
        saveButton = root.findViewById(R.id.keywords_confirm_button);
        keywordsContainer = root.findViewById(R.id.keywords_main_container);
        final LinearLayout container = root.findViewById(R.id.keywords_container);
        final LinearLayout keywordsBlock = root.findViewById(R.id.keywords_block);
        final LinearLayout confirmationPanel = root.findViewById(R.id.keywords_confirm_button_block);
        // One LayoutTransition is shared by the container and, once measured, the surrounding
        // blocks, so adding or removing a chip animates the layouts around it too.
        final LayoutTransition transition = new LayoutTransition();

        keywordsContainer.setLayoutTransition(transition);
        //меняем тексты
        changePreambleAndHintByInstance();
        //обработчик расчета главного контейнера, только после появление длинны можем работать с ключевыми словами
        keywordsContainer.calculateWidth(new StackLayout.OnStackLayoutCalculateListener() {
            @Override
            public void onCalculated() {

                container.setLayoutTransition(transition);
                keywordsBlock.setLayoutTransition(transition);
                confirmationPanel.setLayoutTransition(transition);
                // Everything from here depends on the measured width, because
                // getKeywordViewByQuery asks the container whether a chip fits. Until this
                // callback runs, autoCompleteTextView, adapter and keywordsHandler stay null.
                autoCompleteTextView = root.findViewById(R.id.keywords_autocomplete);
                adapter = new KeywordSuggestAdapter(owner, arguments, R.layout.item_spinner_dropdown);
                autoCompleteTextView.setAdapter(adapter);

                setListeners();
                setKeywordsIfExist();
            }
        });
    }

    private void changePreambleAndHintByInstance() {

        // The title and hint are chosen once from the type: TAGS gets the keyword texts, and any
        // other value gets the material texts.
        if (arguments.getSerializable(KeywordsFragment.KEYWORDS_TYPE) == FieldOpeningHandler.Keywords.TAGS) {
            ((TextView) root.findViewById(R.id.keywords_title_text)).setText(R.string.keywords_title_text);
            ((AutoCompleteTextView) root.findViewById(R.id.keywords_autocomplete)).setHint(R.string.keywords_edit_text_hint);
        } else {
            ((TextView) root.findViewById(R.id.keywords_title_text)).setText(R.string.materials_title_text);
            ((AutoCompleteTextView) root.findViewById(R.id.keywords_autocomplete)).setHint(R.string.materials_edit_text_hint);
        }
    }

    private void setKeywordsIfExist() {
        // Each saved entity contributes its tag or its material field, depending on the type.
        // Saved entries pass the same checks as user input, so entries past the limit bring up the
        // limit dialog and duplicates shake instead of being added twice.
        for (EntityTags tag : (ArrayList<EntityTags>) arguments.getSerializable(KeywordsFragment.KEYWORDS)) {
            if (arguments.getSerializable(KeywordsFragment.KEYWORDS_TYPE) == FieldOpeningHandler.Keywords.TAGS) {
                addKeywordOrShakeExisting(tag.getTag());
            } else {
                addKeywordOrShakeExisting(tag.getMaterial());
            }
        }
    }

    private void setListeners() {

        //подгрузчик дополнений
        keywordsHandler = new KeywordsHandler(fragment, arguments, new KeywordsHandler.KeywordsAppenderListener() {
            @Override
            public void onDataReceived(List<EntityKeywordSuggest> keywords) {
                // The whole suggestion list is replaced by the server answer for the latest query.
                // The adapter's filter does no narrowing of its own.
                adapter.clear();
                adapter.addAll(keywords);
            }

            @Override
            public void onResultNotFound() {
                // When the server has nothing for the query, the dropdown is closed before the old
                // items are removed.
                autoCompleteTextView.dismissDropDown();
                adapter.clear();
            }
        });
        autoCompleteTextView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // This is called before the chip is added, so the container count that the
                // fragment reads at this point does not yet include the picked word.
                listener.onItemAdded();
                proceedItemClick(position);
            }
        });
        //вход нового ключевого слова через ввод
        autoCompleteTextView.setInputType(InputType.TYPE_CLASS_TEXT);
        autoCompleteTextView.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Returning false for empty text, or for text that StringUtils rejects, leaves the
                // input in place and lets the widget keep its default action handling.
                if (!keywordIsCorrect(getQuery())) return false;

                addKeywordOrShakeExisting(getQuery());
                clearUserInput();
                listener.onItemAdded();

                return true;
            }
        });
        //автодополнение
        autoCompleteTextView.addTextChangedListener(new KeywordsWatcher(new KeywordsWatcher.Listener() {
            @Override
            public void onTextChanged(String newText) {
                // This runs after the watcher's delay, with trimmed, non-empty text. That text
                // drives the bold highlight in the adapter, the add button state and a new server
                // request, which replaces any earlier one.
                adapter.setQuery(newText);
                proceedChangeAddButtonState(newText);
                keywordsHandler.proceedRequest(newText);
            }

            @Override
            public void onTextDeleted() {
                // An empty query clears the highlight, so rows shown later are rendered without a
                // bold part.
                adapter.setQuery("");
                autoCompleteTextView.dismissDropDown();
                adapter.clear();
            }
        }));
        //кнопка добавления
        addCrossButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The button is enabled only for correct text. Empty text is still ignored by
                // addKeywordOrShakeExisting, but the listener is notified either way.
                addKeywordOrShakeExisting(getQuery());
                clearUserInput();
                listener.onItemAdded();
            }
        });
        //кнопка сохранения
        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The request code tells the fragment which RxBus key to publish the words under.
                final int requestCode = getRequestCode();
                listener.onSavePressed(getEnteredKeywords(), requestCode);
            }
        });
    }

    /**
     * Returns the TAGS value for the tag editor and the MATERIALS value for every other type.
     */
    public int getRequestCode() {
        return isKeywordInstance() ? FieldOpeningHandler.Keywords.TAGS.getValue() : FieldOpeningHandler.Keywords.MATERIALS.getValue();
    }

    private String getQuery() {
        // Typed words are normalized, so "  Wood " becomes "wood", and the duplicate check
        // compares against this form.
        return autoCompleteTextView.getText().toString().trim().toLowerCase();
    }

    private void proceedItemClick(int position) {
        if (isKeywordInstance()) {
            // Suggested words are used exactly as the server returned them, without trimming or
            // lowercasing.
            addKeywordOrShakeExisting(adapter.getItem(position).getTag());
        } else {
            addKeywordOrShakeExisting(adapter.getItem(position).getMaterial());
        }
        clearUserInput();
    }

    private boolean isKeywordInstance() {
        return arguments.getSerializable(KeywordsFragment.KEYWORDS_TYPE) == FieldOpeningHandler.Keywords.TAGS;
    }

    private void addKeywordOrShakeExisting(String input) {

        // The limit is checked first, so at the limit even a duplicate brings up the limit message
        // and clears the input. Duplicates are checked before emptiness.
        if (limitIsReached()) {
            clearUserInput();
            showLimitIsReachedMessage();
            return;
        }

        if (queryAlreadyExist(input)) {
            shakeExistingView(input);
            return;
        }

        if (input.isEmpty()) {
            return;
        }

        keywordsContainer.addView(getKeywordViewByQuery(input));
    }

    private View getKeywordViewByQuery(String input) {
        View keywordRoot = owner.getLayoutInflater().inflate(R.layout.keyword_item, keywordsContainer, false);
        TextView keywordText = keywordRoot.findViewById(R.id.keyword_item_text);
        keywordText.setText(input);

        //тег помещяется?
        if (!keywordsContainer.itemWidthIsCorrect(keywordRoot)) {
            // A chip wider than the container allows shows only its first five characters followed
            // by an ellipsis, for example "woodcarving" becomes "woodc...". The full word stays in
            // the view tag.
            keywordText.setText(input.substring(0, 5) + "...");
        }

        // The view tag holds the full word. It is the source for duplicate checks, for finding the
        // chip to shake and for the saved result.
        keywordRoot.setTag(input);
        addedKeywordViews.add(keywordRoot);
        // The view is already registered in the list here, before the caller attaches it, so the
        // save button state already counts it.
        proceedChangeSaveButtonByWordsCount();

        //удаление из контейнера ключевых слов по клику на кнопку удаления
        keywordRoot.findViewById(R.id.keyword_item_delete_self_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The chip is removed from both the container and the list, the save button state
                // is recalculated, and the fragment is told to update its exit flag.
                deleteSelf(keywordRoot);
                proceedChangeSaveButtonByWordsCount();
                listener.onItemDeleted();
            }
        });
        return keywordRoot;
    }

    private void showLimitIsReachedMessage() {
        if (isKeywordInstance()) {
            DialogUtils.INSTANCE.showMessage(owner.getString(R.string.work_adding_keywords_add_limit_is_reached_text), owner);
        } else {
            DialogUtils.INSTANCE.showMessage(owner.getString(R.string.work_adding_material_add_limit_is_reached_text), owner);
        }
    }

    /**
     * The save button is enabled only when the chip count reaches the minimum. For example, one
     * tag leaves it disabled, while one material enables it.
     */
    private void proceedChangeSaveButtonByWordsCount() {
         //требуется определить тип ключевых триггера, затем для этого типап проверить, достаточно ли тегов добаавлено
        if(addedKeywordViews.size() < getKeywordsMinCount()){
            saveButton.setEnabled(false);
        }else {
            saveButton.setEnabled(true);
        }
    }

    private int getKeywordsMinCount(){
        return arguments.getSerializable(KeywordsFragment.KEYWORDS_TYPE) == FieldOpeningHandler.Keywords.TAGS ? 2 : 1;
    }

    private void proceedChangeAddButtonState(String newText) {

        if (keywordIsCorrect(newText)) {
            addCrossButton.setEnabled(true);
        } else {
            addCrossButton.setEnabled(false);
        }
    }

    private boolean keywordIsCorrect(String newText) {
        return !newText.isEmpty() && StringUtils.isKeywordCorrect(newText);
    }

    private void shakeExistingView(String input) {

        final View viewByQuery = getViewByQuery(input);
        // The scroll view moves to the chip's bottom coordinate within its parent, and then the
        // shake animation plays on the chip.
        scrollView.smoothScrollTo(0, viewByQuery.getBottom());
        viewByQuery.startAnimation(AnimationUtils.loadAnimation(owner, R.anim.shake_anim));

    }

    private View getViewByQuery(String query) {
        // When no chip carries the query, a new detached View is returned. In that case the scroll
        // target is 0 and the animation runs on a view that is not shown.
        View result = new View(owner);
        for (View addedView : addedKeywordViews) {
            if (addedView.getTag().equals(query)) {
                result = addedView;
            }
        }
        return result;
    }

    private void deleteSelf(View keywordRoot) {
        // The container and the list are updated together because counts, duplicates and the
        // result all come from the list.
        keywordsContainer.removeView(keywordRoot);
        addedKeywordViews.remove(keywordRoot);
    }

    private boolean queryAlreadyExist(String query) {
        for (View view : addedKeywordViews) {
            if (view.getTag().equals(query)) {
                return true;
            }
        }
        return false;
    }

    private ArrayList<String> getEnteredKeywords() {
        ArrayList<String> result = new ArrayList<>();
        for (View view : addedKeywordViews) {
            result.add((String) view.getTag());
        }
        return result;
    }

    private void clearUserInput() {
        autoCompleteTextView.setText("");
    }

    private boolean limitIsReached() {

        if (arguments.getSerializable(KeywordsFragment.KEYWORDS_TYPE) == FieldOpeningHandler.Keywords.TAGS) {
            // Tags allow at most 20 chips, and other types allow 10. Reaching the count blocks any
            // further addition.
            return addedKeywordViews.size() >= 20;

        }

        return addedKeywordViews.size() >= 10;
    }

    protected ArrayList<String> getItems() {
        return getEnteredKeywords();
    }

    protected boolean keywordsIsEmpty(){
        // Returns true once the container holds at least the minimum (two tags or one material).
        // It counts the container's children, not addedKeywordViews.
        return keywordsContainer.getChildCount() >= getKeywordsMinCount();
    }

    /**
     * This is the fragment's hook for chip changes and for the save button. onSavePressed receives
     * the full words and the type's request code.
     */
    interface Listener {
        void onItemDeleted();

        void onSavePressed(ArrayList<String> changeResult, int requestCode);

        void onItemAdded();
    }

    public void cancel() {
        // The null check is needed because keywordsHandler is created only after the width
        // callback. Calling cancel disposes any pending suggestion request.
        if (keywordsHandler != null) keywordsHandler.cancel();
    }
}
