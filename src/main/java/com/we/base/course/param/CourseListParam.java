/*
 * Filter for listing courses by type; because the field is final, @Data generates a constructor
 * that takes it and no setter.
 */
package com.we.base.course.param;

import lombok.Data;

@Data
public class CourseListParam {
    private final int type;
}
