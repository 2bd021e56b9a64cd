/*
 * Partial update of a course; a null name or type leaves that column unchanged.
 */
package com.we.base.course.param;

import lombok.Data;

@Data
public class CourseUpdateParam {
    private long id;
    private String name;
    private Integer type;
}
