package app.ads3;

public class Id3Reader {
}
