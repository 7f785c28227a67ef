/*
 * Places one Guideline in a 1000 × 600 parent by hand and solves for its position. The parent's
 * edges are fixed as equalities at 0 and at its width or height, the guideline adds its rows, the
 * system is minimized and the solved position is read back. The tests cover the begin margin, end
 * margin, ratio and pinned margin, and check that the guideline spans the parent's other
 * dimension.
 */
package layout;

import static org.junit.Assert.assertEquals;

import androidx.constraintlayout.solver.LinearSystem;

import org.junit.Test;

public class GuidelineTest {

    private Guideline solve(int orientation, int left, int right, float ratio, int pinned) throws Exception {
        ConstraintWidgetContainer parent = new ConstraintWidgetContainer();
        parent.setWidth(1000);
        parent.setHeight(600);
        Guideline guide = new Guideline();
        guide.mParent = parent;
        guide.setOrientation(orientation);
        guide.leftMargin = left;
        guide.rightMargin = right;
        guide.dimensionRatio = ratio;
        // A value of -1 in the test calls leaves a setting unset, and setMargin is applied only
        // for 0 or more.
        if (pinned >= 0) {
            guide.setMargin(pinned);
        }
        LinearSystem system = new LinearSystem();
        boolean vertical = orientation == 1;
        system.addEquality(system.createObjectVariable(vertical ? parent.leftAnchor : parent.topAnchor), 0);
        system.addEquality(system.createObjectVariable(vertical ? parent.rightAnchor : parent.bottomAnchor),
                vertical ? 1000 : 600);
        // The guideline's rows must be added before minimize, and its results are read only after
        // it.
        guide.addToSolver(system, false);
        system.minimize();
        guide.updateFromSolver(system, false);
        return guide;
    }

    @Test
    public void verticalGuidelineFromStartEndOrRatioSpansParentHeight() throws Exception {
        Guideline begin = solve(1, 120, -1, -1, -1);
        assertEquals(120, begin.mX);
        assertEquals(600, begin.getHeight());
        assertEquals(0, begin.getWidth());
        // From the end: 1000 - 200 = 800; from the ratio: 0.25 × 1000 = 250.
        assertEquals(800, solve(1, -1, 200, -1, -1).mX);
        assertEquals(250, solve(1, -1, -1, 0.25f, -1).mX);
    }

    @Test
    public void horizontalPinnedGuidelineSpansParentWidth() throws Exception {
        Guideline pinned = solve(0, 30, -1, -1, 50);
        // The pinned margin of 50 wins over the begin margin of 30.
        assertEquals(50, pinned.mY);
        assertEquals(1000, pinned.getWidth());
        assertEquals(0, pinned.getHeight());
        assertEquals(null, pinned.getAnchor(ConstraintAnchor.Type.LEFT));
    }
}
