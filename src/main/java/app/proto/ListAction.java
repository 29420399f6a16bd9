/*
 * BaseAction seeded with ListMessage2's default instance.
 */
package app.proto;

public final class ListAction extends BaseAction implements MessageProvider {
    public ListAction() {
        super(ListMessage2.defaultInstance());
    }
}
