package com.hikvision.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

/**
 * 标记: SDK管理类
 */
@Target(ElementType.TYPE)
public @interface ApiManager {
}
