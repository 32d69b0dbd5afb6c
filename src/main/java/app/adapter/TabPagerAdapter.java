package app.adapter;

import android.os.Parcelable;

import androidx.fragment.app.f1_2;
import androidx.fragment.app.l0_2;
import androidx.fragment.app.n1_2;

import java.util.ArrayList;

public final class TabPagerAdapter extends n1_2 {

    /**
     * fragments and titles are parallel lists indexed by page position; addFragment keeps them the
     * same length, so every page has a title.
     */
    public final ArrayList fragments;

    public final ArrayList titles = new ArrayList();

    public TabPagerAdapter(f1_2 fragmentManager) {
        super(fragmentManager, 1);
        this.fragments = new ArrayList();
    }

    @Override
    public final int e() {
        return this.fragments.size();
    }

    @Override
    public final CharSequence g(int i) {
        Object obj = this.titles.get(i);
        pb.b_2.l(obj, "get(...)");
        return (String) obj;
    }

    @Override
    public final void m(Parcelable parcelable, ClassLoader classLoader) {
        try {
            super.m(parcelable, classLoader);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    @Override
    public final l0_2 t(int i) {
        Object obj = this.fragments.get(i);
        pb.b_2.l(obj, "get(...)");
        return (l0_2) obj;
    }

    public final void addFragment(BaseFragment baseFragment, String title) {
        pb.b_2.n(baseFragment, "fragment");
        this.fragments.add(baseFragment);
        this.titles.add(title);
    }
}
