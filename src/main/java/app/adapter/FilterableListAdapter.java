/*
 * Adapter base holding the full item list plus an optional filtered list; the item count comes
 * from the filtered list when one is set, otherwise from the full list.
 */
package app.adapter;

import android.widget.Filter;
import android.widget.Filterable;

import androidx.recyclerview.widget.v0_2;

import java.util.ArrayList;

public abstract class FilterableListAdapter extends v0_2 implements Filterable {
    public final ArrayList items;
    public ArrayList filteredItems;

    public FilterableListAdapter() {
        items = new ArrayList<>();
    }

    /**
     * Example: 10 items with filteredItems holding 3 gives 3; setting filteredItems back to null
     * gives 10.
     */
    @Override
    public final int a() {
        ArrayList list = this.filteredItems;
        if (list == null) {
            list = items;
        }
        return list.size();
    }

    @Override
    public Filter getFilter() {
        return null;
    }
}
