package cardview;

/** The part of a card view that its background implementation works through. */
public interface CardViewDelegate {
}
