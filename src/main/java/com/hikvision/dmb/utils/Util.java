/*
 * Reads and writes Android system properties by reaching the non-public
 * android.os.SystemProperties class through reflection.
 */
package com.hikvision.dmb.utils;

import java.lang.reflect.Method;

/**
 * 工具
 */
public class Util {
    /**
     * 获取系统属性值
     *
     * @param key 属性名
     * @return 属性值
     */
    public static String getProperty(String key) {
        // Returned unchanged if any reflective step fails, so callers get an empty string instead
        // of an exception.
        String value = "";
        try {
            Class<?> clazz = Class.forName("android.os.SystemProperties");
            Method method = clazz.getMethod("get", String.class);
            // The looked-up methods are static, so the first argument to invoke is ignored.
            value = (String) method.invoke(clazz, key);
        } catch (Exception e) {
            e.printStackTrace();
        } catch (Throwable t) {
            // do nothing
        }

        return value;
    }

    /**
     * 设置系统属性值
     *
     * @param key 属性名
     * @param value 属性值
     */
    public static void setProperty(String key, String value) {
        try {
            Class<?> clazz = Class.forName("android.os.SystemProperties");
            Method method = clazz.getMethod("set", String.class,String.class);

            // Errors are printed and swallowed, so the caller cannot tell whether the value was
            // set.
            method.invoke(clazz, key, value);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
