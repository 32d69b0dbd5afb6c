/*
 * Parses an ANMF chunk: it checks the size, reads the frame header, then walks the nested
 * sub-chunks until the chunk's bytes are used up, keeping an ALPH sub-chunk when one is present.
 */
package app.webp;

import java.io.IOException;

import app.common.GalleryUtils;

import ixtatro.ByteReader;

public final class AnimFrameChunk extends WebpChunk {
    public static final int ANMF_TAG = WebpChunk.fourCc("ANMF");
    public AlphaChunk alpha;
    public int duration;
    public int frameHeight;
    public int frameWidth;
    public byte flags;
    public int frameX;
    public int frameY;

    @Override
    public final void readChunk(ByteReader byteReader) throws IOException {
        int jAvailable = byteReader.available();
        // The frame header alone takes 16 bytes, and the chunk cannot extend past the data that remains
        if (this.size < 16 || this.size > jAvailable) {
            throw new IOException("Invalid ANMF chunk size: " + this.size);
        }
        this.frameX = byteReader.readInt24();
        this.frameY = byteReader.readInt24();
        // Width and height are stored minus one, so a stored 0 means 1 pixel.
        this.frameWidth = byteReader.readInt24() + 1;
        this.frameHeight = byteReader.readInt24() + 1;
        this.duration = byteReader.readInt24();
        this.flags = byteReader.readByte();
        // j is the number of bytes that remain after this chunk; with 1000 available and a size of
        // 200, parsing stops once 800 are left.
        long j = jAvailable - this.size;
        // Reads the sub-chunks nested in this frame
        while (byteReader.available() > j) {
            WebpChunk webpChunkParseMetadataAtom = GalleryUtils.parseMetadataAtom(byteReader);
            // Only the alpha sub-chunk is kept; AnimFrameDecoder uses its presence to set
            // hasAlpha.
            if (webpChunkParseMetadataAtom instanceof AlphaChunk) {
                this.alpha = (AlphaChunk) webpChunkParseMetadataAtom;
            } else if (webpChunkParseMetadataAtom instanceof Vp8Chunk) {
                Vp8Chunk vp8Chunk = (Vp8Chunk) webpChunkParseMetadataAtom;
            } else if (webpChunkParseMetadataAtom instanceof Vp8LosslessChunk) {
                Vp8LosslessChunk vp8LosslessChunk = (Vp8LosslessChunk) webpChunkParseMetadataAtom;
            }
        }
    }
}
