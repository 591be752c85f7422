package com.belrivio.house.adapter.viewpager;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;

/**
 * Pager adapter over a list of fragments and their titles. Each page shows the list's own
 * fragment instance, so getItem gives the fragment on screen; after the lists change and
 * notifyDataSetChanged, a page whose fragment left the list is removed and the new fragments are
 * added in its place.
 */
public class NewMainViewPagerAdapter extends PagerAdapter {
    private final FragmentManager fragmentManager;
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private ArrayList<String> titles = new ArrayList<>();
    /**
     * Collects every add, attach, detach and remove of one pager update; finishUpdate commits it
     * and then clears it.
     */
    private FragmentTransaction transaction;

    public NewMainViewPagerAdapter(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    /**
     * Keeps the lists themselves, so a caller that refills them in place only needs
     * notifyDataSetChanged.
     */
    public void setData(ArrayList<Fragment> fragments, ArrayList<String> titles) {
        this.fragments = fragments;
        this.titles = titles;
    }

    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // titles needs an entry for every fragment position.
        return titles.get(position);
    }

    @Override
    public int getItemPosition(Object object) {
        int position = fragments.indexOf(object);
        // A fragment no longer in the list gives POSITION_NONE, so the pager destroys that page.
        // One still in the list keeps its page at its new index.
        return position < 0 ? POSITION_NONE : position;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Fragment fragment = fragments.get(position);
        if (fragment.isDetached()) {
            transaction().attach(fragment);
        } else if (!fragment.isAdded()) {
            transaction().add(container.getId(), fragment);
        }
        return fragment;
    }

    /**
     * A page scrolled out of the offscreen limit keeps its fragment (detached); a page whose
     * fragment left the list drops it.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        Fragment fragment = (Fragment) object;
        if (fragments.contains(fragment)) {
            transaction().detach(fragment);
        } else {
            transaction().remove(fragment);
        }
    }

    @Override
    public void finishUpdate(ViewGroup container) {
        if (transaction != null) {
            // Committed at once so the pages' fragment views exist when the pager calls
            // isViewFromObject. Allowing state loss keeps it from throwing after the state has
            // been saved.
            transaction.commitNowAllowingStateLoss();
            transaction = null;
        }
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // A fragment whose view has not been created yet matches no view.
        return ((Fragment) object).getView() == view;
    }

    private FragmentTransaction transaction() {
        if (transaction == null) {
            transaction = fragmentManager.beginTransaction();
        }
        return transaction;
    }
}
