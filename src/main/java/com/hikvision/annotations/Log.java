package com.hikvision.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

/**
 * 标记: 打印jar信息的类
 */
@Target(ElementType.TYPE)
public @interface Log {
}
