/*
 * Fills a LayoutTask with a fixed pattern of addLine, addCross or splitArea calls chosen by
 * layoutType and theme. getThemeCount reports how many themes each layoutType defines, which the
 * base constructor uses for its range check, and layout switches first on layoutType, then on
 * theme. Each addLine call passes an integer, an Orientation and two fractions between 0 and 1; a
 * theme without a matching branch makes no calls.
 */
package zaldatro;

import app.lineshape.Orientation;

public final class ThemeNumberZaldaTro extends NumberZaldaTro {
    /**
     * Values 0 to 4 have their own arms in layout; all others share the default arm.
     */
    public final int layoutType;

    public ThemeNumberZaldaTro(int theme, int layoutType) {
        super(theme);
        this.layoutType = layoutType;
    }

    @Override
    public final int getThemeCount() {
        // Types 0, 1 and 4 report 7, 4 and 6; every other type, including 2 and 3, reports 2, so
        // for example type 1 accepts themes 0 to 3.
        switch (this.layoutType) {
            case 0:
                return 7;
            case 1:
                return 4;
            case 4:
                return 6;
            default:
                return 2;
        }
    }

    @Override
    public final void layout() {
        switch (this.layoutType) {
            // Seven themes of three calls each; themes 0 and 1 are the same pattern with
            // orientations swapped, as are themes 4 and 5.
            case 0: {
                int theme = this.theme;
                if (theme == 0) {
                    addLine(0, Orientation.HORIZONTAL, 0.5f, 0.5f);
                    addLine(0, Orientation.VERTICAL, 0.3f, 0.3f);
                    addLine(2, Orientation.VERTICAL, 0.7f, 0.7f);
                    return;
                } else if (theme == 1) {
                    addLine(0, Orientation.VERTICAL, 0.5f, 0.5f);
                    addLine(0, Orientation.HORIZONTAL, 0.3f, 0.3f);
                    addLine(1, Orientation.HORIZONTAL, 0.7f, 0.7f);
                    return;
                } else if (theme == 2) {
                    Orientation horizontal = Orientation.HORIZONTAL;
                    // Computed in float, about 0.6667, and passed as both fractions of each call.
                    float twoThirds = 2.0f / 3.0f;
                    addLine(0, horizontal, twoThirds, twoThirds);
                    Orientation vertical = Orientation.VERTICAL;
                    addLine(0, vertical, twoThirds, twoThirds);
                    addLine(2, vertical, twoThirds, twoThirds);
                    return;
                } else if (theme == 3) {
                    Orientation horizontal = Orientation.HORIZONTAL;
                    float oneThird = 1.0f / 3.0f;
                    addLine(0, horizontal, oneThird, oneThird);
                    Orientation vertical = Orientation.VERTICAL;
                    addLine(0, vertical, oneThird, oneThird);
                    addLine(2, vertical, oneThird, oneThird);
                    return;
                } else if (theme == 4) {
                    // Three calls: one horizontal at 1/3, then a horizontal and a vertical at 0.5,
                    // both on index 1.
                    Orientation horizontal = Orientation.HORIZONTAL;
                    addLine(0, horizontal, 1.0f / 3.0f, 1.0f / 3.0f);
                    addLine(1, horizontal, 0.5f, 0.5f);
                    addLine(1, Orientation.VERTICAL, 0.5f, 0.5f);
                    return;
                } else if (theme == 5) {
                    Orientation vertical = Orientation.VERTICAL;
                    addLine(0, vertical, 1.0f / 3.0f, 1.0f / 3.0f);
                    addLine(1, vertical, 0.5f, 0.5f);
                    addLine(1, Orientation.HORIZONTAL, 0.5f, 0.5f);
                    return;
                } else if (theme == 6) {
                    // The only theme here whose fraction pairs differ, e.g. 0.7 then 0.3, while it
                    // shares indices 0, 0, 2 with themes 2 and 3.
                    addLine(0, Orientation.HORIZONTAL, 0.7f, 0.3f);
                    Orientation vertical = Orientation.VERTICAL;
                    addLine(0, vertical, 0.3f, 0.5f);
                    addLine(2, vertical, 0.5f, 0.7f);
                    return;
                } else {
                    return;
                }
            }
            // The pair 0.56 and 0.44 sums to 1.0; theme 2 passes that pair twice to addCross, and
            // theme 3 calls splitArea with indices only.
            case 1: {
                int theme = this.theme;
                if (theme == 0) {
                    addLine(0, Orientation.HORIZONTAL, 0.56f, 0.44f);
                    return;
                } else if (theme == 1) {
                    addLine(0, Orientation.VERTICAL, 0.56f, 0.44f);
                    return;
                } else if (theme == 2) {
                    addCross(0.56f, 0.44f, 0.56f, 0.44f, 0);
                    return;
                } else if (theme == 3) {
                    splitArea(0, 1, 2);
                    return;
                } else {
                    return;
                }
            }
            // Only theme 0 makes calls, six in all; its literal 0.33f differs from the computed
            // 1.0f / 3.0f above by about 0.0033.
            case 2: {
                int theme = this.theme;
                if (theme == 0) {
                    Orientation vertical = Orientation.VERTICAL;
                    float oneThird = 1.0f / 3.0f;
                    addLine(0, vertical, oneThird, oneThird);
                    addLine(1, vertical, 0.5f, 0.5f);
                    Orientation horizontal = Orientation.HORIZONTAL;
                    addLine(0, horizontal, 0.5f, 0.5f);
                    addLine(1, horizontal, 0.33f, 0.33f);
                    addLine(3, horizontal, 0.5f, 0.5f);
                    addLine(2, horizontal, 0.5f, 0.5f);
                    return;
                }
                return;
            }
            // Theme 0 issues two vertical calls, then three horizontal calls at 0.7, 0.5 and 0.3
            // on indices 0, 1 and 2; theme 1 swaps the orientations and uses indices 0, 2 and 4.
            case 3: {
                int theme = this.theme;
                if (theme == 0) {
                    Orientation vertical = Orientation.VERTICAL;
                    float oneThird = 1.0f / 3.0f;
                    addLine(0, vertical, oneThird, oneThird);
                    addLine(1, vertical, 0.5f, 0.5f);
                    Orientation horizontal = Orientation.HORIZONTAL;
                    addLine(0, horizontal, 0.7f, 0.7f);
                    addLine(1, horizontal, 0.5f, 0.5f);
                    addLine(2, horizontal, 0.3f, 0.3f);
                    return;
                } else if (theme == 1) {
                    Orientation horizontal = Orientation.HORIZONTAL;
                    float oneThird = 1.0f / 3.0f;
                    addLine(0, horizontal, oneThird, oneThird);
                    addLine(1, horizontal, 0.5f, 0.5f);
                    Orientation vertical = Orientation.VERTICAL;
                    addLine(0, vertical, 0.3f, 0.3f);
                    addLine(2, vertical, 0.5f, 0.5f);
                    addLine(4, vertical, 0.7f, 0.7f);
                    return;
                } else {
                    return;
                }
            }
            // Themes 0 to 3 pair a 0.5 call with a 0.56/0.44 call of the other orientation, on
            // index 0 or 1; themes 4 and 5 replace the 0.5 call with a 0.44/0.56 one.
            case 4: {
                int theme = this.theme;
                if (theme == 0) {
                    addLine(0, Orientation.HORIZONTAL, 0.5f, 0.5f);
                    addLine(0, Orientation.VERTICAL, 0.56f, 0.44f);
                    return;
                } else if (theme == 1) {
                    addLine(0, Orientation.HORIZONTAL, 0.5f, 0.5f);
                    addLine(1, Orientation.VERTICAL, 0.56f, 0.44f);
                    return;
                } else if (theme == 2) {
                    addLine(0, Orientation.VERTICAL, 0.5f, 0.5f);
                    addLine(0, Orientation.HORIZONTAL, 0.56f, 0.44f);
                    return;
                } else if (theme == 3) {
                    addLine(0, Orientation.VERTICAL, 0.5f, 0.5f);
                    addLine(1, Orientation.HORIZONTAL, 0.56f, 0.44f);
                    return;
                } else if (theme == 4) {
                    addLine(0, Orientation.HORIZONTAL, 0.44f, 0.56f);
                    addLine(0, Orientation.VERTICAL, 0.56f, 0.44f);
                    return;
                } else if (theme == 5) {
                    addLine(0, Orientation.VERTICAL, 0.56f, 0.44f);
                    addLine(1, Orientation.HORIZONTAL, 0.44f, 0.56f);
                    return;
                } else {
                    return;
                }
            }
            // Types other than 0 to 4 get two themes, matching the single-call themes 0 and 1 of
            // type 1.
            default: {
                int theme = this.theme;
                if (theme == 0) {
                    addLine(0, Orientation.HORIZONTAL, 0.56f, 0.44f);
                    return;
                } else if (theme == 1) {
                    addLine(0, Orientation.VERTICAL, 0.56f, 0.44f);
                    return;
                } else {
                    return;
                }
            }
        }
    }
}
