package app.support;

import android.graphics.Bitmap;

import java.io.IOException;
import java.io.OutputStream;
import java.util.Arrays;

/**
 * Writes an animated GIF89a to out. The caller writes the "GIF89a" signature and sets started;
 * each addFrame quantises the bitmap to 256 colours and writes it with a graphic control extension,
 * and finish writes the trailer. The first frame sets the size and carries the global colour table;
 * later frames carry a local one.
 */
public final class GifEncoder {
    public OutputStream out;
    public boolean started;
    // Frame delay in milliseconds; written in hundredths of a second.
    public int delay;
    public int width;
    public int height;
    public boolean firstFrame = true;

    public final boolean addFrame(Bitmap bitmap) {
        if (bitmap == null || !this.started) {
            return false;
        }
        try {
            if (this.firstFrame) {
                this.width = bitmap.getWidth();
                this.height = bitmap.getHeight();
            }
            Bitmap frame = bitmap;
            if (bitmap.getWidth() != this.width || bitmap.getHeight() != this.height) {
                frame = Bitmap.createScaledBitmap(bitmap, this.width, this.height, true);
            }
            int[] argb = new int[this.width * this.height];
            frame.getPixels(argb, 0, this.width, 0, 0, this.width, this.height);
            byte[] rgb = new byte[argb.length * 3];
            for (int i = 0; i < argb.length; i++) {
                int c = argb[i];
                rgb[i * 3] = (byte) (c >> 16);
                rgb[i * 3 + 1] = (byte) (c >> 8);
                rgb[i * 3 + 2] = (byte) c;
            }
            CodeTable table = new CodeTable(rgb, rgb.length);
            learn(table);
            byte[] palette = new byte[256 * 3];
            for (int i = 0; i < 256; i++) {
                int[] n = table.contexts[i];
                palette[i * 3] = (byte) clamp(n[0] >> 4);
                palette[i * 3 + 1] = (byte) clamp(n[1] >> 4);
                palette[i * 3 + 2] = (byte) clamp(n[2] >> 4);
            }
            byte[] indexed = new byte[argb.length];
            int[] cache = new int[32768];
            Arrays.fill(cache, -1);
            for (int i = 0; i < argb.length; i++) {
                int r = rgb[i * 3] & 0xff;
                int g = rgb[i * 3 + 1] & 0xff;
                int b = rgb[i * 3 + 2] & 0xff;
                int key = ((r >> 3) << 10) | ((g >> 3) << 5) | (b >> 3);
                if (cache[key] < 0) {
                    cache[key] = nearest(table, r << 4, g << 4, b << 4);
                }
                indexed[i] = (byte) cache[key];
            }

            if (this.firstFrame) {
                // Logical screen: size, global colour table of 256 entries, background 0.
                writeShort(this.width);
                writeShort(this.height);
                this.out.write(0xF7);
                this.out.write(0);
                this.out.write(0);
                this.out.write(palette);
            }
            // Graphic control extension: no disposal, no transparency, the frame delay.
            this.out.write(0x21);
            this.out.write(0xF9);
            this.out.write(4);
            this.out.write(0);
            writeShort(Math.round(this.delay / 10.0f));
            this.out.write(0);
            this.out.write(0);
            // Image descriptor; frames after the first bring their own colour table.
            this.out.write(0x2C);
            writeShort(0);
            writeShort(0);
            writeShort(this.width);
            writeShort(this.height);
            if (this.firstFrame) {
                this.out.write(0);
            } else {
                this.out.write(0x87);
                this.out.write(palette);
            }
            writePixels(indexed);
            this.firstFrame = false;
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    public final boolean finish() {
        if (!this.started) {
            return false;
        }
        this.started = false;
        try {
            this.out.write(0x3B);
            this.out.flush();
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * A simple competitive learning pass: every maxOrder-th pixel pulls its nearest colour entry
     * towards itself by the running mean, so entries settle on the colours the frame uses. Entries
     * are kept scaled by 16 as the table starts them.
     */
    private static void learn(CodeTable table) {
        byte[] p = table.input;
        int pixels = p.length / 3;
        int step = Math.max(1, table.maxOrder);
        for (int k = 0; k < pixels; k += step) {
            int r = (p[k * 3] & 0xff) << 4;
            int g = (p[k * 3 + 1] & 0xff) << 4;
            int b = (p[k * 3 + 2] & 0xff) << 4;
            int j = nearest(table, r, g, b);
            int[] n = table.contexts[j];
            int count = ++table.counts[j];
            n[0] += (r - n[0]) / count;
            n[1] += (g - n[1]) / count;
            n[2] += (b - n[2]) / count;
        }
    }

    private static int nearest(CodeTable table, int r, int g, int b) {
        int best = 0;
        int bestDistance = Integer.MAX_VALUE;
        for (int i = 0; i < 256; i++) {
            int[] n = table.contexts[i];
            int d = Math.abs(n[0] - r) + Math.abs(n[1] - g) + Math.abs(n[2] - b);
            if (d < bestDistance) {
                bestDistance = d;
                best = i;
            }
        }
        return best;
    }

    private static int clamp(int v) {
        return v < 0 ? 0 : v > 255 ? 255 : v;
    }

    private void writeShort(int value) throws IOException {
        this.out.write(value & 0xff);
        this.out.write((value >> 8) & 0xff);
    }

    /**
     * Writes the code size byte, the LZW codes (12-bit at most, a clear code when the table is
     * full) through LzwEncoder.writeCode, and the block terminator.
     */
    private void writePixels(byte[] indexed) throws IOException {
        LzwEncoder lzw = new LzwEncoder(this.width, indexed, this.height, 8);
        this.out.write(lzw.initialCodeSizeConstant);
        lzw.remaining = this.width * this.height;
        lzw.currentPixelIndex = 0;
        lzw.initialBits = lzw.initialCodeSizeConstant + 1;
        lzw.numberOfBits = lzw.initialBits;
        lzw.maxCode = (1 << lzw.numberOfBits) - 1;
        lzw.streamResetCode = 1 << (lzw.initialBits - 1);
        lzw.endOfStreamCode = lzw.streamResetCode + 1;
        lzw.entryCount = lzw.streamResetCode + 2;
        Arrays.fill(lzw.hashTable, -1);
        lzw.writeCode(this.out, lzw.streamResetCode);
        int prefix = lzw.pixelData[lzw.currentPixelIndex++] & 0xff;
        lzw.remaining--;
        while (lzw.remaining > 0) {
            int c = lzw.pixelData[lzw.currentPixelIndex++] & 0xff;
            lzw.remaining--;
            int key = (c << 12) + prefix;
            int i = (c << 4) ^ prefix;
            if (lzw.hashTable[i] == key) {
                prefix = lzw.codeTable[i];
                continue;
            }
            boolean found = false;
            if (lzw.hashTable[i] >= 0) {
                int step = i == 0 ? 1 : 5003 - i;
                do {
                    i -= step;
                    if (i < 0) {
                        i += 5003;
                    }
                    if (lzw.hashTable[i] == key) {
                        prefix = lzw.codeTable[i];
                        found = true;
                        break;
                    }
                } while (lzw.hashTable[i] >= 0);
            }
            if (found) {
                continue;
            }
            lzw.writeCode(this.out, prefix);
            prefix = c;
            if (lzw.entryCount < 4096) {
                lzw.codeTable[i] = lzw.entryCount++;
                lzw.hashTable[i] = key;
            } else {
                Arrays.fill(lzw.hashTable, -1);
                lzw.entryCount = lzw.streamResetCode + 2;
                lzw.clearPending = true;
                lzw.writeCode(this.out, lzw.streamResetCode);
            }
        }
        lzw.writeCode(this.out, prefix);
        lzw.writeCode(this.out, lzw.endOfStreamCode);
        this.out.write(0);
    }
}
