/*
 * Stand-in for the zds base library's FastJsonUtil (not served by any registry), on fastjson:
 * reads a value, an object or a list out of JSON text; null where the text does not parse or
 * holds no such part.
 */
package com.zds.base.json;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.List;

public class FastJsonUtil {

    public static String getString(String json, String key) {
        JSONObject object = object(json);
        return object == null ? null : object.getString(key);
    }

    public static <T> T getObject(String json, Class<T> clazz) {
        try {
            return json == null ? null : JSON.parseObject(json, clazz);
        } catch (RuntimeException e) {
            return null;
        }
    }

    public static <T> List<T> getList(String json, Class<T> clazz) {
        try {
            return json == null ? null : JSON.parseArray(json, clazz);
        } catch (RuntimeException e) {
            return null;
        }
    }

    public static <T> List<T> getList(String json, String key, Class<T> clazz) {
        return getList(getString(json, key), clazz);
    }

    private static JSONObject object(String json) {
        try {
            return json == null ? null : JSON.parseObject(json);
        } catch (RuntimeException e) {
            return null;
        }
    }
}
