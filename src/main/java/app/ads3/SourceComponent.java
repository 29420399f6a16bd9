package app.ads3;

/** The source component a request component's Pair2 carries first; SourceProvider hands it on. */
public interface SourceComponent {
}
