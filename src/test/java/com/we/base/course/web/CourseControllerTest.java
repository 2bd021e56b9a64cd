/*
 * Drives the course management endpoints end to end through MockMvc, posting JSON with a userId
 * header that names the caller. Each endpoint test adds its own course and finds it in the list by
 * id, so rows left over from other runs don't affect the assertions. The last test calls the
 * service directly to check how navigation codes yield term ids and version codes.
 */
package com.we.base.course.web;

import static org.junit.jupiter.api.Assertions.*;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import com.jayway.jsonpath.JsonPath;
import com.we.base.course.dto.CourseDetailDto;
import com.we.base.course.service.CourseService;

import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.test.web.servlet.MockMvc;

@SpringBootTest
@AutoConfigureMockMvc
class CourseControllerTest {
    @Autowired
    private MockMvc mvc;
    @Autowired
    private CourseService courseService;

    /**
     * Posts to /course/manage/ plus path, which may carry query parameters; fails unless the
     * status is 200, and returns the body text.
     */
    private String call(String path, String body, Object userId) throws Exception {
        return mvc.perform(post("/course/manage/" + path).content(body).contentType("application/json").header("userId", userId))
                .andExpect(status().isOk()).andReturn().getResponse().getContentAsString();
    }

    /**
     * Adds a course as user 7 and checks that this user became the creator; JsonPath reads small
     * numbers as Integer, hence the int cast here and Long.class for the id.
     */
    private long add() throws Exception {
        String course = call("add", "{\"name\":\"Math\",\"navigationCode\":\"01GZ0101A\"}", 7);
        assertEquals(7, (int) JsonPath.read(course, "$.createrId"));
        return JsonPath.parse(course).read("$.id", Long.class);
    }

    private List<Map<String, Object>> find(int type, long id) throws Exception {
        // The filter keeps only entries with this id, so the result is empty when the course isn't
        // listed under that type.
        return JsonPath.read(call("list?type=" + type, "", 7), "$[?(@.id == " + id + ")]");
    }

    @Test
    void addListAndCache() throws Exception {
        long id = add();
        Map<String, Object> listed = find(1, id).get(0);
        // For navigation code 01GZ0101A, the listing must report term 3 and version code 01GZ0101.
        assertEquals(List.of(3, "01GZ0101"), List.of(listed.get("termId"), listed.get("versionCode")));
        // After adding, user 7's cached course is the one just added.
        assertEquals("{\"courseId\":" + id + "}", call("get-cache-course", "", 7));
        call("cache-course?courseId=42", "", 7);
        assertEquals("{\"courseId\":42}", call("get-cache-course", "", 7));
        // A nanoTime user id has no cached entry, so the endpoint returns an empty object.
        assertEquals("{}", call("get-cache-course", "", System.nanoTime()));
    }

    @Test
    void updateNameHideRecoverAndDelete() throws Exception {
        long id = add();
        call("update-name", "{\"courseId\":" + id + ",\"name\":\"Algebra\"}", 7);
        // Hiding moves the course to type 2, where the new name still shows; recovering returns it
        // to type 1.
        call("hide?courseId=" + id, "", 7);
        assertEquals("Algebra", find(2, id).get(0).get("name"));
        call("recover?courseId=" + id, "", 7);
        assertEquals(1, find(1, id).get(0).get("type"));
        call("delete?courseId=" + id, "", 7);
        assertEquals(List.of(), find(1, id));
    }

    @Test
    void termIdAndVersionCodeFromNavigationCode() {
        // Expected term ids: GZ gives 3, CZ gives 2, XX gives 1 and YY gives 0.
        assertEquals(List.of(3L, 2L, 1L, 0L), Stream.of("GZ", "CZ", "XX", "YY").map(courseService::getTermId).toList());
        CourseDetailDto course = new CourseDetailDto();
        // Unlike the nine-character code added above, the seven-character code 01GZ010 must leave
        // termId 0 and versionCode null.
        course.setNavigationCode("01GZ010");
        courseService.setTermIdAndVersionCode(course);
        assertEquals("0 null", course.getTermId() + " " + course.getVersionCode());
    }
}
