package com.evvalio.chfdj.http;

import java.io.IOException;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Converter;

/**
 * 类描述：自定义Response返回的body转换
 * 主要作用就是对返回的数据的转化处理，这里我们把它转化为了JSONObject
 */
final class JsonResponseBodyConverter<T> implements Converter<ResponseBody, T> {

    @Override
    public T convert(ResponseBody value) throws IOException {
        try {
            return (T) new JSONObject(value.string());

        } catch (JSONException e) {
            // Malformed JSON is reported to the caller as an IOException.
            throw new IOException(e);
        }

    }
}
