// Plain stand-in for the 3D engine's material base: it keeps the shader sources and compiles none.
package rajawali.e;

public abstract class a {

    public final String vertexShader, fragmentShader;
    // The GL program; it stays 0, as the stand-in links no shaders.
    protected int program;

    protected a(String vertexShader, String fragmentShader) {
        this.vertexShader = vertexShader;
        this.fragmentShader = fragmentShader;
    }
}
