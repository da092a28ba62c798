// Stand-in for OkGo (com.lzy.okgo): a GET request; its params go into the query string.
package com.lzy.okgo.request;

import com.lzy.okgo.request.base.Request;

import okhttp3.HttpUrl;

public class GetRequest<T> extends Request<T, GetRequest> {

    public GetRequest(String url) {
        super(url);
    }

    @Override
    protected okhttp3.Request.Builder generateRequest(HttpUrl url) {
        return new okhttp3.Request.Builder().url(withQuery(url)).get();
    }

    // The builder methods the app chains on a GET (tag, String and int params) again with this class
    // as their type, so that a chain on a raw GetRequest still gives one (raw, so that it fits any
    // typed variable).

    @Override
    public GetRequest tag(Object tag) {
        return (GetRequest) super.tag(tag);
    }

    @Override
    public GetRequest params(String key, String value, boolean... isReplace) {
        return (GetRequest) super.params(key, value, isReplace);
    }

    @Override
    public GetRequest params(String key, int value, boolean... isReplace) {
        return (GetRequest) super.params(key, value, isReplace);
    }
}
