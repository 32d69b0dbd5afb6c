// Stand-in for the patternlockview listener (package com.israr.nine.d.patternlockview, as the code imports it): hears a pattern being drawn.
package com.israr.nine.d.patternlockview;

import java.util.List;

public interface PatternLockViewListener {
    void onStarted();

    void onProgress(List<PatternLockView.Dot> progressPattern);

    void onComplete(List<PatternLockView.Dot> pattern);

    void onCleared();
}
