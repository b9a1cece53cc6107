/*
 * Fills a Bundle argument by storing the message under the key "ms".
 */
package unnamed;

import android.os.Bundle;

public final class MessageStringBinder implements BundleFiller {

	public final String message;

	public MessageStringBinder(final String message) {
		this.message = message;
	}

	@Override
	public void fill(final Object bundle) {
		((Bundle) bundle).putString("ms", message);
	}
}
