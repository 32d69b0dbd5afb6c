package app.support;

import static org.junit.Assert.assertArrayEquals;

import java.io.ByteArrayOutputStream;
import org.junit.Test;

// The GIF maker's code writer (J43): codes go out least-significant bit first, in sub-blocks that
// each start with their length, and the end-of-stream code flushes what is left.
public class LzwEncoderTest {
    @Test
    public void packsCodesLsbFirstAndFlushesTheLastBlockAtEndOfStream() throws Exception {
        LzwEncoder encoder = new LzwEncoder(2, new byte[4], 2, 2);
        encoder.numberOfBits = 3;
        encoder.initialBits = 3;
        encoder.maxCode = 7;
        encoder.endOfStreamCode = 5;
        ByteArrayOutputStream out = new ByteArrayOutputStream();

        encoder.writeCode(out, 4); // clear code: 100
        encoder.writeCode(out, 1); // 001
        encoder.writeCode(out, 5); // end of stream: 101

        // bits, low first: 100 | 001<<3 | 101<<6 = 0b101_001_100 -> bytes 0x4C, 0x01
        assertArrayEquals(new byte[]{2, 0x4C, 0x01}, out.toByteArray());
    }
}
