// Plain stand-in for the 3D engine's buffer types.
package rajawali;

public enum h_2 {
    FLOAT_BUFFER
}
