/*
 * Adapts a byte-producing source to the raw Iterator interface: next boxes the subclass's nextByte
 * result, and removal is never supported.
 */
package app.ads3;

import java.util.Iterator;

public abstract class ByteIterator implements Iterator {
	public final int kind;

	public ByteIterator(final int kind) {
		this.kind = kind;
	}

	@Override
	public Object next() {
		return this.nextByte();
	}

	public abstract byte nextByte();

	@Override
	public final void remove() {
		switch (this.kind) {
			case 0:
				throw new UnsupportedOperationException();
			default:
				throw new UnsupportedOperationException();
		}
	}
}
