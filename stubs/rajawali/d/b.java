// Plain stand-in for the 3D engine's directional light.
package rajawali.d;

public class b extends a_2 {
}
