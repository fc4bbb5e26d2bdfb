/*
 * Declares a sink that takes log events and text messages and reports whether it is active.
 */
package unnamed;

public interface DataSink {
    void addEvents(LogEvent... eventArr);

    boolean isActive();

    void log(String str);
}
