/*
 * Bridges an Android service binding to BillingHelper. On connect it turns the raw binder into the
 * billing service object by reflection on the stub class and hands that object to the helper. On
 * disconnect it records response code -99 and clears the helper's service.
 */
package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import java.lang.reflect.Method;

public class BillingServiceConnection implements ServiceConnection {
    public final BillingHelper helper;

    public BillingServiceConnection(BillingHelper helper) {
        this.helper = helper;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {

        try {
            // The class is loaded by name at runtime. Any failure here or in the invoke is caught
            // and only printed, and the helper is left without a new service.
            Class<?> cb = Class.forName("com.android.vending.billing.IInAppBillingService$Stub");
            Method method = BillingHelper.getStubMethod(cb);
            method.setAccessible(true);

            // Invoking with a null target means the stub method is static. Its result is stored
            // before onServiceBound, so the helper already holds it during that call.
            BillingHelper.setService(helper, method.invoke(null, service));
            BillingHelper.onServiceBound(this.helper);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        BillingHelper.setResponseCode(-99);
        BillingHelper.setService(this.helper, null);
    }
}
