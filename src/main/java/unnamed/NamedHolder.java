/*
 * Holds one immutable name on top of EmptyMarker.
 */
package unnamed;

public final class NamedHolder extends EmptyMarker {

	public final String name;

	public NamedHolder(final String name) {
		this.name = name;
	}

}
