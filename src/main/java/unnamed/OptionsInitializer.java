/*
 * Deprecated one-method callback that hands an implementer a Context together with InitOptions.
 */
package unnamed;

import android.content.Context;

/**
 * Marked deprecated; implementers receive the context and options once through initialize.
 */
@Deprecated
public interface OptionsInitializer {

    void initialize(Context context, InitOptions initializer);
}
