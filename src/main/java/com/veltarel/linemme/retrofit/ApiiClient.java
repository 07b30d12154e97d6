package com.veltarel.linemme.retrofit;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import retrofit2.Retrofit;

/**
 * Retrofit without a converter: ApiiInterface returns the raw ResponseBody. When the system
 * property "apii.host" is set (such as http://127.0.0.1:8099), every request goes to that scheme,
 * host and port instead, with its path and query unchanged.
 */
public class ApiiClient {

    public static Retrofit getClient(String baseUrl) {
        OkHttpClient.Builder client = new OkHttpClient.Builder();
        String host = System.getProperty("apii.host");
        if (host != null) {
            // HttpUrl.get throws on a value that is not an http or https URL, so a bad property
            // fails here and not on each request.
            HttpUrl target = HttpUrl.get(host);
            client.addInterceptor(chain -> {
                Request request = chain.request();
                HttpUrl url = request.url().newBuilder().scheme(target.scheme()).host(target.host()).port(target.port()).build();
                return chain.proceed(request.newBuilder().url(url).build());
            });
        }
        return new Retrofit.Builder().baseUrl(baseUrl).client(client.build()).build();
    }
}
