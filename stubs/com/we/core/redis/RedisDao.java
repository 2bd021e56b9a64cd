// Stand-in for the maker's RedisDao: Spring Data Redis's template, as a bean.
package com.we.core.redis;

import org.springframework.data.redis.connection.RedisConnectionFactory;
import org.springframework.data.redis.core.StringRedisTemplate;
import org.springframework.stereotype.Component;

@Component
public class RedisDao extends StringRedisTemplate {
    public RedisDao(RedisConnectionFactory connectionFactory) {
        super(connectionFactory);
    }
}
