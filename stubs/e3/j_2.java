// Stand-in for the Play services connection-failed listener that Api.buildClient receives.
package e3;

public interface j_2 {
}
