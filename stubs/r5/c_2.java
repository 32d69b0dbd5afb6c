// Stand-in for the APNG/animated-WebP library's file loader (r5.c_2): names the file a frame drawable reads.
package r5;

public class c_2 {
    public final String path;

    public c_2(String path) {
        this.path = path;
    }
}
