// Stands for androidx.collection.ArrayMap (androidx collection, served).
package app.collection;

import androidx.collection.ArrayMap;

public class CompactMap extends ArrayMap<Object, Object> {
}
