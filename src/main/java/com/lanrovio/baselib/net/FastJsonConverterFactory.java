/*
 * Plugs fastjson into Retrofit for responses only. For each return type Retrofit asks
 * responseBodyConverter for a converter, which reads the whole body as one string and parses it
 * into that type. Request bodies are not converted here.
 */
package com.lanrovio.baselib.net;

import com.alibaba.fastjson.JSON;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * <pre>
 *     desc   : Retrofit 用 fastjson 解析返回的 JSON（请求体由调用方自己生成 RequestBody）
 * </pre>
 */
public class FastJsonConverterFactory extends Converter.Factory {

    public static FastJsonConverterFactory create() {
        return new FastJsonConverterFactory();
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(final Type type, Annotation[] annotations, Retrofit retrofit) {
        return new Converter<ResponseBody, Object>() {
            @Override
            public Object convert(ResponseBody value) throws IOException {
                try {
                    return JSON.parseObject(value.string(), type);
                } finally {
                    // The body is closed even when parsing throws. A parse failure then propagates
                    // as fastjson's JSONException, which YCExceptionHelper maps to the parse-error
                    // text.
                    value.close();
                }
            }
        };
    }
}
