/*
 * Opens a topic page: "topic_id" is converted to a long and "topic_page_type" to an int, and both
 * are stored under the same keys in a new TopicPageFragment's arguments before it is shown through
 * the navigation singleton.
 */
package ru.zentevia.common.actions;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import java.util.Map;

import kotlin.Unit;

import ru.zentevia.common.utils.ConvertUtils;
import ru.zentevia.core.utils.NavigationEvent;
import ru.zentevia.presentation.fragment.topic.TopicPageFragment;

import unnamed.ActionSource;
import unnamed.ConfigApplier;
import unnamed.ConstantSupplier;

public final class OpenTopicScreen implements ConfigApplier {

    public OpenTopicScreen(ActionSource router) {
    }

    @Override
    public void apply(Map data, ConstantSupplier template, ConstantSupplier constantSupplier) {
        NavigationEvent navigationEvent = NavigationEvent.instance;
        TopicPageFragment.Companion companion = TopicPageFragment.Companion;
        Bundle bundle = new Bundle();
        bundle.putLong("topic_id", ConvertUtils.instance.toLong(data.get("topic_id")));
        // The page type travels as an int alongside the id, and both keys are copied unchanged
        // from the data.
        bundle.putInt("topic_page_type", ConvertUtils.instance.toInt(data.get("topic_page_type")));
        Unit unit = Unit.INSTANCE;
        Fragment fragment = new TopicPageFragment();
        fragment.setArguments(bundle);

        navigationEvent.openFragment(fragment);

    }
}
