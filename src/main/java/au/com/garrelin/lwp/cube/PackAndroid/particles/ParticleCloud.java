/*
 * Builds 300 particles as separate quads, each with a random centre, colour, 4x4 atlas cell and
 * fade value. The mesh arrays go to the base class in one call. Per-corner centres and fades go
 * into two direct float buffers, which refreshBuffers passes to H with their c_2 holders. That
 * happens once at the end of initParticles and again after each b(), and each a(d_2) call gives
 * the holders' handle values to the ParticleMaterial.
 */
package au.com.garrelin.lwp.cube.PackAndroid.particles;

import android.graphics.Color;
import android.opengl.GLES20;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

import rajawali.b_2;
import rajawali.c_2;
import rajawali.d_2;
import rajawali.f.c;
import rajawali.h_2;
import rajawali.util.BufferUtil;

/**
 * Particles for the GL ES 2 renderer.
 */
public class ParticleCloud extends b_2 {

	/**
	 * The particle's centre is copied to each of its four corners, which gives 12 floats per
	 * particle.
	 */
	protected FloatBuffer positionBuffer;
	/**
	 * One value per corner, the same for all four corners of a particle, in [-1, 1).
	 */
	protected FloatBuffer fadeBuffer;
	protected ParticleMaterial material;
    protected c_2 positionBufferObject = new c_2();
    protected c_2 fadeBufferObject = new c_2();

	public ParticleCloud() {
		super();
		initParticles();
	}

	private void refreshBuffers() {
        H.a(positionBufferObject, h_2.FLOAT_BUFFER, positionBuffer, GLES20.GL_ARRAY_BUFFER);
        // Binding 0 leaves GL_ARRAY_BUFFER unbound between and after the two handoffs.
        GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, 0);
        H.a(fadeBufferObject, h_2.FLOAT_BUFFER, fadeBuffer, GLES20.GL_ARRAY_BUFFER);
        GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, 0);
	}

	/**
	 * Initialize all of the particles.
	 */
	public void initParticles()
	{
		// Drives every array size: 300 particles give 3600 vertex floats, 2400 texture
		// coordinates, 4800 colour floats, 1200 fades and 1800 indices.
		int particleCount = 300;
		material = new ParticleMaterial();
		F = material;
		float[] vertices = new float[12 * particleCount];
		float[] textureCoords = new float[8 * particleCount];
		float[] normals = new float[12 * particleCount];
		float[] positions = new float[12 * particleCount];
		float[] fades = new float[4 * particleCount];
		float[] colorV = new float[16 * particleCount];
		int[] indices = new int[6 * particleCount];
		c pos;

		for(int i = 0; i < particleCount; ++i) {
			// Centres are uniform in [-10, 10) for x and y and in [0, 80) for z.
			pos = new c(-10 + (Math.random()*20),
					-10 + (Math.random()*20),
					(Math.random()*80)
			);

			// The random RGB part is at most 0xfffffe because Math.random() is below 1, so adding
			// 0xff000000 sets full alpha without carrying into it.
			int color = (int)(0xffffff * Math.random()) + 0xff000000;

			// Twelve floats per particle, so particle 2 starts at index 24.
			int vIdx = i * 4 * 3;
			// Corners run top-left, top-right, bottom-right, bottom-left around a 2.2-unit square
			// at z = 0; the centre is kept separately in positions.
			vertices[vIdx + 0] = -1.1f;
			vertices[vIdx + 1] = 1.1f;
			vertices[vIdx + 2] = 0.0f;

			vertices[vIdx + 3] = 1.1f;
			vertices[vIdx + 4] = 1.1f;
			vertices[vIdx + 5] = 0.0f;

			vertices[vIdx + 6] = 1.1f;
			vertices[vIdx + 7] = -1.1f;
			vertices[vIdx + 8] = 0.0f;

			vertices[vIdx + 9] = -1.1f;
			vertices[vIdx + 10] = -1.1f;
			vertices[vIdx + 11] = 0.0f;

			for(int j = 0; j < 12; j += 3) {
				normals[vIdx + j] = 0.0f;
				normals[vIdx + j + 1] = 0.0f;
				normals[vIdx + j + 2] = 1.0f;

				positions[vIdx + j] = (float) pos.a;
				positions[vIdx + j + 1] = (float) pos.b;
				positions[vIdx + j + 2] = (float) pos.c;
			}

			int colorIdx = i * 4 * 4;
			for(int j = 0; j < 16; j += 4) {
				colorV[colorIdx + j] = Color.red(color) / 255f;
				colorV[colorIdx + j + 1] = Color.green(color) / 255f;
				colorV[colorIdx + j + 2] = Color.blue(color) / 255f;
				colorV[colorIdx + j + 3] = 1.0f;
			}

			// Pick a random cell of a 4x4 texture atlas.
			int uvIdx = i * 4 * 2;
			// u and v are each 0, .25, .5 or .75. For u = .5 and v = .25, the corners get (.75,
			// .25), (.5, .25), (.5, .5) and (.75, .5).
			float u = (float) Math.floor(Math.random() * 4) * .25f;
			float v = (float) Math.floor(Math.random() * 4) * .25f;
			textureCoords[uvIdx + 0] = u + .25f;
			textureCoords[uvIdx + 1] = v;
			textureCoords[uvIdx + 2] = u;
			textureCoords[uvIdx + 3] = v;
			textureCoords[uvIdx + 4] = u;
			textureCoords[uvIdx + 5] = v + .25f;
			textureCoords[uvIdx + 6] = u + .25f;
			textureCoords[uvIdx + 7] = v + .25f;

			// Particle 1 uses vertices 4 to 7 and index slots 6 to 11.
			int idx = i * 4;
			int index = i * 6;
			// The quad is split into triangles (0,1,3) and (1,2,3).
			indices[index + 0] = idx + 0;
			indices[index + 1] = idx + 1;
			indices[index + 2] = idx + 3;

			indices[index + 3] = idx + 1;
			indices[index + 4] = idx + 2;
			indices[index + 5] = idx + 3;

			float fade = (float) (-1 + (Math.random()*2));
			fades[idx] = fade;
			fades[idx+1] = fade;
			fades[idx+2] = fade;
			fades[idx+3] = fade;
		}

		a(vertices, normals, textureCoords, colorV, indices);

		// Direct buffers in native order; the positions take 300 × 12 floats × 4 bytes = 14400
		// bytes.
		positionBuffer = ByteBuffer.allocateDirect(positions.length * Float.BYTES).order(ByteOrder.nativeOrder()).asFloatBuffer();
		BufferUtil.a(positions, positionBuffer, positions.length, 0);

		fadeBuffer = ByteBuffer.allocateDirect(fades.length * Float.BYTES).order(ByteOrder.nativeOrder()).asFloatBuffer();
		BufferUtil.a(fades, fadeBuffer, fades.length, 0);

		refreshBuffers();
	}

    @Override
    protected void a(d_2 ms) {
        super.a(ms);
        material.setPositionBufferHandle(positionBufferObject.a);
        material.setFadeBufferHandle(fadeBufferObject.a);
    }

    @Override
    public void b() {
        // After the base b(), both extra buffers are handed over again through refreshBuffers.
        super.b();
        refreshBuffers();
    }
}
