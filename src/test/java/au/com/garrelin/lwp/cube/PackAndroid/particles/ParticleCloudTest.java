/*
 * Checks the particle cloud's per-corner buffers and that each draw hands the cloud's current
 * buffer handles to its material, again after a new surface replaces them.
 */
package au.com.garrelin.lwp.cube.PackAndroid.particles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import au.com.garrelin.lwp.cube.PackAndroid.WallpaperTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import rajawali.h.WallpaperEngine;

@RunWith(RobolectricTestRunner.class)
public class ParticleCloudTest {

    @Test
    public void drawingHandsEachSurfacesBuffersToTheMaterial() {
        WallpaperEngine engine = WallpaperTest.start();
        // Child 2 is the particle cloud, in the scene order WallpaperTest lists.
        ParticleCloud cloud = (ParticleCloud) engine.renderer.children.get(2);
        // 300 particles: a centre for each of the four corners, and one fade value for each.
        assertEquals(300 * 4 * 3, cloud.positionBuffer.capacity());
        // Twelve floats per particle, so index 9 is the x of the fourth corner of particle 0,
        // equal to the first corner's x.
        assertEquals(cloud.positionBuffer.get(0), cloud.positionBuffer.get(9), 0);
        // 1200 fade values, so 1196–1199 are the four corners of the last particle, all the same.
        assertEquals(cloud.fadeBuffer.get(1196), cloud.fadeBuffer.get(1199), 0);

        engine.renderer.onDrawFrame(null);
        assertEquals(cloud.positionBufferObject.a, cloud.material.positionBufferHandle);
        assertEquals(cloud.fadeBufferObject.a, cloud.material.fadeBufferHandle);

        int before = cloud.material.positionBufferHandle;
        engine.onSurfaceCreated(null);
        engine.renderer.onDrawFrame(null);
        // A new surface makes new buffers, and the next draw rebinds them instead of keeping the
        // old handle.
        assertNotEquals(before, cloud.material.positionBufferHandle);
        assertEquals(cloud.positionBufferObject.a, cloud.material.positionBufferHandle);
        assertEquals(cloud.fadeBufferObject.a, cloud.material.fadeBufferHandle);
    }
}
