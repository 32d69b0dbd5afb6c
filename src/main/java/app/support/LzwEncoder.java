/*
 * Holds the state of a variable-width LZW code writer and its pixel input. writeCode packs each
 * code at the current width into a bit accumulator and sends whole bytes out in blocks, each
 * preceded by its length byte. It widens the code size as entries pass maxCode and flushes
 * everything once the end-of-stream code is written. The constructor stores only the pixels and
 * the color depth, raised to at least 2. Width, limits, clear and end codes and the counters keep
 * their defaults until a caller sets them.
 */
package app.support;

import java.io.IOException;
import java.io.OutputStream;

public final class LzwEncoder {
   public int remaining;
   public int currentPixelIndex;
   public int numberOfBits;
   public int maxCode;
   public int initialBits;
   public int streamResetCode;
   public int endOfStreamCode;
   public int blockSize;
   public final int[] hashTable = new int[5003];
   public final int[] codeTable = new int[5003];
   public int entryCount = 0;
   public boolean clearPending = false;
   public int bitAccumulator = 0;
   public int bitCount = 0;
   /**
    * masks[n] has the low n bits set; for example, masks[3] is 7. It is used to drop stale bits
    * above bitCount.
    */
   public final int[] masks = new int[]{0, 1, 3, 7, 15, 31, 63, 127, 255, 511, 1023, 2047, 4095, 8191, 16383, 32767, 65535};
   public final byte[] encodedPixels = new byte[256];
   public final byte[] pixelData;
   public final int initialCodeSizeConstant;

   public LzwEncoder(int width, byte[] pixels, int height, int colorDepth) {
      super();
      this.pixelData = pixels;
      // A depth of 0 or 1 becomes 2, so initialCodeSizeConstant is never below 2.
      if (colorDepth < 2) {
         colorDepth = 2;
      }

      this.initialCodeSizeConstant = colorDepth;
   }

   // Packs a code into the bit accumulator and writes full bytes out in blocks of at most 254 bytes.
   public final void writeCode(OutputStream out, int code) throws IOException {
      int bits = this.bitCount;
      // Example: bitCount 3, accumulator 0b101, numberOfBits 9. The code goes in at bit 3 and
      // bitCount becomes 12, so one byte goes out and 4 bits stay behind.
      int masked = this.bitAccumulator = this.bitAccumulator & this.masks[bits];
      if (bits > 0) {
         this.bitAccumulator = masked | code << bits;
      } else {
         this.bitAccumulator = code;
      }

      this.bitCount = bits + this.numberOfBits;
      while (this.bitCount >= 8) {
         this.encodedPixels[this.blockSize++] = (byte)(this.bitAccumulator & 0xff);
         if (this.blockSize >= 254 && this.blockSize > 0) {
            out.write(this.blockSize);
            out.write(this.encodedPixels, 0, this.blockSize);
            this.blockSize = 0;
         }

         this.bitAccumulator >>= 8;
         this.bitCount -= 8;
      }

      // Grow the code width, or reset it after a clear.
      if (this.entryCount > this.maxCode || this.clearPending) {
         if (this.clearPending) {
            this.numberOfBits = this.initialBits;
            this.maxCode = (1 << this.numberOfBits) - 1;
            this.clearPending = false;
         } else {
            // For example, width 9 grows to 10 with maxCode 1023 once entryCount passes 511. At
            // width 12, maxCode becomes 4096.
            this.numberOfBits++;
            this.maxCode = this.numberOfBits == 12 ? 4096 : (1 << this.numberOfBits) - 1;
         }
      }

      // At the end of the stream flush the remaining bits and the pending block.
      if (code == this.endOfStreamCode) {
         while (this.bitCount > 0) {
            this.encodedPixels[this.blockSize++] = (byte)(this.bitAccumulator & 0xff);
            if (this.blockSize >= 254 && this.blockSize > 0) {
               out.write(this.blockSize);
               out.write(this.encodedPixels, 0, this.blockSize);
               this.blockSize = 0;
            }

            this.bitAccumulator >>= 8;
            this.bitCount -= 8;
         }

         // Writes the last partial block, which may be shorter than 254 bytes.
         if (this.blockSize > 0) {
            out.write(this.blockSize);
            out.write(this.encodedPixels, 0, this.blockSize);
            this.blockSize = 0;
         }
      }
   }
}
