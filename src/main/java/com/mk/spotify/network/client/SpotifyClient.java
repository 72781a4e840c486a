package com.mk.spotify.network.client;

import com.mk.spotify.api.SpotifyService;

import f.c.a.e_2;

import j.c0;
import j.d0;

import java.util.Collections;
import java.util.List;

import m.u;
import m.z.b.k_2;

/**
 * Singleton that builds Retrofit services for the Web API. All services share one OkHttp builder.
 */
public final class SpotifyClient {
    public static final SpotifyClient instance = new SpotifyClient();
    private static final c0.a httpClientBuilder;

    static {
        c0.a builder = new c0.a();
        // Restricted to HTTP/1.1 only, so HTTP/2 is never negotiated.
        List<d0> protocols = Collections.singletonList(d0.HTTP_1_1);
        builder.I(protocols);
        j.l0.a loggingInterceptor = new j.l0.a(null, 1, null);
        // The logging interceptor is installed with level NONE, so no request or response is
        // logged.
        loggingInterceptor.c(j.l0.a.a_2.NONE);
        builder.a(loggingInterceptor);
        httpClientBuilder = builder;
    }

    private SpotifyClient() {
    }

    /**
     * Each call builds a new Retrofit instance and a new OkHttp client from the shared builder.
     * Keep any returned service rather than calling this on every request.
     */
    public final SpotifyService createService() {
        u.b retrofitBuilder = new u.b();
        // Relative paths in SpotifyService resolve against this base. The trailing slash is
        // needed, or the last segment would be dropped.
        retrofitBuilder.c("https://api.spotify.com/v1/");
        retrofitBuilder.b(k_2.f());
        retrofitBuilder.b(m.z.a.a.f());
        retrofitBuilder.a(new e_2());
        retrofitBuilder.g(httpClientBuilder.b());
        Object service = retrofitBuilder.e().b(SpotifyService.class);
        return (SpotifyService) service;
    }
}
