// Stands for com.bumptech.glide.load.engine.DecodePath (glide, served).
package app.conversion;

import androidx.core.util.Pools;

import com.bumptech.glide.load.engine.DecodePath;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;

import java.util.List;

@SuppressWarnings({"rawtypes", "unchecked"})
public class ConversionStep extends DecodePath {
    public ConversionStep(Class dataClass, Class resourceClass, Class transcodeClass, List decoders, ResourceTranscoder transcoder, Pools.Pool listPool) {
        super(dataClass, resourceClass, transcodeClass, decoders, transcoder, listPool);
    }
}
