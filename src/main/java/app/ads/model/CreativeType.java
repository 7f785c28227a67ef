package app.ads.model;

public enum CreativeType {
    HTML("html"), NATIVE("native"), JAVASCRIPT("javascript");

    public final String value;

    CreativeType(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return value;
    }
}
