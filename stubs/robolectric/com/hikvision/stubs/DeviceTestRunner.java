/*
 * Robolectric runner for the device's ROM parts that Robolectric lacks: adds RomWebViewInterceptor
 * to Robolectric's own interceptors.
 */
package com.hikvision.stubs;

import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.Interceptor;

import java.util.ArrayList;
import java.util.Collection;

public class DeviceTestRunner extends RobolectricTestRunner {

    public DeviceTestRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    @Override
    protected Collection<Interceptor> findInterceptors() {
        Collection<Interceptor> interceptors = new ArrayList<Interceptor>(super.findInterceptors());
        interceptors.add(new RomWebViewInterceptor());
        return interceptors;
    }
}
