/*
 * Builds the SpotifyService Retrofit proxy on an OkHttp client limited to HTTP/1.1, with a logging
 * interceptor set to log nothing. The base URL comes from a system property, falling back to the
 * public API. An added interceptor sends token requests to that base host whenever it differs from
 * the default API host. Each createService call builds a fresh client and proxy from the shared
 * static builder.
 */
package com.mk.spotify.network.client;

import com.mk.spotify.api.SpotifyService;

import com.haroldadmin.cnradapter.NetworkResponseAdapterFactory;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.logging.HttpLoggingInterceptor;

import java.util.Collections;
import java.util.List;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public final class SpotifyClient {
    /**
     * System property that points the client at another host; the token endpoint then follows
     * to the same host.
     */
    public static final String BASE_URL_PROPERTY = "com.mk.spotify.baseUrl";
    /**
     * The single shared instance; the constructor is private, so no other copy can be made.
     */
    public static final SpotifyClient instance = new SpotifyClient();
    private static final OkHttpClient.Builder httpClientBuilder;

    static {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        List<Protocol> protocols = Collections.singletonList(Protocol.HTTP_1_1);
        builder.protocols(protocols);
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        loggingInterceptor.level(HttpLoggingInterceptor.Level.NONE);
        builder.addInterceptor(loggingInterceptor);
        httpClientBuilder = builder;
    }

    private SpotifyClient() {
    }

    public final SpotifyService createService() {
        Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
        // HttpUrl.get throws IllegalArgumentException for a malformed property value. The trailing
        // slash matters: relative endpoint paths such as me/tracks are appended after v1/ instead
        // of replacing it.
        HttpUrl baseUrl = HttpUrl.get(System.getProperty(BASE_URL_PROPERTY, "https://api.spotify.com/v1/"));
        retrofitBuilder.baseUrl(baseUrl);
        // Scalars is registered before Gson, so String and primitive bodies are converted by it
        // and every other type falls through to Gson.
        retrofitBuilder.addConverterFactory(ScalarsConverterFactory.create());
        retrofitBuilder.addConverterFactory(GsonConverterFactory.create());
        retrofitBuilder.addCallAdapterFactory(new NetworkResponseAdapterFactory());
        // newBuilder copies the built client, so the interceptor goes on this copy and the shared
        // static builder stays unchanged across calls.
        retrofitBuilder.client(httpClientBuilder.build().newBuilder().addInterceptor(accountsHost(baseUrl)).build());
        Object service = retrofitBuilder.build().create(SpotifyService.class);
        return (SpotifyService) service;
    }

    /**
     * The token calls carry the accounts host as an absolute URL; when the base URL is moved off
     * the default host, they go to the base URL's host instead.
     */
    private static Interceptor accountsHost(HttpUrl baseUrl) {
        return chain -> {
            Request request = chain.request();
            // For example, a base URL with scheme http and port 8080 makes the token request use
            // http, the base host and port 8080, keeping its api/token path and query. With the
            // default API host, nothing is rewritten.
            if (!baseUrl.host().equals("api.spotify.com") && request.url().host().equals("accounts.spotify.com")) {
                HttpUrl url = request.url().newBuilder().scheme(baseUrl.scheme()).host(baseUrl.host()).port(baseUrl.port()).build();
                request = request.newBuilder().url(url).build();
            }
            return chain.proceed(request);
        };
    }
}
