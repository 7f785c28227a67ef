package expression;

import com.jayway.jsonpath.internal.path.PathCompiler;

import config.Settings;
import engine.Expression;

/**
 * Stand-in for JsonPath's CompiledPath: a chain of tokens after the root, evaluated by compiling
 * its text with JsonPath's own compiler.
 */
public class ExpressionNode implements Expression {

    /** The root token: first link of the chain and its last (function) link. */
    public static class Root {
        public Link head;
        public Link marker;
    }

    public final Root body = new Root();

    public ExpressionNode(Link... links) {
        for (int i = 0; i < links.length; i++) {
            if (i > 0) {
                links[i - 1].next = links[i];
            }
        }
        body.head = links.length > 0 ? links[0] : null;
        body.marker = links.length > 0 ? links[links.length - 1] : null;
    }

    public ExprContext apply(Object document, Object rootDocument, Settings settings) {
        StringBuilder path = new StringBuilder("$");
        for (Link link = body.head; link != null; link = link.next) {
            path.append(link.token);
        }
        // Recompiles the path text on every call, where a real CompiledPath evaluates its tokens
        // already compiled.
        return new ExprContext(settings, PathCompiler.compile(path.toString())
                .evaluate(document, rootDocument, settings.configuration).getValue());
    }
}
