/*
 * Builds a client for ApiSpecification on first use and returns the same cached proxy on later
 * calls. The first call sets up an HTTP client with a 10-second read timeout and a 20-second
 * connect timeout. It then resolves the base URL and checks that it ends in a slash, and orders
 * the converter and call-adapter factories. After confirming that the interface and its
 * superinterfaces are not generic, it wraps an ApiClient in a dynamic Proxy. Each interface method
 * call then goes to ApiInvocationHandler. Null is returned where a check fails.
 */
package com.crm.asabus.data.api;

import androidx.annotation.Keep;

import com.google.gson.Gson;

import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.AbstractMap;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.converter.gson.GsonConverterFactory;
import unnamed.ApiClient;
import unnamed.ApiInvocationHandler;
import unnamed.CallbackExecutor;
import unnamed.Checks;
import unnamed.PlatformHolder;
import unnamed.RuntimePlatform;
import unnamed.StandardConverterFactory;
import unnamed.UrlBuilder;

@Keep
public class SinktecApiAdapter {

    /**
     * Keys into map. getApiService only reads the UNIONAQP entry.
     */
    public static final int UNIONAQP = 0;
    public static final int EMARSISTRAN = 1;


    /**
     * Stays null until a build succeeds, so a failed build is tried again on the next call.
     */
    private static ApiSpecification apiServiceInstance = null;

    private static final Map<Integer, String> map = Map.ofEntries(
            new AbstractMap.SimpleEntry<>(UNIONAQP, "https://apps.busline.example/"),
            new AbstractMap.SimpleEntry<>(EMARSISTRAN, "https://fleet.busline.example:8080/igniter/")
    );

    /**
     * Returns the shared ApiSpecification, creating it on the first call.
     */
    public static ApiSpecification getApiService() {
        if (map.get(SinktecApiAdapter.UNIONAQP) != null) {
            if (apiServiceInstance == null) {
                HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
                // NONE logs nothing; raising the level shows request and response traffic.
                loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.NONE);
                OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
                httpClient.readTimeout(Duration.ofSeconds(10L));
                httpClient.connectTimeout(Duration.ofSeconds(20L));
                httpClient.interceptors().add(loggingInterceptor);

                ArrayList converterFactories = new ArrayList<>();
                ArrayList callAdapterFactories = new ArrayList<>();
                UrlBuilder urlBuilder = new UrlBuilder(0);
                // The system property asabus.api.url points the client at another server (e.g. a local one).
                urlBuilder.parse(null, System.getProperty("asabus.api.url", map.get(SinktecApiAdapter.UNIONAQP)));
                HttpUrl baseUrl = urlBuilder.build();
                // the base URL has to end with a slash (last path segment empty)
                List<String> pathSegments = baseUrl.pathSegments();
                // Example: a base ending in "/igniter/" has path segments [..., "igniter", ""] and
                // passes. One ending in "/igniter" has "igniter" as its last segment and fails.
                if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
                    Checks.failWithValue("baseUrl must end in /: ", baseUrl);
                    return null;
                }
                converterFactories.add(GsonConverterFactory.create(
                        new Gson()));
                OkHttpClient client = new OkHttpClient(httpClient);

                CallbackExecutor callbackExecutor = PlatformHolder.callbackExecutor;
                RuntimePlatform platform = PlatformHolder.platform;
                // Factories registered here (none so far) come ahead of the platform defaults.
                ArrayList allCallAdapterFactories = new ArrayList<>(callAdapterFactories);
                List defaultCallAdapterFactories = platform.defaultCallAdapterFactories(callbackExecutor);
                allCallAdapterFactories.addAll(defaultCallAdapterFactories);
                List defaultConverterFactories = platform.defaultConverterFactories();
                // Capacity is exactly the built-in converter plus the Gson factory plus the
                // platform defaults.
                ArrayList allConverterFactories = new ArrayList<>(
                        converterFactories.size() + 1 + defaultConverterFactories.size());
                // Placed first, ahead of the Gson factory and the platform defaults.
                allConverterFactories.add(new StandardConverterFactory(0));
                allConverterFactories.addAll(converterFactories);
                allConverterFactories.addAll(defaultConverterFactories);
                // Unmodifiable views, so the lists cannot be altered through the references handed
                // to ApiClient.
                List converters = Collections.unmodifiableList(allConverterFactories);
                List callAdapters = Collections.unmodifiableList(allCallAdapterFactories);
                defaultCallAdapterFactories.size();
                ApiClient apiClient = new ApiClient(client, baseUrl, converters, callAdapters);

                if (!ApiSpecification.class.isInterface()) {
                    Checks.fail("API declarations must be interfaces.");
                    return null;
                }
                // the service interface and every interface it extends must not be generic
                ArrayDeque<Class<?>> pending = new ArrayDeque<>(1);
                pending.add(ApiSpecification.class);
                // Breadth-first walk over ApiSpecification and every interface it extends. The
                // first one with type parameters raises IllegalArgumentException naming it.
                while (!pending.isEmpty()) {
                    Class<?> type = pending.removeFirst();
                    if (type.getTypeParameters().length != 0) {
                        StringBuilder builder = new StringBuilder("Type parameters are unsupported on ");
                        builder.append(type.getName());
                        if (type != ApiSpecification.class) {
                            builder.append(" which is an interface of ");
                            builder.append(ApiSpecification.class.getName());
                        }
                        throw new IllegalArgumentException(builder.toString());
                    }
                    Collections.addAll(pending, type.getInterfaces());
                }
                // Every method call on the proxy is routed to ApiInvocationHandler, which holds
                // apiClient.
                apiServiceInstance = (ApiSpecification) Proxy.newProxyInstance(
                        ApiSpecification.class.getClassLoader(),
                        new Class[]{ApiSpecification.class},
                        new ApiInvocationHandler(apiClient));
            }

            return apiServiceInstance;
        }
        return null;
    }
}
