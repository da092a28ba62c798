// Stand-in for OkGo (com.lzy.okgo): what a callback gets, the converted body on success or the
// failure's exception on error, with the HTTP response behind it when there was one.
package com.lzy.okgo.model;

import okhttp3.Headers;

public final class Response<T> {

    private final T mBody;
    private final Throwable mException;
    private final okhttp3.Response mRawResponse;

    public Response(T body, Throwable exception, okhttp3.Response rawResponse) {
        mBody = body;
        mException = exception;
        mRawResponse = rawResponse;
    }

    public T body() {
        return mBody;
    }

    public Throwable getException() {
        return mException;
    }

    public Headers headers() {
        return mRawResponse == null ? null : mRawResponse.headers();
    }
}
