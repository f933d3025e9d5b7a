/*
 * Estimates how far a chain of dependent nodes reaches along one axis, starting from a node at a
 * given position. maxPosition and minPosition walk forward through dependents in other runs,
 * adding each margin, and cross each run by its wrap dimension. They return the largest end or the
 * smallest start seen.
 */
package androidx.constraintlayout.solver.widgets.analyzer;

import androidx.constraintlayout.solver.widgets.analyzer.Dependency;
import androidx.constraintlayout.solver.widgets.analyzer.DependencyNode;
import androidx.constraintlayout.solver.widgets.analyzer.WidgetRun;

import java.util.ArrayList;

public class PositionSolver {

    public WidgetRun run = null;
    /**
     * 加载的 run 集合
     */
    public ArrayList<WidgetRun> runs = new ArrayList<>();

    /**
     * A static counter that every constructor call increments, shared by all instances.
     */
    public static int count;

    public PositionSolver(WidgetRun dimensionRun, int orientation){
        count++;
        this.run = dimensionRun;
    }

    /**
     * 最大位置
     */
    public final long maxPosition(DependencyNode node, long p) {
        WidgetRun run = node.run;
        // Nodes owned by a ChainRun end the walk and return p unchanged.
        if (run instanceof ChainRun) {
            return p;
        }
        long maxPosition = p;
        int count = node.dependencies.size();
        for (int i = 0; i < count; i++) {
            Dependency dep = node.dependencies.get(i);
            if (dep instanceof DependencyNode) {
                DependencyNode dependencyNode = (DependencyNode) dep;
                //不属于同一个 run 时才继续向后查找
                if (dependencyNode.run != run) {
                    maxPosition = Math.max(maxPosition, maxPosition(dependencyNode, p + dependencyNode.margin));
                }
            }
        }

        //自己是开始点的情况
        if (node == run.start) {
            long dimension = run.getWrapDimension();//自身大小
            long endPosition = p + dimension;//自身结束点
            //得到最大值
            maxPosition = Math.max(Math.max(maxPosition, maxPosition(run.end, endPosition)), endPosition - run.end.margin);
        }
        return maxPosition;
    }

    /**
     * 最小的位置
     */
    public final long minPosition(DependencyNode node, long p) {
        WidgetRun run = node.run;
        if (run instanceof ChainRun) {
            return p;
        }
        long minPosition = p;
        int count = node.dependencies.size();
        for (int i = 0; i < count; i++) {
            Dependency dep = node.dependencies.get(i);
            if (dep instanceof DependencyNode) {
                DependencyNode dependencyNode = (DependencyNode) dep;
                //不属于同一个 run 时才继续向后查找
                if (dependencyNode.run != run) {
                    minPosition = Math.min(minPosition, minPosition(dependencyNode, p + dependencyNode.margin));
                }
            }
        }

        //自己是结束点的情况
        if (node == run.end) {
            long dimension = run.getWrapDimension();
            long startPosition = p - dimension;
            minPosition = Math.min(Math.min(minPosition, minPosition(run.start, startPosition)), startPosition - run.start.margin);
        }
        return minPosition;
    }
}
