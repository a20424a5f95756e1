/*
 * Stand-in for the device ROM's WebView hook under Robolectric: routes calls of
 * android.webkit.WebView.getWebCusPlayerClient to RomWebView.
 */
package com.hikvision.stubs;

import org.robolectric.internal.bytecode.Interceptor;
import org.robolectric.internal.bytecode.MethodRef;
import org.robolectric.internal.bytecode.MethodSignature;
import org.robolectric.util.Function;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

public class RomWebViewInterceptor extends Interceptor {

    public RomWebViewInterceptor() {
        super(new MethodRef("android.webkit.WebView", "getWebCusPlayerClient"));
    }

    @Override
    public Function<Object, Object> handle(MethodSignature methodSignature) {
        return new Function<Object, Object>() {
            @Override
            public Object call(Class<?> theClass, Object value, Object[] params) {
                return RomWebView.getWebCusPlayerClient();
            }
        };
    }

    @Override
    public MethodHandle getMethodHandle(String methodName, MethodType type)
            throws NoSuchMethodException, IllegalAccessException {
        return MethodHandles.lookup().findStatic(RomWebView.class, methodName, type);
    }
}
