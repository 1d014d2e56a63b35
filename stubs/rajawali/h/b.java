// Plain stand-in for the 3D engine's quality levels.
package rajawali.h;

public enum b {
    HIGH
}
