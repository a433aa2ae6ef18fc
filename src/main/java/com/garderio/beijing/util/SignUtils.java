/* Signs a query for the live vendor's API: the params in key order with the time, then its MD5 hash. */
package com.garderio.beijing.util;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Map;
import java.util.TreeMap;

public class SignUtils {

    /**
     * time: milliseconds since the epoch; the query carries it in seconds.
     */
    public static String createHashedQueryString(Map<String, String> params, long time, String key) {
        Map<String, String> sorted = new TreeMap<>(params);
        sorted.put("time", String.valueOf(time / 1000));
        try {
            StringBuilder query = new StringBuilder();
            for (Map.Entry<String, String> entry : sorted.entrySet()) {
                if (query.length() > 0) {
                    query.append('&');
                }
                query.append(entry.getKey()).append('=').append(URLEncoder.encode(String.valueOf(entry.getValue()), "UTF-8"));
            }
            StringBuilder hash = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest((query + "&salt=" + key).getBytes("UTF-8"))) {
                hash.append(String.format("%02X", b));
            }
            return query + "&hash=" + hash;
        } catch (UnsupportedEncodingException | NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
