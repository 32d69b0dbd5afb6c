// Stands for ML Kit's MlKitException as the segmenter raises it.
package errors;

public class SegmentationException extends Exception {
    public SegmentationException(String message) {
        super(message);
    }
}
