package unnamed;

import com.google.android.gms.common.api.Scope;

import java.util.Comparator;

public final class ScopeComparator implements Comparator {

  @Override
  public final int compare(Object a, Object b) {
    // Orders scopes by their scope uris; a non-Scope argument throws ClassCastException.
    Scope scope1 = (Scope) a;
    Scope scope2 = (Scope) b;
    return scope1.getScopeUri().compareTo(scope2.getScopeUri());
  }
}
