// Stands for com.bumptech.glide.load.engine.LoadPath (glide, served).
package app.conversion;

import androidx.core.util.Pools;

import com.bumptech.glide.load.engine.LoadPath;

import java.util.List;

@SuppressWarnings({"rawtypes", "unchecked"})
public class ConversionPath extends LoadPath {
    public ConversionPath(Class dataClass, Class resourceClass, Class transcodeClass, List decodePaths, Pools.Pool listPool) {
        super(dataClass, resourceClass, transcodeClass, decodePaths, listPool);
    }
}
