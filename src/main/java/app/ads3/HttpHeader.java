/*
 * Pairs a header name with its value. equals requires the exact class and compares both fields
 * with TextUtils.equals, so null matches null, and hashCode treats null as 0 to stay consistent
 * with it.
 */
package app.ads3;

import android.text.TextUtils;

public final class HttpHeader {
	public final String name;
	public final String value;
	public HttpHeader(String name, String value) {
		this.name = name;
		this.value = value;
	}

	@Override
	public final boolean equals(Object obj) {
		HttpHeader other;
		if (this == obj) {
			return true;
		} else if (obj != null) {
			boolean matches;
			check:
			{
				Class objClass = obj.getClass();
				Class headerClass = HttpHeader.class;
				// Comparing classes instead of using instanceof makes equality hold only between
				// HttpHeader objects.
				if (objClass == headerClass) {
					other = (HttpHeader) obj;
					if (TextUtils.equals(this.name, other.name)
							&& TextUtils.equals(this.value, other.value)) {
						matches = true;
						break check;
					}
				}

				matches = false;
			}

			if (matches) {
				return true;
			}
		}

		return false;
	}

	@Override
	public final int hashCode() {
		// A null name or value hashes as 0, consistent with equals.
		return (this.name == null ? 0 : this.name.hashCode()) * 31
				+ (this.value == null ? 0 : this.value.hashCode());
	}

	@Override
	public final String toString() {
		String headerName = this.name;
		String headerValue = this.value;
		// The lengths of both fields size the builder, so toString needs a non-null name and
		// value.
		StringBuilder builder = new StringBuilder(headerName.length() + 13 + headerValue.length());
		builder.append("Header[name=");
		builder.append(headerName);
		builder.append(",value=");
		builder.append(headerValue);
		builder.append("]");
		return builder.toString();
	}
}
