package app.ads3;

/** The value a DataProvider gives; its readers name only the type. */
public interface DataItem {
}
