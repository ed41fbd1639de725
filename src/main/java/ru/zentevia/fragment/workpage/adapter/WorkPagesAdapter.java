/*
 * Supplies a pager with one WorkPageFragment per IndexingInfo entry, packing each entry's id, ad
 * flag, click link and ad zone into the fragment's argument Bundle, together with the pager-wide
 * carousel size and position. Subclasses change the arguments by overriding the hook methods
 * getPageSliderFragment, getCustomWorkRequest, getPuid and getPuidText, whose defaults (null, -1,
 * null) leave the matching keys out. The adapter owns the entry list and grows it through
 * updateWorks. setCarouselItemSize must be called before pages are created for the size to reach
 * them, because getItem reads the field at creation time.
 */
package ru.zentevia.fragment.workpage.adapter;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

import ru.zentevia.fragment.workpage.WorkPageFragment;
import ru.zentevia.fragment.workpage.WorkPageSliderFragment;
import ru.zentevia.fragment.workpage.model.IndexingInfo;
import ru.zentevia.fragment.works.WorksFragment;

public class WorkPagesAdapter extends FragmentStatePagerAdapter {

    /**
     * Margins are handed to every created page through setters rather than through the Bundle.
     */
    private int startMargin;
    private int startMarginBlitz;
    /**
     * Fallback ad zone, used for entries whose own ad zone is not positive.
     */
    private long zoneId;

    private int carouselItemSize;

    /**
     * Hook that returns the hosting slider. While it returns null, getItem omits the deals-origin,
     * initial-selection and sale-screen arguments.
     */
    protected WorkPageSliderFragment getPageSliderFragment() {
        return null;
    }

    private List<IndexingInfo> works;

    public WorkPagesAdapter(FragmentManager fm,int startMargin,int startMarginBlitz,long zoneId ) {
        super(fm);
        this.startMargin = startMargin;
        this.startMarginBlitz = startMarginBlitz;
        works = new ArrayList<>();
        this.zoneId=zoneId;
    }

    public List<IndexingInfo> getWorks() {
        return works;
    }

    /**
     * Replaces the list reference itself, so later updateWorks calls append to the caller's list.
     * The pager is not notified here.
     */
    public void setWorks(List<IndexingInfo> works) {
        this.works = works;
    }

    /**
     * Appends to the current list, then tells the pager to re-read its count and pages.
     */
    public void updateWorks(List<IndexingInfo> newWorks){
        works.addAll(newWorks);
        notifyDataSetChanged();
    }

    public void setCarouselItemSize(final int carouselItemSize) {
        this.carouselItemSize = carouselItemSize;
    }

    @Override
    public int getCount() {
        return works.size();
    }

    /**
     * Builds a fresh fragment for the position. The optional keys are added only when a hook
     * supplies a value.
     */
    @Override
    public WorkPageFragment getItem(int position) {

        Bundle bundle = new Bundle();

        IndexingInfo indexingInfo=works.get(position);

        bundle.putLong(WorkPageFragment.Companion.getWORK_ID(), works.get(position).getItemId());
        bundle.putInt(WorkPageFragment.Companion.getCAROUSEL_ITEM_SIZE(), carouselItemSize);
        bundle.putInt(WorkPageFragment.Companion.getWORK_PAGE_POSITION(), position);
        bundle.putBoolean(WorkPageFragment.Companion.getIS_ADS(), indexingInfo.isAds());
        bundle.putString(WorkPageFragment.Companion.getCLICK_LINK(), indexingInfo.getClickLink());
        // The entry's own zone wins when it is positive. For example, getAdsZone() of 0 with
        // zoneId 5 gives 5, while getAdsZone() of 12 gives 12.
        bundle.putLong(WorkPageFragment.Companion.getZONE_ID(), indexingInfo.getAdsZone()>0 ? indexingInfo.getAdsZone(): zoneId);
        if (getPageSliderFragment() != null) {
            bundle.putBoolean(WorkPageFragment.Companion.getFROM_DEALS_FRAGMENTS(), getPageSliderFragment().fromDealsFragment());
            bundle.putInt(WorkPageFragment.Companion.getINITIAL_SELECTED_ITEM(), getPageSliderFragment().getSelectedPagePosition());
        }
        // The sale-screen flag is stored under a key defined by WorksFragment, not by
        // WorkPageFragment.
        if (getPageSliderFragment() != null && getPageSliderFragment().isSaleScreen()) {
            bundle.putBoolean(WorksFragment.Companion.getIS_SALE_SCREEN(), true);
        }
        if(getCustomWorkRequest() != null){
            bundle.putString(WorkPageFragment.Companion.getCUSTOM_WORK_REQUEST(), getCustomWorkRequest());
        }

        // -1 marks "no puid". Only when a puid is present is the whole IndexingInfo also
        // serialized into the arguments.
        if(getPuid() != -1){
            bundle.putLong(WorkPageFragment.Companion.getPUID(), getPuid());
            bundle.putSerializable(WorkPageFragment.Companion.getWORK_INDEXING(), indexingInfo);
        }
        if(getPuidText() != null){
            bundle.putString(WorkPageFragment.Companion.getPUID_TEXT(), getPuidText());
        }

        WorkPageFragment fragment = WorkPageFragment.Companion.getInstance(bundle);

        // Margins are set on the instance after creation, so they are not part of the arguments
        // Bundle.
        fragment.setStartMargin(startMargin);

        fragment.setStartMarginBlitz(startMarginBlitz);

        return fragment;
    }

    /**
     * Default hooks: no custom request, no puid (-1) and no puid text. Overriding any of them adds
     * the matching key in getItem.
     */
    public String getCustomWorkRequest(){
        return null;
    }

    public long getPuid(){
        return -1;
    }

    public String getPuidText(){
        return null;
    }


    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        super.destroyItem(container, position, object);
    }
}
