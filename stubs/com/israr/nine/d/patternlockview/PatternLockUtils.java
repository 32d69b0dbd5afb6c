// Stand-in for patternlockview's PatternLockUtils: a drawn pattern as a string of cell numbers.
package com.israr.nine.d.patternlockview;

import java.util.List;

public final class PatternLockUtils {
    private PatternLockUtils() {
    }

    /** Each cell joined becomes its number row * 3 + column, e.g. a top row drawn left to right gives "012". */
    public static String patternToString(PatternLockView view, List<PatternLockView.Dot> pattern) {
        StringBuilder sb = new StringBuilder();
        for (PatternLockView.Dot dot : pattern) {
            sb.append(dot.row * PatternLockView.SIZE + dot.column);
        }
        return sb.toString();
    }
}
