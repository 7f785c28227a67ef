/*
 * Evaluator that concatenates the string elements of a List output, read through the converter's
 * iterable view, and then every argument evaluated as a String. Non-string elements are skipped,
 * and null args add nothing.
 */
package tags;

import java.util.List;
import java.util.Objects;

import engine.EvalContext;
import engine.TagScope;

import functions.EvalArg;
import functions.Evaluator;

import expression.ExprContext;

import convert.Converter;

public class TextTag implements Evaluator  {

  @Override
  public Object evaluate(
      String identifier,
      TagScope scope,
      Object output,
      EvalContext context,
      List<EvalArg> args) {
    StringBuilder builder = new StringBuilder();
    ExprContext exprContext = (ExprContext) context;
    // Throws NullPointerException when no converter is set, even for non-List output.
    Objects.requireNonNull((Converter) exprContext.settings.converter);
    if (output instanceof List) {
      for (Object value: ((Converter) exprContext.settings.converter).toIterable(output)) {
        if (value instanceof String) {
          builder.append(value.toString());
        }
      }
    }
    if (args != null) {
      for (String text : EvalArg.values(String.class, context, args)) {
        builder.append(text);
      }
    }
    return builder.toString();
  }

}
