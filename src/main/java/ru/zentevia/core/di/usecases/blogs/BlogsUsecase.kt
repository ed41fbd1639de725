// The blogs Koin module: each factory runs the definition lambda of its compiled factory class beside it.
package ru.zentevia.core.di.usecases.blogs

import org.koin.dsl.module
import ru.zentevia.domain.usecase.blogs.AddCommentUseCase
import ru.zentevia.domain.usecase.blogs.AddLikeTopicUseCase
import ru.zentevia.domain.usecase.blogs.AddToFavouriteUseCase
import ru.zentevia.domain.usecase.blogs.DeleteCommentUseCase
import ru.zentevia.domain.usecase.blogs.GetArticleUseCase
import ru.zentevia.domain.usecase.blogs.GetBlogsUseCase
import ru.zentevia.domain.usecase.blogs.GetCommentsUseCase
import ru.zentevia.domain.usecase.blogs.RateCommentUseCase
import ru.zentevia.domain.usecase.blogs.RemoveFromFavouriteUseCase

/**
 * Inside each factory lambda, this is the resolving Scope and it is the ParametersHolder passed to
 * get(); both go to a factory object that is built anew on every resolution.
 */
val blogsUsecase = module {
    // The as cast sets the type Koin registers the definition under; without it the binding would
    // take whatever return type the factory object declares, and a mismatched instance fails with
    // ClassCastException only when resolved, not at startup.
    factory { AddCommentUseCaseFactory()(this, it) as AddCommentUseCase }
    factory { AddLikeTopicUseCaseFactory()(this, it) as AddLikeTopicUseCase }
    factory { AddToFavouriteUseCaseFactory()(this, it) as AddToFavouriteUseCase }
    factory { DeleteCommentUseCaseFactory()(this, it) as DeleteCommentUseCase }
    factory { GetArticleUseCaseFactory()(this, it) as GetArticleUseCase }
    factory { GetBlogsUseCaseFactory()(this, it) as GetBlogsUseCase }
    factory { GetCommentsUseCaseFactory()(this, it) as GetCommentsUseCase }
    factory { RateCommentUseCaseFactory()(this, it) as RateCommentUseCase }
    factory { RemoveFromFavouriteUseCaseFactory()(this, it) as RemoveFromFavouriteUseCase }
}
