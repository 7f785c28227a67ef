package expression;

import config.Settings;
import engine.EvalContext;

/** Stand-in for JsonPath's EvaluationContextImpl: the configuration and the document or result. */
public class ExprContext implements EvalContext {
    public final Settings settings;
    private final Object value;

    public ExprContext(Settings settings, Object value) {
        this.settings = settings;
        this.value = value;
    }

    @Override
    public Object getValue() {
        // Gives back the stored value, not results gathered while walking a path.
        return value;
    }
}
