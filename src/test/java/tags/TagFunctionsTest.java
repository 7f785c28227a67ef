/*
 * Checks TextTag and ValueTag on one small JSON document parsed with the default JsonPath
 * configuration, giving each tag either a current value directly or a path argument resolved
 * against that document.
 */
package tags;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.jayway.jsonpath.Configuration;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;

import config.Settings;
import expression.ExprContext;
import expression.ExpressionNode;
import expression.Link;
import functions.EvalArg;

public class TagFunctionsTest {
    private final Settings settings = new Settings(Configuration.defaultConfiguration());
    private final Object doc = settings.configuration.jsonProvider()
            .parse("{\"items\":[\"a\",\"b\",3],\"meta\":{\"x\":1,\"y\":2},\"name\":\"n\"}");
    private final ExprContext ctx = new ExprContext(settings, doc);

    private Object items() {
        return settings.configuration.jsonProvider().getMapValue(doc, "items");
    }

    @Test
    public void textTagJoinsStringItemsThenArguments() {
        Object result = new TextTag().evaluate("concat", null, items(), ctx, Arrays.asList(
                new EvalArg("\"-\""), new EvalArg(new ExpressionNode(new Link("['items']")))));
        // The expected text is "ab" from the input list's strings, then the "-" literal, then
        // "ab3" from the ['items'] argument.
        assertEquals("ab-ab3", result);
        assertEquals("", new TextTag().evaluate("concat", null, doc, ctx, null));
    }

    @Test
    public void valueTagCountsArgumentChildrenOrOutput() {
        ValueTag tag = new ValueTag();
        assertEquals(2, tag.evaluate("length", null, doc, ctx,
                Collections.singletonList(new EvalArg(new ExpressionNode(new Link("['meta']"))))));
        assertEquals(3, tag.evaluate("length", null, items(), ctx, null));
        // doc has three keys (items, meta and name), so it counts as 3, like the three-element
        // list; meta's two keys give the 2 above.
        assertEquals(3, tag.evaluate("length", null, doc, ctx, null));
        // A plain string as input is expected to give null.
        assertNull(tag.evaluate("length", null, "text", ctx, null));
    }
}
