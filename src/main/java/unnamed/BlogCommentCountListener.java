/*
 * Reacts to a topic id by updating the blog screen state held in the view model's uiViewModel. The
 * kind fixed at construction picks one of six actions: raise or lower a topic's comment count in
 * the adapter list, or mark or unmark the topic as liked or favorited. A null id changes nothing,
 * and every kind returns Unit.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.Unit;

import ru.zentevia.core.networking.entities.topic.EntityBlogItem;
import ru.zentevia.presentation.fragment.blog.adapter.BlogAdapter;
import ru.zentevia.presentation.fragment.blog.viewModel.BlogUIViewModel;
import ru.zentevia.presentation.fragment.blog.viewModel.BlogViewModel;

public final class BlogCommentCountListener implements ValueFunction {

    public final int kind;
    public final BlogViewModel viewModel;

    @Override
    public final Object invoke(Object value) {
        int kind = this.kind;
        int index = 0;
        BlogViewModel blogViewModel = this.viewModel;
        Long id = (Long) value;
        // Kinds 0 and 1 scan the adapter items in order and change only the first entry whose
        // topic id matches. If no entry matches, the loop ends with no change and no redraw.
        switch (kind) {
            case 0:
                BlogUIViewModel blogUIViewModel = blogViewModel.uiViewModel;
                if (id != null) {
                    long topicId = id.longValue();
                    BlogAdapter blogAdapter = blogUIViewModel.adapter;
                    ArrayList items = blogAdapter.items;
                    int size = items.size();
                    while (index < size) {
                        Object item = items.get(index);
                        if (((EntityBlogItem) item).getTopicId() == topicId) {
                            EntityBlogItem entityBlogItem = (EntityBlogItem) items.get(index);
                            entityBlogItem.setCountComments(entityBlogItem.getCountComments() + 1);
                            // Only the changed row is redrawn. For example, a match at index 3
                            // with 5 comments becomes 6, and only position 3 is rebound.
                            blogAdapter.notifyItemChanged(index);
                            break;
                        } else {
                            index++;
                        }
                    }
                }
                return Unit.INSTANCE;
            case 1:
                BlogUIViewModel blogUIViewModel2 = blogViewModel.uiViewModel;
                if (id != null) {
                    long topicId2 = id.longValue();
                    BlogAdapter blogAdapter2 = blogUIViewModel2.adapter;
                    ArrayList items2 = blogAdapter2.items;
                    int size2 = items2.size();
                    while (index < size2) {
                        Object item2 = items2.get(index);
                        if (((EntityBlogItem) item2).getTopicId() == topicId2) {
                            EntityBlogItem entityBlogItem2 = (EntityBlogItem) items2.get(index);
                            int countComments = entityBlogItem2.getCountComments();
                            // The count never drops below zero. An entry already at 0 stays at 0
                            // and is not redrawn, but the loop still stops at it.
                            if (countComments > 0) {
                                entityBlogItem2.setCountComments(countComments - 1);
                                blogAdapter2.notifyItemChanged(index);
                            }
                            break;
                        } else {
                            index++;
                        }
                    }
                }
                return Unit.INSTANCE;
            // Kinds 2 to 5 pass the unboxed id straight to the matching uiViewModel method. Any
            // kind above 4 falls to the default branch, which unmarks a favorite.
            case 2:
                BlogUIViewModel blogUIViewModel3 = blogViewModel.uiViewModel;
                if (id != null) {
                    blogUIViewModel3.markLiked(id.longValue());
                }
                return Unit.INSTANCE;
            case 3:
                BlogUIViewModel blogUIViewModel4 = blogViewModel.uiViewModel;
                if (id != null) {
                    blogUIViewModel4.unmarkLiked(id.longValue());
                }
                return Unit.INSTANCE;
            case 4:
                BlogUIViewModel blogUIViewModel5 = blogViewModel.uiViewModel;
                if (id != null) {
                    blogUIViewModel5.markFavorited(id.longValue());
                }
                return Unit.INSTANCE;
            default:
                BlogUIViewModel blogUIViewModel6 = blogViewModel.uiViewModel;
                if (id != null) {
                    blogUIViewModel6.unmarkFavorited(id.longValue());
                }
                return Unit.INSTANCE;
        }
    }

    public BlogCommentCountListener(BlogViewModel blogViewModel, int kind) {
        this.kind = kind;
        this.viewModel = blogViewModel;
    }
}
