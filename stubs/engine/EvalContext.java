package engine;

/** Stand-in for JsonPath's evaluation context (com.jayway.jsonpath.internal.EvaluationContext). */
public interface EvalContext {
    Object getValue();
}
