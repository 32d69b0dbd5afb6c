// Stands for ML Kit's segmentation call (one image through the segmenter's model).
package calls;

import java.util.concurrent.Callable;

public final class SegmentationCall implements Callable<zd.a_2> {
    private final ae.d_2 detector;
    private final image.InputImage image;

    public SegmentationCall(ae.d_2 detector, image.InputImage image) {
        this.detector = detector;
        this.image = image;
    }

    @Override
    public zd.a_2 call() {
        return detector.model.run(image);
    }
}
