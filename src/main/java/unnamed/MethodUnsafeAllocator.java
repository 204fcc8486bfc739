/*
 * Creates instances of a class by calling a stored static method through reflection, after first
 * rejecting classes that f80.h flags.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class MethodUnsafeAllocator extends hl1 {

  public final Method method;

  public MethodUnsafeAllocator(Method method) {
    this.method = method;
  }

  @Override
  public final Object a(Class c) throws IllegalAccessException, InvocationTargetException {
    String message = f80.h(c);
    // A non-null message from f80.h marks the type as non-instantiable, so the call fails at once
    // with that message.
    if (message != null) {
      throw new AssertionError("UnsafeAllocator is used for non-instantiable type: " + message);
    }

    // Static call with a null receiver, passing the target class and Object.class as arguments.
    return method.invoke(null, c, Object.class);
  }
}
