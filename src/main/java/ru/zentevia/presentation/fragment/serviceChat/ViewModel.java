/*
 * Drives loading of the service chat. The constructor shows the progress panel at once. loadChat
 * builds an action provider from the router and a MainScreenModel, then asks the repository to
 * load, passing a success callback and an error callback. The loaded flag makes the load start
 * only once for each instance.
 */
package ru.zentevia.presentation.fragment.serviceChat;

import android.view.View;

import androidx.fragment.app.Fragment;

import ru.zentevia.common.actions.ActionProviderImpl;
import ru.zentevia.core.actions.CommonRouterImpl;
import ru.zentevia.presentation.fragment.newmain.model.MainScreenModel;
import ru.zentevia.presentation.fragment.serviceChat.view.MainView;

import unnamed.ActionDispatcher3;
import unnamed.ActionProviderFactory;
import unnamed.ChatRepository;
import unnamed.ChatScope;

public final class ViewModel {

    public final Fragment fragment;
    public final ActionProviderFactory actionProviderFactory;
    /**
     * Guards loadChat. Nothing in this class clears it.
     */
    public boolean loaded;
    public final ChatRepository chatRepository;
    public final ChatScope view;
    public final CommonRouterImpl router;
    public final TemplateParserFactory parserFactory;

    public ViewModel(
            Fragment fragment,
            ActionProviderFactory actionProviderFactory,
            TemplateParserFactory parserFactory,
            ChatScope view,
            ChatRepository chatRepository,
            CommonRouterImpl router
    ) {
        this.fragment = fragment;
        this.actionProviderFactory = actionProviderFactory;
        this.parserFactory = parserFactory;
        this.view = view;
        this.chatRepository = chatRepository;
        this.router = router;
        // The progress panel is visible as soon as the object exists, before loadChat is called.
        setLoadingVisible(true);
    }

    public final void loadChat() {
        if (!loaded) {
            MainScreenModel model = new MainScreenModel(fragment);
            ActionProviderImpl actionProvider = actionProviderFactory.create(router, model);
            // Set before the load starts, so a second call made while loading does nothing.
            loaded = true;
            // The success dispatcher (selector 11) carries the action provider, and the error
            // dispatcher (selector 13) gets null in its place.
            ActionDispatcher3 onLoaded = new ActionDispatcher3(11, this, actionProvider);
            ActionDispatcher3 onError = new ActionDispatcher3(13, this, null);
            // The cast requires the injected repository to be a Model. Any other implementation
            // throws ClassCastException here.
            Model repository = (Model) chatRepository;
            System.currentTimeMillis();
            // Starts the loading coroutine in the repository's scope.
            repository.loadServiceChat(onLoaded, onError);
        }

    }

    /**
     * Assumes view is a MainView, and reaches its binding to toggle the progress layout between
     * VISIBLE and GONE.
     */
    public final void setLoadingVisible(boolean value) {
        ((MainView) view).binding.progressPanel.progressLayout.setVisibility(value ? View.VISIBLE : View.GONE);
    }

}
