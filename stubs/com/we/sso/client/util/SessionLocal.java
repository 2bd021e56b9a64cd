// Stand-in for the single sign-on client (not rebuilt): the user is the id in the request
// header userId; with no such header there is no user.
package com.we.sso.client.util;

import lombok.Data;

import org.springframework.web.context.request.RequestContextHolder;
import org.springframework.web.context.request.ServletRequestAttributes;

public class SessionLocal {
    public static User getUser() {
        String id = ((ServletRequestAttributes) RequestContextHolder.currentRequestAttributes()).getRequest().getHeader("userId");
        return id == null ? null : new User(Long.parseLong(id));
    }

    @Data
    public static class User {
        private final long id;
    }
}
