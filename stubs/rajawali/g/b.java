// Plain stand-in for the 3D engine's plane.
package rajawali.g;

public class b extends rajawali.b_2 {

    public final float width, height;

    /**
     * In this stub the segment and tile counts are dropped and no mesh is built, unlike the
     * engine's plane, which builds its grid from them.
     */
    public b(float width, float height, int segmentsW, int segmentsH, int textureTiles) {
        this.width = width;
        this.height = height;
    }
}
