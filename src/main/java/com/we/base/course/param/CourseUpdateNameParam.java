/*
 * Request to rename one course, which it identifies by id.
 */
package com.we.base.course.param;

import lombok.Data;

@Data
public class CourseUpdateNameParam {
    private long courseId;
    private String name;
}
