// Stand-in for the Play services feature: named by its toString.
package c3;

public final class d_2 {
    private final String name;

    public d_2(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
