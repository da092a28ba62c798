/*
 * Reads the whole OkHttp response body as a string and parses it with fastjson into a JSONObject,
 * returning null when there is no body.
 */
package com.telrovex.business.other.networkcallback;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lzy.okgo.convert.Converter;

import okhttp3.Response;
import okhttp3.ResponseBody;

public class JsonObjectConvert implements Converter<JSONObject> {


    @Override
    public JSONObject convertResponse(Response response) throws Throwable {
        ResponseBody body = response.body();
        return body == null ? null : (JSONObject) JSON.parse(body.string());
    }
}
