// Stand-in for the animation library's APNG (kind 0) and animated WebP (kind 1) drawables (ua.a_2): the first frame of the file.
package ua;

import r5.c_2;

public class a_2 extends ta.a_2 {
    /** Frame offset the callers read before making a drawable; the stand-in starts at frame 0. */
    public static final int N = 0;

    public final int kind;

    public a_2(c_2 loader, int kind) {
        super(loader);
        this.kind = kind;
    }
}
