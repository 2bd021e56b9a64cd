/*
 * Boots the Spring application and scans every package under com.we, so beans from other com.we
 * packages are also registered.
 */
package com.we.base.course;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

@SpringBootApplication(scanBasePackages = "com.we")
public class CourseApplication {
    public static void main(String[] args) {
        SpringApplication.run(CourseApplication.class, args);
    }
}
