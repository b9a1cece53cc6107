/*
 * Chainable setters for context and unit ID, followed by build, which yields a ProviderHolder.
 */
package unnamed;

import android.content.Context;

public interface RequestBuilder
{
	ProviderHolder build();
	RequestBuilder withContext(final Context context);
	RequestBuilder withUnitId(final String unitId);
}
