package error;

public class JsonReader {
}
