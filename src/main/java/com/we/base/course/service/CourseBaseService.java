/*
 * Reads and writes the course table through JdbcTemplate and maps each row to CourseDto by column
 * name. Listing filters by type and orders by id. Adding returns the inserted row, updating
 * changes only the non-null fields, and deleting removes by id. Update and delete return the
 * number of rows affected.
 */
package com.we.base.course.service;

import com.we.base.course.dto.CourseDto;
import com.we.base.course.param.CourseAddParam;
import com.we.base.course.param.CourseListParam;
import com.we.base.course.param.CourseUpdateParam;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.stereotype.Service;

@Service
public class CourseBaseService implements ICourseBaseService {
    @Autowired
    private JdbcTemplate jdbcTemplate;

    /**
     * Shared by every query; underscore columns such as navigation_code fill camel-case fields
     * such as navigationCode.
     */
    private final BeanPropertyRowMapper<CourseDto> rowMapper = new BeanPropertyRowMapper<>(CourseDto.class);

    public List<CourseDto> list4course(CourseListParam listParam) {
        return jdbcTemplate.query("select * from course where type = ? order by id", rowMapper, listParam.getType());
    }

    public CourseDto addOne(CourseAddParam addParam) {
        // Selecting from FINAL TABLE of the insert returns the new row, with its generated id, in
        // the same statement; queryForObject requires that exactly one row comes back.
        return jdbcTemplate.queryForObject("select * from final table (insert into course (name, navigation_code, creater_id) values (?, ?, ?))",
                rowMapper, addParam.getName(), addParam.getNavigationCode(), addParam.getCreaterId());
    }

    public int updateOne(CourseUpdateParam updateParam) {
        // Coalesce keeps the stored value when a parameter is null. For example, name null and
        // type 2 changes only the type. Returns 0 when no course has the id.
        return jdbcTemplate.update("update course set name = coalesce(?, name), type = coalesce(?, type) where id = ?",
                updateParam.getName(), updateParam.getType(), updateParam.getId());
    }

    public int delete(long courseId) {
        // Returns the number of rows removed, which is 0 when no course has that id.
        return jdbcTemplate.update("delete from course where id = ?", courseId);
    }
}
