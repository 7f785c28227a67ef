package layout;

/** Stand-in for the ConstraintLayout root widget that parents a layout.Guideline. */
public class ConstraintWidgetContainer extends ConstraintWidget {
}
