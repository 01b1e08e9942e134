package corner;

/** A view whose corners are rounded by a corner helper. */
public interface GuideEventBus {

    void setCornerRadius(float radius);
}
