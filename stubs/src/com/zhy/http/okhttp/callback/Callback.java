// A small replacement written for this project, standing in for the okhttputils library
// (com.zhy.http.okhttp); members taken from the callers.
package com.zhy.http.okhttp.callback;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Result handler of one request. onBefore runs on the calling thread before sending,
 * parseNetworkResponse on a background thread, then exactly one of onResponse/onError and
 * always onAfter on the main thread.
 */
public abstract class Callback<T> {

    public void onBefore(Request request, int id) {
    }

    public void onAfter(int id) {
    }

    public abstract T parseNetworkResponse(Response response, int id) throws Exception;

    public abstract void onError(Call call, Exception e, int id);

    public abstract void onResponse(T response, int id);
}
