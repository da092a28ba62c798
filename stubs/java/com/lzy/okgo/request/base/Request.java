// Stand-in for OkGo (com.lzy.okgo): the request builder shared by GET and POST. execute() sends it
// through OkHttp; the callback's convertResponse runs on OkHttp's thread, every other callback on
// the main thread. When the system property api.base (e.g. http://127.0.0.1:8765) is set, the
// scheme, host and port of each request are replaced by it (path and query kept).
package com.lzy.okgo.request.base;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.Response;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.HttpUrl;

public abstract class Request<T, R extends Request> {

    protected final String mUrl;
    protected Object mTag;
    /** Values are Strings or Files, in the order given. */
    protected final LinkedHashMap<String, List<Object>> mParams = new LinkedHashMap<>();
    protected final LinkedHashMap<String, String> mHeaders = new LinkedHashMap<>();

    public Request(String url) {
        mUrl = url;
    }

    @SuppressWarnings("unchecked")
    public R tag(Object tag) {
        mTag = tag;
        return (R) this;
    }

    /** A header without a value (e.g. a token not fetched yet) is left out rather than sent. */
    @SuppressWarnings("unchecked")
    public R headers(String key, String value) {
        if (value != null) {
            mHeaders.put(key, value);
        }
        return (R) this;
    }

    /** isReplace (true when left out) drops the values already given under the key. */
    @SuppressWarnings("unchecked")
    public R params(String key, String value, boolean... isReplace) {
        List<Object> values = mParams.get(key);
        if (values == null || isReplace.length == 0 || isReplace[0]) {
            values = new ArrayList<>();
            mParams.put(key, values);
        }
        // A null value is left out, as a form can't carry it.
        if (value != null) {
            values.add(value);
        }
        return (R) this;
    }

    public R params(String key, int value, boolean... isReplace) {
        return params(key, String.valueOf(value), isReplace);
    }

    public R params(String key, double value, boolean... isReplace) {
        return params(key, String.valueOf(value), isReplace);
    }

    public R params(String key, boolean value, boolean... isReplace) {
        return params(key, String.valueOf(value), isReplace);
    }

    @SuppressWarnings("unchecked")
    public R params(String key, File file) {
        List<Object> values = new ArrayList<>();
        values.add(file);
        mParams.put(key, values);
        return (R) this;
    }

    public Map<String, List<Object>> getParams() {
        return mParams;
    }

    /** The method and body of the request, for the (already rewritten) url. */
    protected abstract okhttp3.Request.Builder generateRequest(HttpUrl url);

    /** url with the String params added to its query. */
    protected HttpUrl withQuery(HttpUrl url) {
        HttpUrl.Builder builder = url.newBuilder();
        for (Map.Entry<String, List<Object>> entry : mParams.entrySet()) {
            for (Object value : entry.getValue()) {
                if (!(value instanceof File)) {
                    builder.addQueryParameter(entry.getKey(), String.valueOf(value));
                }
            }
        }
        return builder.build();
    }

    private static HttpUrl rewrite(HttpUrl url) {
        String base = System.getProperty("api.base");
        HttpUrl baseUrl = base == null ? null : HttpUrl.parse(base);
        if (baseUrl == null) {
            return url;
        }
        return url.newBuilder().scheme(baseUrl.scheme()).host(baseUrl.host()).port(baseUrl.port()).build();
    }

    /** onStart and the call run on the main thread's next turn: a request made while a screen is built is answered after its views exist. */
    public void execute(final AbsCallback<T> callback) {
        OkGo.getInstance().getDelivery().post(new Runnable() {
            @Override
            public void run() {
                callback.onStart(Request.this);
                send(callback);
            }
        });
    }

    private void send(final AbsCallback<T> callback) {
        HttpUrl url = HttpUrl.parse(mUrl == null ? "" : mUrl);
        if (url == null) {
            deliverError(callback, new IOException("unexpected url: " + mUrl), null);
            return;
        }
        okhttp3.Request.Builder builder = generateRequest(rewrite(url)).tag(mTag);
        for (Map.Entry<String, String> header : mHeaders.entrySet()) {
            builder.header(header.getKey(), header.getValue());
        }
        OkGo.getInstance().getOkHttpClient().newCall(builder.build()).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (call.isCanceled()) {
                    deliverFinish(callback);
                } else {
                    deliverError(callback, e, null);
                }
            }

            @Override
            public void onResponse(Call call, okhttp3.Response response) {
                if (call.isCanceled()) {
                    response.close();
                    deliverFinish(callback);
                    return;
                }
                if (!response.isSuccessful()) {
                    response.close();
                    deliverError(callback, new IOException("HTTP " + response.code() + " " + response.message()), response);
                    return;
                }
                final T body;
                try {
                    body = callback.convertResponse(response);
                } catch (Throwable e) {
                    response.close();
                    deliverError(callback, e, response);
                    return;
                }
                final Response<T> result = new Response<>(body, null, response);
                OkGo.getInstance().getDelivery().post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onSuccess(result);
                        callback.onFinish();
                    }
                });
            }
        });
    }

    private void deliverError(final AbsCallback<T> callback, Throwable e, okhttp3.Response raw) {
        final Response<T> result = new Response<>(null, e, raw);
        OkGo.getInstance().getDelivery().post(new Runnable() {
            @Override
            public void run() {
                callback.onError(result);
                callback.onFinish();
            }
        });
    }

    private void deliverFinish(final AbsCallback<T> callback) {
        OkGo.getInstance().getDelivery().post(new Runnable() {
            @Override
            public void run() {
                callback.onFinish();
            }
        });
    }
}
