/*
 * Hands out one ACache per cache directory, keyed by absolute path and created on the first
 * request for that directory.
 */
package com.telrovex.business.util;

import android.content.Context;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * 文件缓存：每个缓存目录一个实例，默认目录为 应用缓存目录/ACache
 */
public class ACache {

    /**
     * Shared by all callers; read and written only inside the synchronized get.
     */
    private static final Map<String, ACache> INSTANCES = new HashMap<>();
    private final File cacheDir;

    private ACache(File cacheDir) {
        this.cacheDir = cacheDir;
        // Creates the directory and any missing parents when the instance is first made.
        cacheDir.mkdirs();
    }

    public static ACache get(Context ctx) {
        return get(new File(ctx.getCacheDir(), "ACache"));
    }

    private static synchronized ACache get(File cacheDir) {
        // The absolute path is the key, so two File objects naming the same place share one
        // instance.
        String key = cacheDir.getAbsolutePath();
        ACache cache = INSTANCES.get(key);
        if (cache == null) {
            cache = new ACache(cacheDir);
            INSTANCES.put(key, cache);
        }
        return cache;
    }
}
