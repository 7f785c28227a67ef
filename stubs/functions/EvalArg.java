package functions;

import com.jayway.jsonpath.spi.json.JsonProvider;

import java.util.ArrayList;
import java.util.List;

import engine.EvalContext;
import engine.Expression;
import expression.ExprContext;
import expression.ExpressionNode;

/**
 * Stand-in for JsonPath's function Parameter: either a path evaluated against the context's
 * document, or a JSON literal parsed by the configured JsonProvider.
 */
public class EvalArg {
    public Expression expression;
    public String json;

    public EvalArg(Expression expression) {
        this.expression = expression;
    }

    public EvalArg(String json) {
        this.json = json;
    }

    /** Values of the arguments that are of the type (array items one by one; any item as text for String). */
    public static <T> List<T> values(Class<T> type, EvalContext context, List<EvalArg> args) {
        ExprContext ctx = (ExprContext) context;
        JsonProvider provider = ctx.settings.configuration.jsonProvider();
        List<T> values = new ArrayList<>();
        for (EvalArg arg : args) {
            Object value = arg.expression != null
                    ? ((ExpressionNode) arg.expression).apply(ctx.getValue(), ctx.getValue(), ctx.settings).getValue()
                    : provider.parse(arg.json);
            if (provider.isArray(value)) {
                for (Object item : provider.toIterable(value)) {
                    if (type.isInstance(item)) {
                        values.add(type.cast(item));
                    } else if (item != null && type == String.class) {
                        values.add(type.cast(item.toString()));
                    }
                }
            } else if (type.isInstance(value)) {
                values.add(type.cast(value));
            }
        }
        return values;
    }
}
