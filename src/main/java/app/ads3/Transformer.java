package app.ads3;

public interface Transformer<F, T> {

  T apply(F f);
}
