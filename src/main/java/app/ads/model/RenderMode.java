package app.ads.model;

public enum RenderMode {
    NATIVE("native"), JAVASCRIPT("javascript"), NONE("none");

    public final String value;

    RenderMode(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return value;
    }

}
