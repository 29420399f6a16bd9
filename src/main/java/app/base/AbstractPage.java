/*
 * Abstract base that joins CoroutineBase with the Marker interface and adds no members.
 */
package app.base;

import app.coroutine.CoroutineBase;
import app.coroutine.Marker;

public abstract class AbstractPage extends CoroutineBase implements Marker
  {
  }
