package unnamed;

public class StringResolver {

	/**
	 * Nincs megvalósítva: mindig NullPointerException-t dob.
	 */
	public final String resolve(String key) {
		throw null;
	}

}
