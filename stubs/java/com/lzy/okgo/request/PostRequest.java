// Stand-in for OkGo (com.lzy.okgo): a POST request. Its params go as a form body, as multipart when
// one of them is a file; with upJson the JSON is the body and the params go into the query string.
package com.lzy.okgo.request;

import com.lzy.okgo.request.base.Request;

import java.io.File;
import java.net.URLConnection;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class PostRequest<T> extends Request<T, PostRequest> {

    private static final MediaType JSON = MediaType.parse("application/json;charset=utf-8");

    private String mJson;

    public PostRequest(String url) {
        super(url);
    }

    public PostRequest<T> upJson(org.json.JSONObject json) {
        mJson = json.toString();
        return this;
    }

    @Override
    protected okhttp3.Request.Builder generateRequest(HttpUrl url) {
        okhttp3.Request.Builder builder = new okhttp3.Request.Builder();
        if (mJson != null) {
            // With upJson set, this stub always puts the String params into the query string; OkGo
            // sends them only when isSpliceUrl(true) is set and otherwise leaves them out of a
            // JSON request.
            return builder.url(withQuery(url)).post(RequestBody.create(JSON, mJson));
        }
        return builder.url(url).post(hasFiles() ? multipartBody() : formBody());
    }

    private boolean hasFiles() {
        for (List<Object> values : mParams.values()) {
            for (Object value : values) {
                if (value instanceof File) {
                    return true;
                }
            }
        }
        return false;
    }

    private RequestBody formBody() {
        FormBody.Builder form = new FormBody.Builder();
        for (Map.Entry<String, List<Object>> entry : mParams.entrySet()) {
            for (Object value : entry.getValue()) {
                form.add(entry.getKey(), String.valueOf(value));
            }
        }
        return form.build();
    }

    private RequestBody multipartBody() {
        MultipartBody.Builder multipart = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (Map.Entry<String, List<Object>> entry : mParams.entrySet()) {
            for (Object value : entry.getValue()) {
                if (value instanceof File) {
                    File file = (File) value;
                    String type = URLConnection.guessContentTypeFromName(file.getName());
                    MediaType mediaType = MediaType.parse(type == null ? "application/octet-stream" : type);
                    multipart.addFormDataPart(entry.getKey(), file.getName(), RequestBody.create(mediaType, file));
                } else {
                    multipart.addFormDataPart(entry.getKey(), String.valueOf(value));
                }
            }
        }
        return multipart.build();
    }

    // The builder methods again with this class as their type, so that a chain on a raw PostRequest
    // still gives one (raw, so that it fits any typed variable).

    @Override
    public PostRequest tag(Object tag) {
        return (PostRequest) super.tag(tag);
    }

    @Override
    public PostRequest headers(String key, String value) {
        return (PostRequest) super.headers(key, value);
    }

    @Override
    public PostRequest params(String key, String value, boolean... isReplace) {
        return (PostRequest) super.params(key, value, isReplace);
    }

    @Override
    public PostRequest params(String key, int value, boolean... isReplace) {
        return (PostRequest) super.params(key, value, isReplace);
    }

    @Override
    public PostRequest params(String key, double value, boolean... isReplace) {
        return (PostRequest) super.params(key, value, isReplace);
    }

    @Override
    public PostRequest params(String key, boolean value, boolean... isReplace) {
        return (PostRequest) super.params(key, value, isReplace);
    }

    @Override
    public PostRequest params(String key, File file) {
        return (PostRequest) super.params(key, file);
    }
}
