package base;

/**
 * Base of the popup options: holds the content the builder was made with.
 */
public abstract class BasePopupOptions {
    private final String content;

    protected BasePopupOptions(BaseBuilder builder) {
        this.content = builder.content;
    }

    public String getContent() {
        return content;
    }

    public abstract static class BaseBuilder {
        private final String content;

        protected BaseBuilder(String content) {
            this.content = content;
        }

        public abstract BasePopupOptions build();
    }
}
