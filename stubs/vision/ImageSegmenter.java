// Stands for ML Kit's SubjectSegmenter interface, under the name this code imports it by.
package vision;

public interface ImageSegmenter {
}
