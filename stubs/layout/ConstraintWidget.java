package layout;

import androidx.constraintlayout.solver.LinearSystem;

import java.util.ArrayList;

/**
 * Stand-in for the newer ConstraintLayout widget base of layout.Guideline: its four side anchors,
 * position, size, parent and dimension behaviours (R8-unboxed: 1 fixed, 2 wrap content, ...).
 */
public class ConstraintWidget {
    public ConstraintAnchor leftAnchor = new ConstraintAnchor(ConstraintAnchor.Type.LEFT);
    public ConstraintAnchor topAnchor = new ConstraintAnchor(ConstraintAnchor.Type.TOP);
    public ConstraintAnchor rightAnchor = new ConstraintAnchor(ConstraintAnchor.Type.RIGHT);
    public ConstraintAnchor bottomAnchor = new ConstraintAnchor(ConstraintAnchor.Type.BOTTOM);
    public ConstraintAnchor[] mListAnchors = {leftAnchor, rightAnchor, topAnchor, bottomAnchor};
    protected ArrayList<ConstraintAnchor> mAnchors = new ArrayList<>();
    public int[] mListDimensionBehaviors = {1, 1};
    public ConstraintWidget mParent;
    protected int mX;
    protected int mY;
    protected int mWidth;
    protected int mHeight;

    public ConstraintWidget() {
        for (ConstraintAnchor anchor : mListAnchors) {
            mAnchors.add(anchor);
        }
    }

    public ConstraintAnchor getAnchor(ConstraintAnchor.Type anchorType) {
        switch (anchorType) {
            case LEFT: return leftAnchor;
            case RIGHT: return rightAnchor;
            case TOP: return topAnchor;
            case BOTTOM: return bottomAnchor;
            // Baseline and center types give null here, unlike the real widget.
            default: return null;
        }
    }

    public int getWidth() { return mWidth; }

    public int getHeight() { return mHeight; }

    public void setWidth(int width) { mWidth = width; }

    public void setHeight(int height) { mHeight = height; }

    public boolean isHorizontalDirty() { return false; }

    public boolean isVerticalDirty() { return false; }

    public boolean isGuideline() { return false; }

    /**
     * Adds nothing to the system, unlike the real widget's constraints.
     */
    public void addToSolver(LinearSystem system, boolean optimize) {
    }

    /**
     * Reads nothing back, unlike the real widget's solved bounds.
     */
    public void updateFromSolver(LinearSystem system, boolean optimize) {
    }
}
