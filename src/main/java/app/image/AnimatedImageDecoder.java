/*
 * Checks whether a ByteBuffer or InputStream holds an animated WebP image, or an animated AVIF
 * image on API 31 and up, and decodes it through the platform ImageDecoder. The kind field picks
 * the source type for both methods. handles reads the image header with the parser list held by
 * decoder. decode wraps the source in an ImageDecoder.Source and passes it with the size and
 * options to the static FileMoveSession.decode.
 */
package app.image;

import android.graphics.ImageDecoder;
import android.os.Build;

import com.bumptech.glide.load.ImageHeaderParser;

import app.cache.key.Options;
import app.cache.key.ResourceDecoder;
import app.profile.FileMoveSession;
import app.util4.AppUtils;

import bytes.ByteBufferUtil;

import engine.Resource;

import recycle.ArrayPool;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public final class AnimatedImageDecoder implements ResourceDecoder {
    // 0: ByteBuffer sources, otherwise InputStream sources
    public final int kind;
    /**
     * Supplies the header parsers and, for streams, the array pool used by handles; decode only
     * checks it for null.
     */
    public final FileMoveSession decoder;

    public AnimatedImageDecoder(FileMoveSession decoder, int i) {
        this.kind = i;
        this.decoder = decoder;
    }

    @Override // app.cache.key.ResourceDecoder
    public final boolean handles(Object obj, Options options) throws IOException {
            // The object is cast to the type that kind selects, so a source of the other type
            // throws ClassCastException.
            switch (kind) {
                case 0:
                    ByteBuffer byteBuffer = (ByteBuffer) obj;
                    ImageHeaderParser.ImageType imageTypeFromBuffer = AppUtils.getImageTypeFromBuffer((List) decoder.parsers, byteBuffer);
                    // Animated AVIF counts only when SDK_INT is 31 or higher; on earlier releases
                    // only animated WebP returns true.
                    return imageTypeFromBuffer == ImageHeaderParser.ImageType.ANIMATED_WEBP || (Build.VERSION.SDK_INT >= 31 && imageTypeFromBuffer == ImageHeaderParser.ImageType.ANIMATED_AVIF);
                default:
                    InputStream inputStream = (InputStream) obj;
                    FileMoveSession fileMoveSession = this.decoder;
                    List list = (List) fileMoveSession.parsers;
                    ArrayPool arrayPool = (ArrayPool) fileMoveSession.arrayPool;
                    ImageHeaderParser.ImageType imageType = AppUtils.getImageType(arrayPool, inputStream, list);
                    return imageType == ImageHeaderParser.ImageType.ANIMATED_WEBP || (Build.VERSION.SDK_INT >= 31 && imageType == ImageHeaderParser.ImageType.ANIMATED_AVIF);
            }
    }

    @Override // app.cache.key.ResourceDecoder
    public final Resource decode(Object obj, int i, int i2, Options options) throws IOException {
            switch (kind) {
                case 0:
                    ImageDecoder.Source createSource = ImageDecoder.createSource((ByteBuffer) obj);
                    FileMoveSession decoder = this.decoder;
                    // getClass() throws NullPointerException when the field is null; the decode
                    // call itself is static and takes no instance.
                    decoder.getClass();
                    return FileMoveSession.decode(createSource, i, i2, options);
                default:
                    // The stream is first turned into a ByteBuffer, because createSource is called
                    // here with a buffer, not with the stream.
                    ImageDecoder.Source createSource2 = ImageDecoder.createSource(ByteBufferUtil.fromStream((InputStream) obj));
                    FileMoveSession fileMoveSession = this.decoder;
                    fileMoveSession.getClass();
                    return FileMoveSession.decode(createSource2, i, i2, options);
            }
    }
}
