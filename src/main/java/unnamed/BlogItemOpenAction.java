/*
 * Opens a SupportFragment for one blog item. A new Bundle gets the item's topic name as the preset
 * message, its topic id as a string review id, rubric id 466 and the ARTICLE content type id. The
 * fragment with those arguments goes to NavigationEvent.navigate, and Unit is returned. Kind 0
 * stops there; any other kind also sets the from-blog flag to true.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.Unit;

import ru.zentevia.core.networking.entities.topic.EntityBlogItem;
import ru.zentevia.core.utils.NavigationEvent;
import ru.zentevia.core.utils.blockContent.BlockContentType;
import ru.zentevia.presentation.fragment.blog.adapter.ViewHolderBlogEventItem;
import ru.zentevia.presentation.fragment.blog.adapter.ViewHolderBlogItem;
import ru.zentevia.presentation.fragment.support.SupportFragment;

public final class BlogItemOpenAction implements Function0 {
    public final int kind;
    public final EntityBlogItem item;

    public BlogItemOpenAction(EntityBlogItem entityBlogItem, int i) {
        this.kind = i;
        this.item = entityBlogItem;
    }

    @Override // unnamed.NoArgAction2
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                Bundle bundle = new Bundle();
                SupportFragment.Companion.getClass();
                bundle.putString(SupportFragment.PRESET_MESSAGE_ARG, this.item.getTopicName());
                // The id is stored as text, so a topic id of 42 is put as "42".
                bundle.putString(SupportFragment.REVIEW_ID_ARG, String.valueOf(this.item.getTopicId()));
                bundle.putInt(SupportFragment.RUBRIC_ID_ARG, 466);
                bundle.putInt(SupportFragment.CONTENT_TYPE_ARG, BlockContentType.ARTICLE.getId());
                NavigationEvent navigationEvent = NavigationEvent.INSTANCE;
                Fragment fragment = new SupportFragment();
                // Arguments are attached before the fragment is handed to navigation, so they are
                // already set when navigation receives it.
                fragment.setArguments(bundle);
                navigationEvent.getClass();
                NavigationEvent.navigate(fragment);
                return Unit.INSTANCE;
            default:
                Bundle bundle2 = new Bundle();
                SupportFragment.Companion.getClass();
                bundle2.putString(SupportFragment.PRESET_MESSAGE_ARG, this.item.getTopicName());
                bundle2.putString(SupportFragment.REVIEW_ID_ARG, String.valueOf(this.item.getTopicId()));
                bundle2.putInt(SupportFragment.RUBRIC_ID_ARG, 466);
                bundle2.putInt(SupportFragment.CONTENT_TYPE_ARG, BlockContentType.ARTICLE.getId());
                // The only line that differs from kind 0.
                bundle2.putBoolean(SupportFragment.FROM_BLOG_FRAGMENT_ARG, true);
                NavigationEvent navigationEvent2 = NavigationEvent.INSTANCE;
                Fragment fragment2 = new SupportFragment();
                fragment2.setArguments(bundle2);
                navigationEvent2.getClass();
                // Navigation goes through the static method; the INSTANCE read above does not
                // affect it.
                NavigationEvent.navigate(fragment2);
                return Unit.INSTANCE;
        }
    }
}
