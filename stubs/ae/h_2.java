// Stands for ML Kit's subject segmentation model (obfuscated ae.h_2). No model is shipped: no subject is found, so the result holds no mask and the photo stays whole.
package ae;

public final class h_2 {
    public zd.a_2 run(image.InputImage image) {
        return new zd.a_2(null);
    }
}
