package a1;

public class AppContextHolder {
}
