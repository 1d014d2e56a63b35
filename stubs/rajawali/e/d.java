// Plain stand-in for the 3D engine's plain textured material.
package rajawali.e;

public class d extends a {

    public boolean b;

    public d() {
        // In this stub both shader sources stay null, unlike the engine's material, which passes
        // its own shader code.
        super(null, null);
    }

    public void b(boolean value) {
        b = value;
    }

    // Nothing to set up: the stand-in keeps no GL state.
    public void i() {
    }
}
