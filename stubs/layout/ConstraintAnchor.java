package layout;

/**
 * Stand-in for the ConstraintLayout anchor of the newer solver that layout.Guideline was written
 * against: the served solver's anchor plus its resolved-value flag. The served LinearSystem makes
 * and reads its variable.
 */
public class ConstraintAnchor extends androidx.constraintlayout.solver.widgets.ConstraintAnchor {
    public boolean mHasMargin;

    public ConstraintAnchor(Type type) {
        super(null, type);
    }

    /**
     * Returns the margin, while the newer real anchor returns its resolved final value.
     */
    public int getFinalValue() {
        return mMargin;
    }
}
