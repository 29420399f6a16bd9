/*
 * Combines a list of Matcher2 predicates into one predicate that matches only when every element
 * matches. Equality, hashing and the text form all come from that list.
 */
package app.ads3;

import java.io.Serializable;
import java.util.Iterator;
import java.util.List;

import javax.annotation.CheckForNull;

public final class AndPredicate implements Serializable, Matcher2 {

  /**
   * Each element must be a Matcher2, because matches casts each one when it uses it.
   */
  public final List predicates;

  public AndPredicate(List predicates) {
    this.predicates = predicates;
  }

  @Override
  public final boolean equals(@CheckForNull Object obj) {
    if (obj instanceof AndPredicate) {
      AndPredicate andPredicate = (AndPredicate) obj;
      return this.predicates.equals(andPredicate.predicates);
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Equal lists give equal hashes, which keeps hashCode consistent with equals.
    return this.predicates.hashCode() + 306654252;
  }

  @Override
  public final boolean matches(Object obj) {
    // Checks run in list order and stop at the first failure, so later predicates are not
    // evaluated. An empty list matches everything.
    for (int i = 0; i < this.predicates.size(); i++) {
      if (!((Matcher2) this.predicates.get(i)).matches(obj)) {
        return false;
      }
    }
    return true;
  }

  /**
   * For elements A and B the result is "Predicates.and(A,B)"; an empty list gives
   * "Predicates.and()".
   */
  @Override
  public final String toString() {
    List list = this.predicates;
    StringBuilder sb = new StringBuilder("Predicates.");
    sb.append("and(");
    boolean first = true;
    Iterator it = list.iterator();
    while (it.hasNext()) {
      if (!first) {
        sb.append(',');
      }
      sb.append(it.next());
      first = false;
    }
    sb.append(')');
    return sb.toString();
  }
}
