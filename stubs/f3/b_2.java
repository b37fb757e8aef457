// Stand-in for the Play services client base: only the callback types Api.Client names.
package f3;

public final class b_2 {
    public interface c_2 {
    }

    public interface e_2 {
    }
}
