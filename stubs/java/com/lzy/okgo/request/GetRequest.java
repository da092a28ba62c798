// Stand-in for OkGo (com.lzy.okgo): a GET request; its params go into the query string.
package com.lzy.okgo.request;

import com.lzy.okgo.request.base.Request;

import java.io.File;

import okhttp3.HttpUrl;

public class GetRequest<T> extends Request<T, GetRequest> {

    public GetRequest(String url) {
        super(url);
    }

    @Override
    protected okhttp3.Request.Builder generateRequest(HttpUrl url) {
        return new okhttp3.Request.Builder().url(withQuery(url)).get();
    }

    // The builder methods again with this class as their type, so that a chain on a raw GetRequest
    // still gives one (raw, so that it fits any typed variable).

    @Override
    public GetRequest tag(Object tag) {
        return (GetRequest) super.tag(tag);
    }

    @Override
    public GetRequest headers(String key, String value) {
        return (GetRequest) super.headers(key, value);
    }

    @Override
    public GetRequest params(String key, String value, boolean... isReplace) {
        return (GetRequest) super.params(key, value, isReplace);
    }

    @Override
    public GetRequest params(String key, int value, boolean... isReplace) {
        return (GetRequest) super.params(key, value, isReplace);
    }

    @Override
    public GetRequest params(String key, double value, boolean... isReplace) {
        return (GetRequest) super.params(key, value, isReplace);
    }

    @Override
    public GetRequest params(String key, boolean value, boolean... isReplace) {
        return (GetRequest) super.params(key, value, isReplace);
    }

    @Override
    public GetRequest params(String key, File file) {
        return (GetRequest) super.params(key, file);
    }
}
