/*
 * Maps the /course/manage URLs onto CourseService. list, add and get-cache-course return the
 * service result as the response body. The delete, hide, recover, update-name and cache-course
 * handlers ignore it and reply with a fixed success string. Only add is limited to POST. Scalar
 * ids and type come from request parameters, and add and update-name read a JSON body.
 */
package com.we.base.course.web;

import com.we.base.course.param.CourseAddParam;
import com.we.base.course.param.CourseUpdateNameParam;
import com.we.base.course.service.CourseService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
@RequestMapping(value = "/course/manage")
public class CourseController {
    @Autowired
    private CourseService courseService;
    
    @ResponseBody
    @RequestMapping(value = "/list")
    public Object list(int type){
        return courseService.list(type);
    }
    
    @ResponseBody
    @RequestMapping(value = "/add" ,method = RequestMethod.POST)
    public Object add(@RequestBody CourseAddParam addParam){
        return courseService.add(addParam);
    }
    
    @ResponseBody
    @RequestMapping(value = "/delete")
    public Object delete(long courseId){
    	courseService.delete(courseId);
        // The service result is ignored, so this message is sent whenever delete returns without
        // throwing.
        return "更新成功";
    }
    
    @ResponseBody
    @RequestMapping(value = "/hide")
    public Object hide(long courseId){
    	courseService.hide(courseId);
        return "更新成功";
    }
    
    @ResponseBody
    @RequestMapping(value = "/recover")
    public Object recover(long courseId){
    	courseService.recover(courseId);
        return "更新成功";
    }
    
    
    @ResponseBody
    @RequestMapping(value = "/update-name")
    public Object updateName(@RequestBody CourseUpdateNameParam updateNameParam){
    	courseService.updateName(updateNameParam);
        return "更新成功";
    }
    
    @ResponseBody
    @RequestMapping(value = "/cache-course")
    public Object cacheCourse(long courseId){
    	// Stores the given id as the current session user's cached course, replacing any earlier
    	// one.
    	courseService.cacheCourse(courseId);
        return "更新成功";
    }
    
    @ResponseBody
    @RequestMapping(value = "/get-cache-course")
    public Object getCacheCourse(){
        // Returns an empty object when the user has nothing cached.
        return courseService.getCacheCourse();
    }

}
