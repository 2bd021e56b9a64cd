/*
 * Course data extended with a numeric term id and a version code string.
 */
package com.we.base.course.dto;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class CourseDetailDto extends CourseDto {
    private long termId;
    private String versionCode;
}
