/*
 * Supplies the app's package name from a provided Context.
 */
package unnamed;

import android.content.Context;

public final class PackageNameFactory implements ComponentFactory {

    public final InstanceProvider<Context> contextProvider;

    public PackageNameFactory(InstanceProvider<Context> provider) {
        this.contextProvider = provider;
    }

    @Override
    public final Object get() {
        return providePackageName(this.contextProvider.get());
    }

    public static PackageNameFactory create(InstanceProvider<Context> provider) {
        return new PackageNameFactory(provider);
    }

    /**
     * Static, so it can be called without a factory. If getPackageName returns null, the check
     * fails with the given message, so this provider never yields null.
     */
    public static String providePackageName(Context context) {
        String packageName = context.getPackageName();
        NullChecks.checkNotNull(packageName, "Cannot return null from a non-@Nullable @Provides method");
        return packageName;
    }
}
