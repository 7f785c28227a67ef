/*
 * Checks that a proxy built with DelegatingInvocationHandler forwards calls to its target. The
 * target's IllegalStateException must reach the caller with its own type and message, and
 * createProxy must return null for a null handler.
 */
package reflect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import org.junit.Test;

public class ProxyFactoryTest {

    public interface Greeter {
        String greet(String name);
    }

    public static class Target implements Greeter {
        @Override
        public String greet(String name) {
            if (name == null) {
                throw new IllegalStateException("no name");
            }
            return "hi " + name;
        }
    }

    @Test
    public void proxyForwardsToTargetAndRethrowsItsException() {
        Greeter proxy = ProxyFactory.createProxy(Greeter.class,
                new ProxyFactory.DelegatingInvocationHandler(new Target()));
        assertEquals("hi ann", proxy.greet("ann"));
        try {
            proxy.greet(null);
            // This line is reached only if no exception came back through the proxy.
            fail();
        } catch (IllegalStateException e) {
            assertEquals("no name", e.getMessage());
        }
        assertNull(ProxyFactory.createProxy(Greeter.class, null));
    }
}
