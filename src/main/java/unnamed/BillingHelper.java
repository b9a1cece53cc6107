/*
 * Tracks the binding to the billing service. setService stores the service object, onServiceBound
 * marks the helper bound only if a service was set and updates the response code, and isConnected
 * reports that flag. The response code is static and volatile, so all helpers and threads share
 * one value.
 */
package unnamed;

import android.os.IBinder;

import java.lang.reflect.Method;

/**
 * The connection to the store's billing service. This build has no store: nothing is ever bought,
 * so every purchase check answers "not paid".
 */
public class BillingHelper {
    /** The last response code from the billing service; -99 while not connected. */
    private static volatile int responseCode = -99;

    private Object service;
    private boolean bound;

    /** The stub's static asInterface(IBinder) method that turns the binder into the service. */
    public static Method getStubMethod(Class<?> stubClass) throws NoSuchMethodException {
        // Throws NoSuchMethodException when the stub class has no public asInterface taking an
        // IBinder.
        return stubClass.getMethod("asInterface", IBinder.class);
    }

    public static void setService(BillingHelper helper, Object service) {
        helper.service = service;
        // Clearing the service also drops the bound flag, so isConnected turns false at once.
        if (service == null) {
            helper.bound = false;
        }
    }

    public static void onServiceBound(BillingHelper helper) {
        // Call setService first; without a service the helper stays unbound and the code goes back
        // to -99.
        helper.bound = helper.service != null;
        responseCode = helper.bound ? 0 : -99;
    }

    public static void setResponseCode(int code) {
        responseCode = code;
    }

    public static int getResponseCode() {
        return responseCode;
    }

    public boolean isConnected() {
        return bound;
    }

    /** Always false: purchases are not available, so nothing counts as paid. */
    public boolean isPurchased(String sku) {
        return false;
    }
}
