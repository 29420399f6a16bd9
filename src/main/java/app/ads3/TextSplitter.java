package app.ads3;

/** The splitter whose strategy a SplitStrategy is: it is handed back to split. */
public class TextSplitter {
}
