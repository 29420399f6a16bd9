// Stand-in for the image loading library's resource (a2): a decoded value that is handed out.
package a2;

public interface Resource {
    Object get();
}
