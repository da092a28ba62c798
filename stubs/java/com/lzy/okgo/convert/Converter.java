// Stand-in for OkGo (com.lzy.okgo): turns an HTTP response into the callback's body type; runs on
// OkHttp's thread.
package com.lzy.okgo.convert;

import okhttp3.Response;

public interface Converter<T> {
    T convertResponse(Response response) throws Throwable;
}
