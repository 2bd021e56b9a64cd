// Stand-in for the maker's BeanTransferUtil: copies beans with Spring's BeanUtils.
package com.we.core.db.util;

import java.util.List;

import org.springframework.beans.BeanUtils;

public class BeanTransferUtil {
    public static <T> List<T> toList(List<?> list, Class<T> type) {
        return list.stream().map(item -> {
            T bean = BeanUtils.instantiateClass(type);
            BeanUtils.copyProperties(item, bean);
            return bean;
        }).toList();
    }
}
