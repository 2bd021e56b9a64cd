/*
 * Contract for basic course storage: list by type, add, partially update, and delete by id; in the
 * implementation, update and delete return affected row counts.
 */
package com.we.base.course.service;

import com.we.base.course.dto.CourseDto;
import com.we.base.course.param.CourseAddParam;
import com.we.base.course.param.CourseListParam;
import com.we.base.course.param.CourseUpdateParam;

import java.util.List;

public interface ICourseBaseService {
    List<CourseDto> list4course(CourseListParam listParam);

    CourseDto addOne(CourseAddParam addParam);

    int updateOne(CourseUpdateParam updateParam);

    int delete(long courseId);
}
