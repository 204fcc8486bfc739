/*
 * Builds, on first use, one shared ApiSpecification proxy and returns it on every later call. The
 * static block first fills an unmodifiable table that maps unit constants to service URLs,
 * rejecting null entries and repeated keys. getApiService then reads the UNIONAQP entry,
 * configures an HTTP client with an interceptor, and caches the Retrofit proxy in a static field.
 */
package com.crm.asabus.utilities.api;

import h9.t0_2;
import h9.v0_2;

import i9.g;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import p8.h_2;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import y9.b_2;
import y9.e_2;

public class SinktecApiAdapter {

    /**
     * These constants are the keys of the URL table; each must stay unique, or the static block
     * throws while the class initializes.
     */
    public static final int UNIONAQP = 0;
    public static final int EMARSISTRAN = 1;

    //Constante en int y map de unidades gtus con su respectivo url
    private final static Map<Integer, String> map;
    static {
        AbstractMap.SimpleEntry<Integer, String>[] entries =  new AbstractMap.SimpleEntry[]{
                new AbstractMap.SimpleEntry<>(UNIONAQP, "https://apps.transit.example/" ),
                new AbstractMap.SimpleEntry<>(EMARSISTRAN, "https://fleet.transit.example:8080/igniter/"),
        };
        HashMap hashMap= new HashMap(2);
        for (int i = 0; i<2; i++) {
            AbstractMap.SimpleEntry<Integer, String> item = entries[i];
            Object key= item.getKey();
            Objects.requireNonNull(key);
            Object value = item.getValue();
            Objects.requireNonNull(value);
            // put returns the value already stored for a key, so a non-null result means two
            // entries share a constant, and the exception aborts class initialization.
            Object previous = hashMap.put(key, value);
            if (previous != null) {
                throw new IllegalArgumentException("duplicate key: " + key);
            }
        }
        map = Collections.unmodifiableMap(hashMap);
    }

    private static ApiSpecification apiServiceInstance;

    public static ApiSpecification getApiService() {
        String gpsnumberUrl = map.get(UNIONAQP);

        // Once the proxy is stored, this block is skipped, so the client settings below take
        // effect only on the first call.
        if (apiServiceInstance == null && gpsnumberUrl!=null)
        {
            e_2 logging = new e_2();
            b_2 level = b_2.NONE;
            h_2.e(level, "level");
            logging.d = level;
            t0_2 httpClient = new t0_2();
            TimeUnit unit2 = TimeUnit.SECONDS;
            h_2.e(unit2, "unit");
            httpClient.s = g.c(10L);
            httpClient.t = g.c(20L);
            httpClient.c.add(logging);
            v0_2 client = new  v0_2(httpClient);
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(gpsnumberUrl)
                    .addConverterFactory(GsonConverterFactory.create())
                    .client(client)
                    .build();
            apiServiceInstance = retrofit.create(ApiSpecification.class);

        }
        return apiServiceInstance;
    }
}
