package app.collage;

import app.sort.SortField;
import app.sort.SortMode;

/**
 * Case numbers of the album sort switches in ShareViewModel: each enum constant maps to its
 * declaration position plus one (NAME and the first sort field are case 1).
 */
public final class CustomViewPool {
    public static final class WhenMappings {
        public static final int[] $EnumSwitchMapping$0 = positions(SortMode.values().length);
        public static final int[] $EnumSwitchMapping$1 = positions(SortField.values().length);

        private static int[] positions(int count) {
            int[] cases = new int[count];
            for (int i = 0; i < count; i++) {
                cases[i] = i + 1;
            }
            return cases;
        }
    }
}
