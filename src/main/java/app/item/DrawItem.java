package app.item;

/**
 * One item drawn by the tile renderer: its type (which painter draws it), the tile it sits in,
 * its offset and span along the tile, and its state.
 */
public class DrawItem {
    private int type;
    private int tileIndex;
    private int offset;
    private int span;
    private boolean visible = true;
    private boolean pending;
    private boolean drawable = true;

    public DrawItem(int type, int tileIndex, int span) {
        this.type = type;
        this.tileIndex = tileIndex;
        this.span = span;
    }

    public int getType() {
        return type;
    }

    public int getTileIndex() {
        return tileIndex;
    }

    public void setTileIndex(int tileIndex) {
        this.tileIndex = tileIndex;
    }

    public int getOffset() {
        return offset;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public int getSpan() {
        return span;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public boolean isPending() {
        return pending;
    }

    public void setPending(boolean pending) {
        this.pending = pending;
    }

    public boolean isDrawable() {
        return drawable;
    }

    public void setDrawable(boolean drawable) {
        this.drawable = drawable;
    }
}
