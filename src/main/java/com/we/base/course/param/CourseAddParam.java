/*
 * Input for adding a course; getCurrentUserId reads the caller's id from the session, not from the
 * request body.
 */
package com.we.base.course.param;

import com.we.sso.client.util.SessionLocal;

import lombok.Data;

@Data
public class CourseAddParam {
    private String name;
    private String navigationCode;
    private long createrId;

    public long getCurrentUserId() {
        return SessionLocal.getUser().getId();
    }
}
