/*
 * Pager adapter backed by two parallel lists, fragments and titles, that addFragment grows
 * together, so position i yields both the page fragment and its tab title. The page count comes
 * from the fragments list alone, and a failing state restore is printed rather than thrown.
 */
package app.adapter;

import kotlin.jvm.internal.Intrinsics;
import android.os.Parcelable;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;

public final class TabPagerAdapter extends FragmentStatePagerAdapter {

    public final ArrayList fragments;

    public final ArrayList titles = new ArrayList();

    public TabPagerAdapter(FragmentManager fragmentManager) {
        // Behaviour flag 1 is FragmentStatePagerAdapter's BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT,
        // so only the page on screen is resumed.
        super(fragmentManager, 1);
        this.fragments = new ArrayList();
    }

    @Override
    public final int getCount() {
        return this.fragments.size();
    }

    @Override
    public final CharSequence getPageTitle(int i) {
        Object obj = this.titles.get(i);
        // addFragment does not check the title, so a null title stored there makes this check
        // throw NullPointerException.
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        return (String) obj;
    }

    @Override
    public final void restoreState(Parcelable parcelable, ClassLoader classLoader) {
        try {
            // Any exception from the superclass restore stops here, so a bad saved state does not
            // crash the host.
            super.restoreState(parcelable, classLoader);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    @Override
    public final Fragment getItem(int i) {
        Object obj = this.fragments.get(i);
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        return (Fragment) obj;
    }

    public final void addFragment(BaseFragment baseFragment, String title) {
        Intrinsics.checkNotNullParameter(baseFragment, "fragment");
        this.fragments.add(baseFragment);
        this.titles.add(title);
    }
}
