// Stand-in for the Play services connection callbacks that Api.buildClient receives.
package e3;

public interface d_2 {
}
