/*
 * Holds one course table row; BeanPropertyRowMapper fills its fields by matching column names.
 */
package com.we.base.course.dto;

import lombok.Data;

@Data
public class CourseDto {
    private long id;
    private String name;
    private int type;
    private String navigationCode;
    private long createrId;
}
