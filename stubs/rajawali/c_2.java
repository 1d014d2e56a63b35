// Plain stand-in for the 3D engine's buffer description: the handle and what it holds.
package rajawali;

import java.nio.Buffer;

public class c_2 {
    public int a;
    public h_2 type;
    public Buffer buffer;
    public int target;
}
