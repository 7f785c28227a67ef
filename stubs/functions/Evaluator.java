package functions;

import java.util.List;

import engine.EvalContext;
import engine.TagScope;

/** Stand-in for JsonPath's PathFunction: a function at the end of a path, e.g. {@code $.a.length()}. */
public interface Evaluator {
    Object evaluate(String identifier, TagScope scope, Object output, EvalContext context, List<EvalArg> args);
}
