// Stand-in for the edge treatment base that bottombar's BottomBarState extends; it has no members.
package shapes;

public class EdgeBase {
}
