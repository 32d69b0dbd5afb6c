package segmentation

/** A subject segmentation result (foreground mask), under the name the editor's lambda gives it. */
typealias SegmentationResult = zd.a_2
