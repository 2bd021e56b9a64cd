/*
 * Serves course list, create, update, hide, recover and delete requests by handing them to
 * ICourseBaseService, and remembers one course id per signed-in user in Redis. The list path
 * copies each CourseDto into a CourseDetailDto and then derives termId and versionCode from the
 * course's navigation code. add stores the new course's id under the current user via cacheCourse,
 * and getCacheCourse reads it back. Both cache methods read the user from SessionLocal, so they
 * need a request with a logged-in session.
 */
package com.we.base.course.service;

import com.we.base.course.dto.CourseDetailDto;
import com.we.base.course.dto.CourseDto;
import com.we.base.course.param.CourseAddParam;
import com.we.base.course.param.CourseListParam;
import com.we.base.course.param.CourseUpdateNameParam;
import com.we.base.course.param.CourseUpdateParam;
import com.we.core.common.util.Util;
import com.we.core.db.util.BeanTransferUtil;
import com.we.core.redis.RedisDao;
import com.we.core.redis.util.RedisUniUtil;
import com.we.sso.client.util.SessionLocal;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class CourseService {
    @Autowired
    private ICourseBaseService courseBaseService;
    
    @Autowired
    private RedisDao redisDao;

    public static final String CACHE_TYPE = "CourseService";
    
    public Object list(int type){
        List<CourseDto> courseDtos = courseBaseService.list4course(new CourseListParam(type));
        
        List<CourseDetailDto> courseDetailDtos =  BeanTransferUtil.toList(courseDtos, CourseDetailDto.class);
        
        
        // Fills the derived fields in place on each copied DTO, so the list returned below already
        // carries termId and versionCode.
        courseDetailDtos.stream().forEach(this::setTermIdAndVersionCode);
        
        return courseDetailDtos;
    }
    
    // 为课程设置termId 和 versionCode
    public void setTermIdAndVersionCode(CourseDetailDto courseDetailDto) {
        String navigationCode = courseDetailDto.getNavigationCode();

        // Codes that are empty or shorter than 8 characters would make substring(0,8) throw, so
        // they are skipped and both fields stay unset. For a code "01CZ0507AB", characters 2..3
        // are "CZ", giving termId 2, and versionCode becomes "01CZ0507".
        if (!Util.isEmpty(navigationCode) && navigationCode.length() >= 8) {
            // 获取termId
            courseDetailDto.setTermId(getTermId(navigationCode.substring(2,4)));
            // 获取versionCode
            courseDetailDto.setVersionCode(navigationCode.substring(0,8));
        }
      }



    // 根据教材导航代码中的学段代码获取学段对应的id，未知代码返回0
    public long getTermId(String termCode){
        // Calling equals on the literal keeps a null code from throwing; null and any other code
        // fall through to 0.
        long termId = 0;

        if ("GZ".equals(termCode)){
            termId = 3;
        }else if ("CZ".equals(termCode)){
            termId = 2;
        }else if ("XX".equals(termCode)){
            termId = 1;
        }

        return termId;
    }

    
    public CourseDto add(CourseAddParam addParam){
    	// The creator is taken from the caller's current user id rather than from the request
    	// data.
    	addParam.setCreaterId(addParam.getCurrentUserId());
    	CourseDto courseDto = courseBaseService.addOne(addParam);
    	//添加完直接缓存Redis
    	cacheCourse(courseDto.getId());
        return courseDto;
    }

    public Object hide(long courseId){
        CourseUpdateParam updateParam = new CourseUpdateParam();
        updateParam.setId(courseId);
        // Only id and type are set here; type 2 is used for hiding and type 1 in recover for
        // restoring.
        updateParam.setType(2);
        return courseBaseService.updateOne(updateParam);
    }
    
    public Object recover(long courseId){
        CourseUpdateParam updateParam = new CourseUpdateParam();
        updateParam.setId(courseId);
        updateParam.setType(1);
        return courseBaseService.updateOne(updateParam);
    }

    
    public Object updateName(CourseUpdateNameParam updateNameParam){
        
        CourseUpdateParam updateParam = new CourseUpdateParam();
        updateParam.setId(updateNameParam.getCourseId());
        updateParam.setName(updateNameParam.getName());
        return courseBaseService.updateOne(updateParam);
    }
    
    public Object delete(long courseId){
        return courseBaseService.delete(courseId);
    }
    
    public Object update(CourseUpdateParam updateParam){
        return courseBaseService.updateOne(updateParam);
    }

    public void cacheCourse(long courseId){
    	// One value per user id under CACHE_TYPE, so each call replaces that user's previously
    	// cached course id.
    	RedisUniUtil.set(redisDao, CACHE_TYPE, String.valueOf(SessionLocal.getUser().getId()), String.valueOf(courseId));
    }
    
    public Object getCacheCourse(){
    	String s = RedisUniUtil.get(redisDao, CACHE_TYPE,String.valueOf(SessionLocal.getUser().getId()));
    	Map<String,Object> m = new HashMap<>();
    	// With nothing cached, an empty map is returned; otherwise it holds {"courseId": id} as a
    	// long.
    	if(!Util.isEmpty(s)){
    		m.put("courseId", Long.parseLong(s));
    	}
    	return m;
    }
}
