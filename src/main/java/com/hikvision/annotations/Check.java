package com.hikvision.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

/**
 * 标记: 需要检查的类
 */
@Target(ElementType.TYPE)
public @interface Check {
}
