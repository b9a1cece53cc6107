/*
 * Immutable settings produced by a builder that gathers an account, a set of scopes and the
 * client's class and package names. build freezes a copy of the scopes, so settings already built
 * never follow later changes to the builder.
 */
package unnamed;

import android.accounts.Account;
import com.google.android.gms.common.api.Scope;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/** The settings of an API client: the account, the scopes, and the class and package of the client. */
public class ClientSettings {
    public final Account account;
    public final Set<Scope> scopes;
    public final String clientClassName;
    public final String clientPackageName;

    /**
     * This constructor keeps the given set as it is; only build wraps a copy.
     */
    public ClientSettings(Account account, Set<Scope> scopes, String clientClassName, String clientPackageName) {
        this.account = account;
        this.scopes = scopes;
        this.clientClassName = clientClassName;
        this.clientPackageName = clientPackageName;
    }

    /** Collects the settings; scopes add up. */
    public static final class Builder {
        private Account account;
        /**
         * Scopes gather across addScopes calls and equal scopes are kept once. The single-value
         * setters keep the value from the last call.
         */
        private final Set<Scope> scopes = new HashSet<>();
        private String clientClassName;
        private String clientPackageName;

        public Builder setAccount(Account account) {
            this.account = account;
            return this;
        }

        public Builder addScopes(Set<Scope> more) {
            scopes.addAll(more);
            return this;
        }

        public Builder setClientClassName(String name) {
            this.clientClassName = name;
            return this;
        }

        public Builder setClientPackageName(String name) {
            this.clientPackageName = name;
            return this;
        }

        public ClientSettings build() {
            // Fields never set stay null. For example, building without setAccount or addScopes
            // gives a null account and an empty unmodifiable set.
            return new ClientSettings(account, Collections.unmodifiableSet(new HashSet<>(scopes)), clientClassName,
                    clientPackageName);
        }
    }
}
