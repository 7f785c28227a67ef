/*
 * Builds dynamic proxies for an interface and forwards their calls to a target whose classes may
 * come from another class loader. createProxy makes the proxy under ProxyFactory's own loader.
 * DelegatingInvocationHandler finds each invoked method by name and parameter types on the
 * same-named class in the target's loader, then invokes it on the target. Exceptions thrown by the
 * target are rethrown unwrapped.
 */
package reflect;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

public class ProxyFactory {

    public static <T> T createProxy(final Class<T> interfaceClass, final InvocationHandler handler) {
        // A null handler yields null instead of a proxy.
        if (handler == null)
            return null;

        return interfaceClass.cast(Proxy.newProxyInstance(ProxyFactory.class.getClassLoader(),
                new Class<?>[]{interfaceClass}, handler));
    }


    public static class DelegatingInvocationHandler implements InvocationHandler {

        public final Object target;

        public DelegatingInvocationHandler(Object target) {
            this.target = target;
        }

        @Override
        public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
            ClassLoader targetClassLoader = target.getClass().getClassLoader();

            String methodName = method.getName();
            Class<?> classObject = method.getDeclaringClass();
            String className = classObject.getName();
            try {
                // The declaring class is reloaded by name through the target's loader, so an
                // interface loaded separately in each loader still matches. The parameter types
                // come from the proxy's side, and a type that differs between loaders makes
                // getDeclaredMethod throw. That error is wrapped in RuntimeException.
                classObject = Class.forName(className, true, targetClassLoader);
                Class<?>[] methodParamTypes = method.getParameterTypes();
                Method targetMethod = classObject.getDeclaredMethod(methodName, methodParamTypes);
                return targetMethod.invoke(target, args);
            } catch (InvocationTargetException e) {
                //throw the target exception instead of invocation one
                throw e.getTargetException();
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException("Reflection failed for method "+method, e);
            }
        }
    }
}
