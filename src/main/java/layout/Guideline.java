/*
 * Constraint-solver widget for a guide line with a single anchor, top for orientation 0 and left
 * for 1, which fills mAnchors and every mListAnchors slot. addToSolver turns the position setting
 * into equations against the parent's matching edges. updateFromSolver copies the solved value
 * into mX or mY. The first set option wins: a setMargin margin, then leftMargin, rightMargin and
 * dimensionRatio, with -1 meaning unset. Without a parent, both solver methods do nothing.
 */
package layout;

import androidx.constraintlayout.solver.ArrayRow;
import androidx.constraintlayout.solver.LinearSystem;
import androidx.constraintlayout.solver.SolverVariable;

public class Guideline extends ConstraintWidget {

  /**
   * -1 means unset; the row weights the anchor -1 and the parent end by the ratio, so a ratio of
   * 0.25 with end 400 places it at 100.
   */
  public float dimensionRatio = -1;

  /**
   * Offset from the parent's begin edge; it is checked before rightMargin, so it wins when both
   * are set.
   */
  public int leftMargin = -1;

  public int rightMargin = -1;

  public ConstraintAnchor anchor = this.topAnchor;

  public int orientation = 0; // 0 = horizontal, 1 = vertical

  /**
   * Set by setMargin and cleared once addToSolver has used that margin, so the fixed-value branch
   * runs once per setMargin call.
   */
  public boolean dirty;

  public Guideline() {
    mAnchors.clear();
    mAnchors.add(anchor);
    final int mAnchorsSize = mListAnchors.length;
    for (int i = 0; i < mAnchorsSize; i++) {
      mListAnchors[i] = anchor;
    }
  }

  @Override
  public boolean isHorizontalDirty() {
    return dirty;
  }

  @Override
  public boolean isVerticalDirty() {
    return dirty;
  }

  @Override
  public void updateFromSolver(LinearSystem system, boolean optimize) {
    if (mParent == null) {
      return;
    }
    int position = system.getObjectVariableValue(anchor);
    // Orientation 1 places the guideline at x and gives it the parent's height. Otherwise it is
    // placed at y and given the parent's width.
    if (orientation == 1) {
      mX = position;
      mY = 0;
      setHeight(mParent.getHeight());
      setWidth(0);
    } else {
      mX = 0;
      mY = position;
      setWidth(mParent.getWidth());
      setHeight(0);
    }
  }

  @Override
  public boolean isGuideline() {
    return true;
  }

  public void setMargin(int margin) {
    anchor.mMargin = margin;
    anchor.mHasMargin = true;
    dirty = true;
  }

  @Override
  public ConstraintAnchor getAnchor(ConstraintAnchor.Type anchorType) {
    // Returns the anchor only for types on its own axis, for example LEFT or RIGHT when
    // orientation is 1; other types get null.
    switch (anchorType) {
      case LEFT:
      case RIGHT: {
        if (orientation == 1) {
          return anchor;
        }
        break;
      }
      case TOP:
      case BOTTOM: {
        if (orientation == 0) {
          return anchor;
        }
        break;
      }
    }
    return null;
  }

  public void setOrientation(int orientation) {
    // An unchanged orientation returns early; otherwise the lists are rebuilt as in the
    // constructor, with left for 1 and top for any other value.
    if (this.orientation == orientation) {
      return;
    }
    this.orientation = orientation;
    mAnchors.clear();
    if (this.orientation == 1) {
      anchor = this.leftAnchor;
    } else {
      anchor = this.topAnchor;
    }
    mAnchors.add(anchor);
    final int mAnchorsSize = mListAnchors.length;
    for (int i = 0; i < mAnchorsSize; i++) {
      mListAnchors[i] = anchor;
    }
  }

  @Override
  public void addToSolver(LinearSystem system, boolean optimize) {
    ConstraintWidgetContainer parent = (ConstraintWidgetContainer) mParent;
    if (parent == null) {
      return;
    }
    // Any orientation other than 0 uses left, right and behaviour slot 0; orientation 0 switches
    // to top, bottom and slot 1. A behaviour of 2 adds the bounding inequalities.
    ConstraintAnchor begin = parent.getAnchor(ConstraintAnchor.Type.LEFT);
    ConstraintAnchor end = parent.getAnchor(ConstraintAnchor.Type.RIGHT);
    boolean hardDimensionMode = mParent != null && mParent.mListDimensionBehaviors[0] == 2;
    if (orientation == 0) {
      begin = parent.getAnchor(ConstraintAnchor.Type.TOP);
      end = parent.getAnchor(ConstraintAnchor.Type.BOTTOM);
      hardDimensionMode = mParent != null && mParent.mListDimensionBehaviors[1] == 2;
    }
    // Pins the anchor to its final value, adds only the bounds in hard dimension mode, and returns
    // before the margin equations.
    if (dirty && anchor.mHasMargin) {
      ConstraintAnchor parentAnchor = anchor;
      SolverVariable begin2 = system.createObjectVariable(parentAnchor);
      system.addEquality(begin2, parentAnchor.getFinalValue());
      if (leftMargin != -1) {
        if (hardDimensionMode) {
          system.addGreaterThan(system.createObjectVariable(end), begin2, 0, 5);
        }
      } else if (rightMargin != -1) {
        if (hardDimensionMode) {
          SolverVariable endTarget = system.createObjectVariable(end);
          system.addGreaterThan(begin2, system.createObjectVariable(begin), 0, 5);
          system.addGreaterThan(endTarget, begin2, 0, 5);
        }
      }
      dirty = false;
      return;
    }
    if (leftMargin != -1) {
      SolverVariable beginTarget = system.createObjectVariable(anchor);
      SolverVariable beginParent = system.createObjectVariable(begin);
      // The anchor equals parent begin plus leftMargin at strength 8, so begin 0 and leftMargin 20
      // place it at 20.
      system.addEquality(beginTarget, beginParent, leftMargin, 8);
      if (hardDimensionMode) {
        system.addGreaterThan(system.createObjectVariable(end), beginTarget, 0, 5);
      }
    } else if (rightMargin != -1) {
      SolverVariable beginTarget = system.createObjectVariable(anchor);
      SolverVariable endParent = system.createObjectVariable(end);
      // Negated so the anchor sits rightMargin before the end: end 400 with rightMargin 30 gives
      // 370.
      system.addEquality(beginTarget, endParent, -rightMargin, 8);
      if (hardDimensionMode) {
        system.addGreaterThan(beginTarget, system.createObjectVariable(begin), 0, 5);
        system.addGreaterThan(endParent, beginTarget, 0, 5);
      }
    } else if (dimensionRatio != -1) {
      SolverVariable beginTarget = system.createObjectVariable(anchor);
      SolverVariable endParent = system.createObjectVariable(end);
      float ratio = dimensionRatio;
      ArrayRow row = system.createRow();
      row.variables.put(beginTarget, -1.0F);
      row.variables.put(endParent, ratio);
      system.addConstraint(row);
    }
  }
}
