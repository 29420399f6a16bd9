package app.proto;


import java.util.Iterator;
import java.util.NoSuchElementException;

/** Iterates the character indices of a {@link StringValue} string, each as a new StringValue. */
public final class StringIndexIterator implements Iterator<StringValue> {
  public int position;

  public final StringValue source;

  public StringIndexIterator(StringValue source) {
    this.source = source;
    this.position = 0;
  }

  @Override
  public boolean hasNext() {
    return position < source.value.length();
  }

  @Override
  public StringValue next() {
    if (!this.hasNext()) {
      throw new NoSuchElementException();
    }

    String value = String.valueOf(position);
    position += 1;

    return new StringValue(value);
  }
}
