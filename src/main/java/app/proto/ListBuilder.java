/*
 * Builder seeded from ListMessage's default instance; the int constructor argument is ignored, so
 * both constructors act alike.
 */
package app.proto;

public final class ListBuilder extends BaseAction implements MessageProvider {
    public ListBuilder(int ignored) {
        super(ListMessage.getDefaultInstance());
    }

    public ListBuilder() {
        super(ListMessage.getDefaultInstance());
    }
}
