/*
 * Wires up the root page for editing a work: it finds the shared views, builds one handler per
 * field section and gives each an adapter object holding a reference back to this class. Those
 * adapters read workFields and workEdit on every call, so all sections share one model that can be
 * replaced after construction. Most adapters report changes by refreshing savingHandler's button
 * states, and some reach across to other sections, such as the rubric adapter changing delivery
 * and status. SavingHandler is built last, with WorkFieldsHandler$15 as the host that finishes a
 * save and navigates away.
 */
package ru.zentevia.presentation.fragment.shop.edit.rootpage;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;

import org.koin.java.KoinJavaComponent;

import ru.zentevia.MainActivity;
import ru.zentevia.R;
import ru.zentevia.core.networking.entities.workforedit.EntityWorkForEdit;
import ru.zentevia.core.networking.entities.workforedit.EntityWorkForEditSection;
import ru.zentevia.core.utils.animations.BubbleWithContentView;
import ru.zentevia.presentation.fragment.shop.edit.rootpage.fields.AdultStatusHandler;
import ru.zentevia.presentation.fragment.shop.edit.rootpage.fields.ArticleMarketplaceHandler;
import ru.zentevia.presentation.fragment.shop.edit.rootpage.fields.CareFieldHandler;
import ru.zentevia.presentation.fragment.shop.edit.rootpage.fields.ColorFieldHandler;
import ru.zentevia.presentation.fragment.shop.edit.rootpage.fields.DeliveryFieldHandler;
import ru.zentevia.presentation.fragment.shop.edit.rootpage.fields.DescriptionFieldHandler;
import ru.zentevia.presentation.fragment.shop.edit.rootpage.fields.ItemNumberHandler;
import ru.zentevia.presentation.fragment.shop.edit.rootpage.fields.KeyWordsFieldHandler;
import ru.zentevia.presentation.fragment.shop.edit.rootpage.fields.MaterialsFieldHandler;
import ru.zentevia.presentation.fragment.shop.edit.rootpage.fields.PhotoFieldHandler;
import ru.zentevia.presentation.fragment.shop.edit.rootpage.fields.ProductionTimeFieldHandler;
import ru.zentevia.presentation.fragment.shop.edit.rootpage.fields.RubricFieldHandler;
import ru.zentevia.presentation.fragment.shop.edit.rootpage.fields.SizeFieldHandler;
import ru.zentevia.presentation.fragment.shop.edit.rootpage.fields.StatusFieldHandler;
import ru.zentevia.presentation.fragment.shop.edit.rootpage.fields.TitleNameHandler;
import ru.zentevia.presentation.view.PicassoImageView;

import unnamed.CommonCoordinator;
import kotlin.Lazy;
import unnamed.WorkFieldsHost;

class WorkFieldsHandler {

    /**
     * Koin injection held lazily; the coordinator is resolved on the first getValue, and
     * WorkFieldsHandler$15 casts it to CommonCoordinatorImpl for its router.
     */
    public static final Lazy coordinatorLazy = KoinJavaComponent.inject(CommonCoordinator.class);

    public final MainActivity activity;
    public final Fragment fragment;
    /**
     * May be null; the constructor checks for that before each read.
     */
    public final Bundle arguments;
    public final View rootView;
    /**
     * Must be a WorkEditFragment$2 for WorkFieldsHandler$15 and validateTitle, which both cast it.
     */
    public final WorkFieldsHost callback;

    public final TitleNameHandler titleHandler;
    public final ItemNumberHandler itemNumberHandler;
    public final ArticleMarketplaceHandler articleHandler;
    public final RubricFieldHandler rubricHandler;
    public final StatusFieldHandler statusHandler;
    public final PhotoFieldHandler photoHandler;

    /**
     * Not set by the constructor, so null until assigned. Every adapter reads these fields at call
     * time, so assigning new objects here takes effect in all sections at once.
     */
    public WorkFieldsEntity workFields;
    public EntityWorkForEdit workEdit;

    public final ProductionTimeFieldHandler productionTimeHandler;
    public final DescriptionFieldHandler descriptionHandler;
    public final ColorFieldHandler colorHandler;
    public final MaterialsFieldHandler materialsHandler;
    public final KeyWordsFieldHandler keyWordsHandler;
    public final DeliveryFieldHandler deliveryHandler;
    public final SizeFieldHandler sizeHandler;
    public final CareFieldHandler careHandler;
    public final AdultStatusHandler adultStatusHandler;

    /**
     * Adapters call through this field at call time. It is assigned last in the constructor, so a
     * callback run while construction is still going would find it null.
     */
    public final SavingHandler savingHandler;

    public final LinearLayout contentLayout;
    public final LinearLayout photoBlock;
    public final CardView infoCard;
    public final TextView hintText;
    public final CardView bottomCard;
    public final PicassoImageView coverImage;
    public final Button actionButton;
    public final AdditionalFilterHandler filterHandler;

    public boolean stateFlag;

    /**
     * Whether the master may deliver, as loaded with the work; WorkAddingHandler hands it to the
     * delivery section as its visibility.
     */
    public boolean masterCanDelivery;

    /**
     * Chooses where WorkFieldsHandler$15 goes after a save that was not a back press:
     * OwnShopFragment when true, a plain back step when false. It is ignored during onboarding.
     */
    public boolean fromOwnShop;

    public WorkFieldsHandler(
            Activity activity,
            Fragment fragment,
            Bundle arguments,
            View rootView,
            WorkFieldsHost callback
    ) {
        // activity must be a MainActivity or this cast throws ClassCastException; field handlers
        // and WorkFieldsHandler$15 use the cast reference.
        this.activity = (MainActivity) activity;
        this.fragment = fragment;
        this.arguments = arguments;
        this.rootView = rootView;
        this.callback = callback;
        // findViewById returns null when an id is absent, so rootView must hold the page layout;
        // bottomCard in particular is dereferenced below.
        this.contentLayout = rootView.findViewById(R.id.fg_work_content);
        this.photoBlock = rootView.findViewById(R.id.fg_work_block_photo);
        this.infoCard = rootView.findViewById(R.id.fg_work_title_info_card);
        this.hintText = rootView.findViewById(R.id.fg_work_big_photo_hint);
        BubbleWithContentView viewPublish = rootView.findViewById(R.id.fg_work_btn_publish);
        this.bottomCard = rootView.findViewById(R.id.fg_work_bottom_card);
        // These two are looked up inside the bottom card, not the whole root view.
        this.coverImage = bottomCard.findViewById(R.id.fg_work_bottom_card_image);
        this.actionButton = bottomCard.findViewById(R.id.fg_work_bottom_card_action);
        // filterHandler later receives lists from CallbackDispatcher's non-zero kind.
        this.filterHandler = new AdditionalFilterHandler(rootView);

        rootView.findViewById(2131361926).setOnClickListener(new WorkFieldsActionClickListener(this, 0));
        // Each section gets a fresh adapter over this instance, so every section sees the same
        // workFields, workEdit and savingHandler.
        titleHandler = new TitleNameHandler(fragment, arguments, rootView,
                new WorkFieldsHandler$1(this));
        itemNumberHandler = new ItemNumberHandler(fragment, arguments, rootView,
                new WorkFieldsHandler$2(this));
        articleHandler = new ArticleMarketplaceHandler(fragment, arguments, rootView,
                new WorkFieldsHandlerCallbacks(this));
        rubricHandler = new RubricFieldHandler(this.activity, arguments, rootView,
                new WorkFieldsHandler$3(this));
        statusHandler = new StatusFieldHandler(this.activity, arguments, rootView,
                new WorkFieldsHandler$4(this));
        photoHandler = new PhotoFieldHandler(this.activity, rootView,
                new WorkFieldsHandler$5(this));
        productionTimeHandler = new ProductionTimeFieldHandler(fragment, rootView,
                new WorkFieldsHandler$6(this));
        descriptionHandler = new DescriptionFieldHandler(fragment, rootView,
                new WorkFieldsHandler$7(this));
        colorHandler = new ColorFieldHandler(fragment, this.activity, rootView,
                new WorkFieldsHandler$8(this));
        materialsHandler = new MaterialsFieldHandler(this.activity, rootView,
                new WorkFieldsHandler$9(this));
        keyWordsHandler = new KeyWordsFieldHandler(this.activity, rootView,
                new WorkFieldsHandler$10(this));
        deliveryHandler = new DeliveryFieldHandler(
                this.activity, rootView,
                (arguments != null && arguments.containsKey("work_rubric")),
                new WorkFieldsHandler$11(this));
        sizeHandler = new SizeFieldHandler(fragment, rootView,
                new WorkFieldsHandler$12(this));
        careHandler = new CareFieldHandler(fragment, rootView,
                new WorkFieldsHandler$13(this));
        adultStatusHandler = new AdultStatusHandler(fragment, rootView,
                new WorkFieldsHandler$14(this));
        if (arguments != null && arguments.getBoolean("is_work_adding", false)) {
            // a new work starts as adult when any of its chosen rubrics is an adult section
            ArrayList<EntityWorkForEditSection> rubrics =
                    (ArrayList<EntityWorkForEditSection>) arguments.getSerializable("work_rubric");
            // Example: rubrics [plain, null, adult] skips the null, stops at the adult one and
            // gives adult true; a null list or one with no adult rubric leaves it false.
            boolean adult = false;
            if (rubrics != null) {
                for (EntityWorkForEditSection rubric : rubrics) {
                    if (rubric != null && rubric.isAdultSection()) {
                        adult = true;
                        break;
                    }
                }
            }
            // initialized mirrors the result, so it is set only when an adult rubric was found.
            adultStatusHandler.applyStatus(adult, false);
            adultStatusHandler.initialized = adult;
        }

        // Built last, after every field handler exists.
        savingHandler = new SavingHandler(
                fragment,
                rootView,
                new WorkFieldsHandler$15(this)
        );
    }

    /**
     * true shows the saving progress and false dismisses it; the null check guards calls made
     * before the constructor finishes.
     */
    public final void setSavingEnabled(boolean enabled) {
        SavingHandler savingHandler = this.savingHandler;
        if (savingHandler != null) {
            if (enabled) {
                savingHandler.showProgress();
                return;
            }
            savingHandler.dismissProgress();
        }
    }

    /**
     * Marks the owning fragment as adding a work once the title is non-empty. An empty title
     * leaves the flag unchanged; it is never set back to false here. The title is reached through
     * savingHandler's host, which is WorkFieldsHandler$15 for this same handler, so workFields
     * and its name must be non-null.
     */
    public static void validateTitle(WorkFieldsHandler h) {
        String title = ((WorkFieldsHandler$15) h.savingHandler.host).handler.workFields.name;
        if (!title.isEmpty())
            ((WorkEditFragment$2) h.callback).fragment.isWorkAdding = true;
    }
}
