package unnamed;

import android.graphics.drawable.Drawable;

/**
 * A címke szövegét és ikonját tartalmazó osztály.
 */

public class LabelContent {

	/**
	 * Az ikont és szöveget tartalmazó adatobjektumra hivatkozás.
	 */

	public Content content;

	/**
	 * @return A címke szövege.
	 */

	public CharSequence getText() {
		// Throws NullPointerException while content is unset. getIcon relies on it the same way.
		return content.text;
	}

	/**
	 * @return A címke ikonja.
	 */

	public Drawable getIcon() {
		return content.icon;
	}

	/**
	 * Az ikont és szöveget csomagoló osztály.
	 */

	public static class Content {
		/**
		 * A címke ikonja.
		 */

		public Drawable icon;
		/**
		 * A címke szövege.
		 */

		public CharSequence text;

	}

	@Override
	public String toString() {

		// Falls back to "(no content)" only for null text. A null content still throws.
		return getText() != null ? getText().toString() : "(no content)";

	}

}
