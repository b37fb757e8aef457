// Stand-in for the Play services ad event handler: takes one event object.
package internal;

public interface EventHandler {
    void handleEvent(Object obj);
}
