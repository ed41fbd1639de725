/*
 * Maps numeric link-type codes to the fragment screen each one opens and to the argument Bundle
 * that screen receives, built from the server's link data by LinkBundleBuilder. A static map,
 * filled once from values() when the enum loads, resolves a code to its constant, and
 * isValidLinkType, isBigSale and get all read from it. A caller first takes a fragment from
 * getFragment and then sets the bundle from buildBundleByList as that fragment's arguments.
 */
package ru.zentevia.linkhandler;

import android.os.Bundle;

import androidx.collection.ArrayMap;
import androidx.fragment.app.Fragment;

import ru.zentevia.fragment.blog.BlogFragment;
import ru.zentevia.fragment.collage.CollageFragment;
import ru.zentevia.fragment.feedback.list.FeedbackFragment;
import ru.zentevia.fragment.masters.MastersAfterSearchFragment;
import ru.zentevia.fragment.profile.ProfileFragment;
import ru.zentevia.fragment.shoprules.ShopRulesFragment;
import ru.zentevia.fragment.topic.TopicPageFragment;
import ru.zentevia.fragment.workpage.WorkPageFragment;
import ru.zentevia.fragment.works.WorksAfterSearchFragment;
import ru.zentevia.fragment.works.WorksFragment;
import ru.zentevia.core.networking.entities.links.EntityLinkType;

public enum FragmentLinkTypes {
    /**
     * The main page gets an empty bundle instead of one built from the link data.
     */
    MAIN_PAGE(1) {
        @Override
        public Fragment getFragment() {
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
            return new ProfileFragment();
        }

        @Override
        public Bundle buildBundleByList(EntityLinkType linkType) {
            return LinkBundleBuilder.INSTANCE.buildProfileBundle(linkType);
        }
    },
    /**
     * Opens the same ProfileFragment class as MASTER_PROFILE (code 4); only the bundle built for
     * it differs.
     */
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
     * Code 14 has neither a fragment nor a bundle, because both methods return null, so callers
     * test isBigSale before asking for a fragment.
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
     * Declaration order does not matter because the map is keyed by code, so listing 14 before 12
     * and 13 changes nothing.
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

    /**
     * Each constant here has a distinct code; if two shared one, the later put would replace the
     * earlier entry.
     */
    private final static ArrayMap<Integer, FragmentLinkTypes> map = new ArrayMap<>();

    static {
        for (FragmentLinkTypes linkTypes : FragmentLinkTypes.values()) {
            map.put(linkTypes.linkType, linkTypes);
        }
    }

    private final int linkType;

    FragmentLinkTypes(int type) {
        linkType = type;
    }

    /**
     * Returns a fragment with no arguments set; the caller supplies them from buildBundleByList.
     */
    public abstract Fragment getFragment();

    public abstract Bundle buildBundleByList(EntityLinkType linkType);

    public static boolean isValidLinkType(int type) {
        return map.containsKey(type);
    }

    /**
     * True only for code 14. An unknown code gives null from the map, and null is not
     * BIG_SALE_PAGE, so the result is false.
     */
    public static boolean isBigSale(int type) {
        return map.get(type) == BIG_SALE_PAGE;
    }

    /**
     * Returns null for a code that no constant carries.
     */
    public static FragmentLinkTypes get(int type) {
        return map.get(type);
    }
}
