/*
 * Loads a named asset whole and parses it as one JSON object. A missing asset or malformed JSON
 * throws, and try-with-resources closes the stream either way.
 */
package com.torsatro.qcfx.common.utils;

import android.content.Context;

import org.json.JSONObject;

import java.io.InputStream;

public class FileUtil {
    public static JSONObject readAssetAsJson(Context context, String name) throws Exception {
        try (InputStream in = context.getAssets().open(name)) {
            return new JSONObject(new String(in.readAllBytes()));
        }
    }
}
