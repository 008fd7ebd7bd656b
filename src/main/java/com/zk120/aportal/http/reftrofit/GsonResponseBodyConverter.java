/*
 * Turns a Retrofit response body into the requested type in two passes. The raw JSON is first read
 * as an ApiException envelope to check its status code. Only on success is it parsed again into
 * the target type, with fastjson first and Gson as the fallback. Failures surface as a thrown
 * ApiException, which reaches observers such as ProgressSubscriber.onError.
 */
package com.zk120.aportal.http.reftrofit;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.zk120.aportal.http.Constants;
import com.zk120.aportal.utils.LogUtils;

import java.io.IOException;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

import retrofit2.Converter;

/**
 * 对返回数据进行解析以及HTTP status的异常处理
 * 未分页数据的转换
 */
class GsonResponseBodyConverter<T> implements Converter<ResponseBody, T> {
    private final Gson gson;
    private final Type type;

    GsonResponseBodyConverter(Gson gson, Type type) {
        this.gson = gson;
        this.type = type;
    }



    @Override
    public T convert(ResponseBody value) throws IOException {

        // The body can be read only once, so it is kept as a string for the log and both parse
        // passes.
        String response = value.string();

        try {
            // Logs at most the first 30000 characters, so very large payloads are cut short in the
            // log.
            LogUtils.info("Network", "getResponseBody>>" + (response.length() > 30000 ? response.substring(0, 30000) : response));

        } catch (Exception e) {
            e.printStackTrace();
        }

        ApiException httpStatus = gson.fromJson(response, ApiException.class);

        // Gson returns null for an empty body, which is reported here as an ApiException instead
        // of a null result.
        if (httpStatus == null) {
            value.close();
            throw new ApiException("-1", "json数据解析错误");
        } else if (!Constants.SUCCESS.equals(httpStatus.getStatus_code())) {
            // The parsed envelope itself is thrown, so the server's status code and message reach
            // the observer unchanged.
            throw httpStatus;

        } else {
            //先用fastjson解析，失败时改用gson
            try {
                return JSONObject.parseObject(response, type);
            } catch (Exception e) {
                e.printStackTrace();
                return gson.fromJson(response, type);
            }
        }


    }
}
