/*
 * Shader material for the particle cloud. The vertex shader places each quad corner around the
 * particle centre and derives a pulsing alpha from time and fade, and the fragment shader scales
 * the texture's alpha by it. Callers set the time each frame and bind the two per-corner buffers
 * before drawing; the last bound handles are kept in fields.
 */
package au.com.garrelin.lwp.cube.PackAndroid.particles;

import android.opengl.GLES20;

/**
 * Draws each particle as a textured quad around its centre, faded in and out over time by the
 * particle's own fade value.
 */
public class ParticleMaterial extends rajawali.e.a {

	// aPosition is the quad corner, aParticlePosition the particle's centre (the same on all four
	// corners). The fade value offsets each particle's phase, so they do not pulse together.
	static final String VERTEX_SHADER =
			"uniform mat4 uMVPMatrix;\n" +
			"uniform float uTime;\n" +
			"attribute vec4 aPosition;\n" +
			"attribute vec3 aParticlePosition;\n" +
			"attribute vec2 aTextureCoord;\n" +
			"attribute float aFade;\n" +
			"varying vec2 vTextureCoord;\n" +
			"varying float vAlpha;\n" +
			"void main() {\n" +
			"  gl_Position = uMVPMatrix * vec4(aParticlePosition + aPosition.xyz, 1.0);\n" +
			"  vTextureCoord = aTextureCoord;\n" +
			"  vAlpha = 0.5 + 0.5 * sin(uTime + aFade * 3.14159);\n" +
			"}\n";

	/**
	 * Only alpha changes; rgb passes through. Example at uTime 0: fade 0 gives 0.5 + 0.5·sin(0) =
	 * 0.5, and fade 0.5 gives 0.5 + 0.5·sin(π/2) = 1.
	 */
	static final String FRAGMENT_SHADER =
			"precision mediump float;\n" +
			"uniform sampler2D uTexture;\n" +
			"varying vec2 vTextureCoord;\n" +
			"varying float vAlpha;\n" +
			"void main() {\n" +
			"  vec4 color = texture2D(uTexture, vTextureCoord);\n" +
			"  gl_FragColor = vec4(color.rgb, color.a * vAlpha);\n" +
			"}\n";

	/**
	 * The last buffers passed in. The cloud test compares them with the cloud's buffer objects
	 * after every draw, including after a new surface.
	 */
	int positionBufferHandle;
	int fadeBufferHandle;

	public ParticleMaterial() {
		super(VERTEX_SHADER, FRAGMENT_SHADER);
	}

	public void setTime(float time) {
		// glUniform acts on the program currently in use, so this must run while this material's
		// program is active. The location is looked up again on every call.
		GLES20.glUniform1f(GLES20.glGetUniformLocation(program, "uTime"), time);
	}

	public void setPositionBufferHandle(int handle) {
		positionBufferHandle = handle;
		// Three floats per vertex to match the vec3 aParticlePosition. The buffer holds one centre
		// for each of the four corners.
		bindAttribute("aParticlePosition", handle, 3);
	}

	public void setFadeBufferHandle(int handle) {
		fadeBufferHandle = handle;
		// One float per vertex for aFade.
		bindAttribute("aFade", handle, 1);
	}

	private void bindAttribute(String name, int buffer, int size) {
		int attribute = GLES20.glGetAttribLocation(program, name);
		GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, buffer);
		GLES20.glEnableVertexAttribArray(attribute);
		// Stride 0 means tightly packed floats, and offset 0 means the attribute starts at the
		// beginning of the buffer. The pointer keeps the buffer bound at this moment.
		GLES20.glVertexAttribPointer(attribute, size, GLES20.GL_FLOAT, false, 0, 0);
		// Unbinding GL_ARRAY_BUFFER afterwards does not detach the attribute from its buffer, and
		// it leaves no buffer bound for later client-side pointer calls.
		GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, 0);
	}
}
