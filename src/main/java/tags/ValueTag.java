/*
 * Evaluator that yields a converted List or Map, or null. With a first argument, a Terminal link
 * is appended in place to that argument's expression chain unless its body's marker is a Marker,
 * and the expression is then applied to the output. A List result is converted and returned. Any
 * other result, or no argument, falls back to converting the output itself when it is a List or
 * Map.
 */
package tags;

import java.util.List;
import java.util.Map;
import java.util.Objects;

import engine.EvalContext;
import engine.Expression;
import engine.TagScope;

import functions.EvalArg;
import functions.Evaluator;

import expression.ExprContext;
import expression.ExpressionNode;
import expression.Link;
import expression.Marker;
import expression.Terminal;

import config.Settings;

import convert.Converter;

public class ValueTag implements Evaluator  {

  @Override
  public Object evaluate(
      String identifier,
      TagScope scope,
      Object output,
      EvalContext context,
      List<EvalArg> args) {
    if (args != null && args.size() > 0) {
      Expression expr = args.get(0).expression;
      if (!(((ExpressionNode) expr).body.marker instanceof Marker) &&
          expr instanceof ExpressionNode) {
        // Append a terminal link after the last link of the chain
        Link curLink = ((ExpressionNode) expr).body.head;
        // Leaves prevLink on the last link; a null head leaves it null and nothing is appended.
        Link prevLink = null;
        while (curLink != null) {
          prevLink = curLink;
          curLink = curLink.next;
          if (curLink == null) {
            break;
          }
        }
        if (prevLink != null) {
          prevLink.next = new Terminal();
        }
      }

      expr = args.get(0).expression;

      ExprContext exprContext = (ExprContext) context;
      Settings settings = exprContext.settings;
      // The output serves as both inputs, and the value of the returned context is the result.
      ExprContext newExprContext = (ExprContext) ((ExpressionNode) expr).apply(
          output, output, settings);
      Object nsValue = newExprContext.getValue();
      Objects.requireNonNull((Converter) exprContext.settings.converter);
      if (nsValue instanceof List) {
        return ((Converter) exprContext.settings.converter).convert(nsValue);
      }
    }
    // Reached with no arguments or with a non-List result.
    ExprContext exprContext = (ExprContext) context;
    Objects.requireNonNull((Converter) exprContext.settings.converter);
    if (output instanceof List) {
      return ((Converter) exprContext.settings.converter).convert(output);
    }
    Objects.requireNonNull((Converter) exprContext.settings.converter);
    if (output instanceof Map) {
      return ((Converter) exprContext.settings.converter).convert(output);
    }
    return null;
  }

}
