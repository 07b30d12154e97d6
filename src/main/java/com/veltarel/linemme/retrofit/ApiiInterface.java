/*
 * Declares a Retrofit GET call that returns the unparsed response body.
 */
package com.veltarel.linemme.retrofit;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Url;

public interface ApiiInterface {
    @GET
    Call<ResponseBody> getAppStructure(@Url String url);
}
