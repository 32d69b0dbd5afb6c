/*
 * Replays the recorded steps of a ShapeInfo as layout operations inherited from Task2, dispatching
 * on each step's type. Type 0 adds a line, 1 adds a cross, 2 cuts a grid, 3 cuts equal parts and 4
 * cuts a spiral. Steps of any other type do nothing, but they still advance the line cursor.
 */
package drawing.layout;

import app.lineshape.LinePoint;
import app.lineshape.Orientation;
import app.lineshape.ShapeInfo;
import app.lineshape.StepInfo;

import gridtask.Task2;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class LayoutOpsRunner extends Task2 {
    public final ShapeInfo layout;

    public LayoutOpsRunner(ShapeInfo info) {
        this.layout = info;
    }

    @Override
    public final void layout() {
        // Cursor into layout.lines. It is advanced by every step's numOfLine, so it always points
        // at the first line belonging to the current step.
        int lineIndex = 0;
        ArrayList<StepInfo> steps = this.layout.steps;
        Intrinsics.checkNotNull(steps);
        // The size is read once up front. The list itself is re-read on each pass.
        int stepsSize = steps.size();
        for (int j = 0; j < stepsSize; j++) {
            ArrayList<StepInfo> currentSteps = this.layout.steps;
            Intrinsics.checkNotNull(currentSteps);
            StepInfo step = currentSteps.get(j);
            Intrinsics.checkNotNullExpressionValue(step, "get(...)");
            switch (step.type) {
                case 0:
                    int position = step.position;
                    // A direction of 0 means horizontal; any other value means vertical.
                    Orientation orientation = step.direction == 0 ? Orientation.HORIZONTAL : Orientation.VERTICAL;
                    ArrayList<LinePoint> lines = this.layout.lines;
                    Intrinsics.checkNotNull(lines);
                    addLine(position, orientation, lines.get(lineIndex).getX());
                    break;
                case 1:
                    addCross(step.hRatio, step.vRatio, step.position);
                    break;
                case 2:
                    cutAreaGrid(step.position, step.hSize, step.vSize);
                    break;
                case 3:
                    cutAreaEqualPart(step.position, step.part, step.direction == 0 ? Orientation.HORIZONTAL : Orientation.VERTICAL);
                    break;
                case 4:
                    cutSpiral(step.position);
                    break;
            }
            // the next step's line is found after the lines used by this step
            lineIndex += step.numOfLine;
        }
    }
}
