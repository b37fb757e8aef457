/*
 * Mutable holder of five float edge and corner measurements, built on the shapes.EdgeBase type.
 */
package bottombar;

public final class BottomBarState
    extends shapes.EdgeBase
    implements Cloneable
{
    public float endCornerSize;
    public float fabCornerSize;
    public float leftEdge;
    public float topEdge;
    public float rightEdge;
}
