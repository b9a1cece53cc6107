/*
 * Builds an optional Bundle of device fingerprint values from TimeProvider's storage and wraps it
 * in a BundleAction.
 */
package unnamed;

import android.os.Bundle;
import android.text.TextUtils;

import java.util.concurrent.Callable;

public final class FingerprintBundleCallable implements Callable {

	public final ContextBoundProvider owner;

	public FingerprintBundleCallable(final ContextBoundProvider owner) {
		this.owner = owner;
	}

	@Override
	public Object call() {
		Bundle bundle = null;
		// Storage must be loaded before getState() is read below.
		TimeProvider.ensureLoaded();
		String fingerprint = null;
		final Fingerprint f = TimeProvider.getState().getStorage().getCurrent();
		// Continues only when a current fingerprint exists and at least one of the fingerprint or
		// hash outputs is enabled. Otherwise the bundle stays null.
		if (f != null && f != null && (!TimeProvider.getState().getStorage().isFingerprintDisabled() || !TimeProvider.getState().getStorage().isHashDisabled())) {
			// An expired fingerprint is refreshed before getInfo() is read, so the info reflects
			// fresh values.
			if (f.isExpired()) {
				f.refresh();
			}
			final FingerprintInfo info = f.getInfo();
			String hash = null;
			String prev = null;
			// Fresh non-null values are written back to storage. Without info, the last stored
			// values are used instead.
			if (info != null) {
				fingerprint = info.getFingerprint();
				prev = info.getPreviousFingerprint();
				hash = info.getHash();
				if (fingerprint != null) {
					TimeProvider.getState().getStorage().setFingerprint(fingerprint);
				}
				if (hash != null) {
					TimeProvider.getState().getStorage().setHash(hash);
				}
			} else {
				fingerprint = TimeProvider.getState().getStorage().getFallbackFingerprint();
				hash = TimeProvider.getState().getStorage().getHash();
			}
			bundle = new Bundle(1);
			if (!TimeProvider.getState().getStorage().isHashDisabled()) {
				// A null or empty hash is sent as "no_hash", so this key is present whenever
				// hashing is enabled.
				bundle.putString("v_fp_vertical", hash == null || TextUtils.isEmpty(hash) ? "no_hash" : hash);
			}
			if (fingerprint != null && !TimeProvider.getState().getStorage().isFingerprintDisabled()) {
				bundle.putString("fingerprint", fingerprint);

				// The previous fingerprint goes under "v_fp" only when it differs from the current
				// one.
				if (!fingerprint.equals(prev)) {
					bundle.putString("v_fp", prev);
				}
			}
			// An empty bundle becomes null, so BundleAction gets null whenever nothing was added.
			if (bundle.isEmpty()) {
				bundle = null;
			}
		}
		return new BundleAction(bundle);
	}

}
