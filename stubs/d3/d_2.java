// Stand-in for the Play services legacy client callbacks that Api hands on to buildClient.
package d3;

public final class d_2 {
    public interface a_2 extends e3.d_2 {
    }

    public interface b_2 extends e3.j_2 {
    }
}
