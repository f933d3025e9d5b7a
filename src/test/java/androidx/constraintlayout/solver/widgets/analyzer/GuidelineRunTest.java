/*
 * Unit-tests the solver's dependency-graph pieces without a full layout pass: guideline placement
 * inside a parent whose runs are resolved by hand, a DimensionNode's one-time resolution, and
 * PositionSolver's walk across linked runs. Every widget goes through withRuns first, because the
 * tests read horizontalRun, verticalRun and their nodes straight away.
 */
package androidx.constraintlayout.solver.widgets.analyzer;

import static org.junit.Assert.assertEquals;

import androidx.constraintlayout.solver.widgets.ConstraintWidget;
import androidx.constraintlayout.solver.widgets.ConstraintWidgetContainer;
import androidx.constraintlayout.solver.widgets.Guideline;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

public class GuidelineRunTest {

    /** The widget with its runs, as the solver's dependency graph makes them. */
    private static <W extends ConstraintWidget> W withRuns(W widget) {
        widget.ensureWidgetRuns();
        return widget;
    }

    /** A guideline in a parent whose start resolves to 0 and end to parentEnd. */
    private static int position(int orientation, int begin, int end, float percent, int parentEnd) {
        ConstraintWidgetContainer parent = withRuns(new ConstraintWidgetContainer());
        Guideline guideline = withRuns(new Guideline());
        guideline.setOrientation(orientation);
        // -1 means unset, so each call sets exactly one of begin, end or percent; percent is
        // compared as a float.
        if (begin != -1) guideline.setGuideBegin(begin);
        if (end != -1) guideline.setGuideEnd(end);
        if (percent != -1) guideline.setGuidePercent(percent);
        parent.add(guideline);
        GuidelineRun run = new GuidelineRun(guideline);
        run.apply();
        // A vertical guideline is positioned along x, so it follows the parent's horizontal run,
        // and a horizontal guideline follows the vertical run.
        WidgetRun parentRun = orientation == Guideline.VERTICAL ? parent.horizontalRun : parent.verticalRun;
        parentRun.start.resolve(0);
        parentRun.end.resolve(parentEnd);
        run.applyToWidget();
        return orientation == Guideline.VERTICAL ? guideline.getX() : guideline.getY();
    }

    @Test
    public void guidelinePositionsByBeginEndOrPercent() {
        assertEquals(40, position(Guideline.VERTICAL, 40, -1, -1, 1000));
        // An end of 100 in a parent of 1000 places the guideline at 1000 - 100 = 900.
        assertEquals(900, position(Guideline.VERTICAL, -1, 100, -1, 1000));
        // 0.5 * 1081 = 540.5 is expected as 541 and 0.3333 * 1000 = 333.3 as 333, so the position
        // is rounded to the nearest value with .5 going up, not truncated or ceiled.
        assertEquals(541, position(Guideline.VERTICAL, -1, -1, 0.5f, 1081));
        assertEquals(333, position(Guideline.HORIZONTAL, -1, -1, 0.3333f, 1000));
        assertEquals(25, position(Guideline.HORIZONTAL, 25, -1, -1, 1000));
    }

    @Test
    public void dimensionNodeResolvesOnceAndUpdatesDependents() {
        DimensionNode node = new DimensionNode(withRuns(new ConstraintWidget()).horizontalRun);
        assertEquals(DependencyNode.Type.HORIZONTAL_DIMENSION, node.type);
        assertEquals(DependencyNode.Type.VERTICAL_DIMENSION,
                new DimensionNode(withRuns(new ConstraintWidget()).verticalRun).type);
        List<Dependency> updated = new ArrayList<>();
        // updated::add acts as a Dependency, so the list counts the update notifications.
        node.dependencies.add(updated::add);
        node.resolve(50);
        // The second resolve is ignored: the value stays 50 and the dependent is updated only
        // once.
        node.resolve(70);
        assertEquals(50, node.value);
        assertEquals(1, updated.size());
    }

    @Test
    public void positionSolverFollowsTheRuns() {
        WidgetRun a = withRuns(new ConstraintWidget()).horizontalRun;
        WidgetRun b = withRuns(new ConstraintWidget()).horizontalRun;
        a.dimension.resolve(50);
        b.dimension.resolve(100);
        b.start.margin = 8;
        // Linking a.start to b.start lets the solver walk from a's run into b's.
        a.start.dependencies.add(b.start);
        PositionSolver solver = new PositionSolver(a, 0);
        // a.start at 10 -> b.start at 18 -> b.end at 118, beyond a's own end at 60.
        assertEquals(118, solver.maxPosition(a.start, 10));
        // b.end at 200 -> b.start at 100, less its margin 8.
        assertEquals(92, solver.minPosition(b.end, 200));
        // A chain run stops the walk.
        ConstraintWidget chained = withRuns(new ConstraintWidget());
        new ConstraintWidgetContainer().add(chained);
        // maxPosition returns the starting value 10 unchanged, unlike the 118 that was reached
        // through b above.
        assertEquals(10, solver.maxPosition(new ChainRun(chained, 0).start, 10));
    }
}
