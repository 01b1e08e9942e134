package corner;

/** A view whose corners are rounded by a corner helper. */
public interface RoundedCornerView {

    void setCornerRadius(float radius);

    /** Radii clockwise from the top-left; views with one radius take the top-left one. */
    default void setCornerRadius(float topLeft, float topRight, float bottomRight, float bottomLeft) {
        setCornerRadius(topLeft);
    }
}
