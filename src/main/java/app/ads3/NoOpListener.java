package app.ads3;

// Listener that only casts the result to PlayerEvents and does nothing else.
public final class NoOpListener implements Listener2 {

  public final int kind;

  public NoOpListener() {
    this.kind = 0;
  }

  public NoOpListener(int kind) {
    this.kind = 1;
  }

  @Override
  public void accept(Object obj) {
    switch(this.kind) {
      case 0:
        PlayerEvents o = (PlayerEvents) obj;
        return;
      default:
        PlayerEvents o2 = (PlayerEvents) obj;
        return;
    }
  }
}
