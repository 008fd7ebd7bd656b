/*
 * Retrofit converter factory that uses one Gson instance in both directions. create() builds that
 * Gson with a hand-written deserializer for ApiException. Every response type goes to
 * GsonResponseBodyConverter together with its type, and every request body is written as UTF-8
 * JSON through the Gson adapter for its declared type. Both methods return a converter for any
 * type, so this factory claims every body and leaves none for factories registered after it.
 */
package com.zk120.aportal.http.reftrofit;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import okio.Buffer;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Responses go through GsonResponseBodyConverter (envelope status check, then the body);
 * @Body objects are written as JSON with Gson.
 */
public final class ResponseConvertFactory extends Converter.Factory {

    /**
     * Content type attached to every request body built here.
     */
    private static final MediaType JSON = MediaType.get("application/json; charset=UTF-8");

    private final Gson gson;

    private ResponseConvertFactory(Gson gson) {
        this.gson = gson;
    }

    /**
     * The envelope is read as ApiException by hand: reflection into Throwable's own fields is not
     * allowed everywhere.
     */
    public static ResponseConvertFactory create() {
        Gson gson = new GsonBuilder()
                .registerTypeAdapter(ApiException.class, (JsonDeserializer<ApiException>) (json, typeOfT, context) -> {
                    JsonObject o = json.getAsJsonObject();
                    // Reads only status_code and msg, and a missing or JSON-null field becomes
                    // null instead of failing; a non-object element makes getAsJsonObject throw.
                    return new ApiException(string(o.get("status_code")), string(o.get("msg")));
                })
                .create();
        return new ResponseConvertFactory(gson);
    }

    private static String string(JsonElement e) {
        // getAsString also returns the text of a number or boolean, so a numeric status_code of
        // 200 becomes "200".
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        return new GsonResponseBodyConverter<>(gson, type);
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                                                          Annotation[] methodAnnotations, Retrofit retrofit) {
        // The adapter for the declared parameter type is resolved here, so the converter only has
        // to write.
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        return new GsonRequestBodyConverter<>(gson, adapter);
    }

    private static final class GsonRequestBodyConverter<T> implements Converter<T, RequestBody> {
        private final Gson gson;
        private final TypeAdapter<T> adapter;

        @SuppressWarnings("unchecked")
        GsonRequestBodyConverter(Gson gson, TypeAdapter<?> adapter) {
            this.gson = gson;
            this.adapter = (TypeAdapter<T>) adapter;
        }

        @Override
        public RequestBody convert(T value) throws IOException {
            Buffer buffer = new Buffer();
            // gson.newJsonWriter makes the writer follow this Gson's settings, such as null
            // handling and HTML escaping.
            JsonWriter writer = gson.newJsonWriter(new OutputStreamWriter(buffer.outputStream(), StandardCharsets.UTF_8));
            adapter.write(writer, value);
            // Closing flushes the characters buffered in the OutputStreamWriter; reading the
            // buffer before that could miss the end of the JSON.
            writer.close();
            // readByteString moves all the bytes out of the buffer, and a body built from a
            // ByteString can be written more than once.
            return RequestBody.create(buffer.readByteString(), JSON);
        }
    }
}
