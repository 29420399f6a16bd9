package app.proto;


import ads.click.EventParams;
import java.util.Iterator;
import java.util.NoSuchElementException;

/** Iterates the character indices of an {@link EventParams} string, each as a new EventParams. */
public final class StringIndexIterator implements Iterator<EventParams> {
  public int position;

  public final EventParams source;

  public StringIndexIterator(EventParams source) {
    this.source = source;
    this.position = 0;
  }

  @Override
  public boolean hasNext() {
    return position < source.value.length();
  }

  @Override
  public EventParams next() {
    if (!this.hasNext()) {
      throw new NoSuchElementException();
    }

    String value = String.valueOf(position);
    position += 1;

    return new EventParams(value);
  }
}
