package unnamed;

import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.HashMap;

/**
 * Kulcs-érték-tár, aminek a tartalma Base 64-es szöveggé és ebből
 * visszaalakítható.
 * 
 * @param <K>
 *            Kulcsok típusa .
 * @param <V>
 *            Értékek típusa.
 */
public abstract class SettingsMapBase<K, V> {

	public static final String TAG = "rla";

	/**
	 * A szöveggé alakítás módját jelentő beállítási érték.
	 */
	private static final int BASE64_TEXT_SETTING = Base64.DEFAULT;

	/**
	 * @return A tartalmat tartalmazó map.
	 */
	public abstract HashMap<K, V> getMap();

	/**
	 * Egy Base 64-es szöveget visszaalakít egy map-pé.
	 * 
	 * @param base64
	 *            A Base 64-es szöveg, amiből mapet szeretnénk készíteni.
	 * @param <K>
	 *            Kulcsok típusa.
	 * @param <V>
	 *            Értékek típusa.
	 * @return A létrehozott map, vagy null, ha a szöveg üres vagy a decode
	 *         sikertelen volt.
	 */
	public static <K, V> HashMap<K, V> decode(String base64) {
		try {
			// Null or empty text returns null without reaching the decoder.
			if (!TextUtils.isEmpty(base64)) {
				byte[] baseMap = Base64.decode(base64.getBytes(),
						BASE64_TEXT_SETTING);
				ObjectInputStream inputStream = new ObjectInputStream(
						new ByteArrayInputStream(baseMap));
				// The cast checks only that the object is a HashMap. Key and value types are
				// checked only when they are used. A non-map object throws ClassCastException
				// here.
				@SuppressWarnings("unchecked")
				HashMap<K, V> map = (HashMap<K, V>) inputStream.readObject();
				return map;
			}
		} catch (IOException | ClassNotFoundException e) {
			Log.d(TAG, "decode object failure");
		}

		return null;
	}

	/**
	 * A map-ben lévő adatokból Base 64-es szöveget gyárt.
	 */

	@Override
	public String toString() {
		try {
			ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
			ObjectOutputStream outputStream = new ObjectOutputStream(
					byteArrayOutputStream);
			outputStream.writeObject(getMap());
			// Closing flushes the object stream's buffered bytes. Reading the array before this
			// would give a truncated encoding.
			outputStream.close();
			return Base64.encodeToString(
					byteArrayOutputStream.toByteArray(),
					BASE64_TEXT_SETTING);
		} catch (IOException e) {
			// Any IOException yields null instead of text, for example when the map holds a value
			// that is not Serializable.
			return null;
		}
	}
}
