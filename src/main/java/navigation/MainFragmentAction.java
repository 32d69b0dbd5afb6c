package navigation;

import android.view.View;

import app.adapter.BaseFragment;

/**
 * Toolbar navigation click of a screen. The kinds its screens pass (5 choose lock, 6 copy/move,
 * 14 selection) all go back.
 */
public final class MainFragmentAction implements View.OnClickListener {
    public final BaseFragment<?> fragment;
    public final int kind;

    public MainFragmentAction(BaseFragment<?> fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        fragment.navigateUp();
    }
}
