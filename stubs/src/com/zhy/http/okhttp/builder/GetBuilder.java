// A small replacement written for this project, standing in for the okhttputils library
// (com.zhy.http.okhttp); members taken from the callers.
package com.zhy.http.okhttp.builder;

import okhttp3.HttpUrl;
import okhttp3.Request;

/** GET request: params are appended to the url's query string in the order they were added. */
public class GetBuilder extends OkHttpRequestBuilder<GetBuilder> {

    @Override
    protected Request buildRequest(Request.Builder builder) {
        HttpUrl.Builder urlBuilder = HttpUrl.get(url).newBuilder();
        for (String[] param : params) {
            urlBuilder.addQueryParameter(param[0], param[1]);
        }
        return builder.url(urlBuilder.build()).get().build();
    }
}
