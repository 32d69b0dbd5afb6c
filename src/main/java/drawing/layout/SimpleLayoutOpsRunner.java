/*
 * Replays a ShapeInfo's steps on a LayoutTask, handling only type 0 (line), type 1 (cross) and
 * type 2 (grid); other types are ignored. Unlike LayoutOpsRunner, line data is indexed by the step
 * index itself rather than by a running count of lines used.
 */
package drawing.layout;

import app.lineshape.LinePoint;
import app.lineshape.Orientation;
import app.lineshape.ShapeInfo;
import app.lineshape.StepInfo;

import layouttask.LayoutTask;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class SimpleLayoutOpsRunner extends LayoutTask {
    public final ShapeInfo layout;

    public SimpleLayoutOpsRunner(ShapeInfo info) {
        this.layout = info;
    }

    @Override
    public final void layout() {
        ArrayList<StepInfo> steps = this.layout.steps;
        Intrinsics.checkNotNull(steps);
        int stepsSize = steps.size();
        for (int j = 0; j < stepsSize; j++) {
            ArrayList<StepInfo> currentSteps = this.layout.steps;
            Intrinsics.checkNotNull(currentSteps);
            StepInfo step = currentSteps.get(j);
            Intrinsics.checkNotNullExpressionValue(step, "get(...)");
            switch (step.type) {
                case 0:
                    int position = step.position;
                    Orientation orientation = step.direction == 0 ? Orientation.HORIZONTAL : Orientation.VERTICAL;
                    ArrayList<LinePoint> lines = this.layout.lines;
                    Intrinsics.checkNotNull(lines);
                    // The line is read at index j, so lines must have at least as many entries as
                    // the index of the last line step.
                    float x = lines.get(j).getX();
                    float y = lines.get(j).getAngleTo();
                    addLine(position, orientation, x, y);
                    break;
                case 1:
                    // The step's own ratios are ignored; every cross is placed at 0.5 on all four
                    // values.
                    addCross(0.5f, 0.5f, 0.5f, 0.5f, step.position);
                    break;
                case 2:
                    cutAreaGrid(step.position, step.hSize, step.vSize);
                    break;
            }
        }
    }
}
