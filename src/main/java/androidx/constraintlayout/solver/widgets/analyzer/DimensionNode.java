/*
 * Holds a run's size along one axis as a node in the dependency graph; once its value is set, it
 * notifies every node waiting on it.
 */
package androidx.constraintlayout.solver.widgets.analyzer;

import androidx.constraintlayout.solver.widgets.analyzer.Dependency;
import androidx.constraintlayout.solver.widgets.analyzer.DependencyNode;
import androidx.constraintlayout.solver.widgets.analyzer.HorizontalWidgetRun;
import androidx.constraintlayout.solver.widgets.analyzer.WidgetRun;

public class DimensionNode extends DependencyNode {
    public int dimension;

    public DimensionNode(WidgetRun run) {
        super(run);
        // The axis follows the owning run: a horizontal run gets a width node, and any other run
        // gets a height node.
        this.type = run instanceof HorizontalWidgetRun ? Type.HORIZONTAL_DIMENSION
                : Type.VERTICAL_DIMENSION;
    }

    @Override
    public void resolve(int value) {
        // Resolution happens once: later calls keep the first value and skip notification.
        if (resolved) {
            return;
        }
        this.resolved = true;
        this.value = value;
        for (Dependency node : dependencies) {
            node.update(node);
        }
    }
}
