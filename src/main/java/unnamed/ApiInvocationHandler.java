package unnamed;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/** Answers each method of an API interface with the Retrofit call that its annotations describe. */
public final class ApiInvocationHandler implements InvocationHandler {

    private final ApiClient client;
    private Object service;

    public ApiInvocationHandler(ApiClient client) {
        this.client = client;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        if (method.getDeclaringClass() == Object.class) {
            return method.invoke(this, args);
        }
        if (service == null) {
            service = client.retrofit.create(method.getDeclaringClass());
        }
        try {
            return method.invoke(service, args);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
    }
}
