/*
 * Converts the HashMap a subclass supplies into a Base64 string through Java serialization, and
 * decodeObject turns such a string back into a HashMap.
 */
package app.ads3;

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
 * The map to be serialized
 */
public abstract class SerializableMap {
	public abstract HashMap getMap();

	/**
	 * Returns null instead of throwing when serialization fails, for example when an entry is not
	 * Serializable, since NotSerializableException is an IOException.
	 */
	@Override
	public final String toString() {
		try {
			// 序列化
			ByteArrayOutputStream baos = new ByteArrayOutputStream();
			ObjectOutputStream oos = new ObjectOutputStream(baos);
			oos.writeObject(getMap());
			oos.close();
			// 编码
			String serStr = Base64.encodeToString(baos.toByteArray(),
					Base64.DEFAULT);
			return serStr;
		} catch (IOException e) {
			return null;
		}
	}

	/**
	 * Returns null for a null or empty string without logging, and null with a debug log on
	 * IOException or ClassNotFoundException. Malformed Base64 raises IllegalArgumentException,
	 * which is not caught here.
	 */
	public static HashMap decodeObject(String serStr) {
		try {
			if (!TextUtils.isEmpty(serStr)) {
				byte[] mobileBytes = Base64.decode(serStr.getBytes(),
						Base64.DEFAULT);
				ByteArrayInputStream bais = new ByteArrayInputStream(
						mobileBytes);
				ObjectInputStream ois = new ObjectInputStream(bais);

				return (HashMap) ois.readObject();
			} else {
				return null;
			}
	   } catch (IOException | ClassNotFoundException e) {
		}
		Log.d("", "decode object failure");
		return null;
	}
}
