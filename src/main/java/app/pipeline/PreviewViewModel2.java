package app.pipeline;

import java.util.List;

/**
 * A pipeline part that is told about the parts before and after it.
 */
public interface PreviewViewModel2 {
    void onUpdate(List before, List after);
}
