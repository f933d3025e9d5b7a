/*
 * Places a guideline along one axis inside its parent's dependency graph. apply ties the
 * guideline's start node to the parent run's start or end, or to the parent's end for a
 * percentage. update then computes the percentage position once the start node is ready.
 * applyToWidget copies the resolved value to the widget's x or y. Through addTarget, the
 * guideline's own axis run nodes depend on this start node.
 */
package androidx.constraintlayout.solver.widgets.analyzer;

import androidx.constraintlayout.solver.widgets.ConstraintWidget;
import androidx.constraintlayout.solver.widgets.Guideline;
import androidx.constraintlayout.solver.widgets.analyzer.Dependency;
import androidx.constraintlayout.solver.widgets.analyzer.DependencyNode;
import androidx.constraintlayout.solver.widgets.analyzer.WidgetRun;

public class GuidelineRun extends WidgetRun{
    public GuidelineRun(ConstraintWidget widget) {
        super(widget);
        // Both of the widget's own axis runs are cleared, because after apply their start and end
        // hang off this run's start node.
        widget.horizontalRun.clear();
        widget.verticalRun.clear();
        this.orientation = ((Guideline) widget).getOrientation();
    }

    @Override
    public void applyToWidget() {

        if (((Guideline) widget).getOrientation() == Guideline.VERTICAL) {
            widget.setX(start.value);
        } else {
            widget.setY(start.value);
        }
    }

    @Override
    public void apply() {
        Guideline guideline = (Guideline) widget;
        int begin = guideline.getRelativeBegin();
        int end = guideline.getRelativeEnd();
        if (guideline.getOrientation() == Guideline.VERTICAL) {
            // A value of -1 means unset. begin wins over end when both are set, and the percentage
            // branch runs only when both are -1.
            if (begin != -1) {
                //设置起始点
                start.targets.add(widget.mParent.horizontalRun.start);
                widget.mParent.horizontalRun.start.dependencies.add(start);
                start.margin = begin;
            } else if (end != -1) {
                start.targets.add(widget.mParent.horizontalRun.end);
                widget.mParent.horizontalRun.end.dependencies.add(start);
                start.margin = -end;
            } else {
                // Only this branch sets delegation, and it targets the parent's end node, whose
                // value update reads through targets.get(0).
                start.delegateToWidgetRun = true;
                start.targets.add(widget.mParent.horizontalRun.end);
                widget.mParent.horizontalRun.end.dependencies.add(start);
            }
            addTarget(widget.horizontalRun.start);
            addTarget(widget.horizontalRun.end);
        } else {
            if (begin != -1) {
                start.targets.add(widget.mParent.verticalRun.start);
                widget.mParent.verticalRun.start.dependencies.add(start);
                start.margin = begin;
            } else if (end != -1) {
                start.targets.add(widget.mParent.verticalRun.end);
                widget.mParent.verticalRun.end.dependencies.add(start);
                start.margin = -end;
            } else {
                start.delegateToWidgetRun = true;
                start.targets.add(widget.mParent.verticalRun.end);
                widget.mParent.verticalRun.end.dependencies.add(start);
            }
            addTarget(widget.verticalRun.start);
            addTarget(widget.verticalRun.end);
        }
    }

    @Override
    public void update(Dependency dependency) {
        // Returns early until the start node is ready, and again once it is resolved, so the
        // position is computed once per reset.
        if (!start.readyToSolve) {
            return;
        }
        if (start.resolved) {
            return;
        }

        DependencyNode node = start.targets.get(0);

        Guideline guideline = (Guideline) widget;

        // Adding 0.5 before the int cast rounds positive results to the nearest integer: a target
        // of 101 at 0.5 gives 50.5 + 0.5 = 51, and 100 at 0.333 gives 33.8, which casts to 33.
        int offset = (int) (0.5f + node.value * guideline.getRelativePercent());//四舍五入
        start.resolve(offset);
    }

    @Override
    public void clear() {
        start.clear();
    }

    @Override
    void reset() {
        // Only the resolved flag is dropped; the targets, dependencies and margin set in apply
        // stay in place.
        start.resolved = false;
    }

    @Override
    public boolean supportsWrapComputation(){
        return false;
    }

    /**
     * Links both ways: node joins the start node's dependents and the start node joins node's
     * targets, so node waits on the guideline's position.
     */
    public final void addTarget(DependencyNode node) {
        start.dependencies.add(node);
        node.targets.add(start);
    }
}
