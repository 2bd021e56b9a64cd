// Stand-in for the maker's RedisUniUtil: one Redis key per cache type and key.
package com.we.core.redis.util;

import com.we.core.redis.RedisDao;

public class RedisUniUtil {
    public static void set(RedisDao redisDao, String type, String key, String value) {
        redisDao.opsForValue().set(type + ":" + key, value);
    }

    public static String get(RedisDao redisDao, String type, String key) {
        return redisDao.opsForValue().get(type + ":" + key);
    }
}
