// Stand-in for the Play services service accessor that Api.Client.getRemoteService receives.
package f3;

public interface h_2 {
}
