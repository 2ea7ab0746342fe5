/*
 * Mutable width-and-height pair that defaults to 1x1, prints as WIDTHxHEIGHT and can be resized in
 * place with setSize.
 */
package animation.keyframe;

public class ImageSize {
    private float width;
    private float height;

    public ImageSize() {
        this(1.0f, 1.0f);
    }

    public ImageSize(float width, float height) {
        this.width = width;
        this.height = height;
    }

    @Override public String toString() {
        return getWidth() + "x" + getHeight();
    }

    public float getHeight() {
        return height;
    }

    public float getWidth() {
        return width;
    }

    public void setSize(float width, float height) {
        this.width = width;
        this.height = height;
    }

    /**
     * Uses exact float equality, so sizes reached by different arithmetic, such as 0.1f+0.2f
     * against 0.3f, can compare unequal.
     */
    public boolean hasSize(float width, float height) {
        return this.width == width && this.height == height;
    }
}
