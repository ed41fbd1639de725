/*
 * Maps numeric link types from the server to the screen that shows them. Each constant supplies a
 * fresh Fragment and the argument Bundle built from an EntityLinkType, mostly through
 * LinkBundleBuilder. A static map filled from values() turns codes into constants for get,
 * isValidLinkType and isBigSale. Callers typically check the code, get the constant, then pair
 * getFragment with buildBundleByList. Codes 10 and 11 are absent here, so lookup returns null for
 * them.
 */
package ru.zentevia.core.utils.linkHandler;

import android.os.Bundle;

import androidx.collection.ArrayMap;
import androidx.fragment.app.Fragment;

import ru.zentevia.core.networking.entities.links.EntityLinkType;
import ru.zentevia.presentation.fragment.blog.BlogFragment;
import ru.zentevia.presentation.fragment.feedback.list.FeedbackFragment;
import ru.zentevia.presentation.fragment.masters.MastersAfterSearchFragment;
import ru.zentevia.presentation.fragment.newmain.CollageFragment;
import ru.zentevia.presentation.fragment.profile.ProfileFragment;
import ru.zentevia.presentation.fragment.shopsettings.shoprules.ShopRulesFragment;
import ru.zentevia.presentation.fragment.topic.TopicPageFragment;
import ru.zentevia.presentation.fragment.workpage.WorkPageFragment;
import ru.zentevia.presentation.fragment.works.WorksAfterSearchFragment;
import ru.zentevia.presentation.fragment.works.WorksFragment;

public enum FragmentLinkTypes {

    MAIN_PAGE(1) {
        @Override
        public Fragment getFragment() {
            // The main page needs no arguments, so an empty Bundle is returned below rather than
            // null.
            return CollageFragment.Companion.newInstance();
        }

        @Override
        public Bundle buildBundleByList(EntityLinkType linkType) {
            return new Bundle();
        }
    },
    CATALOGUE_CATEGORY(2) {
        @Override
        public Fragment getFragment() {
            return new WorksFragment();
        }

        @Override
        public Bundle buildBundleByList(EntityLinkType linkType) {
            return LinkBundleBuilder.INSTANCE.buildRubricBundle(linkType);
        }
    },
    WORK_ITEM(3) {
        @Override
        public Fragment getFragment() {
            return new WorkPageFragment();
        }

        @Override
        public Bundle buildBundleByList(EntityLinkType linkType) {
            return LinkBundleBuilder.INSTANCE.buildWorkPageBundle(linkType);
        }
    },
    MASTER_PROFILE(4) {
        @Override
        public Fragment getFragment() {
            // Profile and shop share the same fragment class, and only the Bundle built below
            // tells them apart.
            return new ProfileFragment();
        }

        @Override
        public Bundle buildBundleByList(EntityLinkType linkType) {
            return LinkBundleBuilder.INSTANCE.buildProfileBundle(linkType);
        }
    },
    MASTER_SHOP(5) {
        @Override
        public Fragment getFragment() {
            return new ProfileFragment();
        }

        @Override
        public Bundle buildBundleByList(EntityLinkType linkType) {
            return LinkBundleBuilder.INSTANCE.buildMasterShopBundle(linkType);
        }
    },
    MASTER_FEEDBACK(6) {
        @Override
        public Fragment getFragment() {
            return new FeedbackFragment();
        }

        @Override
        public Bundle buildBundleByList(EntityLinkType linkType) {
            return LinkBundleBuilder.INSTANCE.buildFeedbackBundle(linkType);
        }
    },
    MASTER_BLOG(7) {
        @Override
        public Fragment getFragment() {
            return new BlogFragment();
        }

        @Override
        public Bundle buildBundleByList(EntityLinkType linkType) {
            return LinkBundleBuilder.INSTANCE.buildBlogBundle(linkType);
        }
    },
    TOPIC_PAGE(8) {
        @Override
        public Fragment getFragment() {
            return new TopicPageFragment();
        }

        @Override
        public Bundle buildBundleByList(EntityLinkType linkType) {
            return LinkBundleBuilder.INSTANCE.buildTopicPageBundle(linkType);
        }
    },
    MASTER_SHOP_RULES(9) {
        @Override
        public Fragment getFragment() {
            return new ShopRulesFragment();
        }

        @Override
        public Bundle buildBundleByList(EntityLinkType linkType) {
            return LinkBundleBuilder.INSTANCE.buildShopRulesBundle(linkType);
        }
    },

    /**
     * Both methods return null, so callers must detect this code with isBigSale instead of showing
     * a fragment.
     */
    BIG_SALE_PAGE(14) {
        @Override
        public Fragment getFragment() {
            return null;
        }

        @Override
        public Bundle buildBundleByList(EntityLinkType linkType) {
            return null;
        }
    },
    /**
     * Codes are map keys, so declaration order after 14 does not affect lookup.
     */
    MASTER_SEARCH_RESULT(12) {
        @Override
        public Fragment getFragment() {
            return new MastersAfterSearchFragment();
        }

        @Override
        public Bundle buildBundleByList(EntityLinkType linkType) {
            return LinkBundleBuilder.INSTANCE.buildMasterSearchBundle(linkType);
        }
    },
    WORKS_SEARCH_RESULT(13) {
        @Override
        public Fragment getFragment() {
            return new WorksAfterSearchFragment();
        }

        @Override
        public Bundle buildBundleByList(EntityLinkType linkType) {
            return LinkBundleBuilder.INSTANCE.buildWorkSearchBundle(linkType);
        }
    };

    private final int linkType;

    /**
     * The static field is created after every constant, so the static block below sees the full
     * values().
     */
    private static final ArrayMap<Integer, FragmentLinkTypes> map = new ArrayMap<>();

    static {
        // Codes must stay unique, because a repeated code would silently replace the earlier
        // constant in the map.
        for (FragmentLinkTypes t : values()) map.put(t.linkType, t);
    }

    public static boolean isValidLinkType(int linkType) {
        // Autoboxes the int and checks the map, so for example 10 gives false and 13 gives true.
        return map.containsKey(linkType);
    }

    public static boolean isBigSale(int linkType) {
        // An unknown code yields null, which is never equal to BIG_SALE_PAGE, so the result is
        // false rather than an exception.
        return map.get(linkType) == BIG_SALE_PAGE;
    }

    public static FragmentLinkTypes get(int linkType) {
        // Returns null for unknown codes such as 11, which ActivityLinkTypes handles instead.
        return map.get(linkType);
    }


    FragmentLinkTypes(int linkType) {
        this.linkType = linkType;
    }

    /**
     * Each call makes a new instance, except BIG_SALE_PAGE, which returns null.
     */
    public abstract Fragment getFragment();

    /**
     * The Bundle carries the arguments the matching fragment reads from EntityLinkType.
     */
    public abstract Bundle buildBundleByList(EntityLinkType linkType);

}
