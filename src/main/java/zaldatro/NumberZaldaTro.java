/*
 * Base LayoutTask holding a theme index checked against the subclass's getThemeCount();
 * out-of-range values are only logged and are still stored.
 */
package zaldatro;

import android.util.Log;

import layouttask.LayoutTask;

public abstract class NumberZaldaTro extends LayoutTask {
    public final int theme;

    public NumberZaldaTro(int theme) {
        if (theme >= getThemeCount()) {
            Log.e("NumberZaldaTro", "NumberZaldaTro: the most theme count is " + getThemeCount() + " ,you should let theme from 0 to " + (getThemeCount() - 1) + " .");
        }
        this.theme = theme;
    }

    public abstract int getThemeCount();
}
