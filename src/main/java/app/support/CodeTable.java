/*
 * Sets up tables for all 256 byte values over an input array: a four-slot context per value, plus
 * totals and counts.
 */
package app.support;

public final class CodeTable {
    public final byte[] input;
    public final int[][] contexts;
    public final int[] symbols = new int[256];
    public final int[] counts = new int[256];
    public final int[] totals = new int[256];
    public final int[] widths = new int[32];
    public int position;
    public int maxOrder;

    public CodeTable(byte[] data, int size) {
        this.input = data;
        this.maxOrder = 10;
        this.contexts = new int[256][];
        for (int i = 0; i < 256; ++i) {
            int[] context = new int[4];
            contexts[i] = context;
            // (i << 12) / 256 equals i * 16, so value 0 starts at 0, value 1 at 16 and value 255
            // at 4080. The fourth slot stays 0.
            int init = (i << 12) / 256;
            context[0] = context[1] = context[2] = init;
            totals[i] = 256;
            counts[i] = 0;
        }
    }
}
