/*
 * Turns a rubric pressed on the holiday gifts screen into a collage and opens that collage's
 * works, using the fragment it holds for the context.
 */
package ru.zentevia.presentation.fragment.holidaygifts.router;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

import ru.zentevia.core.networking.entities.collage.EntityCollage;
import ru.zentevia.presentation.fragment.collage.CollageHandler;
import ru.zentevia.presentation.fragment.holidaygifts.HolidayGiftsContract;

public final class HolidayGiftsRouter implements HolidayGiftsContract.Router {

    private final Fragment fragment;

    public HolidayGiftsRouter(Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        this.fragment = fragment;
    }

    /** Opens the rubric's works, as the home's rubric tiles do (OpenSectionAction). */
    @Override
    public void openRubric(HolidayGiftsContract.Model.Rubric rubric) {
        // The new collage gets only an id and a name: the id comes from the rubric's section id
        // and the name from its title.
        EntityCollage collage = new EntityCollage();
        collage.setId(rubric.getSectionId());
        collage.setName(rubric.getTitle());
        // The context is read when the tile is pressed rather than stored, so it reflects the
        // fragment's attachment at that moment.
        CollageHandler.Companion.openCollageWorks(fragment.getContext(), collage, false, "");
    }
}
