// Stand-in for the Play services ad event consumer marker: ads/internal uses no member of it.
package internal;

public interface EventConsumer {
}
