package app.ads3;

// For every event, sends message 22 through the factory of the owner's holder.
public final class ActionHandler implements Handler2 {

  public final Owner owner;

  public ActionHandler(Owner owner) {
    this.owner = owner;
  }

  @Override
  public void onSourceInfo(SessionCallbacks source, Timeline timeline) {
    ((HandlerMessageFactory) ((Holder) owner.holder).factory)
        .sendEmpty(22);
  }
}
