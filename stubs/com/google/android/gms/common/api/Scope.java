/*
 * Stand-in for com.google.android.gms.common.api.Scope (Google Play services base): an OAuth scope,
 * named by its uri.
 */
package com.google.android.gms.common.api;

public final class Scope {
    private final String scopeUri;

    public Scope(String scopeUri) {
        this.scopeUri = scopeUri;
    }

    public String getScopeUri() {
        return scopeUri;
    }
}
