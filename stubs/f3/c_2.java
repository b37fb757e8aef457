// Stand-in for the Play services client settings that Api's builders receive.
package f3;

public final class c_2 {
}
